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
        _uiState.update { it.copy(isSubmitting = true) }
    }

    runCatching {
        // Each field falls back to the stored pending checkout on its own, so a snapshot with a
        // null checkout id still uses the stored one.
        val checkoutId = sessionSnapshot?.checkoutId
            ?: checkoutPrefs.sharedPreferences.getString("luckgo_pending_checkout_id", null)
        // Without a snapshot or stored value, the purchase is polled as not a guest purchase.
        val isGuest = sessionSnapshot?.isGuestDirect
            ?: checkoutPrefs.sharedPreferences.getBoolean("luckgo_pending_is_guest", false)
        val statusKey = sessionSnapshot?.statusKey
            ?: checkoutPrefs.sharedPreferences.getString("luckgo_pending_status_key", null)
        repository.pollStatus(
            referenceId,
            checkoutId,
            isGuestDirect = isGuest,
            statusKey = statusKey,
        )
    }.onSuccess { status ->
        _uiState.update {
            it.copy(
                isSubmitting = false,
                latestPaymentStatus = status,
            )
        }
        // Only a settled status emits a result; a silent poll of a pending status changes no
        // message.
        if (status.settled) {
            emitPaymentResult(status, sessionSnapshot)
        } else if (!silent) {
            _uiState.update {
                it.copy(snackbarMessage = status.message ?: "Waiting for Mobile Money PIN approval...")
            }
        }
    }.onFailure {
        // A failed poll shows no message and keeps the last status.
        _uiState.update { state -> state.copy(isSubmitting = false) }
    }
}
