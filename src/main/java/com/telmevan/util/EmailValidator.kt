package com.telmevan.util

import android.util.Patterns

/**
 * Tells whether a text is a well-formed e-mail address.
 */
class EmailValidator private constructor() {

    companion object {
        private val instance = EmailValidator()

        fun getInstance() = instance
    }

    fun validate(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
    }
}
