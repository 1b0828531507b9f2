package com.rendavik.ghana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import app.web.FileChooserChromeClient;
import app.web.PromoWebViewClient;

import com.rendavik.ghana.bridge.EbaAndroidBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest extends AppTestSupport {
    static final String GUEST_PAYLOAD = "{\"campaignId\":7,\"title\":\"Official Draw\",\"pricePerShare\":5.0,\"shareCount\":2,\"isLoggedIn\":false}";

    @Test
    public void portalWebViewHasBridgeAndClients() {
        MainActivity activity = launch(null);
        WebView webView = webView(activity);
        assertEquals("https://portal.example/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getJavascriptInterface("EbaAndroidBridge") instanceof EbaAndroidBridge);
        assertTrue(shadowOf(webView).getWebViewClient() instanceof PromoWebViewClient);
        assertTrue(shadowOf(webView).getWebChromeClient() instanceof FileChooserChromeClient);
    }

    @Test
    public void shortPaymentWithoutLoginShowsThePhoneSheet() {
        MainActivity activity = launch(null);
        bridge(activity).startShortPaymentFlow(GUEST_PAYLOAD);
        idle();
        System.out.println(dump(activity.getWindow().getDecorView(), ""));
        assertNotNull(text(activity, "GHS 10.00"));
    }

    static String dump(android.view.View v, String indent) {
        StringBuilder sb = new StringBuilder(indent + v.getClass().getSimpleName());
        if (v instanceof TextView) sb.append(" '").append(((TextView) v).getText()).append("' hint=").append(((TextView) v).getHint());
        sb.append(v.isEnabled() ? "" : " [disabled]").append(v.isClickable() ? " [click]" : "").append("\n");
        if (v instanceof android.view.ViewGroup && !(v instanceof WebView)) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(dump(g.getChildAt(i), indent + "  "));
        }
        return sb.toString();
    }
}
