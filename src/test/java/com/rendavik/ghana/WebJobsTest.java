/*
 * Drives the main activity's WebView under Robolectric through its shadows. The installed
 * WebViewClient and WebChromeClient are called directly with hand-built requests, while the
 * JavaScript bridge, the view model's event channel and new intents are driven from outside.
 * Results are read back from several places: the started-intent queue, the WebView shadow's last
 * loaded URL and last evaluated script, shared preferences and the view model's UI state. The
 * helpers launch, webView, bridge, app, idle, await, signIn and controller are inherited from
 * AppTestSupport, and idle() is called before any check that reads results of queued work.
 */
package com.rendavik.ghana;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.checkout2.CheckoutViewModel;
import app.checkout2.EbaUiState;
import app.checkout2.PaymentResult;
import app.checkout2.SyncAuth;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.CheckoutPreferences;

@RunWith(RobolectricTestRunner.class)
public class WebJobsTest extends AppTestSupport {

    /**
     * The root path and any extensionless route get the HTML index with no-cache. A bundled asset
     * gets its own type and long immutable caching. An unbundled file or another host gives null,
     * so the WebView fetches it itself.
     */
    @Test
    public void portalAssetsAreServedFromTheApp() throws Exception {
        WebView webView = webView(launch(null));
        WebViewClient client = shadowOf(webView).getWebViewClient();
        WebResourceResponse index = client.shouldInterceptRequest(webView, request("https://portal.example/"));
        assertEquals("text/html", index.getMimeType());
        assertEquals("UTF-8", index.getEncoding());
        assertEquals("no-cache", index.getResponseHeaders().get("Cache-Control"));
        assertTrue(body(index).contains("<title>Portal</title>"));
        // The query string does not stop the lookup: app.css?v=2 still finds the bundled
        // stylesheet.
        WebResourceResponse css = client.shouldInterceptRequest(webView, request("https://portal.example/app.css?v=2"));
        assertEquals("text/css", css.getMimeType());
        assertEquals("UTF-8", css.getEncoding());
        assertEquals("public, max-age=31536000, immutable", css.getResponseHeaders().get("Cache-Control"));
        assertEquals("body{margin:0}\n", body(css));
        // A deep route with no matching file falls back to the index page, with the same no-cache
        // header as the root.
        WebResourceResponse route = client.shouldInterceptRequest(webView, request("https://portal.example/wallet/history"));
        assertTrue(body(route).contains("<title>Portal</title>"));
        assertEquals("no-cache", route.getResponseHeaders().get("Cache-Control"));
        // An unbundled .js file does not fall back to the index as the route above did.
        assertNull(client.shouldInterceptRequest(webView, request("https://portal.example/missing.js")));
        assertNull(client.shouldInterceptRequest(webView, request("https://cdn.example/app.css")));
    }

