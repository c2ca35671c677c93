/*
 * A custom javax.inject scope annotation whose runtime retention keeps it visible through
 * reflection.
 */
package com.ralbeno.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
