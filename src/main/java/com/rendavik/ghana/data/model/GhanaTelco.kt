package com.rendavik.ghana.data.model

/**
 * Ghana's Mobile Money networks, detected from the number's prefix.
 */
enum class GhanaTelco(val label: String, val shortName: String, private val prefixes: List<String>) {
    MTN("MTN MoMo", "MTN", listOf("24", "25", "53", "54", "55", "59")),
    Telecel("Telecel Cash", "Telecel", listOf("20", "50")),
    AT("AT Money", "AT", listOf("26", "27", "56", "57"));

    companion object {
        /**
         * The nine local digits: "+233 24 123 4567", "0241234567" and "241234567" all give
         * "241234567". Shorter input gives the digits typed so far, after a leading 233 or 0;
         * longer input is cut at nine.
         */
        fun extractLocal9Digits(raw: String): String {
            var digits = raw.filter { it.isDigit() }
            if (digits.startsWith("233") && digits.length > 9) digits = digits.removePrefix("233")
            digits = digits.trimStart('0')
            return digits.take(9)
        }

        /** Unknown or incomplete prefixes fall back to MTN, the first network. */
        fun detectFromPhone(raw: String): GhanaTelco {
            val local = extractLocal9Digits(raw)
            return entries.firstOrNull { telco -> telco.prefixes.any { local.startsWith(it) } } ?: MTN
        }

        /** "+233" and the nine local digits, or "" when there are none. */
        fun normalizeGhanaPhoneE164(raw: String): String {
            val local = extractLocal9Digits(raw)
            return if (local.isEmpty()) "" else "+233$local"
        }

        /** "0" and the nine local digits, or "" when there are none. */
        fun normalizeGhanaPhoneLocal0(raw: String): String {
            val local = extractLocal9Digits(raw)
            return if (local.isEmpty()) "" else "0$local"
        }
    }
}
