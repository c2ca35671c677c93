/*
 * A RegexInputFilter whose pattern admits only spaces and ASCII letters.
 */
package com.ralbeno.utils.input.filters

class LettersInputFilter : RegexInputFilter(regex = "[ a-zA-Z]+")
