/*
 * Retrofit interface for the app's backend: sign-in, campaigns, orders, profile and rewards,
 * participation history and Hubtel payments. Each call is a suspend function for use from a
 * coroutine, and all but one return the raw Gson JsonElement, leaving the mapping into app models
 * to callers. Paths are relative and resolve against the base URL of the Retrofit instance.
 */
package com.rendavik.ghana.data.api

import com.rendavik.ghana.data.model.ConfirmPaymentDto
import com.rendavik.ghana.data.model.CreateBalanceOrderDto
import com.rendavik.ghana.data.model.ExchangeBeansDto
import com.rendavik.ghana.data.model.GuestDirectPurchaseDto
import com.rendavik.ghana.data.model.GuestDirectStatusDto
import com.rendavik.ghana.data.model.InitiateCampaignPurchaseDto
import com.rendavik.ghana.data.model.OtpRequestDto
import com.rendavik.ghana.data.model.OtpVerifyDto
import com.rendavik.ghana.data.model.PasswordLoginDto
import com.rendavik.ghana.data.model.PhoneLeadDto
import com.rendavik.ghana.data.model.WithdrawRequestDto
import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RendaVikApiService {
    // Auth
    @POST("auth/otp/request")
    suspend fun requestOtp(@Body body: OtpRequestDto): JsonElement

    @POST("auth/user/login")
    suspend fun loginWithPassword(@Body body: PasswordLoginDto): JsonElement

    @POST("auth/otp/verify")
    suspend fun verifyOtp(@Body body: OtpVerifyDto): JsonElement

    /**
     * A caller that omits the body sends policyVersion "1.0.0"; passing its own map replaces that
     * whole map rather than merging with it.
     */
    @POST("users/me/confirm-age")
    suspend fun confirmAge(
        @Body body: Map<String, String> = mapOf("policyVersion" to "1.0.0")
    ): JsonElement

    // Campaigns
    @GET("campaigns")
    suspend fun getCampaigns(@Query("categoryId") categoryId: String? = null): JsonElement

    @GET("settings/public")
    suspend fun getPublicSettings(): JsonElement

    @GET("product-categories")
    suspend fun getProductCategories(): JsonElement

    @GET("campaigns/{id}")
    suspend fun getCampaignDetail(@Path("id") id: Int): JsonElement

    @GET("campaigns/draws/history")
    suspend fun getDrawHistory(): JsonElement

    // Orders
    @POST("orders")
    suspend fun createBalanceOrder(@Body body: CreateBalanceOrderDto): JsonElement

    // User profile and rewards
    @GET("users/me")
    suspend fun getMe(): JsonElement

    /**
     * The map goes out as a flat JSON object of string fields; this signature does not fix which
     * keys the server accepts.
     */
    @PUT("users/me")
    suspend fun updateProfile(@Body body: Map<String, String>): JsonElement

    @GET("rewards/summary")
    suspend fun getRewardsSummary(): JsonElement

    @POST("rewards/checkin")
    suspend fun dailyCheckin(): JsonElement

    // User participation
    @GET("users/me/participation")
    suspend fun getMyParticipation(): JsonElement

    @GET("users/me/winnings")
    suspend fun getMyWinnings(): JsonElement

    @GET("users/me/notifications")
    suspend fun getNotifications(): JsonElement

    /**
     * The winning record id goes into the path, while the body map, typed Any, can carry
     * non-string values alongside it.
     */
    @POST("users/me/winnings/{id}/claim")
    suspend fun claimWinningRecord(
        @Path("id") id: Int,
        @Body body: Map<String, Any>
    ): JsonElement

    @POST("users/me/exchange-beans")
    suspend fun exchangeBeans(@Body body: ExchangeBeansDto): JsonElement

    @POST("users/me/withdraw")
    suspend fun requestWithdrawal(@Body body: WithdrawRequestDto): JsonElement

    // Hubtel
    @POST("payments/hubtel/purchase/initiate")
    suspend fun initiateCampaignPurchase(
        @Body body: InitiateCampaignPurchaseDto
    ): JsonElement

    @POST("payments/hubtel/purchase/guest-direct")
    suspend fun initiateGuestDirectPurchase(
        @Body body: GuestDirectPurchaseDto
    ): JsonElement

    /**
     * Status is queried with a POST carrying a GuestDirectStatusDto body, not with an id in the
     * path.
     */
    @POST("payments/hubtel/purchase/guest-direct/status")
    suspend fun getGuestDirectPurchaseStatus(
        @Body body: GuestDirectStatusDto
    ): JsonElement

    @POST("payments/hubtel/confirm")
    suspend fun confirmHubtelPayment(@Body body: ConfirmPaymentDto): JsonElement

    /**
     * Returning Response<Unit> means an error status comes back as a Response the caller can
     * inspect instead of being thrown as HttpException, and any response body is dropped.
     */
    @POST("product-events/phone-lead")
    suspend fun reportPhoneLead(@Body body: PhoneLeadDto): Response<Unit>
}
