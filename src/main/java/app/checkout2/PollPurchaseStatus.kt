/*
 * Asks the repository for a purchase's payment status and mirrors the result in the view model's
 * UI state. The checkout id, guest flag and status key come from the snapshot when one is given,
 * and otherwise from stored preferences.
 */
package app.checkout2

import com.rendavik.ghana.data.model.HubtelCheckoutSession
import kotlinx.coroutines.flow.update

/**
 * Polls the status of the purchase [referenceId]. Without a [sessionSnapshot], the stored pending checkout is used.
 *
 * @param silent when true, the submitting flag and the waiting message are not shown.
 */
internal suspend fun CheckoutViewModel.pollPurchaseStatus(
    referenceId: String,
    sessionSnapshot: HubtelCheckoutSession?,
    silent: Boolean = false,
) {
    if (!silent) {
        mutableUiState.update { it.copy(isSubmitting = true) }
    }

    runCatching {
        // Each field falls back separately, so a snapshot whose field is null still takes that
        // value from preferences.
        val checkoutId = sessionSnapshot?.checkoutId
            ?: preferences.prefs.getString("luckgo_pending_checkout_id", null)
        val isGuest = sessionSnapshot?.isGuestDirect
            ?: preferences.prefs.getBoolean("luckgo_pending_is_guest", false)
        val statusKey = sessionSnapshot?.statusKey
            ?: preferences.prefs.getString("luckgo_pending_status_key", null)
        repository.confirmPaymentStatus(
            referenceId,
            checkoutId,
            isGuest,
            statusKey,
        )
    }.onSuccess { status ->
        mutableUiState.update {
            it.copy(
                isSubmitting = false,
                latestPaymentStatus = status,
            )
        }
        // A settled status goes to onPaymentConfirmed. An unsettled one only shows a message, and
        // in silent mode only the stored status changes.
        if (status.settled) {
            CheckoutViewModel.onPaymentConfirmed(this, status, sessionSnapshot)
        } else if (!silent) {
            mutableUiState.update {
                it.copy(snackbarMessage = status.message ?: "Waiting for Mobile Money PIN approval...")
            }
        }
    }.onFailure {
        // Any failure, including one while reading preferences, only clears the submitting flag
        // and shows no message.
        mutableUiState.update { state -> state.copy(isSubmitting = false) }
    }
}
