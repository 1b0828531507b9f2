// Stand-in for androidx.webkit.internal.WebViewFeatureInternal: a feature is supported when the WebView's glue lists it.
package features;

import java.util.Arrays;

public final class Features {
    public static final Features documentStartScript = new Features("DOCUMENT_START_SCRIPT");

    public final String name;

    private Features(String name) {
        this.name = name;
    }

    public boolean isSupported() {
        return Arrays.asList(ProviderFactory.factory.getWebViewFeatures()).contains(this.name);
    }
}
