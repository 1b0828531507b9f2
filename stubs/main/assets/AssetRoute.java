// Stand-in for androidx.webkit.WebViewAssetLoader.PathMatcher: a path prefix on the app's https host served from a source.
package assets;

import app.web.AssetSource;

public final class AssetRoute {
    public final String authority;
    public final String pathPrefix;
    public final AssetSource source;

    public AssetRoute(String pathPrefix, AssetSource source) {
        this.authority = "portal.example";
        this.pathPrefix = pathPrefix;
        this.source = source;
    }
}
