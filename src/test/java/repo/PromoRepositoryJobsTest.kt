/*
 * Runs each repository call against the backend stub and checks both what it returns and what it
 * leaves in CheckoutPreferences. Purchases write six pending-checkout keys, and a settled status
 * removes them. Confirmation goes to the guest status endpoint when it has a lookup key, and to
 * the signed-in one when it has only a token. Amounts seen here are 5.0 per share on campaign 7
 * and 10.0 on campaign 12.
 */
package repo

import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The repository's jobs, end to end against the backend stand-in, built as the view model builds it. */
@RunWith(RobolectricTestRunner::class)
class PromoRepositoryJobsTest : RepositoryTestBase() {
    /**
     * These are the local and E.164 forms of one number; the repository stores and returns the
     * second when given the first.
     */
    private val phone = "0241234567"
    private val e164 = "+233241234567"
    /**
     * These are the keys a purchase writes and a settled status removes; the age-confirmed key is
     * not among them.
     */
    private val pendingKeys = listOf(
        "luckgo_pending_client_ref", "luckgo_pending_checkout_id", "luckgo_pending_status_key",
        "luckgo_pending_is_guest", "luckgo_pending_campaign_id", "luckgo_pending_share_count",
    )

    /**
     * Completes a real OTP login with the code the stub last issued, which leaves the token in
     * preferences.
     */
    private fun signIn() = runBlocking {
        repository.requestOtp(phone)
        repository.verifyOtpAndLogin(phone, stub.lastOtp(phone))
    }

    /**
     * Runs a suspending call to completion and returns the message of the IllegalStateException it
     * must throw; any other outcome fails the test.
     */
    private fun failure(block: suspend () -> Unit): String? =
        assertThrows(IllegalStateException::class.java) { runBlocking { block() } }.message

    /**
     * Reads raw preference values, so types are checked too: the guest flag is a Boolean, and the
     * campaign id and share count are Ints.
     */
    private fun pending(key: String) = prefs.prefs.all[key]

    @Test
    fun otpSignInStoresTheSessionAndRefusesAWrongCode() {
        runBlocking { repository.requestOtp(phone) }
        val code = stub.lastOtp(e164)
        assertNotNull(code)

        // Chooses a six-digit code that cannot equal the issued one.
        val wrong = if (code == "000000") "111111" else "000000"
        assertEquals("Invalid verification code", failure { repository.verifyOtpAndLogin(phone, wrong) })
        assertNull(prefs.token)

        // Spaces around the code are trimmed, and the profile name is built from the last four
        // digits: User_4567.
        val (token, profile) = runBlocking { repository.verifyOtpAndLogin(phone, " $code ") }
        assertEquals(token, prefs.token)
        assertEquals(e164, prefs.phone)
        assertTrue(profile.isLoggedIn)
        assertEquals(e164, profile.phone)
        assertEquals("User_4567", profile.name)
        assertTrue(profile.ageConfirmed)
        assertEquals(0.0, profile.cashBalance, 0.0)
    }

    @Test
    fun guestPurchaseStoresThePendingCheckout() {
        val ref = UUID.randomUUID().toString()
        // The spaced number 024 123 4567 is normalized to +233241234567 and the UUID reference is
        // kept. No token is stored for a guest, and 2 shares at 5.0 cost 10.0.
        val session = runBlocking { repository.initiateGuestPurchase(7, "024 123 4567", 2, true, ref, null) }

        assertEquals(ref, session.clientReference)
        assertTrue(session.isGuestDirect)
        assertTrue(session.checkoutUrl.startsWith(stub.baseUrl()))
        assertEquals(10.0, session.amount, 0.0)
        assertEquals(7, session.campaignId)
        assertEquals(2, session.count)
        assertEquals(e164, session.phone)
        assertEquals(e164, prefs.phone)
        assertNull(prefs.token)
        assertEquals(ref, pending("luckgo_pending_client_ref"))
        assertEquals(session.checkoutId, pending("luckgo_pending_checkout_id"))
        assertEquals(session.statusKey, pending("luckgo_pending_status_key"))
        assertEquals(true, pending("luckgo_pending_is_guest"))
        assertEquals(7, pending("luckgo_pending_campaign_id"))
        assertEquals(2, pending("luckgo_pending_share_count"))
        assertEquals(true, pending("luckgo_age_confirmed"))
    }

    @Test
    fun campaignPurchaseNeedsSignInAndStoresThePendingCheckout() {
        // Signed out, the campaign purchase fails with Unauthorized before anything pending is
        // written.
        assertEquals("Unauthorized", failure { repository.initiateCampaignPurchase(12, 3, false, null, null) })
        assertNull(pending("luckgo_pending_client_ref"))

        signIn()
        val session = runBlocking { repository.initiateCampaignPurchase(12, 3, false, "order-1", null) }

        // order-1 is not UUID-shaped, so a fresh 36-character reference replaces it and is the one
        // stored.
        assertNotEquals("order-1", session.clientReference)
        assertEquals(36, session.clientReference.length)
        assertFalse(session.isGuestDirect)
        // 3 shares on campaign 12 cost 30.0.
        assertEquals(30.0, session.amount, 0.0)
        assertEquals(3, session.count)
        assertEquals(e164, session.phone)
        assertNotNull(session.statusKey)
        assertEquals(session.clientReference, pending("luckgo_pending_client_ref"))
        assertEquals(false, pending("luckgo_pending_is_guest"))
        assertEquals(12, pending("luckgo_pending_campaign_id"))
        assertEquals(3, pending("luckgo_pending_share_count"))
    }

