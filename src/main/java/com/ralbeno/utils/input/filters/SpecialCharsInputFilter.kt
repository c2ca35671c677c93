/*
 * A RegexInputFilter whose pattern admits only spaces, ASCII letters and digits.
 */
package com.ralbeno.utils.input.filters

class SpecialCharsInputFilter : RegexInputFilter(regex = "[ a-zA-Z0-9]+")
