/*
 * Carries a withdrawal's amount, channel and payout account; all four fields must be given.
 */
package com.rendavik.ghana.data.model

data class WithdrawRequestDto(
    val amount: Double,
    val channel: String,
    val accountPhone: String,
    val accountName: String,
)
