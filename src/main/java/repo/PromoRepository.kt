/*
 * Wraps the remote shop API for profile loading, one-time-code login, guest and signed-in campaign
 * checkouts, balance orders, payment-status checks and phone-lead reporting, and turns loosely
 * typed Gson replies into app models. Each call goes through unwrapResponse, which throws on a
 * non-zero envelope code and otherwise yields the "data" payload; the private JsonObject getters
 * then read fields by trying several alternative key names. State is shared through
 * CheckoutPreferences: the auth token and phone are stored there, and both initiate methods write
 * a set of pending-checkout keys. confirmPaymentStatus reads the pending share count from those
 * keys and removes them all once a purchase is settled.
 */
package repo

import com.rendavik.ghana.data.api.RendaVikApiService
import com.rendavik.ghana.data.model.ConfirmPaymentDto
import com.rendavik.ghana.data.model.CreateBalanceOrderDto
import com.rendavik.ghana.data.model.DirectPurchaseStatusResult
import com.rendavik.ghana.data.model.GhanaTelco
import com.rendavik.ghana.data.model.GuestDirectPurchaseDto
import com.rendavik.ghana.data.model.GuestDirectStatusDto
import com.rendavik.ghana.data.model.HubtelCheckoutSession
import com.rendavik.ghana.data.model.InitiateCampaignPurchaseDto
import com.rendavik.ghana.data.model.OtpRequestDto
import com.rendavik.ghana.data.model.OtpVerifyDto
import com.rendavik.ghana.data.model.PhoneLeadDto
import com.rendavik.ghana.data.model.UserProfile
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID
import storage.CheckoutPreferences

