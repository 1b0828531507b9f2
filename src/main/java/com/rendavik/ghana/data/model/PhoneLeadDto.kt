/*
 * Holds a phone number to submit; only phone is required, and the other fields have defaults.
 */
package com.rendavik.ghana.data.model

data class PhoneLeadDto(
    val phone: String,
    val campaignId: Int? = null,
    val count: Int = 1,
    val ageConfirmed: Boolean = true,
    val entryPoint: String = "android_express",
    val trigger: String = "input",
    val platform: String = "android",
)
