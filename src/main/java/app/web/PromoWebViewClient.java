/*
 * One WebViewClient whose behaviour is chosen by mode, with owner and payload holding different
 * types in each mode. In mode 0, owner is an AssetRouteTable and payload is a script string.
 * Matching portal requests are answered from bundled assets under web/, and the script is run at
 * page start where document-start scripts are unavailable. Navigation is sorted into in-app loads,
 * external apps and dropped schemes. In any other mode, owner is a Boolean MutableState and
 * payload is a no-argument callback. Page start sets the flag true and mode 1 page finish sets it
 * false. URLs naming the portal or games hosts, or using the portalapp scheme, fire the callback
 * instead of loading.
 */
package app.web;

import runtime.MutableState;

import java.util.ListIterator;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import checks.NullChecks;
import text.StringMatchKt;
import text.StringSearchKt;
import androidx.webkit.WebViewFeature;
import assets.AssetRoute;
import assets.AssetRouteTable;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import lists.ImmutableStringList;
import kotlin.ResultKt;

public final class PromoWebViewClient extends WebViewClient {
    /**
     * Also fixes what owner and payload must hold, since each branch casts them; a mismatched
     * value throws ClassCastException.
     */
    public final int mode;
    public final Object owner;
    public final Object payload;
    public final Context context;

