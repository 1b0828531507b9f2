package app.web

import app.checkout2.CheckoutViewModel
import app.checkout2.NavigateToUrl
import app.checkout2.PaymentResult
import app.checkout2.SuspendBlock
import app.checkout2.SyncAuth
import app.checkout2.copy
import android.webkit.WebView
import com.google.gson.Gson
import com.rendavik.ghana.data.model.GhanaTelco
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import runtime.MutableState

/**
 * Drives the page from the view model's events while the WebView is shown: a NavigateToUrl loads
 * the URL; a SyncAuth, or a PaymentResult carrying a token, stores token and phone in the page's
 * localStorage under the keys that the start-up script seeds.
 */
class WebEventsEffect(webEvents: SharedFlow<*>, webViewState: MutableState, gson: Gson, completion: Continuation<*>?) : SuspendBlock({
    val webView = webViewState.value as WebView?
    webView?.let { view ->
        webEvents.collect { event ->
            when (event) {
                is NavigateToUrl -> view.loadUrl(event.url)
                is SyncAuth -> view.evaluateJavascript(storeAuthScript(gson, event.token, event.phone), null)
                is PaymentResult -> event.authToken?.takeIf { it.isNotBlank() }?.let {
                    view.evaluateJavascript(storeAuthScript(gson, it, event.phone), null)
                }
            }
        }
    }
})

private fun storeAuthScript(gson: Gson, token: String, phone: String): String {
    val local9 = GhanaTelco.extractLocal9Digits(phone)
    return "(function(){ try { localStorage.setItem('luckgo_auth_token', ${gson.toJson(token)});" +
        (if (local9.length == 9) " localStorage.setItem('luckgo_guest_momo_phone', ${gson.toJson(local9)});" else "") +
        " } catch (e) {} })();"
}

/** Keeps a successful PaymentResult's numbers in the state, where the lucky numbers dialog reads them. */
class PaymentResultEffect(vm: CheckoutViewModel, completion: Continuation<*>?) : SuspendBlock({
    vm.events.collect { event ->
        if (event is PaymentResult && event.success) {
            vm.mutableUiState.update { it.copy(fallbackLuckyNumbers = event.numbers) }
        }
    }
})

/** Marks the state's message as expired once it has shown for a snackbar's short duration (4 s). */
class MessageTimeoutEffect(message: String?, expiredMessage: MutableState, completion: Continuation<*>?) : SuspendBlock({
    if (message != null) {
        delay(4000)
        expiredMessage.value = message
    }
})