class PromoRepository(
    private val api: RendaVikApiService,
    private val session: CheckoutPreferences,
) {
    /**
     * Accepts any 36 to 100 characters of hex digits and dashes, so a standard 36-character UUID
     * passes, but so does a 40-character run of hex digits with no dashes.
     */
    private val uuidPattern = Regex("^[a-fA-F0-9-]{36,100}$")

    /**
     * Used as the idempotency key, so a caller that passes the same valid reference again sends
     * the same key. For example, " 3f2a…-…(36 chars) " is trimmed and kept, while null, "" or
     * "abc" each get a fresh random UUID.
     */
    fun normalizeClientReference(clientReference: String?): String {
        val trimmed = clientReference?.trim().orEmpty()
        return if (uuidPattern.matches(trimmed)) trimmed else UUID.randomUUID().toString()
    }

    // Unwraps the API envelope: a non-zero numeric "code" is an error (401 also clears the token).
    private fun unwrapResponse(element: JsonElement): JsonElement {
        // Arrays and primitives have no envelope and pass through unchanged.
        if (!element.isJsonObject) return element
        val o = element.asJsonObject
        if (o.has("code") && !o.get("code").isJsonNull && o.get("code").isJsonPrimitive) {
            val codePrimitive = o.getAsJsonPrimitive("code")
            // Only a numeric code is checked: {"code":"5"} is a string primitive and is ignored,
            // and a code that fails to parse as an int counts as 0, which means no error.
            if (codePrimitive.isNumber) {
                val code = runCatching { codePrimitive.asInt }.getOrNull() ?: 0
                if (code != 0) {
                    // Clearing the token on 401 makes the next fetchMyProfile return a logged-out
                    // profile without calling the server.
                    if (code == 401) session.token = null
                    throw IllegalStateException(
                        o.getStringOrDefault("message", "error", default = "Request failed ($code)"),
                    )
                }
            }
        }
        // {"code":0,"data":{...}} yields the inner object; a reply with no "data" or with "data":
        // null yields the whole object, so callers read fields from either shape.
        return if (o.has("data") && !o.get("data").isJsonNull) o.get("data") else element
    }

    /**
     * Returns a logged-out profile without a network call when no token is stored; otherwise any
     * envelope error from getMe propagates, and a 401 also clears the token.
     */
    suspend fun fetchMyProfile(): UserProfile {
        if (session.token.isNullOrBlank()) return UserProfile(isLoggedIn = false)
        val data = unwrapResponse(api.getMe()).asJsonObject
        val phone = data.getStringOrDefault("phone")
        // A blank phone in the reply leaves the stored phone as it was.
        if (phone.isNotBlank()) session.phone = phone
        val id = data.getStringOrDefault("id")
        // Each value tries a snake_case key and then a camelCase key; the first key that holds a
        // primitive wins, and a missing or unparsable value gives 0.0.
        val cash = data.getDoubleOrDefault("balance", "cashBalance")
        val bonus = data.getDoubleOrDefault("exchange_balance", "bonusBalance")
        val beans = data.getIntOrDefault("beans", "goldenBeans", default = 0)
        // The fallback nickname uses the last four phone digits, e.g. "+233241234567" gives
        // "User_4567"; phones shorter than four characters get the fixed name.
        val nickname = data.getStringOrDefault(
            "nickname",
            default = if (phone.length >= 4) "User_${phone.takeLast(4)}" else "Acme Member",
        )
        val avatar = data.getStringOrDefault("avatar")
        val inviteCode = data.getStringOrDefault("invite_code", "inviteCode", default = "")
        // A profile without an "ageConfirmed" field is treated as confirmed.
        val ageConfirmed = data.getBooleanOrDefault("ageConfirmed", default = true)
        return UserProfile(
            id = id,
            phone = phone,
            name = nickname,
            cashBalance = cash,
            bonusBalance = bonus,
            goldenBeans = beans,
            isLoggedIn = true,
            avatar = avatar,
            inviteCode = inviteCode,
            ageConfirmed = ageConfirmed,
        )
    }

    /**
     * Starts a checkout with no login: it stores the buyer's phone, asks the server for a checkout
     * link, keeps any auth token the server issues, and records the pending checkout so that
     * confirmPaymentStatus can poll it later.
     */
    suspend fun initiateGuestPurchase(
        campaignId: Int,
        phone: String,
        count: Int,
        returnBackUrl: Boolean,
        clientReference: String?,
        merchantAccountNumber: String?,
    ): HubtelCheckoutSession {
        // The server receives the local form with a leading 0, while the session stores the E.164
        // form that is also put on the returned session.
        val local0 = GhanaTelco.normalizeGhanaPhoneLocal0(phone)
        val e164 = GhanaTelco.normalizeGhanaPhoneE164(phone)
        session.phone = e164
        // Age confirmation is recorded locally before the request, and the request body always
        // sends ageConfirmed = true.
        session.prefs.edit().putBoolean("luckgo_age_confirmed", true).apply()
        val returnUrl = "https://shop.example/?purchase=1&campaignId=$campaignId"
        val ref = normalizeClientReference(clientReference)
        // The merchant value is sent only when it passes the same pattern as the reference;
        // otherwise replaceKey is null.
        val merchant = merchantAccountNumber?.trim()?.takeIf { uuidPattern.matches(it) }
        val body = GuestDirectPurchaseDto(
            campaignId = campaignId,
            count = count,
            phone = local0,
            ageConfirmed = true,
            returnUrl = returnUrl,
            cancellationUrl = returnUrl,
            idempotencyKey = ref,
            replaceKey = merchant,
            rolloverAccepted = returnBackUrl,
        )
        val data = unwrapResponse(api.initiateGuestDirectPurchase(body)).asJsonObject
        // Several key spellings are tried in order, and the first one holding a primitive wins
        // even when its value is blank, so a blank "checkoutUrl" hides a later "paymentUrl".
        val url = data.getStringOrDefault("checkoutUrl", "checkoutDirectUrl", "paymentUrl", "CheckoutUrl")
        if (url.isBlank()) {
            throw IllegalStateException(data.getStringOrDefault("message", "error", default = "Hubtel did not return a checkout link."))
        }
        // A guest purchase can come back with a token, which then acts as a login for later calls
        // such as fetchMyProfile.
        data.getStringOrDefault("authToken").takeIf { it.isNotBlank() }?.let { session.token = it }
        // Falls back to the idempotency key when the reply has no "statusKey"; it is blank only if
        // the server sends an empty string.
        val statusKey = data.getStringOrDefault("statusKey", default = ref)
        val checkout = HubtelCheckoutSession(
            checkoutUrl = url,
            checkoutDirectUrl = data.getStringOrDefault("checkoutDirectUrl").takeIf { it.isNotBlank() },
            clientReference = data.getStringOrDefault("clientReference"),
            checkoutId = data.getStringOrDefault("checkoutId").takeIf { it.isNotBlank() },
            statusKey = statusKey,
            isGuestDirect = true,
            amount = data.getDoubleOrDefault("amount"),
            campaignId = data.getIntOrDefault("campaignId", default = campaignId),
            count = data.getIntOrDefault("count", default = count),
            authToken = data.getStringOrDefault("authToken").takeIf { it.isNotBlank() },
            phone = e164,
        )
        // Pending keys are written only when the server returned a client reference; otherwise any
        // pending keys from an earlier checkout stay in place.
        if (checkout.clientReference.isNotBlank()) {
            val prefs = session.prefs
            prefs.edit().putString("luckgo_pending_client_ref", checkout.clientReference).apply()
            val checkoutId = checkout.checkoutId
            val checkoutIdEditor = prefs.edit()
            // A blank or missing checkout ID removes the stored one, so it cannot be paired with
            // this new reference.
            if (!checkoutId.isNullOrBlank()) {
                checkoutIdEditor.putString("luckgo_pending_checkout_id", checkoutId)
            } else {
                checkoutIdEditor.remove("luckgo_pending_checkout_id")
            }
            checkoutIdEditor.apply()
            val statusKeyEditor = prefs.edit()
            if (statusKey.isNotBlank()) {
                statusKeyEditor.putString("luckgo_pending_status_key", statusKey)
            } else {
                statusKeyEditor.remove("luckgo_pending_status_key")
            }
            statusKeyEditor.apply()
            // The guest flag and share count saved here are read again by confirmPaymentStatus;
            // the count becomes its default "count" there.
            prefs.edit().putBoolean("luckgo_pending_is_guest", true).apply()
            prefs.edit().putInt("luckgo_pending_campaign_id", checkout.campaignId).apply()
            prefs.edit().putInt("luckgo_pending_share_count", checkout.count).apply()
        }
        return checkout
    }

    /**
     * Same flow as the guest purchase for a signed-in user, but it sends no phone, does not read
     * an auth token from the reply, and marks the pending checkout as not guest.
     */
    suspend fun initiateCampaignPurchase(
        campaignId: Int,
        shareCount: Int,
        returnPageCallback: Boolean,
        clientReference: String?,
        merchantAccountNumber: String?,
    ): HubtelCheckoutSession {
        val returnUrl = "https://shop.example/?purchase=1&campaignId=$campaignId"
        val ref = normalizeClientReference(clientReference)
        val merchant = merchantAccountNumber?.trim()?.takeIf { uuidPattern.matches(it) }
        val data = unwrapResponse(
            api.initiateCampaignPurchase(
                InitiateCampaignPurchaseDto(
                    campaignId = campaignId,
                    count = shareCount,
                    returnUrl = returnUrl,
                    cancellationUrl = returnUrl,
                    idempotencyKey = ref,
                    rolloverAccepted = returnPageCallback,
                    replaceKey = merchant,
                ),
            ),
        ).asJsonObject
        val url = data.getStringOrDefault("checkoutUrl", "checkoutDirectUrl", "paymentUrl", "CheckoutUrl")
        if (url.isBlank()) {
            throw IllegalStateException(data.getStringOrDefault("message", "error", default = "Hubtel did not return a checkout link."))
        }
        // Unlike the guest flow, there is no fallback to the reference, so a missing or blank key
        // becomes null and the stored status key is removed.
        val statusKey = data.getStringOrDefault("statusKey").takeIf { it.isNotBlank() }
        val checkout = HubtelCheckoutSession(
            checkoutUrl = url,
            checkoutDirectUrl = data.getStringOrDefault("checkoutDirectUrl").takeIf { it.isNotBlank() },
            clientReference = data.getStringOrDefault("clientReference"),
            checkoutId = data.getStringOrDefault("checkoutId").takeIf { it.isNotBlank() },
            statusKey = statusKey,
            isGuestDirect = false,
            amount = data.getDoubleOrDefault("amount"),
            campaignId = data.getIntOrDefault("campaignId", default = campaignId),
            count = data.getIntOrDefault("count", default = shareCount),
            phone = session.phone,
        )
        if (checkout.clientReference.isNotBlank()) {
            val prefs = session.prefs
            prefs.edit().putString("luckgo_pending_client_ref", checkout.clientReference).apply()
            val checkoutId = checkout.checkoutId
            val checkoutIdEditor = prefs.edit()
            if (!checkoutId.isNullOrBlank()) {
                checkoutIdEditor.putString("luckgo_pending_checkout_id", checkoutId)
            } else {
                checkoutIdEditor.remove("luckgo_pending_checkout_id")
            }
            checkoutIdEditor.apply()
            val statusKeyEditor = prefs.edit()
            if (!statusKey.isNullOrBlank()) {
                statusKeyEditor.putString("luckgo_pending_status_key", statusKey)
            } else {
                statusKeyEditor.remove("luckgo_pending_status_key")
            }
            statusKeyEditor.apply()
            prefs.edit().putBoolean("luckgo_pending_is_guest", false).apply()
            prefs.edit().putInt("luckgo_pending_campaign_id", checkout.campaignId).apply()
            prefs.edit().putInt("luckgo_pending_share_count", checkout.count).apply()
        }
        return checkout
    }

    /** Asks the server to send an SMS code to the phone, in E.164 form. */
    suspend fun requestOtp(phone: String) {
        // The reply body is discarded; unwrapping only serves to throw on a non-zero envelope
        // code.
        unwrapResponse(api.requestOtp(OtpRequestDto(GhanaTelco.normalizeGhanaPhoneE164(phone))))
    }

    /**
     * Returns the new token together with the profile loaded using it. Whitespace around the code
     * is stripped before sending.
     */
    suspend fun verifyOtpAndLogin(phone: String, otp: String): Pair<String, UserProfile> {
        val e164 = GhanaTelco.normalizeGhanaPhoneE164(phone)
        val trimmedOtp = otp.trim()
        val data = unwrapResponse(
            api.verifyOtp(OtpVerifyDto(phone = e164, code = trimmedOtp, inviteCode = null, ageConfirmed = true)),
        ).asJsonObject
        // "token" is tried before "accessToken"; a reply with neither fails with the server
        // message or "Login failed".
        val token = data.getStringOrDefault("token", "accessToken")
        if (token.isBlank()) {
            throw IllegalStateException(data.getStringOrDefault("message", default = "Login failed"))
        }
        // The token must be stored before fetchMyProfile runs, because that method returns a
        // logged-out profile while no token is stored.
        session.token = token
        session.phone = e164
        session.prefs.edit().putBoolean("luckgo_age_confirmed", true).apply()
        // Failures of the age call are ignored, so login still succeeds if it throws.
        runCatching { api.confirmAge() }
        return token to fetchMyProfile()
    }

    /**
     * Chooses a lookup in this order: a guest with a lookup ref uses the guest status call;
     * otherwise a stored token uses the signed-in confirm call; otherwise any lookup ref uses the
     * guest call; with none of these it returns "pending" without a network call.
     */
    suspend fun confirmPaymentStatus(
        reference: String,
        checkoutId: String?,
        isGuest: Boolean,
        guestLookupRef: String?,
    ): DirectPurchaseStatusResult {
        val data = when {
            isGuest && !guestLookupRef.isNullOrBlank() -> unwrapResponse(
                api.getGuestDirectPurchaseStatus(GuestDirectStatusDto(reference, guestLookupRef)),
            ).asJsonObject
            !session.token.isNullOrBlank() -> unwrapResponse(
                api.confirmHubtelPayment(ConfirmPaymentDto(clientReference = reference, checkoutId = checkoutId)),
            ).asJsonObject
            !guestLookupRef.isNullOrBlank() -> unwrapResponse(
                api.getGuestDirectPurchaseStatus(GuestDirectStatusDto(reference, guestLookupRef)),
            ).asJsonObject
            else -> return DirectPurchaseStatusResult(
                clientReference = reference,
                paymentStatus = "pending",
                settled = false,
            )
        }
        // A token in the status reply is stored the same way as after a guest purchase.
        data.getStringOrDefault("authToken").takeIf { it.isNotBlank() }?.let { session.token = it }
        val assigned = parseAssignedNumbers(data)
        val paymentStatus = data.getStringOrDefault("paymentStatus", "status", default = "pending")
        // Only a positive round number is kept: 0, a negative value or one that fails to parse as
        // a long becomes null.
        val roundNo = if (data.has("roundNo") && !data.get("roundNo").isJsonNull && data.get("roundNo").isJsonPrimitive) {
            (runCatching { data.get("roundNo").asLong }.getOrNull() ?: 0L).takeIf { it > 0 }
        } else null
        // An explicit "settled" field wins; without one, settled needs status "success" (any
        // letter case) and at least one assigned number, e.g. "SUCCESS" with an empty list is not
        // settled.
        val settled = data.getBooleanOrDefault(
            "settled",
            default = paymentStatus.equals("success", true) && assigned.isNotEmpty(),
        )
        // Read before a settled status clears it below.
        val pendingShareCount = session.prefs.getInt("luckgo_pending_share_count", 1)
        // All six pending keys are removed together in one edit, so a later check starts without
        // the old checkout.
        if (settled) {
            session.prefs.edit()
                .remove("luckgo_pending_client_ref")
                .remove("luckgo_pending_checkout_id")
                .remove("luckgo_pending_status_key")
                .remove("luckgo_pending_is_guest")
                .remove("luckgo_pending_campaign_id")
                .remove("luckgo_pending_share_count")
                .apply()
        }
        return DirectPurchaseStatusResult(
            clientReference = data.getStringOrDefault("clientReference", default = reference),
            paymentStatus = paymentStatus,
            settled = settled,
            assignedNumbers = assigned,
            roundNo = roundNo,
            count = data.getIntOrDefault(
                "count",
                default = pendingShareCount.takeIf { it >= 1 } ?: 1,
            ),
            amount = data.getDoubleOrDefault("amount"),
            message = data.getStringOrDefault("message").takeIf { it.isNotBlank() },
            authToken = data.getStringOrDefault("authToken").takeIf { it.isNotBlank() },
        )
    }

    /**
     * Sends goldenBeans as the request's campaignId and quantity as its count, and returns the
     * numbers parsed from the reply, which may be empty.
     */
    suspend fun createBalanceOrder(goldenBeans: Int, quantity: Int): List<String> {
        val data = unwrapResponse(
            api.createBalanceOrder(CreateBalanceOrderDto(campaignId = goldenBeans, count = quantity)),
        ).asJsonObject
        return parseAssignedNumbers(data)
    }

    suspend fun reportPhoneLead(
        phone: String,
        campaignId: Int?,
        intendedShareCount: Int,
        ageConfirmed: Boolean,
        attributionRef: String?,
    ) {
        // Anything that does not yield exactly nine local digits is dropped without a request.
        val local9 = GhanaTelco.extractLocal9Digits(phone)
        if (local9.length != 9) return
        // Any failure of the report call is swallowed, so the caller never sees an error from it.
        runCatching {
            api.reportPhoneLead(
                PhoneLeadDto(
                    phone = "0$local9",
                    campaignId = campaignId?.takeIf { it > 0 },
                    count = intendedShareCount.coerceAtLeast(1),
                    ageConfirmed = ageConfirmed,
                    entryPoint = "android_express",
                    trigger = attributionRef ?: "input",
                    platform = "android",
                ),
            )
        }
    }

    /**
     * Tries three reply shapes in order and returns the first that gives a non-empty list. For
     * example, {"assignedNumbers":[],"numbers":["12"]} returns ["12"], because an empty array
     * falls through to the next shape.
     */
    private fun parseAssignedNumbers(data: JsonObject): List<String> {
        if (data.has("assignedNumbers") && data.get("assignedNumbers").isJsonArray) {
            // Elements that cannot be read as strings, such as objects or JSON nulls, are skipped
            // instead of failing the parse.
            val assigned = data.getAsJsonArray("assignedNumbers").mapNotNull { runCatching { it.asString }.getOrNull() }
            if (assigned.isNotEmpty()) return assigned
        }
        if (data.has("numbers") && data.get("numbers").isJsonArray) {
            val nums = data.getAsJsonArray("numbers").mapNotNull { runCatching { it.asString }.getOrNull() }
            if (nums.isNotEmpty()) return nums
        }
        // Allocation numbers are joined in array order; entries that are not objects, or that have
        // no "numbers" array, add nothing.
        if (data.has("allocations") && data.get("allocations").isJsonArray) {
            val out = mutableListOf<String>()
            for (alloc in data.getAsJsonArray("allocations")) {
                if (!alloc.isJsonObject) continue
                val allocation = alloc.asJsonObject
                if (allocation.has("numbers") && allocation.get("numbers").isJsonArray) {
                    allocation.getAsJsonArray("numbers").forEach { n ->
                        runCatching { n.asString }.getOrNull()?.let { out.add(it) }
                    }
                }
            }
            if (out.isNotEmpty()) return out
        }
        return emptyList()
    }

    /**
     * Only the first key holding a primitive is used; if that value fails to parse, the result is
     * 0.0 and later keys are not tried.
     */
    private fun JsonObject.getDoubleOrDefault(vararg keys: String): Double {
        for (key in keys) {
            if (has(key) && !get(key).isJsonNull && get(key).isJsonPrimitive) {
                return runCatching { get(key).asDouble }.getOrNull() ?: 0.0
            }
        }
        return 0.0
    }

    /**
     * As with doubles, a present but unparsable value gives the default instead of trying the next
     * key.
     */
    private fun JsonObject.getIntOrDefault(vararg keys: String, default: Int): Int {
        for (key in keys) {
            if (has(key) && !get(key).isJsonNull && get(key).isJsonPrimitive) {
                return runCatching { get(key).asInt }.getOrNull() ?: default
            }
        }
        return default
    }

    /**
     * Numeric and boolean primitives come back as their text, e.g. 12 gives "12"; a blank string
     * is returned as it is, not replaced by the default.
     */
    private fun JsonObject.getStringOrDefault(vararg keys: String, default: String = ""): String {
        for (key in keys) {
            if (has(key) && !get(key).isJsonNull && get(key).isJsonPrimitive) {
                return get(key).asString
            }
        }
        return default
    }

    /**
     * The first key holding a primitive decides the result, and a value that fails to parse as a
     * boolean gives the default.
     */
    private fun JsonObject.getBooleanOrDefault(vararg keys: String, default: Boolean): Boolean {
        for (key in keys) {
            if (has(key) && !get(key).isJsonNull && get(key).isJsonPrimitive) {
                return runCatching { get(key).asBoolean }.getOrNull() ?: default
            }
        }
        return default
    }
}
