/*
 * Pairs a phone with its code; inviteCode defaults to null and ageConfirmed to true.
 */
package com.rendavik.ghana.data.model

data class OtpVerifyDto(
    val phone: String,
    val code: String,
    val inviteCode: String? = null,
    val ageConfirmed: Boolean = true,
)
