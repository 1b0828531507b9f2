/*
 * Request body carrying the number of beans to exchange.
 */
package com.rendavik.ghana.data.model

data class ExchangeBeansDto(
    val beans: Int
)
