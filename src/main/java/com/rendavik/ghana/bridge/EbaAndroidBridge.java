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

    public static void runCopyToClipboard(EbaAndroidBridge ebaAndroidBridge, String str) {
        try {
            Object systemService = ebaAndroidBridge.context.getSystemService("clipboard");
            ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Demo Shop", str));
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public static void runDialUssdOrPhone(EbaAndroidBridge ebaAndroidBridge, String str) {
        Uri parse;
        try {
            if (StringMatchKt.startsWith(str, "tel:")) {
                parse = Uri.parse(str);
            } else {
                parse = Uri.parse("tel:" + Uri.encode(str));
            }
            Intent intent = new Intent("android.intent.action.DIAL", parse);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ebaAndroidBridge.context.startActivity(intent);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public static void runShareText(EbaAndroidBridge ebaAndroidBridge, String str, String str2) {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", str == null ? "Demo Shop App" : str);
            intent.putExtra("android.intent.extra.TEXT", str2);
            Intent createChooser = Intent.createChooser(intent, str == null ? "Share via" : str);
            createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ebaAndroidBridge.context.startActivity(createChooser);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public static void runStartShortPaymentFlow(EbaAndroidBridge ebaAndroidBridge, String str) {
        ebaAndroidBridge.onStartShortPayment.invoke(str);
    }

    public static void runSyncSession(EbaAndroidBridge ebaAndroidBridge, String str, String str2) {
        ebaAndroidBridge.onSyncSession.invoke(str, str2);
    }

    @JavascriptInterface
    public final void copyToClipboard(String str) {
        if (str == null) {
            return;
        }
        this.mainHandler.post(new BridgeTask(this, str, 0));
    }

    @JavascriptInterface
    public final void dialUssdOrPhone(String str) {
        String str2;
        if (str != null) {
            str2 = StringSearchKt.trim(str).toString();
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

    @JavascriptInterface
    public final void shareText(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder();
        if (str2 != null && !StringSearchKt.isBlank(str2)) {
            sb.append(StringSearchKt.trim(str2).toString());
        }
        if (str3 != null && !StringSearchKt.isBlank(str3) && (str2 == null || !StringSearchKt.contains(str2, str3))) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(StringSearchKt.trim(str3).toString());
        }
        String sb2 = sb.toString();
        NullChecks.checkNotNullExpressionValue(sb2, "toString(...)");
        if (StringSearchKt.isBlank(sb2)) {
            return;
        }
        this.mainHandler.post(new ShareTextTask(this, str, sb2, 0));
    }

    @JavascriptInterface
    public final void startShortPaymentFlow(String str) {
        String str2;
        if (str != null) {
            str2 = StringSearchKt.trim(str).toString();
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

    @JavascriptInterface
    public final void syncSession(String str, String str2) {
        String str3;
        String str4;
        String str5;
        if (str != null) {
            str3 = StringSearchKt.trim(str).toString();
        } else {
            str3 = null;
        }
        if (str3 == null) {
            str3 = "";
        }
        if (str2 != null) {
            str4 = StringSearchKt.trim(str2).toString();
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
