/*
 * Launches MainActivity with a phone already saved in checkout preferences. The test checks that
 * the lazy holder gives the same view model on both reads, that its state has the saved phone and
 * an empty initial token, and that the web view loaded the portal address.
 */
package com.rendavik.ghana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.checkout2.CheckoutViewModel;
import app.checkout2.EbaUiState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.CheckoutPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    @Test
    public void startsWithItsViewModelAndThePortal() {
        // Saved before launch, so the view model finds the phone when it builds its first state.
        new CheckoutPreferences(app()).setPhone("+233241234567");
        MainActivity activity = launch(null);
        CheckoutViewModel vm = (CheckoutViewModel) activity.viewModelLazy.getValue();
        // Reading the lazy value twice must give the same view model instance.
        assertSame(vm, activity.viewModelLazy.getValue());
        EbaUiState state = (EbaUiState) vm.uiState.getValue();
        assertEquals("+233241234567", state.savedPhone);
        assertEquals("", state.initialAuthToken);
        WebView webView = webView(activity);
        assertNotNull(webView);
        assertEquals("https://portal.example/", shadowOf(webView).getLastLoadedUrl());
    }
}
