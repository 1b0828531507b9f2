/*
 * Catches the first navigation in a WebView, hands its URL to the system through
 * WebViewHost.openExternalUri and destroys the WebView, so the page is not loaded inside the app.
 */
package app.web;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ExternalLinkWebViewClient extends WebViewClient {

    public final Context context;

    public ExternalLinkWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        Uri url;
        if (request != null) {
            url = request.getUrl();
        } else {
            url = null;
        }
        if (url != null) {
            WebViewHost.openExternalUri(context, url);
        }
        if (webView != null) {
            webView.destroy();
        }
        // Returning true keeps the WebView from loading the URL itself.
        return true;
    }
}
