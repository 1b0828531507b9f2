/*
 * Answers two kinds of WebView page requests. A popup window request gets a fresh child WebView
 * whose client sends its first link out of the app. A file input request goes to the file picker
 * launcher. The pending file callback lives in the shared state passed in, so each new request
 * first answers the old one with null, and a failed launch clears it again.
 */
package app.web;

import runtime.MutableState;

import android.content.Context;
import android.os.Message;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import launcher.FilePickerLauncher;
import core.Outcome;
import kotlin.Unit;
import checks.NullChecks;
import text.StringSearchKt;
import kotlin.ResultKt;

public final class FileChooserChromeClient extends WebChromeClient {

    public final MutableState filePathCallback;
    public final FilePickerLauncher launcher;
    public final Context context;

    public FileChooserChromeClient(MutableState filePathCallback, FilePickerLauncher launcher, Context context) {
        this.filePathCallback = filePathCallback;
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        Object resultObj;
        if (resultMsg != null) {
            resultObj = resultMsg.obj;
        } else {
            resultObj = null;
        }
        WebView.WebViewTransport transport = null;
        if (resultObj instanceof WebView.WebViewTransport) {
            transport = (WebView.WebViewTransport) resultObj;
        }
        // With no WebViewTransport in the message there is nowhere to attach a child, so returning
        // false refuses the window.
        if (transport == null) {
            return false;
        } else {
            Context context = this.context;

            WebView childWebView = new WebView(context);

            childWebView.setWebViewClient(new ExternalLinkWebViewClient(context));

            transport.setWebView(childWebView);

            // Sending the message after setWebView hands the child to the page that asked for it.
            resultMsg.sendToTarget();
            return true;
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        MutableState callbackState = this.filePathCallback;
        ValueCallback previousCallback = (ValueCallback) callbackState.getValue();
        // The earlier callback is answered with null to end that request, so at most one callback
        // stays pending in the state.
        if (previousCallback != null) {
            previousCallback.onReceiveValue(null);
        }
        callbackState.setValue(filePathCallback);

        // Use the first non-blank accepted type, falling back to images
        String selectedMimeType = null;
        if (fileChooserParams != null) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes != null) {
                String[] typesArray = acceptTypes;
                int idx = 0;
                int len = typesArray.length;
                while (true) {
                    if (idx >= len) {
                        selectedMimeType = null;
                        break;
                    }
                    String nextType = typesArray[idx];
                    // A null entry in the accept types throws here instead of being skipped.
                    NullChecks.checkNotNull(nextType);
                    if (!StringSearchKt.isBlank(nextType)) {
                        selectedMimeType = nextType;
                        break;
                    }
                    idx++;
                }
            }
        }
        String mimeType = selectedMimeType != null ? selectedMimeType : "image/*";

        Object launchResult;
        try {
            String finalMime = StringSearchKt.contains(mimeType, "/") ? mimeType : "image/*";
            this.launcher.launch(finalMime);

            launchResult = Unit.INSTANCE;
        } catch (Throwable launchError) {
            launchResult = ResultKt.createFailure(launchError);
        }
        // If launching throws, the stored callback is cleared and answered with null so the page
        // is not left waiting.
        if (Outcome.exceptionOrNull(launchResult) != null) {
            callbackState.setValue(null);
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
        }
        return true;
    }
}
