// Stand-in for the class-init trigger R8 left of androidx.webkit.WebViewCompat ($r8$clinit).
package webkit;

public final class WebViewSupport {
    public static int featureLevel;

    private WebViewSupport() {
    }
}
