/*
 * Base class for the app's Robolectric tests. Before each test it starts a local backend stub,
 * points the API client at it, and stops the stub afterwards. Subclasses launch MainActivity, with
 * or without a view deep link, and sign in over plain HTTP against the stub. They then alternate
 * real sleeps with main-looper idling so that replies from other threads get delivered. The search
 * helpers walk the decor view tree to find text, clickable views, the web view and its JavaScript
 * bridge.
 */
package com.rendavik.ghana;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.rendavik.ghana.bridge.EbaAndroidBridge;

import com.google.gson.JsonParser;
import com.rendavik.ghana.data.api.ApiClient;
import com.rendavik.ghana.stub.BackendStub;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the backend stand-in and the activity the way the host does, and reads the screen. */
public abstract class AppTestSupport {
    protected BackendStub backend;
    protected ActivityController<MainActivity> controller;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub().start();
        // The base URL is set before any test launches the activity, so every app call made after
        // launch goes to the stub.
        ApiClient.INSTANCE.setBaseUrl(backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Signs in at the stand-in as the page would have done, returning the token. */
    protected String signIn(String phone) throws Exception {
        post("auth/otp/request", "{\"phone\":\"" + phone + "\"}");
        // The code is read back from the stub with lastOtp, so verification always uses the code
        // issued last for that phone.
        String reply = post("auth/otp/verify", "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.lastOtp(phone) + "\"}");
        // The token sits at data.token in the verify reply; a reply without that path throws here
        // and fails the test.
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    private String post(String path, String json) throws Exception {
        // setDoOutput makes this a request with a body. getInputStream throws an IOException on an
        // error status, so a refused sign-in fails the test.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected MainActivity launch(String deepLink) {
        Intent intent = new Intent(app(), MainActivity.class);
        if (deepLink != null) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(deepLink));
        }
        // setup() takes the activity through create, start, resume and visible, so it is on screen
        // before the idle loop runs.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /** Runs the main looper until nothing is due, giving network replies a moment to arrive. */
    protected static void idle() {
        // Twenty rounds of idle plus a 15 ms sleep give about 300 ms of wall time for replies from
        // other threads to be posted; the final idle runs whatever arrived during the last sleep.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles at least once (state writes recompose), then until the condition holds (network replies arrive on other threads), failing if it never does. */
    protected static void await(BooleanSupplier condition) {
        idle();
        // Up to 30 more rounds of about 300 ms each, so a condition that stays false fails the
        // assert after roughly 9 seconds.
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static void idleFor(long millis) {
        // idleFor moves the looper's clock forward so delayed messages such as timers and polls
        // fire; idle then lets any network replies they started arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idle();
    }

    protected static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    /**
     * The walk is depth-first and visits each parent before its children, so results come out in
     * layout order. A WebView's children are never searched.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, out);
            }
        }
    }

    protected static EbaAndroidBridge bridge(MainActivity activity) {
        // Reads the object registered on the first web view under that interface name; if no web
        // view is found, the call fails.
        return (EbaAndroidBridge) shadowOf(webView(activity)).getJavascriptInterface("EbaAndroidBridge");
    }

    /** The first text view whose text contains the given text, or null. */
    protected static TextView text(MainActivity activity, String contains) {
        for (TextView view : find(activity.getWindow().getDecorView(), TextView.class)) {
            if (view.getText().toString().contains(contains)) {
                return view;
            }
        }
        return null;
    }

    /** The clickable view (a button, a link, a row) holding the text. */
    protected static View button(MainActivity activity, String contains) {
        View view = text(activity, contains);
        // Climbs from the matching text to its nearest clickable ancestor; the result is null if
        // no text matches or no ancestor is clickable.
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    protected static WebView webView(MainActivity activity) {
        List<WebView> views = find(activity.getWindow().getDecorView(), WebView.class);
        // The first match in tree order, i.e. the outermost web view; tests that need a later one
        // use their own list.
        return views.isEmpty() ? null : views.get(0);
    }
}
