/*
 * Guest purchase request with campaign, count, phone, return and cancellation URLs, idempotency
 * key and optional replace key.
 */
package com.rendavik.ghana.data.model

data class GuestDirectPurchaseDto(
    val campaignId: Int,
    val count: Int = 1,
    val phone: String,
    val ageConfirmed: Boolean = true,
    val returnUrl: String,
    val cancellationUrl: String,
    val idempotencyKey: String,
    val replaceKey: String? = null,
    val rolloverAccepted: Boolean = true
)
