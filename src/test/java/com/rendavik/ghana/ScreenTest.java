/*
 * Checks how the portal web view is wired and the guest phone sheet that the bridge opens. This
 * covers the sheet's title, total and provider chips, how phone input is normalized, when the
 * Continue button is enabled, and switching to SMS wallet sign-in and back. Each test launches
 * MainActivity, calls the bridge as the page would, idles, and reads views found by their text.
 */
package com.rendavik.ghana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.theme.AppColors;
import app.web.FileChooserChromeClient;
import app.web.PromoWebViewClient;

import com.rendavik.ghana.bridge.EbaAndroidBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest extends AppTestSupport {
    /**
     * Two shares at 5.0 give the 10.00 total that the sheet shows.
     */
    static final String GUEST_PAYLOAD = "{\"campaignId\":7,\"title\":\"Official Draw\",\"pricePerShare\":5.0,\"shareCount\":2,\"isLoggedIn\":false}";

    @Test
    public void portalWebViewHasBridgeAndClients() {
        MainActivity activity = launch(null);
        WebView webView = webView(activity);
        // The portal page, its JavaScript bridge, its page client and its chrome client must all
        // be on the first web view.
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
        assertNotNull(text(activity, "1-Step Mobile Money Checkout"));
        assertNotNull(text(activity, "GHS 10.00"));
        // Each of the three provider chips must be on the sheet.
        for (String chip : new String[]{"MTN MoMo", "Telecel Cash", "AT Money"}) {
            assertNotNull(chip, text(activity, chip));
        }

        EditText phone = find(activity.getWindow().getDecorView(), EditText.class).get(0);
        // A leading zero is dropped, so ten typed characters become nine digits and the counter
        // reads 9/9.
        phone.setText("0241234567");
        idle();
        assertEquals("241234567", phone.getText().toString());
        assertNotNull(text(activity, "9/9"));
        // The first chip is selected by default and the third is muted. Shifting right by 32 keeps
        // the upper half of each long color value, which is compared with the TextView's int
        // color.
        assertEquals((int) (AppColors.SelectedLabel >>> 32), text(activity, "MTN MoMo").getCurrentTextColor());
        assertEquals((int) (AppColors.MutedText >>> 32), text(activity, "AT Money").getCurrentTextColor());
    }

    @Test
    public void continueNeedsNineDigitsAndTheAgeBox() {
        MainActivity activity = launch(null);
        bridge(activity).startShortPaymentFlow(GUEST_PAYLOAD);
        idle();
        EditText phone = find(activity.getWindow().getDecorView(), EditText.class).get(0);
        CheckBox age = find(activity.getWindow().getDecorView(), CheckBox.class).get(0);
        // With eight digits, Continue stays disabled whatever the age box shows.
        phone.setText("24123456");
        idle();
        assertFalse(button(activity, "Continue to").isEnabled());
        phone.setText("241234567");
        idle();
        // With nine digits, Continue is enabled exactly when the age box is ticked; two taps on
        // the box check both states.
        assertEquals(age.isChecked(), button(activity, "Continue to").isEnabled());
        button(activity, "I confirm I am 18").performClick();
        idle();
        assertEquals(age.isChecked(), button(activity, "Continue to").isEnabled());
        button(activity, "I confirm I am 18").performClick();
        idle();
        assertEquals(age.isChecked(), button(activity, "Continue to").isEnabled());
    }

    @Test
    public void walletLinkSwitchesToSmsSignInAndBack() {
        MainActivity activity = launch(null);
        bridge(activity).startShortPaymentFlow(GUEST_PAYLOAD);
        idle();
        // The wallet link replaces the Continue button with Send SMS Code, and the return link
        // brings it back with the same total.
        button(activity, "Have a wallet account? Sign in instead").performClick();
        idle();
        assertNotNull(text(activity, "Sign In with Wallet Account"));
        assertNotNull(button(activity, "Send SMS Code"));
        assertNull(text(activity, "Continue to"));
        button(activity, "Use 1-Step MoMo Checkout instead").performClick();
        idle();
        assertNotNull(text(activity, "Continue to MTN MoMo (GHS 10.00)"));
        assertNull(text(activity, "Send SMS Code"));
    }
}
