/*
 * Declares one check, isValid, that an implementing object answers from its own state.
 */
package com.ralbeno.validator;

public interface Validator {

    boolean isValid();
}
