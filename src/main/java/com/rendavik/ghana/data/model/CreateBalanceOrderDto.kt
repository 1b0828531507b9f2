/*
 * Request to buy count entries of a campaign, paying from balance by default.
 */
package com.rendavik.ghana.data.model

data class CreateBalanceOrderDto(
    val campaignId: Int,
    val count: Int,
    val paymentMethod: String = "balance"
)
