/*
 * Builds the in-app WebView screen inside the composer runtime and provides a helper that hands
 * URIs to other apps. WebViewScreen remembers a Gson instance and state holders for the live
 * WebView and the current URL. It also sets up the activity-result wiring for the file picker and
 * short payments, an effect fed by webEvents, a back handler and an asset route table. It then
 * passes a factory built from all of these to the view-interop call. Each remembered value is
 * rebuilt only when the inputs it is keyed on change, so recompositions reuse the same objects.
 */
package app.web;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.LocalProvider;
import runtime.MutableState;
import runtime.ProvidableCompositionLocal;
import runtime.ResultCallback;
import runtime.ScopeUpdateScope;
import runtime.SnapshotMutationPolicy;
import runtime.StateEffects;

import events.ScopedState;
import kotlinx.coroutines.flow.SharedFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import shapes.Shapes;
import colors.Palette;
import ui.Modifier;

import support.BackHandlers;
import support.Saveables;

import launcher.FilePickerContract;
import launcher.FilePickerLauncher;
import launcher.RegistryLocals;
import launcher.SaverHolder;

import registry.RegistryOwner;

import host.HostActivity;
import host.PromoState;

import callbacks.ShortPaymentCallback;

import android.util.Pair;

import assets.AssetRoute;
import assets.AssetRouteTable;

import checks.NullChecks;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.gson.Gson;

import java.util.ArrayList;
import kotlin.ResultKt;

public abstract class WebViewHost {

