/*
 * Signs in with an SMS code, stores the phone, closes the auth sheet and emits a SyncAuth event
 * before it resumes any pending checkout intent. A balance order that succeeds ends in a
 * PaymentResult event, and any other resumed intent goes to startCheckout.
 */
package app.checkout2

import kotlinx.coroutines.flow.update

/**
 * Verifies the SMS code and signs in. A pending checkout is then paid from the balance if it covers the cost,
 * otherwise the checkout is started.
 */
internal suspend fun CheckoutViewModel.submitSmsCode(phone: String, code: String) {
    mutableUiState.update { it.copy(isSubmitting = true) }
    runCatching { repository.verifyOtpAndLogin(phone, code) }
        .onSuccess { (jwt, profile) ->
            mutableUiState.update { it.copy(savedPhone = profile.phone, isSubmitting = false, showExpressAuthSheet = false) }
            // tryEmit does not suspend, and its result is ignored.
            eventChannel.tryEmit(SyncAuth(jwt, profile.phone))
            // The intent is read after the sign-in update, and when there is none, signing in is
            // the only effect.
            val intent = mutableUiState.value.pendingCheckoutIntent
            if (intent != null) {
                // An equal balance counts as enough, so a balance of 10 against a cost of 10 takes
                // the balance route.
                if (profile.totalSpendableBalance >= intent.totalCost) {
                    mutableUiState.update {
                        it.copy(
                            isInitiatingCheckout = true,
                        )
                    }
                    runCatching { repository.createBalanceOrder(intent.campaignId, intent.shareCount) }
                        .onSuccess { numbers ->
                            mutableUiState.update { it.copy(isInitiatingCheckout = false, pendingCheckoutIntent = null) }
                            // Only this path clears pendingCheckoutIntent, and the startCheckout
                            // routes leave it in state.
                            eventChannel.tryEmit(
                                PaymentResult(
                                    true,
                                    numbers,
                                    intent.shareCount,
                                    intent.campaignId,
                                    jwt,
                                    profile.phone,
                                    null,
                                    64,
                                ),
                            )
                        }
                        .onFailure {
                            // Balance purchase failed: fall back to the regular checkout.
                            mutableUiState.update { it.copy(isInitiatingCheckout = false) }
                            startCheckout(intent)
                        }
                    // Returning here stops the startCheckout call below from running after the
                    // balance attempt has already been handled.
                    return@onSuccess
                }
                startCheckout(intent)
            }
        }
        .onFailure { error ->
            mutableUiState.update {
                // On failure the auth sheet stays open and the snackbar shows the error's message,
                // or the default text.
                it.copy(
                    isSubmitting = false,
                    snackbarMessage = error.message ?: "Invalid SMS verification code",
                )
            }
        }
}
