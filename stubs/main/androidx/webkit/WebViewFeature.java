// Stand-in for androidx.webkit.WebViewFeature: isFeatureSupported.
package androidx.webkit;

import features.Features;

public final class WebViewFeature {
    private WebViewFeature() {
    }

    /**
     * Gives true only for the document-start script feature, unlike androidx.webkit, which checks
     * each known feature against the installed WebView.
     */
    public static boolean isFeatureSupported(String feature) {
        return Features.documentStartScript.name.equals(feature) && Features.documentStartScript.isSupported();
    }
}
