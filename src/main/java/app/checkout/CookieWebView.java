package app.checkout;

import F.d0;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.web.PromoWebViewClient;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Creates a WebView with cookies, JavaScript and DOM storage enabled and loads the given URL.
public final class CookieWebView implements Function1 {

    public final String url;
    public final d0 pageState;
    public final Function0 onPageEvent;

    public CookieWebView(String url, d0 pageState, Function0 onPageEvent) {
        this.url = url;
        this.pageState = pageState;
        this.onPageEvent = onPageEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "ctx");
        WebView webView = new WebView(context);
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookie acceptance is set per WebView, so the view has to exist before this
        // call.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        // Mode 2 is the compatibility mode for mixed HTTP and HTTPS content.
        settings.setMixedContentMode(2);
        // A fixed 100 percent text zoom keeps page text from scaling with the system font size.
        settings.setTextZoom(100);
        // The client is attached before loadUrl so that events from the first load reach it.
        webView.setWebViewClient(new PromoWebViewClient(this.pageState, this.onPageEvent, context, 1));
        webView.loadUrl(this.url);
        return webView;
    }
}
