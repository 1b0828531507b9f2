/*
 * Routes incoming link intents into the checkout view model and hosts its composed UI. The
 * constructor prepares a lazily resolved CheckoutViewModel holder, which handleIntent and onResume
 * both read. onCreate styles the system bars, handles the launch intent and then installs the
 * compose content. onNewIntent stores the new intent and sends it through the same handler. A link
 * carrying a clientReference starts payment polling, a qualifying https portal link is stored in
 * UI state and emitted as a navigation event, and each resume rechecks payment status when a
 * pending reference exists.
 */
package com.rendavik.ghana;

import app.util.UrlBuilder;

import kotlin.jvm.internal.Reflection;
import checks.NullChecks;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.J_2;
import androidx.lifecycle.P_2;

import app.ui.edge.ActivityProducer;
import app.ui.edge.BarStyle;
import app.ui.edge.EdgeActivity;
import app.ui.edge.EdgeToEdgeDefaults;
import app.ui.edge.SystemBarsApi26;
import app.ui.edge.SystemBarsApi28;
import app.ui.edge.SystemBarsApi29;
import app.ui.edge.SystemBarsApi30;
import app.ui.edge.SystemBarsLegacy;

import app.compat.SystemBarsController;

import app.ui.compose.ComposableContent;
import app.ui.content.ContentFactory;
import app.ui.layout.LayoutDefaults;
import app.ui.view.ComposeHostView;

import text.StringSearchKt;

import com.rendavik.ghana.data.model.HubtelCheckoutSession;

import app.checkout2.CheckoutViewModel;
import app.checkout2.EbaUiState;
import app.checkout2.NavigateToUrl;

import java.util.Locale;

public final class MainActivity extends EdgeActivity {
    public static final int $stable = 0;

    public final P_2 viewModelLazy;

