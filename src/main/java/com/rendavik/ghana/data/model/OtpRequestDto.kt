/*
 * Wraps a single required phone string for requesting an OTP.
 */
package com.rendavik.ghana.data.model

data class OtpRequestDto(val phone: String)
