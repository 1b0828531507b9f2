/*
 * Describes a purchase of count units of one campaign, with return and cancellation URLs and an
 * idempotency key.
 */
package com.rendavik.ghana.data.model

/**
 * Rollover is accepted unless set false; replaceKey stays null unless given.
 */
data class InitiateCampaignPurchaseDto(
    val campaignId: Int,
    val count: Int,
    val returnUrl: String,
    val cancellationUrl: String,
    val idempotencyKey: String,
    val rolloverAccepted: Boolean = true,
    val replaceKey: String? = null,
)
