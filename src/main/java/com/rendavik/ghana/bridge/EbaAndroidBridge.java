/*
 * Exposes methods to page JavaScript that clean their string arguments and move the work onto the
 * main thread. Each exposed method trims or assembles its input, drops empty results except in
 * syncSession, and posts a BridgeTask or ShareTextTask, each carrying a selector number, to a
 * main-looper handler. The static run methods take the bridge as an explicit argument and do the
 * clipboard, dial, share, payment and session work. The payment and session actions go to the two
 * callbacks supplied at construction. Copy, dial and share catch any throwable, so a failure does
 * not propagate.
 */
package com.rendavik.ghana.bridge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import checks.NullChecks;

import text.StringMatchKt;
import text.StringSearchKt;

import app.bridge.BridgeTask;
import app.bridge.ShareTextTask;


import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import kotlin.ResultKt;

public final class EbaAndroidBridge {
    public static final int $stable = 8;

    private final Context context;

    private final Function1 onStartShortPayment;

    private final Function2 onSyncSession;

    /**
     * JavascriptInterface methods are called on a WebView background thread, so every action is
     * posted through this handler to the main looper.
     */
    private final Handler mainHandler;

    public EbaAndroidBridge(Context context, Function1 onStartShortPayment, Function2 onSyncSession) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(onStartShortPayment, "onStartShortPayment");
        NullChecks.checkNotNullParameter(onSyncSession, "onSyncSession");
        this.context = context;
        this.onStartShortPayment = onStartShortPayment;
        this.onSyncSession = onSyncSession;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Does nothing when the service is missing or is not a ClipboardManager; any throwable is
     * turned into a failure value that is then discarded.
     */
    public static void runCopyToClipboard(EbaAndroidBridge ebaAndroidBridge, String text) {
        try {
            Object systemService = ebaAndroidBridge.context.getSystemService("clipboard");
            ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Demo Shop", text));
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public static void runDialUssdOrPhone(EbaAndroidBridge ebaAndroidBridge, String number) {
        Uri parse;
        try {
            // Input that already starts with "tel:" is parsed unchanged; other input is encoded
            // first, so "*123#" becomes "tel:*123%23".
            if (StringMatchKt.startsWith(number, "tel:")) {
                parse = Uri.parse(number);
            } else {
                parse = Uri.parse("tel:" + Uri.encode(number));
            }
            // DIAL only opens the dialer with the number filled in; NEW_TASK is needed when the
            // context is not an activity.
            Intent intent = new Intent("android.intent.action.DIAL", parse);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ebaAndroidBridge.context.startActivity(intent);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public static void runShareText(EbaAndroidBridge ebaAndroidBridge, String title, String text) {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            // A null title falls back to default subject and chooser texts; the body is passed
            // unchanged.
            intent.putExtra("android.intent.extra.SUBJECT", title == null ? "Demo Shop App" : title);
            intent.putExtra("android.intent.extra.TEXT", text);
            Intent createChooser = Intent.createChooser(intent, title == null ? "Share via" : title);
            createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ebaAndroidBridge.context.startActivity(createChooser);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public static void runStartShortPaymentFlow(EbaAndroidBridge ebaAndroidBridge, String payload) {
        ebaAndroidBridge.onStartShortPayment.invoke(payload);
    }

    public static void runSyncSession(EbaAndroidBridge ebaAndroidBridge, String token, String phone) {
        ebaAndroidBridge.onSyncSession.invoke(token, phone);
    }

    /**
     * Only null is ignored; an empty string is still posted.
     */
    @JavascriptInterface
    public final void copyToClipboard(String text) {
        if (text == null) {
            return;
        }
        this.mainHandler.post(new BridgeTask(this, text, 0));
    }

    /**
     * Whitespace is trimmed and null or all-whitespace input is dropped, so "  *170# " posts
     * "*170#".
     */
    @JavascriptInterface
    public final void dialUssdOrPhone(String number) {
        String str2;
        if (number != null) {
            str2 = StringSearchKt.trim(number).toString();
        } else {
            str2 = null;
        }
        if (str2 == null) {
            str2 = "";
        }
        if (str2.length() == 0) {
            return;
        }
        this.mainHandler.post(new BridgeTask(this, str2, 2));
    }

    /**
     * The trimmed text comes first, then the trimmed url on a new line. The url is skipped when it
     * is blank or already contained in the untrimmed text. For example, text "Hi" and url "b" give
     * "Hi\nb", and blank text with url "b" gives just "b".
     */
    @JavascriptInterface
    public final void shareText(String title, String text, String url) {
        StringBuilder sb = new StringBuilder();
        if (text != null && !StringSearchKt.isBlank(text)) {
            sb.append(StringSearchKt.trim(text).toString());
        }
        if (url != null && !StringSearchKt.isBlank(url) && (text == null || !StringSearchKt.contains(text, url))) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(StringSearchKt.trim(url).toString());
        }
        String sb2 = sb.toString();
        NullChecks.checkNotNullExpressionValue(sb2, "toString(...)");
        if (StringSearchKt.isBlank(sb2)) {
            return;
        }
        // The title is passed as received and may be null, which later selects the default labels.
        this.mainHandler.post(new ShareTextTask(this, title, sb2, 0));
    }

    @JavascriptInterface
    public final void startShortPaymentFlow(String payload) {
        String str2;
        if (payload != null) {
            str2 = StringSearchKt.trim(payload).toString();
        } else {
            str2 = null;
        }
        if (str2 == null) {
            str2 = "";
        }
        if (str2.length() == 0) {
            return;
        }
        this.mainHandler.post(new BridgeTask(this, str2, 1));
    }

    /**
     * Unlike the other methods, this one posts even when both values are empty; a null token or
     * phone becomes "" after trimming.
     */
    @JavascriptInterface
    public final void syncSession(String token, String phone) {
        String str3;
        String str4;
        String str5;
        if (token != null) {
            str3 = StringSearchKt.trim(token).toString();
        } else {
            str3 = null;
        }
        if (str3 == null) {
            str3 = "";
        }
        if (phone != null) {
            str4 = StringSearchKt.trim(phone).toString();
        } else {
            str4 = null;
        }
        if (str4 != null) {
            str5 = str4;
        } else {
            str5 = "";
        }
        this.mainHandler.post(new ShareTextTask(this, str3, str5, 1));
    }
}
