/*
 * Pairs a reference string with a key; neither is optional.
 */
package com.rendavik.ghana.data.model

data class GuestDirectStatusDto(val reference: String, val key: String)
