/*
 * Holds one checkout session: a required checkout URL and client reference, with an optional
 * direct URL, checkout id, status key and auth token.
 */
package com.rendavik.ghana.data.model

/**
 * Fields left out default to a non-guest-direct session, zero amount and campaign id, a count of
 * one and an empty phone.
 */
data class HubtelCheckoutSession(
    val checkoutUrl: String,
    val checkoutDirectUrl: String? = null,
    val clientReference: String,
    val checkoutId: String? = null,
    val statusKey: String? = null,
    val isGuestDirect: Boolean = false,
    val amount: Double = 0.0,
    val campaignId: Int = 0,
    val count: Int = 1,
    val authToken: String? = null,
    val phone: String = "",
)
