/*
 * Immutable snapshot of the checkout screen, held by CheckoutViewModel in a state flow. Changes
 * build a new instance through copy$default, whose bit mask picks which fields keep their current
 * value and which take the passed argument. equals and hashCode cover all eleven fields. This
 * matters because a state flow compares states by equals, both in compareAndSet and when deciding
 * whether to notify collectors. The four non-null fields are checked both in the constructor and
 * in copy$default.
 */
package app.checkout2;

import com.rendavik.ghana.data.model.DirectPurchaseStatusResult;
import com.rendavik.ghana.data.model.HubtelCheckoutSession;
import com.rendavik.ghana.ui.viewmodel.PendingCheckoutIntent;

import java.util.List;

import kotlin.collections.EmptyList;
import hashing.HashHelper;
import checks.NullChecks;

public final class EbaUiState {

    /**
     * The view model seeds this with a fixed portal URL.
     */
    public final String initialWebUrl;

    public final String savedPhone;

    /**
     * "" when no token was saved; copy$default has no parameter for it, so copies always carry it
     * over.
     */
    public final String initialAuthToken;
    /**
     * isInitiatingCheckout and isSubmitting are both reset to false when a payment is confirmed,
     * while showExpressAuthSheet keeps its value.
     */
    public final boolean isInitiatingCheckout;
    public final boolean isSubmitting;
    public final boolean showExpressAuthSheet;

    public final PendingCheckoutIntent pendingCheckoutIntent;

    /**
     * Session of the payment in progress. checkPaymentStatus reads its client reference first, and
     * confirmation sets it to null.
     */
    public final HubtelCheckoutSession activeHubtelSession;

    public final DirectPurchaseStatusResult latestPaymentStatus;

    /**
     * Raw list type. copy$default accepts only an EmptyList for it, so a copy either keeps the
     * current list or replaces it with an empty one.
     */
    public final List fallbackLuckyNumbers;

    /**
     * Nullable, unlike the four fields checked in the constructor.
     */
    public final String snackbarMessage;

    public EbaUiState(String initialWebUrl, String savedPhone, String initialAuthToken, boolean isInitiatingCheckout, boolean isSubmitting, boolean showExpressAuthSheet, PendingCheckoutIntent pendingCheckoutIntent, HubtelCheckoutSession activeHubtelSession, DirectPurchaseStatusResult latestPaymentStatus, List fallbackLuckyNumbers, String snackbarMessage) {
        NullChecks.checkNotNullParameter(initialWebUrl, "initialWebUrl");
        NullChecks.checkNotNullParameter(savedPhone, "savedPhone");
        NullChecks.checkNotNullParameter(initialAuthToken, "initialAuthToken");
        NullChecks.checkNotNullParameter(fallbackLuckyNumbers, "fallbackLuckyNumbers");
        this.initialWebUrl = initialWebUrl;
        this.savedPhone = savedPhone;
        this.initialAuthToken = initialAuthToken;
        this.isInitiatingCheckout = isInitiatingCheckout;
        this.isSubmitting = isSubmitting;
        this.showExpressAuthSheet = showExpressAuthSheet;
        this.pendingCheckoutIntent = pendingCheckoutIntent;
        this.activeHubtelSession = activeHubtelSession;
        this.latestPaymentStatus = latestPaymentStatus;
        this.fallbackLuckyNumbers = fallbackLuckyNumbers;
        this.snackbarMessage = snackbarMessage;
    }

