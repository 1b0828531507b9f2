/*
 * Request body naming a payment by client reference, with an optional checkout id.
 */
package com.rendavik.ghana.data.model

data class ConfirmPaymentDto(
    val clientReference: String,
    val checkoutId: String? = null
)