    /**
     * Returning true means the app handled the link itself; false lets the WebView load it.
     */
    @Test
    public void linksAreRoutedInPlaceOrOutside() {
        WebView webView = webView(launch(null));
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, request("tel:0241234567")));
        // getNextStartedActivity removes the intent it returns, so each check consumes exactly
        // one, and the closing null check shows nothing else was started.
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0241234567", dial.getDataString());
        // Mail, SMS and other app schemes, the download page and its subpaths, an .APK file in
        // upper case and foreign hosts are each handed to ACTION_VIEW with the URL unchanged.
        for (String outside : new String[] {"mailto:help@portal.example", "sms:1234", "whatsapp://send?text=hi",
                "https://portal.example/download", "https://portal.example/download/latest", "https://portal.example/files/App.APK",
                "https://other.example/page"}) {
            assertTrue(outside, client.shouldOverrideUrlLoading(webView, request(outside)));
            Intent view = shadowOf(app()).getNextStartedActivity();
            assertEquals(outside, Intent.ACTION_VIEW, view.getAction());
            assertEquals(outside, view.getDataString());
        }
        // An intent: URL is swallowed: true is returned, but as the null check below shows, no
        // activity is started.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("intent://scan#Intent;end")));
        // A page on the portal's own host stays in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://portal.example/games/7")));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void popupFirstUrlOpensOutside() {
        WebView webView = webView(launch(null));
        // The Message is bound to the main looper and carries a WebViewTransport as obj, the form
        // WebView uses to ask for a popup. The client must fill the transport with a child WebView
        // and return true.
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        WebView.WebViewTransport transport = webView.new WebViewTransport();
        message.obj = transport;
        assertTrue(shadowOf(webView).getWebChromeClient().onCreateWindow(webView, false, true, message));
        WebView child = transport.getWebView();
        // The child's first navigation is not loaded in the child but sent out as ACTION_VIEW.
        assertTrue(shadowOf(child).getWebViewClient().shouldOverrideUrlLoading(child, request("https://promo.example/offer")));
        Intent view = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://promo.example/offer", view.getDataString());
    }

    @Test
    public void fileChooserAnswersThePage() {
        MainActivity activity = launch(null);
        WebView webView = webView(activity);
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        List<Object> answers = new ArrayList<>();
        // The page's callback records each answer, so the list shows both what was delivered and
        // in which order.
        ValueCallback<Uri[]> page = answers::add;
        Uri picked = Uri.parse("content://media/picked/1");
        assertTrue(chrome.onShowFileChooser(webView, page, null));
        // Peeking leaves the request queued, and this first picker intent is reused to deliver all
        // the later results.
        Intent picker = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        idle(); // the screen recomposes while the user picks
        // RESULT_OK with a data URI answers the page with a one-element array holding that URI.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[] {picked}, (Uri[]) answers.get(0));
        chrome.onShowFileChooser(webView, page, null);
        idle();
        // A cancel answers with null, so the list now holds the earlier array and then null.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList(answers.get(0), null), answers);
        chrome.onShowFileChooser(webView, page, null);
        idle();
        // Opening a second chooser while one is pending answers the pending callback with null,
        // the third entry, and the new no-op callback takes its place.
        chrome.onShowFileChooser(webView, v -> { }, null);
        assertEquals(3, answers.size());
        assertNull(answers.get(2));
    }

    @Test
    public void backAsksThePageFirst() {
        MainActivity activity = launch(null);
        WebView webView = webView(activity);
        // Two history entries give the WebView exactly one step to go back.
        shadowOf(webView).pushEntryToHistory("https://portal.example/");
        shadowOf(webView).pushEntryToHistory("https://portal.example/games");
        // Back is first offered to the page by evaluating a script that calls its handler. Only
        // the page's answer decides between going back in WebView history and leaving the app.
        activity.onBackPressed();
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("__ebaHandleAndroidBack"));
        ValueCallback<String> page = shadowOf(webView).getLastEvaluatedJavascriptCallback();
        // The string true means the page handled back itself, so goBack is not called.
        page.onReceiveValue("true");
        assertEquals(0, shadowOf(webView).getGoBackInvocations());
        // With false and history left, goBack is called once and the task stays in the foreground.
        page.onReceiveValue("false");
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        // On the second press the page again answers false. goBack stays at one because no earlier
        // history step is left, and the task is moved to the back instead.
        activity.onBackPressed();
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("false");
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void bridgeCallsReachTheSystemAndTheSession() {
        MainActivity activity = launch(null);
        bridge(activity).copyToClipboard("INVITE42");
        // The padded code is trimmed before dialing. Uri.encode keeps * but writes # as %23, so
        // the dial data is tel:*170%23.
        bridge(activity).dialUssdOrPhone(" *170# ");
        idle();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("INVITE42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + Uri.encode("*170#"), dial.getDataString());
        // The text is trimmed and joined to the URL by a newline, inside an ACTION_CHOOSER whose
        // title is the first argument.
        bridge(activity).shareText("Invite", " Join me ", "https://portal.example/r/42");
        // Blank text with no URL starts nothing, as the null check after the chooser proves.
        bridge(activity).shareText("Invite", " ", null);
        // The token is trimmed, and the local number 0241234567 is stored as +233241234567 both in
        // preferences and in the UI state.
        bridge(activity).syncSession(" tok-1 ", "0241234567");
        idle();
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Invite", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Join me\nhttps://portal.example/r/42", share.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(shadowOf(app()).getNextStartedActivity());
        CheckoutPreferences prefs = new CheckoutPreferences(app());
        assertEquals("tok-1", prefs.getToken());
        assertEquals("+233241234567", prefs.getPhone());
        assertEquals("+233241234567", state(activity).savedPhone);
        // Empty values clear the token but leave the saved phone as it was.
        bridge(activity).syncSession("", "");
        idle();
        assertNull(prefs.getToken());
        assertEquals("+233241234567", prefs.getPhone());
    }

    @Test
    public void signedInShortPaymentStartsTheCheckout() throws Exception {
        MainActivity activity = launch(null);
        EbaUiState before = state(activity);
        // A payload without campaignId leaves the UI state equal to the snapshot taken before.
        bridge(activity).startShortPaymentFlow("{\"title\":\"No campaign\",\"isLoggedIn\":true}");
        idle();
        assertEquals(before, state(activity));
        String token = signIn("0241234567");
        // Campaign 7 with 2 shares opens a session of 10.0, and the payload's token ends up in
        // preferences.
        bridge(activity).startShortPaymentFlow("{\"campaignId\":7,\"shareCount\":2,\"isLoggedIn\":true,\"authToken\":\"" + token + "\"}");
        // The session appears asynchronously, so the test polls with await rather than relying on
        // one idle.
        await(() -> state(activity).activeHubtelSession != null);
        EbaUiState state = state(activity);
        assertNotNull(state.activeHubtelSession);
        assertEquals(10.0, state.activeHubtelSession.getAmount(), 0.001);
        assertEquals(token, new CheckoutPreferences(app()).getToken());
    }

    @Test
    public void pageLearnsTheSessionThroughItsStorage() {
        // Preferences are written before launch, so the first onPageStarted already injects them.
        new CheckoutPreferences(app()).setToken("tok-0");
        new CheckoutPreferences(app()).setPhone("+233241234567");
        MainActivity activity = launch(null);
        WebView webView = webView(activity);
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://portal.example/", null);
        String startUp = shadowOf(webView).getLastEvaluatedJavascript();
        // The phone is handed to the page as nine local digits: +233241234567 becomes 241234567.
        assertTrue(startUp.contains("var initToken = \"tok-0\";") && startUp.contains("var initPhone = \"241234567\";"));
        CheckoutViewModel vm = (CheckoutViewModel) activity.viewModelLazy.getValue();
        // A SyncAuth event writes the token and the local phone into the page's storage keys.
        vm.eventChannel.tryEmit(new SyncAuth("tok-1", "+233201112222"));
        idle();
        String sync = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(sync.contains("'luckgo_auth_token', \"tok-1\"") && sync.contains("'luckgo_guest_momo_phone', \"201112222\""));
        // A PaymentResult with null as its fifth argument evaluates no script; assertSame shows
        // the last script is still the very string from the sync.
        vm.eventChannel.tryEmit(new PaymentResult(true, Arrays.asList("007-00001"), 1, 7, null, "+233201112222", null, 64));
        idle();
        assertSame(sync, shadowOf(webView).getLastEvaluatedJavascript());
        // With a token in that position, the new token is pushed to the page.
        vm.eventChannel.tryEmit(new PaymentResult(true, Arrays.asList("007-00002"), 1, 7, "tok-2", "+233201112222", null, 64));
        idle();
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("'luckgo_auth_token', \"tok-2\""));
    }

    @Test
    public void deepLinksOpenPagesAndResumePayments() {
        // A launch URL is loaded as is.
        MainActivity activity = launch("https://portal.example/some/path?x=1");
        WebView webView = webView(activity);
        assertEquals("https://portal.example/some/path?x=1", shadowOf(webView).getLastLoadedUrl());
        // Download and APK links are not loaded into the WebView, which keeps the earlier page.
        controller.newIntent(link("https://portal.example/download"));
        controller.newIntent(link("https://portal.example/files/app.apk"));
        idle();
        assertEquals("https://portal.example/some/path?x=1", shadowOf(webView).getLastLoadedUrl());
        controller.newIntent(link("https://portal.example/games/7?tab=draws"));
        idle();
        assertEquals("https://portal.example/games/7?tab=draws", shadowOf(webView).getLastLoadedUrl());
        // A clientreference query resumes the payment status without loading anything; the launch
        // below shows the clientReference spelling works too.
        controller.newIntent(link("https://portal.example/?clientreference=ref-2"));
        idle();
        assertEquals("ref-2", state(activity).latestPaymentStatus.getClientReference());
        assertEquals("https://portal.example/games/7?tab=draws", shadowOf(webView).getLastLoadedUrl());
        MainActivity resumed = launch("https://portal.example/?clientReference=ref-1");
        assertEquals("ref-1", state(resumed).latestPaymentStatus.getClientReference());
    }

    private static EbaUiState state(MainActivity activity) {
        // Unwraps the activity's lazily created view model and reads its current UI state
        // snapshot.
        return (EbaUiState) ((CheckoutViewModel) activity.viewModelLazy.getValue()).uiState.getValue();
    }

    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    private static String body(WebResourceResponse response) throws Exception {
        // Reads the whole response stream as UTF-8, the encoding the responses declare.
        return new String(response.getData().readAllBytes(), UTF_8);
    }

    /**
     * Every handler under test gets the same request shape: a main-frame GET with a user gesture,
     * no redirect and no headers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