    public static final void WebViewScreen(String initialUrl, String initialAuthToken, String initialSavedPhone, SharedFlow webEvents, Function1 onStartShortPayment, Function2 onSyncSession, Composer composer, int changed) {
        NullChecks.checkNotNullParameter(initialUrl, "initialUrl");
        NullChecks.checkNotNullParameter(initialAuthToken, "initialAuthToken");
        NullChecks.checkNotNullParameter(initialSavedPhone, "initialSavedPhone");
        NullChecks.checkNotNullParameter(webEvents, "webEvents");
        NullChecks.checkNotNullParameter(onStartShortPayment, "onStartShortPayment");
        NullChecks.checkNotNullParameter(onSyncSession, "onSyncSession");
        composer.startRestartGroup(586669986);

        // Parameters are tracked in two-bit slots of changed and dirty. When the caller leaves a
        // slot zero, the composer is asked, and the slot gets the higher value if the argument
        // changed and the lower one if not: initialUrl gives 4 or 2, initialAuthToken 32 or 16, up
        // to onSyncSession at 131072 or 65536.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(initialUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(initialAuthToken) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(initialSavedPhone) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(webEvents) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onStartShortPayment) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onSyncSession) ? 131072 : 65536) : dirty;
        // The mask 0x12493 keeps bit 0 and the low bit of each of the six slots. The sum 74898 is
        // reached only when every slot holds its unchanged value and bit 0 is clear; then, if the
        // composer allows skipping, the whole body is skipped.
        if ((0x12493 & dirtyAll) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.b;
            // The local is read as the Context that feeds the registry lookup, the back handler
            // and the asset routes below.
            Context context = (Context) composer.consume(localContext);
            composer.startReplaceableGroup(2109517541);
            // Each remembered value follows the same pattern: read the slot, and only when it
            // holds the EMPTY marker create the value and store it, so it survives recomposition.
            Object rememberedGson = composer.rememberedValue();
            SnapshotMutationPolicy empty = ComposerCompanion.EMPTY;
            if (rememberedGson == empty) {
                rememberedGson = new Gson();
                composer.updateRememberedValue(rememberedGson);
            }
            Gson gson = (Gson) rememberedGson;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(2109518909);
            Object rememberedWebView = composer.rememberedValue();
            SnapshotMutationPolicy policy = SnapshotMutationPolicy.DEFAULT_POLICY;
            if (rememberedWebView == empty) {
                rememberedWebView = StateEffects.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedWebView);
            }
            MutableState webViewState = (MutableState) rememberedWebView;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(2109521327);
            Object rememberedUrl = composer.rememberedValue();
            if (rememberedUrl == empty) {
                rememberedUrl = StateEffects.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedUrl);
            }
            MutableState urlState = (MutableState) rememberedUrl;
            composer.endReplaceableGroup(false);
            ScopedState promoState = new ScopedState(20);
            composer.startReplaceableGroup(2109527560);
            Object rememberedUpdater = composer.rememberedValue();
            if (rememberedUpdater == empty) {
                // The updater writes into urlState and is then wrapped by rememberUpdatedState, so
                // the payment callback always sees the latest instance.
                rememberedUpdater = new InputValueUpdater(urlState, 0);
                composer.updateRememberedValue(rememberedUpdater);
            }
            Function1 onUrlChanged = (Function1) rememberedUpdater;
            composer.endReplaceableGroup(false);
            composer.startReplaceGroup(-1408504823);
            StateEffects.rememberUpdatedState(promoState, composer);
            MutableState currentOnResult = StateEffects.rememberUpdatedState(onUrlChanged, composer);
            // The key is kept through rememberSaveable with a string saver, so the same string is
            // restored after the saved state is restored.
            String launcherKey = (String) Saveables.rememberSaveable(new Object[0], null, SaverHolder.StringSaver, composer, 3072, 6);
            LocalProvider registryLocal = RegistryLocals.OWNER;
            composer.startReplaceGroup(1418020823);
            RegistryOwner registryOwner = (RegistryOwner) composer.consume(RegistryLocals.OWNER);
            if (registryOwner == null) {
                // Walk up the context wrappers to find a registry owner
                Context candidate = (Context) composer.consume(localContext);
                // The loop unwraps ContextWrapper layers until one is a RegistryOwner; reaching a
                // context that is not a wrapper ends with null, which leads to the exception
                // below.
                while (true) {
                    if (candidate instanceof ContextWrapper) {
                        if (!(candidate instanceof RegistryOwner)) {
                            candidate = ((ContextWrapper) candidate).getBaseContext();
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    registryOwner = (RegistryOwner) candidate;
                    break;
                }
            }
            composer.endReplaceableGroup(false);
            if (registryOwner == null) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            // The owner must be a HostActivity because its promoState is read; any other owner
            // type throws ClassCastException here.
            HostActivity activity = (HostActivity) registryOwner;
            composer.startReplaceGroup(-1672765924);
            Object rememberedContract = composer.rememberedValue();
            if (rememberedContract == empty) {
                rememberedContract = new FilePickerContract();
                composer.updateRememberedValue(rememberedContract);
            }
            FilePickerContract fileContract = (FilePickerContract) rememberedContract;
            composer.endReplaceableGroup(false);
            composer.startReplaceGroup(-1672765850);
            Object rememberedLauncher = composer.rememberedValue();
            if (rememberedLauncher == empty) {
                rememberedLauncher = new FilePickerLauncher(fileContract);
                composer.updateRememberedValue(rememberedLauncher);
            }
            FilePickerLauncher filePickerLauncher = (FilePickerLauncher) rememberedLauncher;
            composer.endReplaceableGroup(false);
            composer.startReplaceGroup(-1672765582);
            boolean contractChanged = composer.changed(fileContract);
            PromoState promoState2 = activity.promoState;
            boolean callbackChanged = contractChanged | composer.changed(promoState2) | composer.changed(launcherKey) | composer.changed(promoState) | composer.changed(currentOnResult);
            Object rememberedCallback = composer.rememberedValue();
            // The short payment callback is rebuilt whenever the contract, the activity's
            // promoState, the launcher key, the local promo state or the updater holder changes.
            if (callbackChanged || rememberedCallback == empty) {
                rememberedCallback = new ShortPaymentCallback(fileContract, promoState2, launcherKey, promoState, currentOnResult);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 shortPaymentCallback = (Function1) rememberedCallback;
            composer.endReplaceableGroup(false);
            boolean registryChanged = composer.changed(promoState2);
            boolean resultCallbackChanged = composer.changed(launcherKey) | registryChanged | composer.changed(promoState);
            Object rememberedResultCallback = composer.rememberedValue();
            // The result callback wraps the short payment callback and is rebuilt on a narrower
            // set of keys: the launcher key and both promo states.
            if (resultCallbackChanged || rememberedResultCallback == empty) {
                rememberedResultCallback = new ResultCallback(shortPaymentCallback);
                composer.updateRememberedValue(rememberedResultCallback);
            }
            ResultCallback resultCallback = (ResultCallback) rememberedResultCallback;
            composer.endReplaceableGroup(false);
            WebView thisWebView = (WebView) webViewState.getValue();
            composer.startReplaceableGroup(2109541097);
            boolean eventsChanged = composer.changedInstance(webEvents) | composer.changedInstance(gson);
            Object rememberedEffect = composer.rememberedValue();
            // The web events effect is rebuilt when the event flow or the Gson instance changes,
            // and it is given webViewState along with both.
            if (eventsChanged || rememberedEffect == empty) {
                rememberedEffect = new WebEventsEffect(webEvents, webViewState, gson, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 webEffect = (Function2) rememberedEffect;
            composer.endReplaceableGroup(false);
            StateEffects.updateEffect(composer, webEffect, thisWebView);
            composer.startReplaceableGroup(2109616109);
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedBackHandler = composer.rememberedValue();
            if (contextChanged || rememberedBackHandler == empty) {
                // The back handler is always enabled and uses the context and the WebView state;
                // it is recreated when the context instance changes.
                rememberedBackHandler = new BackPressHandler(context, webViewState, 0);
                composer.updateRememberedValue(rememberedBackHandler);
            }
            Function0 onBackAction = (Function0) rememberedBackHandler;
            composer.endReplaceableGroup(false);
            BackHandlers.backHandler(true, onBackAction, composer, 6);
            composer.startReplaceableGroup(2109635778);
            boolean routesChanged = composer.changed(context);
            Object rememberedRoutes = composer.rememberedValue();
            if (routesChanged || rememberedRoutes == empty) {
                // Only one route is registered: the prefix / served from assets of the application
                // context, so any path starting with a slash can be mapped to a bundled asset.
                ArrayList entrySeq = new ArrayList<>();
                Context appContext = context.getApplicationContext();
                NullChecks.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                AssetSource assetSource = new AssetSource(appContext);
                entrySeq.add(new Pair("/", assetSource));
                ArrayList routes = new ArrayList<>();
                for (Pair pair : (ArrayList<Pair>) entrySeq) {
                    String prefix = (String) pair.first;
                    AssetSource source = (AssetSource) pair.second;
                    routes.add(new AssetRoute(prefix, source));
                }
                rememberedRoutes = new AssetRouteTable(routes);
                composer.updateRememberedValue(rememberedRoutes);
            }
            AssetRouteTable routeTable = (AssetRouteTable) rememberedRoutes;
            composer.endReplaceableGroup(false);
            NullChecks.checkNotNull(routeTable);
            Modifier modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b, Palette.BACKGROUND_COLOR, Shapes.DEFAULT);
            composer.startReplaceableGroup(2109655301);
            // The factory is rebuilt when a caller argument's dirty slot reports a change, for
            // example (0xe000 & dirtyAll) == 16384 for onStartShortPayment or (dirtyAll & 0xe) ==
            // 4 for initialUrl. It is also rebuilt when Gson, the route table or the launcher
            // instance differs.
            boolean factoryChanged = (0xe000 & dirtyAll) == 16384 | (0x70000 & dirtyAll) == 131072 | composer.changedInstance(gson) | (dirtyAll & 0x70) == 32
                    | (dirtyAll & 0x380) == 256 | composer.changedInstance(routeTable) | composer.changedInstance(filePickerLauncher) | (dirtyAll & 0xe) == 4;
            Object rememberedFactory = composer.rememberedValue();
            if (factoryChanged || rememberedFactory == empty) {
                // The factory receives both callbacks, the initial values, the route table, the
                // launcher and the shared holders, including the webViewState that the back
                // handler and the events effect also read.
                WebViewFactory created = new WebViewFactory(onStartShortPayment, onSyncSession, gson, initialAuthToken, initialSavedPhone, initialUrl, routeTable, urlState, filePickerLauncher, webViewState);
                composer.updateRememberedValue(created);
                rememberedFactory = created;
            }
            Function1 factory = (Function1) rememberedFactory;
            composer.endReplaceableGroup(false);
            androidx.compose.ui.viewinterop.a_2.a(factory, modifier, null, composer, 0);
        }
        // When the group can restart, the scope stores a block built from the same arguments and
        // the original changed flags for later recompositions.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PromptStateAction(initialUrl, initialAuthToken, initialSavedPhone, webEvents, onStartShortPayment, onSyncSession, changed);
        }
    }

    /**
     * Opens the URI in an activity that handles ACTION_VIEW. The new-task flag is needed because
     * the context passed in is not always an activity. Any failure, including having no app to
     * handle the URI, is caught and discarded, so callers never see an exception.
     */
    public static final void openExternalUri(Context context, Uri uri) {
        try {
            Intent viewDefault = new Intent("android.intent.action.VIEW", uri);
            viewDefault.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(viewDefault);
        } catch (Throwable open) {
            ResultKt.createFailure(open);
        }
    }
}
