/*
 * Returns JwtSubjectDecoder objects built with no arguments; one factory instance is shared
 * through the lazy holder class behind create, and get creates a new decoder on every call.
 */
package com.ralbeno.utils.jwt;

import dagger.internal.Factory;

public final class JwtSubjectDecoder_Factory implements Factory<JwtSubjectDecoder> {
  @Override
  public JwtSubjectDecoder get() {
    return newInstance();
  }

  public static JwtSubjectDecoder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JwtSubjectDecoder newInstance() {
    return new JwtSubjectDecoder();
  }

  private static final class InstanceHolder {
    private static final JwtSubjectDecoder_Factory INSTANCE = new JwtSubjectDecoder_Factory();
  }
}
