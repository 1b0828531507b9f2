/*
 * Holds a user's identity and balances; the defaults describe a logged-out guest with zero
 * balances.
 */
package com.rendavik.ghana.data.model

data class UserProfile(
    val id: String = "",
    val phone: String = "",
    val name: String = "Guest User",
    val cashBalance: Double = 0.0,
    val bonusBalance: Double = 0.0,
    val goldenBeans: Int = 0,
    val isLoggedIn: Boolean = false,
    val avatar: String = "",
    val inviteCode: String = "",
    val ageConfirmed: Boolean = true,
) {
    /**
     * Recomputed on every read, so cash 10.0 plus bonus 2.5 gives 12.5.
     */
    val totalSpendableBalance: Double
        get() = cashBalance + bonusBalance
}