    @Test
    fun guestPaymentStaysPendingUntilPaidThenSettlesAndClearsThePendingKeys() {
        val session = runBlocking { repository.initiateGuestPurchase(7, phone, 2, true, null, null) }
        // A guest with a lookup key asks the guest endpoint even when a (here unknown) token is stored.
        prefs.token = "stale-token"
        val ref = session.clientReference

        // Before payment the status is pending with no numbers, and the pending keys stay.
        val before = runBlocking { repository.confirmPaymentStatus(ref, session.checkoutId, true, session.statusKey) }
        assertEquals("pending", before.paymentStatus)
        assertFalse(before.settled)
        assertTrue(before.assignedNumbers.isEmpty())
        assertEquals(ref, pending("luckgo_pending_client_ref"))

        // markPaid settles the order on the stub and returns the numbers it assigned, which the
        // next status must echo.
        val numbers = stub.markPaid(ref)
        val after = runBlocking { repository.confirmPaymentStatus(ref, session.checkoutId, true, session.statusKey) }
        assertEquals("success", after.paymentStatus)
        assertTrue(after.settled)
        assertEquals(numbers, after.assignedNumbers)
        assertEquals(2, after.assignedNumbers.size)
        assertEquals(2, after.count)
        assertEquals(10.0, after.amount, 0.0)
        assertEquals(ref, after.clientReference)
        // Each of the six pending keys is gone once the status is settled.
        pendingKeys.forEach { assertNull(it, pending(it)) }
    }

    @Test
    fun signedInPaymentIsConfirmedWithTheTokenAndFallsBackWithoutOne() {
        signIn()
        val first = runBlocking { repository.initiateCampaignPurchase(7, 1, false, null, null) }
        // No lookup key: only the signed-in confirm endpoint can answer.
        val pendingResult = runBlocking { repository.confirmPaymentStatus(first.clientReference, first.checkoutId, false, null) }
        assertFalse(pendingResult.settled)
        stub.markPaid(first.clientReference)
        val settled = runBlocking { repository.confirmPaymentStatus(first.clientReference, first.checkoutId, false, null) }
        assertTrue(settled.settled)
        assertEquals(1, settled.assignedNumbers.size)

        // Signed out with a lookup key: the guest status endpoint answers.
        val second = runBlocking { repository.initiateCampaignPurchase(7, 2, false, null, null) }
        prefs.token = null
        stub.markPaid(second.clientReference)
        // No checkout id is passed; the status key alone is enough for the guest endpoint.
        val viaGuest = runBlocking { repository.confirmPaymentStatus(second.clientReference, null, false, second.statusKey) }
        assertTrue(viaGuest.settled)
        assertEquals(2, viaGuest.assignedNumbers.size)

        // Neither token nor key: pending without a call (the server is gone).
        stub.stop()
        // The result only echoes the given reference, marked pending and unsettled.
        val offline = runBlocking { repository.confirmPaymentStatus("ref-1", null, false, null) }
        assertEquals("ref-1", offline.clientReference)
        assertEquals("pending", offline.paymentStatus)
        assertFalse(offline.settled)
    }

    @Test
    fun balanceOrderChargesTheBalanceAndRefusesWhenShort() {
        signIn()
        // 12.0 less 2 shares at 5.0 leaves 2.0. One more share would cost 5.0, so the second order
        // is refused and the balance stays at 2.0.
        stub.setBalance(e164, 12.0)

        val numbers = runBlocking { repository.createBalanceOrder(7, 2) }
        assertEquals(2, numbers.toSet().size)
        assertEquals(2.0, runBlocking { repository.fetchMyProfile() }.cashBalance, 0.0)

        assertEquals("Insufficient balance", failure { repository.createBalanceOrder(7, 1) })
        assertEquals(2.0, runBlocking { repository.fetchMyProfile() }.cashBalance, 0.0)
    }

    @Test
    fun phoneLeadIsSentForNineLocalDigitsOnly() {
        runBlocking {
            // Only the first call yields a lead. Its number, reduced to nine local digits, is sent
            // in leading-zero form as 0241234567; 02412345 has too few digits and is not sent.
            repository.reportPhoneLead("+233 24 123 4567", 7, 0, true, "blur")
            repository.reportPhoneLead("02412345", 7, 1, true, "blur")
        }

        val leads = stub.leads()
        assertEquals(1, leads.size)
        val lead = leads[0]
        assertEquals("0241234567", lead.get("phone").asString)
        assertEquals(7, lead.get("campaignId").asInt)
        assertEquals(1, lead.get("count").asInt)
        assertEquals("android_express", lead.get("entryPoint").asString)
        assertEquals("blur", lead.get("trigger").asString)
        assertEquals("android", lead.get("platform").asString)
    }
}
