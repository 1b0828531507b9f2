/*
 * Holds a phone and a password, both required non-null strings.
 */
package com.rendavik.ghana.data.model

data class PasswordLoginDto(
    val phone: String,
    val password: String,
)