    // Each set bit in mask keeps the current value of that field; initialAuthToken is always kept.
    public static EbaUiState copy$default(EbaUiState state, String initialWebUrl, String savedPhone, boolean isInitiatingCheckout, boolean isSubmitting, boolean showExpressAuthSheet, PendingCheckoutIntent pendingCheckoutIntent, HubtelCheckoutSession activeHubtelSession, DirectPurchaseStatusResult latestPaymentStatus, EmptyList fallbackLuckyNumbers, String snackbarMessage, int mask) {
        // Bit layout: 1 initialWebUrl, 2 savedPhone, 8 isInitiatingCheckout, 16 isSubmitting, 32
        // showExpressAuthSheet, 64 pendingCheckoutIntent, 128 activeHubtelSession, 256
        // latestPaymentStatus, 512 fallbackLuckyNumbers, 1024 snackbarMessage. Bit 4 would be
        // initialAuthToken but is ignored. Mask 2047 copies everything unchanged, and mask 0 takes
        // every argument.
        String newInitialWebUrl = (mask & 1) != 0 ? state.initialWebUrl : initialWebUrl;
        String newSavedPhone = (mask & 2) != 0 ? state.savedPhone : savedPhone;
        String newInitialAuthToken = state.initialAuthToken;
        boolean newIsInitiatingCheckout = (mask & 8) != 0 ? state.isInitiatingCheckout : isInitiatingCheckout;
        boolean newIsSubmitting = (mask & 16) != 0 ? state.isSubmitting : isSubmitting;
        boolean newShowExpressAuthSheet = (mask & 32) != 0 ? state.showExpressAuthSheet : showExpressAuthSheet;
        PendingCheckoutIntent newPendingCheckoutIntent = (mask & 64) != 0 ? state.pendingCheckoutIntent : pendingCheckoutIntent;
        HubtelCheckoutSession newActiveHubtelSession = (mask & 128) != 0 ? state.activeHubtelSession : activeHubtelSession;
        DirectPurchaseStatusResult newLatestPaymentStatus = (mask & 256) != 0 ? state.latestPaymentStatus : latestPaymentStatus;
        List newFallbackLuckyNumbers = (mask & 512) != 0 ? state.fallbackLuckyNumbers : fallbackLuckyNumbers;
        String newSnackbarMessage = (mask & 1024) != 0 ? state.snackbarMessage : snackbarMessage;
        state.getClass();
        // The checks run on the merged values. A null argument for a non-null field is therefore
        // only checked when its bit is clear and the argument would be used.
        NullChecks.checkNotNullParameter(newInitialWebUrl, "initialWebUrl");
        NullChecks.checkNotNullParameter(newSavedPhone, "savedPhone");
        NullChecks.checkNotNullParameter(newInitialAuthToken, "initialAuthToken");
        NullChecks.checkNotNullParameter(newFallbackLuckyNumbers, "fallbackLuckyNumbers");
        return new EbaUiState(newInitialWebUrl, newSavedPhone, newInitialAuthToken, newIsInitiatingCheckout, newIsSubmitting, newShowExpressAuthSheet, newPendingCheckoutIntent, newActiveHubtelSession, newLatestPaymentStatus, newFallbackLuckyNumbers, newSnackbarMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        // Must cover every field. MutableStateFlow does not notify collectors when a new state
        // equals the current one, so a field left out here would let changes to it go unseen.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EbaUiState)) {
            return false;
        }
        EbaUiState other = (EbaUiState) obj;
        if (!NullChecks.areEqual(this.initialWebUrl, other.initialWebUrl)) {
            return false;
        }
        if (!NullChecks.areEqual(this.savedPhone, other.savedPhone)) {
            return false;
        }
        if (!NullChecks.areEqual(this.initialAuthToken, other.initialAuthToken)) {
            return false;
        }
        return this.isInitiatingCheckout == other.isInitiatingCheckout && this.isSubmitting == other.isSubmitting && this.showExpressAuthSheet == other.showExpressAuthSheet && NullChecks.areEqual(this.pendingCheckoutIntent, other.pendingCheckoutIntent) && NullChecks.areEqual(this.activeHubtelSession, other.activeHubtelSession) && NullChecks.areEqual(this.latestPaymentStatus, other.latestPaymentStatus) && NullChecks.areEqual(this.fallbackLuckyNumbers, other.fallbackLuckyNumbers) && NullChecks.areEqual(this.snackbarMessage, other.snackbarMessage);
    }

    @Override
    public final int hashCode() {
        // Folds the first six fields in equals order, multiplying by 31 at each step. Each
        // nullable field that follows adds 0 when null before the next multiply by 31.
        int baseHash = HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixString(HashHelper.mixString(this.initialWebUrl.hashCode() * 31, 31, this.savedPhone), 31, this.initialAuthToken), 31, this.isInitiatingCheckout), 31, this.isSubmitting), 31, this.showExpressAuthSheet);
        PendingCheckoutIntent pendingCheckoutIntent = this.pendingCheckoutIntent;
        int intentHash = (baseHash + (pendingCheckoutIntent == null ? 0 : pendingCheckoutIntent.hashCode())) * 31;
        HubtelCheckoutSession hubtelCheckoutSession = this.activeHubtelSession;
        int sessionHash = (intentHash + (hubtelCheckoutSession == null ? 0 : hubtelCheckoutSession.hashCode())) * 31;
        DirectPurchaseStatusResult directPurchaseStatusResult = this.latestPaymentStatus;
        // fallbackLuckyNumbers is non-null, so it is hashed directly without a null test.
        int numbersHash = (this.fallbackLuckyNumbers.hashCode() + ((sessionHash + (directPurchaseStatusResult == null ? 0 : directPurchaseStatusResult.hashCode())) * 31)) * 31;
        String message = this.snackbarMessage;
        return numbersHash + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field, including initialAuthToken and savedPhone in full.
        return "EbaUiState(initialWebUrl=" + this.initialWebUrl + ", savedPhone=" + this.savedPhone + ", initialAuthToken=" + this.initialAuthToken + ", isInitiatingCheckout=" + this.isInitiatingCheckout + ", isSubmitting=" + this.isSubmitting + ", showExpressAuthSheet=" + this.showExpressAuthSheet + ", pendingCheckoutIntent=" + this.pendingCheckoutIntent + ", activeHubtelSession=" + this.activeHubtelSession + ", latestPaymentStatus=" + this.latestPaymentStatus + ", fallbackLuckyNumbers=" + this.fallbackLuckyNumbers + ", snackbarMessage=" + this.snackbarMessage + ")";
    }
}
