package app.checkout2

import kotlinx.coroutines.flow.update

/**
 * Verifies the SMS code and signs in. A pending checkout is then paid from the balance if it covers the cost,
 * otherwise the checkout is started.
 */
internal suspend fun CheckoutViewModel.submitSmsCode(phone: String, code: String) {
    _uiState.update { it.copy(isSubmitting = true) }
    runCatching { repository.verifyOtpAndLogin(phone, code) }
        .onSuccess { (jwt, profile) ->
            _uiState.update { it.copy(savedPhone = profile.phone, isSubmitting = false, showExpressAuthSheet = false) }
            // trySend does not suspend, and its result is ignored.
            _events.trySend(SyncAuth(jwt, profile.phone))
            val intent = _uiState.value.pendingCheckoutIntent
            // Without a pending intent, sign-in ends here with no purchase.
            if (intent != null) {
                // The balance must cover the whole cost; an equal balance is enough.
                if (profile.totalSpendableBalance >= intent.totalCost) {
                    _uiState.update {
                        it.copy(
                            isInitiatingCheckout = true,
                        )
                    }
                    // The pending intent is cleared only when the balance order succeeds.
                    runCatching { repository.createBalanceOrder(intent.campaignId, intent.shareCount) }
                        .onSuccess { numbers ->
                            _uiState.update { it.copy(isInitiatingCheckout = false, pendingCheckoutIntent = null) }
                            _events.trySend(
                                PaymentResult(
                                    success = true,
                                    numbers = numbers,
                                    shares = intent.shareCount,
                                    campaignId = intent.campaignId,
                                    jwt = jwt,
                                    phone = profile.phone,
                                ),
                            )
                        }
                        .onFailure {
                            // Balance purchase failed: fall back to the regular checkout.
                            _uiState.update { it.copy(isInitiatingCheckout = false) }
                            startCheckout(intent)
                        }
                    // Skips the regular checkout below, which the failure branch has already
                    // started.
                    return@onSuccess
                }
                startCheckout(intent)
            }
        }
        .onFailure { error ->
            _uiState.update {
                it.copy(
                    isSubmitting = false,
                    snackbarMessage = error.message ?: "Invalid SMS verification code",
                )
            }
        }
}
