/*
 * Bundles purchase, session and phone details for one payment request; each field has a default,
 * so it builds with no arguments.
 */
package com.rendavik.ghana.data.model

data class ShortPaymentRequestDto(
    val campaignId: Int = 0,
    val productId: String = "",
    val title: String = "Official Draw",
    val periodNumber: Long = 605001,
    val pricePerShare: Double = 5.0,
    val shareCount: Int = 1,
    val rolloverCheckout: Boolean = true,
    val isLoggedIn: Boolean = false,
    val authToken: String = "",
    val savedPhone: String = "",
    val idempotencyKey: String = "",
    val replaceKey: String = "",
)