    public PromoWebViewClient(Object owner, Object payload, Context context, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Only mode 1 clears the loading flag; mode 0 and any other value defer to the default
        // behaviour.
        switch (this.mode) {
            case 1:
                MutableState mutableState = (MutableState) this.owner;
                Boolean boolFalse = Boolean.FALSE;
                mutableState.setValue(boolFalse);
                break;
            default:
                super.onPageFinished(view, url);
                break;
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.mode) {
            case 0:
                super.onPageStarted(view, url, favicon);
                // Inject the script manually when the WebView cannot register it as a document-start script
                if (!WebViewFeature.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
                    if (view != null) {
                        // The payload string is evaluated on each page start, with no result
                        // callback.
                        String script = (String) this.payload;
                        view.evaluateJavascript(script, null);
                    }
                }
                break;
            default:
                // For any mode other than 0, page start raises the loading flag, which
                // onPageFinished lowers only in mode 1.
                MutableState mutableState = (MutableState) this.owner;
                Boolean boolTrue = Boolean.TRUE;
                mutableState.setValue(boolTrue);
                break;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        switch (this.mode) {
            case 0: {
                Uri uri = null;
                if (request != null) {
                    uri = request.getUrl();
                }
                // Stays null unless a route serves the request; returning null lets the WebView
                // fetch from the network as usual.
                WebResourceResponse response = null;
                // Serve bundled web assets for requests to the portal host
                if (uri != null && StringMatchKt.matchesHost(uri.getHost(), "portal.example")) {
                    // Routes are tried in list order, and the first one that yields an asset
                    // response wins.
                    ArrayList<AssetRoute> routes = (ArrayList<AssetRoute>) ((AssetRouteTable) this.owner).routes;
                    for (AssetRoute assetRoute : routes) {
                        assetRoute.getClass();
                        // A route matches only when the scheme is https (the first test rules out
                        // http), the authority equals the route's authority and the path starts
                        // with its prefix; otherwise candidate is null and the next route is
                        // tried.
                        AssetSource candidate = (!uri.getScheme().equals("http") && (uri.getScheme().equals("http") || uri.getScheme().equals("https")) && uri.getAuthority().equals(assetRoute.authority) && uri.getPath().startsWith(assetRoute.pathPrefix)) ? assetRoute.source : null;
                        if (candidate == null) {
                            continue;
                        } else {
                            // replaceFirst treats the prefix as a regular expression; with the
                            // prefix / a path of /games/slots becomes games/slots.
                            String relativePath = uri.getPath().replaceFirst(assetRoute.pathPrefix, "");
                            NullChecks.checkNotNullParameter(relativePath, "path");
                            // Anything after a question mark or hash is dropped before the asset
                            // lookup.
                            String beforeQuestion = StringSearchKt.substringBefore(relativePath, '?');
                            String beforeFragment = StringSearchKt.substringBefore(beforeQuestion, '#');
                            // The loop strips leading slashes by keeping the text from the first
                            // character that is not a slash, so //app.js becomes app.js, and a
                            // path made only of slashes leaves trimmed empty.
                            Character ch = '/';
                            char[] delimiters = {ch};
                            CharSequence trimmed = "";
                            int len = beforeFragment.length();
                            for (int idx = 0; idx < len; idx++) {
                                char c = beforeFragment.charAt(idx);
                                int matchIndex = -1;
                                for (int delimIdx = 0; delimIdx < 1; delimIdx++) {
                                    if (c == delimiters[delimIdx]) {
                                        matchIndex = delimIdx;
                                        break;
                                    }
                                }
                                if (!(matchIndex >= 0)) {
                                    trimmed = beforeFragment.subSequence(idx, beforeFragment.length());
                                    break;
                                }
                            }
                            String cleanPath = trimmed.toString();
                            ImmutableStringList candidatePaths = new ImmutableStringList(10);
                            // Candidate asset paths are built in priority order. An empty path
                            // maps to the root index. A path with no dot is treated as a page
                            // route, so games/slots tries web/games/slots, then an index file
                            // under the part before its last slash, then web/index.html. A path
                            // with a dot tries only that file.
                            if (cleanPath.length() == 0) {
                                candidatePaths.add("web/index.html");
                            } else {
                                candidatePaths.add("web/".concat(cleanPath));
                                if (!StringSearchKt.containsChar(cleanPath, '.')) {
                                    String base = StringSearchKt.substringBeforeLast(cleanPath, '/');
                                    candidatePaths.add("web/" + base + "/index.html");
                                    candidatePaths.add("web/index.html");
                                }
                            }
                            candidatePaths.markImmutable();
                            candidatePaths.frozen = true;
                            if (!(candidatePaths.size > 0)) {
                                candidatePaths = ImmutableStringList.EMPTY;
                            }
                            WebResourceResponse foundResponse = null;
                            // Each candidate is opened in turn; the first that opens produces the
                            // response and stops the loop.
                            ListIterator iterator = (ListIterator) candidatePaths.listIterator(0);
                            while (iterator.hasNext()) {
                                String path = (String) iterator.next();
                                Object opened;
                                // A failed open, such as a missing asset, becomes null instead of
                                // throwing, so the next candidate is tried.
                                try {
                                    AssetManager manager = candidate.context.getAssets();
                                    opened = manager.open(path);
                                } catch (Throwable error) {
                                    opened = ResultKt.createFailure(error);
                                }
                                if (opened instanceof Failure) {
                                    opened = null;
                                }
                                InputStream stream = (InputStream) opened;
                                if (stream != null) {
                                    // The MIME type comes from the lowercased extension, checked
                                    // by a fixed chain; for example app.JS maps to
                                    // application/javascript. An extension outside the chain goes
                                    // to MimeTypeMap, with application/octet-stream when that
                                    // finds nothing.
                                    String lowerPath = path.toLowerCase(Locale.ROOT);
                                    NullChecks.checkNotNullExpressionValue(lowerPath, "toLowerCase(...)");
                                    String mimeType;
                                    if (!lowerPath.endsWith(".html") && !lowerPath.endsWith(".htm")) {
                                        if (!lowerPath.endsWith(".js") && !lowerPath.endsWith(".mjs")) {
                                            if (!lowerPath.endsWith(".css")) {
                                                if (!lowerPath.endsWith(".json") && !lowerPath.endsWith(".webmanifest")) {
                                                    if (lowerPath.endsWith(".svg")) {
                                                        mimeType = "image/svg+xml";
                                                    } else if (lowerPath.endsWith(".png")) {
                                                        mimeType = "image/png";
                                                    } else if (!lowerPath.endsWith(".jpg") && !lowerPath.endsWith(".jpeg")) {
                                                        if (lowerPath.endsWith(".webp")) {
                                                            mimeType = "image/webp";
                                                        } else if (lowerPath.endsWith(".gif")) {
                                                            mimeType = "image/gif";
                                                        } else if (lowerPath.endsWith(".ico")) {
                                                            mimeType = "image/x-icon";
                                                        } else if (lowerPath.endsWith(".woff2")) {
                                                            mimeType = "font/woff2";
                                                        } else if (lowerPath.endsWith(".woff")) {
                                                            mimeType = "font/woff";
                                                        } else if (lowerPath.endsWith(".ttf")) {
                                                            mimeType = "font/ttf";
                                                        } else {
                                                            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(lowerPath));
                                                            if (mimeType == null) {
                                                                mimeType = "application/octet-stream";
                                                            }
                                                        }
                                                    } else {
                                                        mimeType = "image/jpeg";
                                                    }
                                                } else {
                                                    mimeType = "application/json";
                                                }
                                            } else {
                                                mimeType = "text/css";
                                            }
                                        } else {
                                            mimeType = "application/javascript";
                                        }
                                    } else {
                                        mimeType = "text/html";
                                    }
                                    String charset = null;
                                    // Only textual types get a UTF-8 charset; images other than
                                    // SVG, and fonts, pass null.
                                    if (mimeType.startsWith("text/") || mimeType.equals("application/javascript") || mimeType.equals("application/json") || mimeType.equals("image/svg+xml")) {
                                        charset = "UTF-8";
                                    }
                                    // index.html is sent with no-cache, and other assets are
                                    // cached for 31536000 seconds (365 days) and marked immutable;
                                    // this test uses the path before lowercasing, so INDEX.HTML
                                    // gets the long cache.
                                    Pair[] corsHeaders = {
                                        new Pair("Access-Control-Allow-Origin", "https://portal.example"),
                                        new Pair("Cache-Control", path.endsWith("index.html") ? "no-cache" : "public, max-age=31536000, immutable")
                                    };
                                    Map headers = MapsKt.mapOf(corsHeaders);
                                    // The open asset stream becomes the response body with status
                                    // 200 OK.
                                    foundResponse = new WebResourceResponse(mimeType, charset, 200, "OK", headers, stream);
                                    break;
                                }
                            }
                            // If no candidate opened for this route, the loop moves on to the next
                            // route.
                            if (foundResponse == null) {
                                continue;
                            } else {
                                return foundResponse;
                            }
                        }
                    }
                }
                return response;
            }
            default:
                // Other modes do no interception.
                return super.shouldInterceptRequest(view, request);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri;
        switch (this.mode) {
            case 0: {
                // Returning false lets the WebView load the URL itself; true means the navigation
                // was handled here or dropped.
                uri = null;
                if (request != null) {
                    uri = request.getUrl();
                }
                if (uri == null) {
                    return false;
                }
                Context context = this.context;
                // Scheme and host are lowercased with a fixed locale and default to empty, so TEL:
                // and tel: are treated alike, and a URI with no host cannot match the portal.
                String scheme = uri.getScheme();
                String lowerScheme;
                if (scheme != null) {
                    lowerScheme = scheme.toLowerCase(Locale.ROOT);
                    NullChecks.checkNotNullExpressionValue(lowerScheme, "toLowerCase(...)");
                } else {
                    lowerScheme = null;
                }
                if (lowerScheme == null) {
                    lowerScheme = "";
                }
                String host = uri.getHost();
                String lowerAuth;
                if (host != null) {
                    lowerAuth = host.toLowerCase(Locale.ROOT);
                    NullChecks.checkNotNullExpressionValue(lowerAuth, "toLowerCase(...)");
                } else {
                    lowerAuth = null;
                }
                if (lowerAuth == null) {
                    lowerAuth = "";
                }
                // Dial links open the dialer with the number filled in; if no activity handles it,
                // the error is caught and the link is still consumed.
                if (lowerScheme.equals("tel")) {
                    try {
                        context.startActivity(new Intent("android.intent.action.DIAL", uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Throwable error) {
                        ResultKt.createFailure(error);
                    }
                    return true;
                }
                // The switch on hashCode only narrows the choice; the equals check in each case
                // confirms the scheme, so a colliding scheme falls through to the later checks.
                int hash = lowerScheme.hashCode();
                String path;
                switch (hash) {
                    case -1081572750:
                        if (lowerScheme.equals("mailto")) {
                            WebViewHost.openExternalUri(context, uri);
                            return true;
                        }
                        break;
                    case 114009:
                        if (lowerScheme.equals("sms")) {
                            WebViewHost.openExternalUri(context, uri);
                            return true;
                        }
                        break;
                    case 1934780818:
                        if (lowerScheme.equals("whatsapp")) {
                            WebViewHost.openExternalUri(context, uri);
                            return true;
                        }
                        break;
                }
                // Any other non-web scheme is swallowed
                if (!lowerScheme.equals("http") && !lowerScheme.equals("https")) {
                    return true;
                }
                // The encoded path is lowercased, so /Download/ and .APK also count as downloads.
                path = uri.getEncodedPath();
                if (path == null) {
                    path = "";
                } else {
                    path = path.toLowerCase(Locale.ROOT);
                    NullChecks.checkNotNullExpressionValue(path, "toLowerCase(...)");
                }
                if (lowerAuth.equals("portal.example")) {
                    // Download pages and APK files on the portal open outside the WebView; other
                    // portal pages load inline by returning false.
                    if (path.equals("/download")
                            || StringMatchKt.startsWith(path, "/download/")
                            || path.endsWith(".apk")) {
                        WebViewHost.openExternalUri(context, uri);
                        return true;
                    }
                    return false;
                } else {
                    WebViewHost.openExternalUri(context, uri);
                    return true;
                }
            }
            default: {
                // A null request or URL becomes the empty string, which matches none of the checks
                // below and returns false.
                String rawUrl = null;
                if (request != null) {
                    uri = request.getUrl();
                    rawUrl = uri != null ? uri.toString() : null;
                }
                if (rawUrl == null) {
                    rawUrl = "";
                }
                if (!StringSearchKt.contains(rawUrl, "portal.example")
                        && !StringSearchKt.contains(rawUrl, "games.example")
                        && !StringMatchKt.startsWith(rawUrl, "portalapp://")) {
                    if (StringMatchKt.startsWith(rawUrl, "tel:")) {
                        Context context = this.context;
                        try {
                            // Unlike mode 0, this dial intent carries no new-task flag.
                            context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(rawUrl)));
                        } catch (Throwable error) {
                            ResultKt.createFailure(error);
                        }
                        return true;
                    }
                    return false;
                } else {
                    // The payload callback is invoked and the navigation is blocked.
                    Function0 callback = (Function0) this.payload;
                    callback.invoke();
                    return true;
                }
            }
        }
    }
}
