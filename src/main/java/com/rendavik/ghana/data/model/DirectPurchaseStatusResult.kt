/*
 * Outcome of a direct purchase status check: payment status, settled flag, assigned numbers,
 * round, count, amount, optional message and token.
 */
package com.rendavik.ghana.data.model

data class DirectPurchaseStatusResult(
    val clientReference: String,
    val paymentStatus: String,
    val settled: Boolean,
    val assignedNumbers: List<String> = emptyList(),
    val roundNo: Long? = null,
    val count: Int = 1,
    val amount: Double = 0.0,
    val message: String? = null,
    val authToken: String? = null
)
