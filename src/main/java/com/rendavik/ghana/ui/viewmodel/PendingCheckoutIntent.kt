package com.rendavik.ghana.ui.viewmodel

/**
 * A pending checkout for a number of shares in a campaign period.
 */
data class PendingCheckoutIntent(
    val campaignId: Int,
    val productId: String,
    val title: String,
    val periodNumber: Long,
    val pricePerShare: Double,
    val shareCount: Int,
    val rolloverCheckout: Boolean,
    val idempotencyKey: String,
    val replaceKey: String
) {
    /**
     * Recomputed on every read, so 2.5 per share times 4 shares gives 10.0.
     */
    val totalCost: Double get() = pricePerShare * shareCount
}
