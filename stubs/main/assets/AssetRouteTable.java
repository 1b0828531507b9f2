// Stand-in for androidx.webkit.WebViewAssetLoader: the routes tried in order.
package assets;

import java.util.ArrayList;

public final class AssetRouteTable {
    public final ArrayList routes;

    public AssetRouteTable(ArrayList routes) {
        this.routes = routes;
    }
}
