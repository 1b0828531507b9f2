/*
 * Feeds the repository hand-written JSON bodies through stub.answerNext, which answers the next
 * request on one path. Each test then checks how one rule is read: the envelope, error codes,
 * 401s, number lists or client references. Most cases go through createBalanceOrder via ordered;
 * the rest use fetchMyProfile, guest purchases and the guest status check.
 */
package repo

import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the repository's jobs rest on, with the stand-in answering the shapes under test. */
@RunWith(RobolectricTestRunner::class)
class PromoRepositoryRulesTest : RepositoryTestBase() {
    /**
     * Only lowercase hex UUIDs match, anchored at both ends.
     */
    private val uuidShape = Regex("^[a-f0-9]{8}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{12}$")
    /**
     * This is the path the guest status check calls when it has a lookup key.
     */
    private val guestStatus = "payments/hubtel/purchase/guest-direct/status"

    private fun failure(block: suspend () -> Unit): String? =
        assertThrows(IllegalStateException::class.java) { runBlocking { block() } }.message

    /**
     * Queues the raw body for the next orders request and returns the numbers createBalanceOrder
     * reads from it, for campaign 7 and one share.
     */
    private fun ordered(rawAnswer: String): List<String> {
        stub.answerNext("orders", rawAnswer)
        return runBlocking { repository.createBalanceOrder(7, 1) }
    }

    @Test
    fun code401ClearsTheTokenSoTheNextProfileIsTheSignedOutOne() {
        // A 401 answer clears the stored token, so the next profile call returns the signed-out
        // profile instead of failing.
        prefs.token = "token-the-server-does-not-know"

        assertEquals("Unauthorized", failure { repository.fetchMyProfile() })
        assertNull(prefs.token)
        assertFalse(runBlocking { repository.fetchMyProfile() }.isLoggedIn)
    }

    @Test
    fun envelopeErrorsCarryTheServerMessageAndStringCodesAreIgnored() {
        prefs.token = "any"
        // A non-zero numeric code fails with the body's error text, or with Request failed (503)
        // when there is none; neither case clears the token.
        assertEquals("Server busy", failure { ordered("""{"code":500,"error":"Server busy"}""") })
        assertEquals("Request failed (503)", failure { ordered("""{"code":503}""") })
        assertEquals("any", prefs.token)

        // A string code is not treated as an error, so the body is read as the profile and its
        // phone is saved.
        stub.answerNext("users/me", """{"code":"E_NOTE","message":"not an error","id":"9","phone":"+233201112222","balance":3.5}""")
        val profile = runBlocking { repository.fetchMyProfile() }
        assertEquals("9", profile.id)
        assertEquals("+233201112222", profile.phone)
        assertEquals(3.5, profile.cashBalance, 0.0)
        assertEquals("+233201112222", prefs.phone)
    }

    @Test
    fun dataIsUnwrappedWhenPresentAndTheEnvelopeIsReadOtherwise() {
        // data wins over top-level fields, null data falls back to the envelope, and a body with
        // no envelope is read as is.
        assertEquals(listOf("IN-1"), ordered("""{"code":0,"data":{"assignedNumbers":["IN-1"]},"assignedNumbers":["OUT-1"]}"""))
        assertEquals(listOf("OUT-2"), ordered("""{"code":0,"data":null,"assignedNumbers":["OUT-2"]}"""))
        assertEquals(listOf("OUT-3"), ordered("""{"assignedNumbers":["OUT-3"]}"""))
    }

    @Test
    fun clientReferencesAreKeptWhenUuidShapedAndReplacedOtherwise() {
        val uuid = UUID.randomUUID().toString()
        // A padded UUID is trimmed and kept. Null, empty, non-UUID and right-length non-hex values
        // each get a fresh random UUID, which is why two calls with null differ.
        assertEquals(uuid, repository.normalizeClientReference("  $uuid "))
        listOf(null, "", "order-42", "g".repeat(36)).forEach {
            val made = repository.normalizeClientReference(it)
            assertTrue(made, uuidShape.matches(made))
        }
        assertNotEquals(repository.normalizeClientReference(null), repository.normalizeClientReference(null))

        // The server keeps the reference it is sent, so the session and the pending key carry it.
        val session = runBlocking { repository.initiateGuestPurchase(7, "0241234567", 1, true, " $uuid ", null) }
        assertEquals(uuid, session.clientReference)
        val other = runBlocking { repository.initiateGuestPurchase(7, "0241234567", 1, true, "order-42", null) }
        assertTrue(uuidShape.matches(other.clientReference))
        // The pending key holds the replacement reference, not order-42.
        assertEquals(other.clientReference, prefs.prefs.getString("luckgo_pending_client_ref", null))
    }

    @Test
    fun numbersComeFromAssignedNumbersThenNumbersThenAllocations() {
        // Nulls and objects are dropped and numbers become strings, so [null,{x},A-1,2] gives A-1
        // and 2.
        assertEquals(listOf("A-1", "2"), ordered("""{"code":0,"data":{"assignedNumbers":[null,{"x":1},"A-1",2],"numbers":["N-1"]}}"""))
        // An empty assignedNumbers list falls through to numbers.
        assertEquals(listOf("N-1"), ordered("""{"code":0,"data":{"assignedNumbers":[],"numbers":["N-1"]}}"""))
        // Allocations are flattened in order, skipping entries that are not objects or have no
        // numbers list; 3 becomes the string 3.
        assertEquals(
            listOf("B-1", "B-2", "3"),
            ordered("""{"code":0,"data":{"numbers":[],"allocations":[{"numbers":["B-1","B-2"]},"skip",{"other":1},{"numbers":[3]}]}}"""),
        )
        // A string in place of the list is ignored, and empty allocations give an empty list.
        assertEquals(emptyList<String>(), ordered("""{"code":0,"data":{"assignedNumbers":"A-1","allocations":[{"numbers":[]}]}}"""))

        // A status counts as settled on a case-insensitive "success" with numbers from any source.
        stub.answerNext(guestStatus, """{"code":0,"data":{"status":"SUCCESS","allocations":[{"numbers":["C-1"]}]}}""")
        val settled = runBlocking { repository.confirmPaymentStatus("ref-1", null, true, "key-1") }
        assertTrue(settled.settled)
        assertEquals(listOf("C-1"), settled.assignedNumbers)
        // Status is also read from paymentStatus, but success without any numbers is not settled.
        stub.answerNext(guestStatus, """{"code":0,"data":{"paymentStatus":"success","numbers":[]}}""")
        assertFalse(runBlocking { repository.confirmPaymentStatus("ref-1", null, true, "key-1") }.settled)
    }
}