    /**
     * Hands the holder the view-model class and three producers, each built from this activity
     * with a different selector argument; nothing is created until getValue is first called.
     */
    public MainActivity() {
        ActivityProducer factoryProducer = new ActivityProducer(this, 4);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CheckoutViewModel.class);
        ActivityProducer storeProducer = new ActivityProducer(this, 5);
        ActivityProducer extrasProducer = new ActivityProducer(this, 6);
        P_2 lazy = new P_2(0);
        lazy.d = viewModelClass;
        lazy.e = storeProducer;
        lazy.f_2 = factoryProducer;
        lazy.g = extrasProducer;
        this.viewModelLazy = lazy;
    }

    /**
     * Returns before touching the view model when there is no intent or no data URI, so a plain
     * launch changes no state.
     */
    public final void handleIntent(Intent intent) {
        Uri data;
        if (intent == null || (data = intent.getData()) == null) {
            return;
        }
        final CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.viewModelLazy.getValue();
        String scheme = data.getScheme();
        // The root locale keeps the lowercasing independent of the device language, so "HTTPS"
        // matches below; a missing scheme becomes "", which matches nothing.
        if (scheme != null) {
            scheme = scheme.toLowerCase(Locale.ROOT);
            NullChecks.checkNotNullExpressionValue(scheme, "toLowerCase(...)");
        } else {
            scheme = null;
        }
        if (scheme == null) {
            scheme = "";
        }
        // Both spellings are accepted, with the camel-case name tried first; a blank value counts
        // as absent.
        String queryParameter = data.getQueryParameter("clientReference");
        if (queryParameter == null) {
            queryParameter = data.getQueryParameter("clientreference");
        }
        if (queryParameter != null && !StringSearchKt.isBlank(queryParameter)) {
            // This runs before and regardless of the scheme check, so a non-https return link
            // still starts polling and an immediate status check with false.
            checkoutViewModel.startPaymentPolling(queryParameter);
            checkoutViewModel.checkPaymentStatus(false);
        }
        if (scheme.equals("https")) {
            String host = data.getHost();
            // Only the portal host, compared case-insensitively, continues; other https links stop
            // here after any polling has already started.
            if (host == null || !host.equalsIgnoreCase("portal.example")) {
                return;
            }
            // A null or blank path falls back to "/", so a bare host link leads to the portal
            // root.
            String encodedPath = data.getEncodedPath();
            if (encodedPath != null) {
                if (StringSearchKt.isBlank(encodedPath)) {
                    encodedPath = null;
                }
                if (encodedPath == null) {
                    encodedPath = "/";
                }
            } else {
                encodedPath = "/";
            }
            // The last path segment decides whether the link is a download: "/files/App.APK" gives
            // "app.apk" and "/Download" gives "download", and both return without navigating.
            String lowerCase = StringSearchKt.substringAfterLast(encodedPath, '/').toLowerCase(Locale.ROOT);
            NullChecks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (lowerCase.equals("download") || lowerCase.endsWith(".apk")) {
                return;
            }
            String encodedQuery = data.getEncodedQuery();
            // A non-blank query keeps a leading "?", so "a=1" becomes "?a=1"; a null or blank
            // query becomes "".
            String concat = encodedQuery != null ? StringSearchKt.isBlank(encodedQuery) ? null : "?".concat(encodedQuery) : null;
            if (concat == null) {
                concat = "";
            }
            // Navigation happens only when no clientReference was found, so payment-return links
            // poll instead of reloading the page.
            if (queryParameter == null || StringSearchKt.isBlank(queryParameter)) {
                // The URL is built on the fixed portal origin rather than on the incoming host
                // string, so host case variants give the same result.
                final String join = UrlBuilder.join("https://portal.example", encodedPath, concat);
                MutableStateFlow stateStore;
                Object value;
                // Atomically swap in a copy of the UI state carrying the new URL.
                do {
                    // The state is re-read on every pass, so if another writer changes it between
                    // getValue and compareAndSet, the copy is rebuilt from the newer state instead
                    // of overwriting that change.
                    stateStore = checkoutViewModel.mutableUiState;
                } while (!stateStore.compareAndSet(value = stateStore.getValue(),
                        EbaUiState.copy$default((EbaUiState) value, join, null, false, false, false, null, null, null, null, null,
                        2046)));
                // The URL is stored in state before it is emitted as a one-off event; tryEmit is
                // used because this method does not suspend.
                checkoutViewModel.eventChannel.tryEmit(new NavigateToUrl(join));
            }
        }
    }

    /**
     * The launch intent is handled before content is set, so any navigation URL is already in
     * state when the UI is first composed.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BarStyle light = new BarStyle(-1);
        BarStyle light2 = new BarStyle(Color.parseColor("#F8FAFC"));
        int i = EdgeToEdgeDefaults.scrim;
        View decorView = getWindow().getDecorView();
        NullChecks.checkNotNullExpressionValue(decorView, "window.decorView");
        NullChecks.checkNotNullExpressionValue(decorView.getResources(), "view.resources");
        NullChecks.checkNotNullExpressionValue(decorView.getResources(), "view.resources");
        int i3 = Build.VERSION.SDK_INT;
        // Picks the bar controller by API level, newest first: 30 and up, 29, 28, 26 to 27, and a
        // legacy one below 26.
        SystemBarsController api30 = i3 >= 30 ? new SystemBarsApi30() : i3 >= 29 ? new SystemBarsApi29() : i3 >= 28 ? new SystemBarsApi28() : i3 >= 26 ? new SystemBarsApi26() : new SystemBarsLegacy();
        Window window = getWindow();
        NullChecks.checkNotNullExpressionValue(window, "window");
        // The first style uses -1, which is opaque white as an ARGB int; the second uses a light
        // hex colour.
        api30.apply(light, light2, window, decorView, false, false);
        Window window2 = getWindow();
        NullChecks.checkNotNullExpressionValue(window2, "window");
        api30.configure(window2);
        handleIntent(getIntent());
        ContentFactory contentFactory = new ContentFactory(this, 1);
        ComposableContent composableContent = new ComposableContent(-584775707, contentFactory, true);
        ViewGroup.LayoutParams layoutParams = LayoutDefaults.layoutParams;
        // If the content frame's first child is already a compose host, only its content is
        // replaced; otherwise a new host is built, the owner tags are filled in, and the host is
        // attached.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableContent);
        } else {
            ComposeHostView hostView = new ComposeHostView(this);
            hostView.setParentCompositionContext(null);
            hostView.setContent(composableContent);
            View decorView2 = getWindow().getDecorView();
            // Register this activity as the view-tree owners when none are set yet.
            if (J_2.d(decorView2) == null) {
                J_2.h(decorView2, this);
            }
            if (J_2.e(decorView2) == null) {
                decorView2.setTag(2131034200, this);
            }
            if (SystemBarsController.findSavedStateOwner(decorView2) == null) {
                decorView2.setTag(2131034199, this);
            }
            // The owners are registered on the decor view before the host is attached to the
            // window.
            setContentView(hostView, LayoutDefaults.layoutParams);
        }
    }

    /**
     * setIntent makes later getIntent calls return this intent; the existing view model is reused,
     * so the link updates the current state.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        NullChecks.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Prefers the active session's reference from UI state and falls back to the pending reference
     * in preferences; the status check runs, with true, only when a non-blank reference is found.
     */
    @Override
    public final void onResume() {
        super.onResume();
        CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.viewModelLazy.getValue();
        HubtelCheckoutSession hubtelCheckoutSession = ((EbaUiState) checkoutViewModel.uiState.getValue()).activeHubtelSession;
        String clientReference = hubtelCheckoutSession != null ? hubtelCheckoutSession.getClientReference() : null;
        if (clientReference == null) {
            clientReference = checkoutViewModel.preferences.prefs.getString("luckgo_pending_client_ref", null);
        }
        if (clientReference == null || StringSearchKt.isBlank(clientReference)) {
            return;
        }
        checkoutViewModel.checkPaymentStatus(true);
    }
}
