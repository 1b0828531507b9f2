package app.checkout2

import com.rendavik.ghana.data.model.DirectPurchaseStatusResult
import com.rendavik.ghana.data.model.HubtelCheckoutSession
import com.rendavik.ghana.ui.viewmodel.PendingCheckoutIntent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/** Named-argument copy of the Java state; the token is never changed, as in copy$default. */
internal fun EbaUiState.copy(
    initialWebUrl: String = this.initialWebUrl,
    savedPhone: String = this.savedPhone,
    isInitiatingCheckout: Boolean = this.isInitiatingCheckout,
    isSubmitting: Boolean = this.isSubmitting,
    showExpressAuthSheet: Boolean = this.showExpressAuthSheet,
    pendingCheckoutIntent: PendingCheckoutIntent? = this.pendingCheckoutIntent,
    activeHubtelSession: HubtelCheckoutSession? = this.activeHubtelSession,
    latestPaymentStatus: DirectPurchaseStatusResult? = this.latestPaymentStatus,
    fallbackLuckyNumbers: List<*> = this.fallbackLuckyNumbers,
    snackbarMessage: String? = this.snackbarMessage,
) = EbaUiState(
    initialWebUrl, savedPhone, initialAuthToken, isInitiatingCheckout, isSubmitting, showExpressAuthSheet,
    pendingCheckoutIntent, activeHubtelSession, latestPaymentStatus, fallbackLuckyNumbers, snackbarMessage,
)

/**
 * A suspend block handed to launch as the Function2(scope, continuation) that the coroutine
 * machinery invokes; the last constructor argument of each block is the unused continuation.
 */
abstract class SuspendBlock(private val body: suspend CoroutineScope.() -> Unit) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

/** Signed-in checkout: creates the Hubtel session for the intent, then polls its payment. */
class InitiateCheckoutBlock(vm: CheckoutViewModel, intent: PendingCheckoutIntent, completion: Continuation<*>?) : SuspendBlock({
    vm.mutableUiState.update { it.copy(isInitiatingCheckout = true) }
    runCatching {
        vm.repository.initiateCampaignPurchase(
            intent.campaignId, intent.shareCount, intent.rolloverCheckout, intent.idempotencyKey, intent.replaceKey,
        )
    }.onSuccess { session ->
        vm.mutableUiState.update {
            it.copy(isInitiatingCheckout = false, showExpressAuthSheet = false, pendingCheckoutIntent = null, activeHubtelSession = session)
        }
        vm.startPaymentPolling(session.clientReference)
    }.onFailure { error ->
        vm.mutableUiState.update { it.copy(isInitiatingCheckout = false, snackbarMessage = error.message ?: "Could not start the checkout") }
    }
})

/** Guest 1-step checkout: a Mobile Money purchase for the phone, then polling of its payment. */
class SubmitMomoCheckoutLambda(vm: CheckoutViewModel, phone: String, intent: PendingCheckoutIntent, completion: Continuation<*>?) : SuspendBlock({
    vm.mutableUiState.update { it.copy(isSubmitting = true) }
    runCatching {
        vm.repository.initiateGuestPurchase(
            intent.campaignId, phone, intent.shareCount, intent.rolloverCheckout, intent.idempotencyKey, intent.replaceKey,
        )
    }.onSuccess { session ->
        vm.mutableUiState.update {
            it.copy(
                savedPhone = session.phone, isSubmitting = false, showExpressAuthSheet = false,
                pendingCheckoutIntent = null, activeHubtelSession = session,
            )
        }
        vm.startPaymentPolling(session.clientReference)
    }.onFailure { error ->
        vm.mutableUiState.update { it.copy(isSubmitting = false, snackbarMessage = error.message ?: "Could not start the Mobile Money checkout") }
    }
})

/** Quiet polling of a payment every 3 s until it settles (onPaymentConfirmed cancels it) or is cancelled. */
class PollPaymentStatusBlock(vm: CheckoutViewModel, clientReference: String, completion: Continuation<*>?) : SuspendBlock({
    while (true) {
        vm.pollPurchaseStatus(clientReference, vm.mutableUiState.value.activeHubtelSession, silent = true)
        delay(3000)
    }
})

/** One status check; a quiet check shows neither the busy state nor the waiting message. */
class CheckPaymentStatusBlock(
    silent: Boolean,
    vm: CheckoutViewModel,
    clientReference: String,
    session: HubtelCheckoutSession?,
    completion: Continuation<*>?,
) : SuspendBlock({ vm.pollPurchaseStatus(clientReference, session, silent) })

/** Sends the SMS sign-in code, then tells the sheet it was sent. */
class OtpRequestLambda(
    vm: CheckoutViewModel,
    phone: String,
    pendingIntent: PendingCheckoutIntent?,
    onSent: Function0<*>,
    completion: Continuation<*>?,
) : SuspendBlock({
    vm.mutableUiState.update { it.copy(isSubmitting = true) }
    runCatching { vm.repository.requestOtp(phone) }
        .onSuccess {
            vm.mutableUiState.update { it.copy(isSubmitting = false) }
            onSent.invoke()
        }
        .onFailure { error ->
            vm.mutableUiState.update { it.copy(isSubmitting = false, snackbarMessage = error.message ?: "Could not send the SMS code") }
        }
})

class SubmitSmsCode(vm: CheckoutViewModel, phone: String, code: String, completion: Continuation<*>?) :
    SuspendBlock({ vm.submitSmsCode(phone, code) })

/** Reports the phone typed in the sheet as a lead for the pending intent's campaign. */
class PhoneLeadBlock(
    vm: CheckoutViewModel,
    phone: String,
    ageConfirmed: Boolean,
    trigger: String,
    completion: Continuation<*>?,
) : SuspendBlock({
    val intent = vm.mutableUiState.value.pendingCheckoutIntent
    vm.repository.reportPhoneLead(phone, intent?.campaignId, intent?.shareCount ?: 1, ageConfirmed, trigger)
})
