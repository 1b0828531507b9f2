/*
 * Runs the checkout against the backend stub through the real MainActivity. A bridge call or a
 * sheet button starts each flow. Tests then check the views on screen, the view model's state and
 * polling job, the pending-payment keys in shared preferences, and the requests the stub recorded.
 * beforeReply runs a step while holding the stub's monitor, which lets a test check in-flight
 * state, such as a disabled button, before the reply is delivered. The helpers find fields and tap
 * targets by text prefix and idle after each input.
 */
package com.rendavik.ghana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.checkout2.CheckoutViewModel;
import app.checkout2.EbaUiState;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Mobile Money checkout flows, from the page's call or the sheet's buttons to their result on screen. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutFlowTest extends AppTestSupport {
    static final String PHONE = "+233241234567";
    /**
     * Guest payload: two shares at 5.0 give the 10.00 total shown on the Continue button, and the
     * share count 2 that is stored for a pending payment.
     */
    static final String GUEST = "{\"campaignId\":7,\"title\":\"Official Draw\",\"pricePerShare\":5.0,\"shareCount\":2,\"isLoggedIn\":false}";
    /**
     * Signed-in payload; the tests using it sign in first, and this flow goes through a preparing
     * message instead of the phone sheet.
     */
    static final String SIGNED_IN = "{\"campaignId\":12,\"title\":\"Mega Draw\",\"pricePerShare\":10.0,\"shareCount\":1,\"isLoggedIn\":true}";
    /**
     * A 409 body with a %s slot; each test fills in the message it expects the screen to show or,
     * for the status check, not to show.
     */
    static final String REFUSED = "{\"code\":409,\"message\":\"%s\"}";

    // ---- signed-in checkout ----

    @Test
    public void signedInCheckoutPreparesThenOpensTheHubtelSheetAndPolls() throws Exception {
        MainActivity activity = launch(null);
        // The token comes from a real sign-in at the stub, so the app's later calls carry a token
        // the stub issued.
        bridge(activity).syncSession(signIn(PHONE), PHONE);
        idle();
        // While the stub holds its reply, the preparing message must already be on screen; once
        // the reply arrives the payment sheet replaces it.
        beforeReply(() -> bridge(activity).startShortPaymentFlow(SIGNED_IN),
                () -> text(activity, "Preparing your secure Hubtel checkout") != null);
        await(() -> text(activity, "Mobile Money Payment") != null);
        assertNull(text(activity, "Preparing your secure Hubtel checkout"));
        assertEquals(1, find(activity.getWindow().getDecorView(), ProgressBar.class).size());
        // The second web view in layout order is the sheet's checkout page. Its URL must equal the
        // session's direct URL, under the stub's checkout path and ending with direct=1.
        String page = shadowOf(webViews(activity).get(1)).getLastLoadedUrl();
        assertEquals(state(activity).activeHubtelSession.getCheckoutDirectUrl(), page);
        assertTrue(page, page.startsWith(backend.baseUrl() + "checkout/") && page.endsWith("?direct=1"));
        assertNotNull(text(activity, "MTN: Dial *170#"));
        assertNotNull(text(activity, "Check Now"));
        tap(activity, "Dial *170#");
        // The dial hint starts a dial activity; in the expected data string the hash appears
        // percent-encoded as %23.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:*170%23", dial.getDataString());
        assertTrue(viewModel(activity).pollingJob.isActive());
        // The pending client reference is saved with the guest flag false, because this session
        // belongs to a signed-in user.
        assertEquals(state(activity).activeHubtelSession.getClientReference(), prefs(activity).getString("luckgo_pending_client_ref", null));
        assertFalse(prefs(activity).getBoolean("luckgo_pending_is_guest", true));
    }

    // ---- guest 1-step checkout ----

    @Test
    public void guestContinueBuysForThatPhoneAndOpensTheStatusSheet() {
        MainActivity activity = launch(null);
        // The helper types nine digits and taps Continue, after which the phone sheet must be gone
        // and the status sheet open.
        CheckoutViewModel vm = openGuestStatusSheet(activity);
        assertNull(text(activity, "1-Step Mobile Money Checkout"));
        EbaUiState state = state(activity);
        assertTrue(state.activeHubtelSession.isGuestDirect());
        // The session and the saved phone hold the full number, with the country prefix added to
        // the nine typed digits.
        assertEquals(PHONE, state.activeHubtelSession.getPhone());
        assertEquals(PHONE, state.savedPhone);
        SharedPreferences prefs = prefs(activity);
        // Reference, status key, guest flag and the payload's share count 2 are all persisted; the
        // resume test relies on the stored reference.
        assertEquals(state.activeHubtelSession.getClientReference(), prefs.getString("luckgo_pending_client_ref", null));
        assertEquals(state.activeHubtelSession.getStatusKey(), prefs.getString("luckgo_pending_status_key", null));
        assertTrue(prefs.getBoolean("luckgo_pending_is_guest", false));
        assertEquals(2, prefs.getInt("luckgo_pending_share_count", 0));
        assertTrue(vm.pollingJob.isActive());
    }

    // ---- wallet sign-in by SMS code ----

    @Test
    public void walletSignInPaysFromACoveringBalance() {
        MainActivity activity = launch(null);
        bridge(activity).startShortPaymentFlow(GUEST);
        idle();
        // Field 0 is the phone field, and these nine digits omit the leading zero.
        type(activity, 0, "241234567");
        tap(activity, "Have a wallet account? Sign in instead");
        // Wallet sign-in shows one field until a code is sent; then the code field appears as
        // field 1.
        assertEquals(1, fields(activity).size());
        tap(activity, "Send SMS Code");
        await(() -> fields(activity).size() == 2);
        String first = backend.lastOtp(PHONE);
        tap(activity, "Resend");
        // Resend must issue a new code at the stub, so the test waits until lastOtp differs from
        // the first code.
        await(() -> !first.equals(backend.lastOtp(PHONE)));
        // A balance of 10.0 covers the 10.00 total, so verifying pays from the wallet and no
        // payment sheet opens.
        backend.setBalance(PHONE, 10.0);
        type(activity, 1, backend.lastOtp(PHONE));
        tap(activity, "Verify & Continue");
        await(() -> text(activity, "Participation Confirmed!") != null);
        // One number per share, since the payload asks for two.
        assertNotNull(text(activity, "007-00001"));
        assertNotNull(text(activity, "007-00002"));
        assertNull(text(activity, "Sign In with Wallet Account"));
        assertNull(text(activity, "Mobile Money Payment"));
        String token = prefs(activity).getString("luckgo_auth_token", null);
        assertNotNull(token);
        assertEquals(PHONE, prefs(activity).getString("luckgo_phone", null));
        // The session goes back to the page in evaluated JavaScript that carries both the stored
        // token and the typed digits.
        String script = shadowOf(webView(activity)).getLastEvaluatedJavascript();
        assertTrue(script, script.contains(token) && script.contains("241234567"));
    }

    @Test
    public void walletSignInKeepsTheSheetOnAWrongCodeAndWithoutBalanceOpensHubtel() {
        MainActivity activity = launch(null);
        bridge(activity).startShortPaymentFlow(GUEST);
        idle();
        type(activity, 0, "241234567");
        tap(activity, "Have a wallet account? Sign in instead");
        tap(activity, "Send SMS Code");
        await(() -> fields(activity).size() == 2);
        String code = backend.lastOtp(PHONE);
        // Builds a wrong code by changing only the first digit: a leading 1 becomes 2 and any
        // other digit becomes 1, so 4821 would become 1821.
        type(activity, 1, code.charAt(0) == '1' ? "2" + code.substring(1) : "1" + code.substring(1));
        tap(activity, "Verify & Continue");
        await(() -> text(activity, "Invalid verification code") != null);
        // Moving the looper clock 4 s clears the error, while the sign-in sheet stays and Verify
        // remains enabled for a retry.
        idleFor(4000);
        assertNull(text(activity, "Invalid verification code"));
        assertNotNull(text(activity, "Sign In with Wallet Account"));
        assertTrue(tapTarget(activity, "Verify & Continue").isEnabled());
        assertNull(prefs(activity).getString("luckgo_auth_token", null));
        // With the right code and no balance set, the flow opens the payment sheet as a signed-in
        // session, not a guest one, and starts polling.
        type(activity, 1, code);
        tap(activity, "Verify & Continue");
        await(() -> text(activity, "Mobile Money Payment") != null);
        assertNull(text(activity, "Sign In with Wallet Account"));
        assertNull(text(activity, "Participation Confirmed!"));
        assertFalse(state(activity).activeHubtelSession.isGuestDirect());
        assertTrue(viewModel(activity).pollingJob.isActive());
    }

    // ---- phone lead ----

    @Test
    public void aCompletePhoneIsReportedOnceAsTypedAndOnClosing() {
        MainActivity activity = launch(null);
        bridge(activity).startShortPaymentFlow(GUEST);
        idle();
        // Five digits are not a complete phone, so no lead is sent.
        type(activity, 0, "24123");
        assertEquals(0, backend.leads().size());
        type(activity, 0, "241234567");
        // Nine digits send one lead carrying the ten-digit number with a leading zero, the
        // payload's campaign id, and the trigger "input".
        await(() -> backend.leads().size() == 1);
        JsonObject lead = backend.leads().get(0);
        assertEquals("0241234567", lead.get("phone").getAsString());
        assertEquals(7, lead.get("campaignId").getAsInt());
        assertEquals("input", lead.get("trigger").getAsString());
        // Closing the sheet with a complete number sends a second lead, with the trigger "close".
        tap(activity, "Close");
        await(() -> backend.leads().size() == 2);
        assertEquals("close", backend.leads().get(1).get("trigger").getAsString());
        assertNull(text(activity, "1-Step Mobile Money Checkout"));

        bridge(activity).startShortPaymentFlow(GUEST);
        idle();
        // On a second opening, four digits are incomplete, so closing sends nothing and the count
        // stays at 2.
        type(activity, 0, "2412");
        tap(activity, "Close");
        assertNull(text(activity, "1-Step Mobile Money Checkout"));
        assertEquals(2, backend.leads().size());
    }

    @Test
    public void closingThePhoneSheetDoesNothingWhileARequestRuns() {
        MainActivity activity = openPhoneSheetWithNineDigits();
        // Within one held reply, Continue starts the purchase, an idle renders the busy state, and
        // Close is tapped. The busy button must be disabled and the sheet still open.
        beforeReply(() -> {
            tapTarget(activity, "Continue to MTN MoMo").performClick();
            shadowOf(Looper.getMainLooper()).idle();
            tapTarget(activity, "Close").performClick();
        }, () -> !tapTarget(activity, "Connecting to ").isEnabled() && text(activity, "1-Step Mobile Money Checkout") != null);
        // After release the reply opens the payment sheet, and the Close tap sent no lead, so only
        // the typing lead exists.
        await(() -> text(activity, "Mobile Money Payment") != null);
        assertEquals(1, backend.leads().size());
    }

    @Test
    public void backClosesTheOpenSheetBeforeAskingThePage() {
        MainActivity activity = openPhoneSheetWithNineDigits();
        // The first web view is the portal page; no script has been evaluated on it yet.
        android.webkit.WebView page = webViews(activity).get(0);
        // The first back press closes the sheet, which sends a close lead, and evaluates nothing
        // on the page.
        activity.onBackPressed();
        await(() -> backend.leads().size() == 2);
        assertEquals("close", backend.leads().get(1).get("trigger").getAsString());
        assertNull(text(activity, "1-Step Mobile Money Checkout"));
        assertNull(shadowOf(page).getLastEvaluatedJavascript());
        activity.onBackPressed();
        // With no sheet open, back is passed to the page as a script that calls the page's back
        // handler.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("__ebaHandleAndroidBack"));
    }

    // ---- payment status ----

    @Test
    public void statusIsPolledQuietlyCheckedOnDemandAndEndsWithTheLuckyNumbers() {
        MainActivity activity = launch(null);
        CheckoutViewModel vm = openGuestStatusSheet(activity);
        String reference = vm.preferences.prefs.getString("luckgo_pending_client_ref", null);
        // Background polls over 3 s of looper time show no waiting message, so polling runs
        // quietly.
        idleFor(3000);
        assertNull(text(activity, "Waiting for Mobile Money PIN approval"));
        assertTrue(tapTarget(activity, "Check Now").isEnabled());
        // Check Now is disabled while its request is held; the pending reply shows the waiting
        // message and enables the button again.
        beforeReply(() -> tapTarget(activity, "Check Now").performClick(), () -> !tapTarget(activity, "Check Now").isEnabled());
        await(() -> text(activity, "Waiting for Mobile Money PIN approval...") != null);
        assertTrue(tapTarget(activity, "Check Now").isEnabled());

        // markPaid returns the numbers the stub assigned. The next poll sees the paid status,
        // cancels polling, clears the session and the stored reference, and shows every number.
        List<String> numbers = backend.markPaid(reference);
        idleFor(3000);
        await(() -> text(activity, "Participation Confirmed!") != null);
        assertTrue(vm.pollingJob.isCancelled());
        assertNull(state(activity).activeHubtelSession);
        assertNull(text(activity, "Mobile Money Payment"));
        assertNull(vm.preferences.prefs.getString("luckgo_pending_client_ref", null));
        for (String number : numbers) {
            assertNotNull(number, text(activity, number));
        }
        tap(activity, "Done");
        assertNull(text(activity, "Participation Confirmed!"));
    }

    // ---- resume ----

    @Test
    public void aPendingPaymentClosedForLaterIsPolledByTheNextViewModelCheckedQuietlyOnResumeAndShownByADeepLink() {
        MainActivity first = launch(null);
        String reference = openGuestStatusSheet(first).preferences.prefs.getString("luckgo_pending_client_ref", null);
        // Closing the status sheet keeps the stored reference, so the payment is still pending
        // when the first activity is destroyed.
        tap(first, "Close");
        assertNull(text(first, "Mobile Money Payment"));
        assertEquals(reference, prefs(first).getString("luckgo_pending_client_ref", null));
        controller.pause().stop().destroy();

        // A fresh launch reads the stored reference, fetches its status without showing the
        // waiting message, and starts polling.
        MainActivity activity = launch(null);
        await(() -> state(activity).latestPaymentStatus != null);
        assertEquals(reference, state(activity).latestPaymentStatus.getClientReference());
        assertTrue(viewModel(activity).pollingJob.isActive());
        assertNull(text(activity, "Waiting for Mobile Money PIN approval"));
        // A paid deep link carrying the reference opens the status sheet with the waiting message.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("portalapp://paid?clientReference=" + reference)));
        await(() -> text(activity, "Waiting for Mobile Money PIN approval...") != null);

        List<String> numbers = backend.markPaid(reference);
        // Pausing and resuming triggers a status check, and during the held reply isSubmitting
        // must stay false; the reply then confirms the purchase and clears the reference.
        beforeReply(() -> controller.pause().resume(), () -> !state(activity).isSubmitting);
        await(() -> text(activity, "Participation Confirmed!") != null);
        assertNotNull(text(activity, numbers.get(0)));
        assertNull(prefs(activity).getString("luckgo_pending_client_ref", null));
    }

    // ---- failures ----

    @Test
    public void refusedRequestsShowTheServersMessageAndAFailedPollChangesNothing() {
        MainActivity activity = launch(null);
        bridge(activity).startShortPaymentFlow(GUEST);
        idle();
        type(activity, 0, "241234567");
        // answerNext makes the stub's next reply at that path the 409 body. The purchase is
        // refused with the server's message, Continue is enabled again, and no session is created.
        backend.answerNext("payments/hubtel/purchase/guest-direct", String.format(REFUSED, "Campaign sold out"));
        tap(activity, "Continue to MTN MoMo (GHS 10.00)");
        await(() -> text(activity, "Campaign sold out") != null);
        assertTrue(tapTarget(activity, "Continue to MTN MoMo (GHS 10.00)").isEnabled());
        assertNull(state(activity).activeHubtelSession);

        tap(activity, "Have a wallet account? Sign in instead");
        // A refused code request keeps one field, leaves Send enabled, and issues no code at the
        // stub.
        backend.answerNext("auth/otp/request", String.format(REFUSED, "Too many code requests"));
        tap(activity, "Send SMS Code");
        await(() -> text(activity, "Too many code requests") != null);
        assertTrue(tapTarget(activity, "Send SMS Code").isEnabled());
        assertEquals(1, fields(activity).size());
        assertNull(backend.lastOtp(PHONE));

        tap(activity, "Use 1-Step MoMo Checkout instead");
        tap(activity, "Continue to MTN MoMo (GHS 10.00)");
        await(() -> text(activity, "Mobile Money Payment") != null);
        EbaUiState before = state(activity);
        // A refused status check must show no message, and the state afterwards must be equal to
        // the snapshot taken before it.
        backend.answerNext("payments/hubtel/purchase/guest-direct/status", String.format(REFUSED, "Status unavailable"));
        beforeReply(() -> tapTarget(activity, "Check Now").performClick(), () -> !tapTarget(activity, "Check Now").isEnabled());
        await(() -> tapTarget(activity, "Check Now").isEnabled());
        assertNull(text(activity, "Status unavailable"));
        assertEquals(before, state(activity));
    }

    // ---- helpers ----

    /** The page's guest call and nine digits typed, reported as the first lead. */
    private MainActivity openPhoneSheetWithNineDigits() {
        MainActivity activity = launch(null);
        // The phone sheet opens from the guest payload, and nine typed digits make a complete
        // phone that sends one lead.
        bridge(activity).startShortPaymentFlow(GUEST);
        idle();
        type(activity, 0, "241234567");
        await(() -> backend.leads().size() == 1);
        return activity;
    }

    /** The page's guest call, nine digits typed (the age box starts ticked) and Continue. */
    private CheckoutViewModel openGuestStatusSheet(MainActivity activity) {
        bridge(activity).startShortPaymentFlow(GUEST);
        idle();
        type(activity, 0, "241234567");
        tap(activity, "Continue to MTN MoMo (GHS 10.00)");
        await(() -> text(activity, "Mobile Money Payment") != null);
        return viewModel(activity);
    }

    private static CheckoutViewModel viewModel(MainActivity activity) {
        // The test reads the view model from the activity's lazy holder; MainActivityTest checks
        // that every read returns the same instance.
        return (CheckoutViewModel) activity.viewModelLazy.getValue();
    }

    private static EbaUiState state(MainActivity activity) {
        // Each call reads the current value of uiState, so snapshots taken earlier stay unchanged.
        return (EbaUiState) viewModel(activity).uiState.getValue();
    }

    private static SharedPreferences prefs(MainActivity activity) {
        return viewModel(activity).preferences.prefs;
    }

    private static List<EditText> fields(MainActivity activity) {
        return find(activity.getWindow().getDecorView(), EditText.class);
    }

    private static List<android.webkit.WebView> webViews(MainActivity activity) {
        return find(activity.getWindow().getDecorView(), android.webkit.WebView.class);
    }

    private static void type(MainActivity activity, int field, String text) {
        // Replaces the field's whole text by its index in layout order, then idles so the screen
        // updates and any lead request is sent.
        fields(activity).get(field).setText(text);
        idle();
    }

    /** The clickable view holding the label, as text or as an icon's description. */
    private static View tapTarget(MainActivity activity, String label) {
        View view = null;
        for (View candidate : find(activity.getWindow().getDecorView(), View.class)) {
            // TextViews match on their text and other views on their content description, both by
            // prefix; the first match in layout order wins.
            CharSequence shown = candidate instanceof TextView ? ((TextView) candidate).getText() : candidate.getContentDescription();
            if (shown != null && shown.toString().startsWith(label)) {
                view = candidate;
                break;
            }
        }
        // Climbs to the nearest clickable ancestor and fails, with the label as the message, if
        // there is none.
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        assertNotNull(label, view);
        return view;
    }

    private static void tap(MainActivity activity, String label) {
        tapTarget(activity, label).performClick();
        idle();
    }

    /** Idles the main looper until the condition holds (network replies arrive on other threads). */
    /** Runs the step and the main looper while the stand-in (one request at a time) holds its replies back. */
    private void beforeReply(Runnable step, BooleanSupplier whileWaiting) {
        // The stub's monitor is held while the step runs and the looper idles, so the condition is
        // checked before the reply is delivered; the reply can go out only after this block exits.
        synchronized (backend) {
            step.run();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(whileWaiting.getAsBoolean());
        }
    }
}
