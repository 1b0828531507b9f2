/*
 * Draws the main screen and supplies two helpers for it. render reads the view model's state and
 * shows the WebView with its session callbacks. It then adds each overlay whose state condition
 * holds, each inside its own replaceable group. Callbacks pass through remember, so they are
 * rebuilt only when the view model instance changes. convert turns an InvocationHandler into an
 * object of a requested interface.
 */
package ui;

import app.checkout.CheckoutSheets;
import app.checkout2.CheckoutViewModel;
import app.checkout2.EbaUiState;
import app.web.CheckoutActionHandler;
import app.web.CheckoutPayloadHandler;
import app.web.MessageTimeoutEffect;
import app.web.PaymentResultEffect;
import app.web.PhoneLeadAction;
import app.web.ProxyCallbackAction;
import app.web.StateResetAction;
import app.web.WebViewHost;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;


import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableState;
import runtime.ScopeUpdateScope;
import runtime.SnapshotMutationPolicy;
import runtime.StateEffects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class UiHelpers {

    /** Wraps a WebView glue invocation handler in the boundary interface the caller asks for. */
    public static Object convert(Class type, Object handler) {
        // type must be an interface. Each call on the returned object goes to the handler's
        // invoke, and a handler that is not an InvocationHandler fails here with
        // ClassCastException.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (InvocationHandler) handler);
    }

    /**
     * The main screen: the portal WebView, with the checkout sheets and dialogs that the view
     * model's state calls for laid over it.
     */
    public static final void render(CheckoutViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1906324519);
        int dirty = changed;
        // If neither bit of 6 is set, render compares the view model itself. An unchanged instance
        // gives dirty 2, which skips the body while the composer is skipping. A new instance gives
        // 4, and since 4 & 3 is 0, the body runs.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The state is read on every run of the body, and each branch below depends only on
            // this one snapshot.
            EbaUiState state = (EbaUiState) StateEffects.collectAsState(viewModel.uiState, composer).getValue();
            // The handler object is built on every run, but remember keeps it only on the first
            // run or after the view model changes, so WebViewScreen keeps receiving the same
            // callbacks.
            Object onStartShortPayment = remember(composer, -1906320061, viewModel, new CheckoutPayloadHandler(viewModel, 0));
            Object onSyncSession = remember(composer, -1906318911, viewModel, new CheckoutActionHandler(0, viewModel));
            WebViewHost.WebViewScreen(state.initialWebUrl, state.initialAuthToken, state.savedPhone, viewModel.events,
                    (kotlin.jvm.functions.Function1) onStartShortPayment, (kotlin.jvm.functions.Function2) onSyncSession, composer, 0);
            // PaymentResultEffect fills fallbackLuckyNumbers, which the lucky numbers block below
            // reads.
            Object resultEffect = remember(composer, -1906315583, viewModel, new PaymentResultEffect(viewModel, null));
            StateEffects.updateEffect(composer, (kotlin.jvm.functions.Function2) resultEffect, viewModel);
            F.p_2 checkoutComposer = (F.p_2) composer;
            // Each optional overlay sits in its own replaceable group, opened and closed whether
            // or not the overlay shows, so the groups after it keep the same structure.
            composer.startReplaceableGroup(-1906311107);
            // The phone sheet stays up while a signed-out purchase waits for a phone or a sign-in.
            if (state.showExpressAuthSheet && state.pendingCheckoutIntent != null) {
                CheckoutSheets.showPhoneEntrySheet(state.savedPhone, state.pendingCheckoutIntent, state.isSubmitting,
                        (Function0) remember(composer, -1906306751, viewModel, new StateResetAction(viewModel, 1)),
                        (Function3) remember(composer, -1906305695, viewModel, new PhoneLeadAction(viewModel)),
                        (Function1) remember(composer, -1906304639, viewModel, new CheckoutPayloadHandler(viewModel, 1)),
                        (Function2) remember(composer, -1906303583, viewModel, new CheckoutActionHandler(1, viewModel)),
                        (Function2) remember(composer, -1906302527, viewModel, new CheckoutActionHandler(2, viewModel)),
                        checkoutComposer, 0);
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-1906298175);
            // InitiateCheckoutBlock sets isInitiatingCheckout and clears it on both success and
            // failure, so this dialog lasts only as long as that call.
            if (state.isInitiatingCheckout) {
                CheckoutSheets.showCheckoutHelpDialog(0, checkoutComposer);
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-1906295743);
            // activeHubtelSession is set when either checkout block succeeds, so this sheet opens
            // for signed-in and guest purchases alike.
            if (state.activeHubtelSession != null) {
                CheckoutSheets.showCheckoutStatusSheet(state.activeHubtelSession, state.latestPaymentStatus, state.isSubmitting,
                        (Function0) remember(composer, -1906291391, viewModel, new StateResetAction(viewModel, 2)),
                        (Function0) remember(composer, -1906290335, viewModel, new StateResetAction(viewModel, 3)),
                        checkoutComposer, 0);
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-1906286911);
            // An empty list hides the sheet; PaymentResultEffect fills the list with a successful
            // result's numbers.
            if (!state.fallbackLuckyNumbers.isEmpty()) {
                CheckoutSheets.showLuckyNumbersSheet(state.fallbackLuckyNumbers,
                        (Function0) remember(composer, -1906283583, viewModel, new StateResetAction(viewModel, 0)),
                        checkoutComposer, 0);
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-1906280127);
            String message = state.snackbarMessage;
            // A new message shows for a snackbar's short duration, then stays hidden until another replaces it.
            MutableState expiredMessage = (MutableState) remember(composer, -1906279103, viewModel,
                    StateEffects.mutableStateOf(null, SnapshotMutationPolicy.DEFAULT_POLICY));
            // Example: message "A" arrives and shows. 4000 ms later expiredMessage becomes "A" and
            // the message hides. A later "B" differs from "A", so it shows again. expiredMessage
            // is remembered per view model and outlives each message.
            StateEffects.updateEffect(composer, new MessageTimeoutEffect(message, expiredMessage, null), message);
            if (message != null && !message.equals(expiredMessage.getValue())) {
                C.f2_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, checkoutComposer, 0, 0, 131070);
            }
            composer.endReplaceableGroup(false);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope receives the original changed flags, not dirty, together with the view
            // model, for a later restart of this group.
            endRestartGroup.block = new ProxyCallbackAction(changed, 0, viewModel);
        }
    }

    /** A value created once per view model at this position of the composition. */
    private static Object remember(Composer composer, int key, Object input, Object created) {
        // The key opens a group of its own. A new input instance, or an empty slot on the first
        // run, stores created. Otherwise the earlier object is returned and created is dropped.
        composer.startReplaceableGroup(key);
        boolean changed = composer.changedInstance(input);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerCompanion.EMPTY) {
            remembered = created;
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup(false);
        return remembered;
    }
}
