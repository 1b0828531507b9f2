// Stand-in for androidx.webkit's WebViewGlueCommunicator factory: with no support-library glue in the WebView, it offers no features.
package features;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public class ProviderFactory {
    public static final ProviderFactory factory = new ProviderFactory();

    public String[] getWebViewFeatures() {
        return new String[0];
    }

    public WebViewProvider createWebView(WebView webView) {
        return new WebViewProvider(webView);
    }

    public static class WebViewProvider {
        public final WebView webView;

        public WebViewProvider(WebView webView) {
            this.webView = webView;
        }

        public InvocationHandler addDocumentStartJavaScript(String script, String[] allowedOriginRules) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
    }
}
