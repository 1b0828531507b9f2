/*
 * Keeps the checkout screen's state as an immutable EbaUiState in a state flow and sends one-off
 * CheckoutEvent values through a shared flow. The constructor builds preferences and a repository
 * from the Application and seeds the state from the saved phone and token. If a pending client
 * reference was stored, it restarts payment polling. Checkout, polling, status checks and lead
 * reports each run as coroutines in viewModelScope. Only the polling job is kept, so starting a
 * new poll or confirming a payment cancels the previous one, and onPaymentConfirmed then resets
 * the checkout part of the state and emits a successful PaymentResult.
 */
package app.checkout2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.Job;
import coroutines.CoroutineLauncher;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.rendavik.ghana.data.api.ApiClient;
import com.rendavik.ghana.data.model.DirectPurchaseStatusResult;
import com.rendavik.ghana.data.model.HubtelCheckoutSession;
import com.rendavik.ghana.ui.viewmodel.PendingCheckoutIntent;
import com.google.gson.Gson;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import checks.NullChecks;
import text.StringSearchKt;
import repo.PromoRepository;
import storage.CheckoutPreferences;
import kotlin.collections.EmptyList;

public final class CheckoutViewModel extends ViewModel {

    /**
     * The one polling coroutine that is tracked: startPaymentPolling cancels it before replacing
     * it, and onPaymentConfirmed cancels it.
     */
    public Job pollingJob;

    public final Gson gson = new Gson();

    public final CheckoutPreferences preferences;

    public final PromoRepository repository;

    /**
     * Updated here with a compareAndSet loop, so a concurrent change causes a retry instead of
     * being lost; uiState is the read-only view for observers.
     */
    public final MutableStateFlow<EbaUiState> mutableUiState;

    public final StateFlow uiState;

    /**
     * Created with no replay and 16 extra buffer slots. An event emitted while nothing collects is
     * not kept. When the buffer is full, tryEmit returns false rather than suspending.
     */
    public final MutableSharedFlow eventChannel;

    public final SharedFlow events;

    public CheckoutViewModel(Application application) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        super();
        NullChecks.checkNotNullParameter(application, "application");
        this.preferences = new CheckoutPreferences(application);
        this.repository = new PromoRepository(ApiClient.INSTANCE.createService(this.preferences), this.preferences);
        String authToken;
        // The web URL is fixed and the phone comes from preferences. A missing stored token
        // becomes "" because initialAuthToken must be non-null. All flags start false, the three
        // nullable objects start null and the lucky-number list starts empty.
        EbaUiState initialState = new EbaUiState("https://portal.example/", this.preferences.getPhone(), (authToken = this.preferences.getToken()) == null ? "" : authToken, false, false, false, null, null, null, EmptyList.INSTANCE, null);
        this.mutableUiState = StateFlowKt.MutableStateFlow(initialState);
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
        this.eventChannel = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
        this.events = FlowKt.asSharedFlow(this.eventChannel);
        // Resume watching a payment left pending from an earlier session.
        String string = this.preferences.prefs.getString("luckgo_pending_client_ref", null);
        if (string != null) {
            startPaymentPolling(string);
        }
    }

    /**
     * Takes the view model as a parameter. Cancelling the poll first stops further status checks
     * for this payment before the state is reset.
     */
    public static final void onPaymentConfirmed(CheckoutViewModel viewModel, DirectPurchaseStatusResult result, HubtelCheckoutSession session) {
        Job job = viewModel.pollingJob;
        String missingToken = null;
        if (job != null) {
            job.cancel(null);
        }
        int count;
        // The session's count is used as is. Without a session, the result's count is raised to at
        // least 1, so a result reporting 0 yields 1.
        if (session != null) {
            count = session.getCount();
        } else {
            count = result.getCount();
            if (count < 1) {
                count = 1;
            }
        }
        CheckoutPreferences preferences = viewModel.preferences;
        // Without a session, the campaign id falls back to the saved pending id, or 0 when none
        // was saved.
        int campaignId = session != null ? session.getCampaignId() : preferences.prefs.getInt("luckgo_pending_campaign_id", 0);
        String phone;
        String resolvedPhone;
        // The saved phone is used when there is no session, the session has no phone, or the
        // session phone is blank such as "  ".
        if (session != null && (phone = session.getPhone()) != null) {
            resolvedPhone = StringSearchKt.isBlank(phone) ? preferences.getPhone() : phone;
        } else {
            resolvedPhone = preferences.getPhone();
        }
        String authToken = result.getAuthToken();
        // Token priority is the result's token, then the session's token, otherwise null.
        String resolvedToken = authToken == null ? session != null ? session.getAuthToken() : missingToken : authToken;
        // Mask 1639 is 1+2+4+32+64+512+1024. So the web URL, phone, auth-sheet flag, pending
        // intent, lucky numbers and snackbar message keep their values. isInitiatingCheckout and
        // isSubmitting become false, and the session and latest status become null.
        MutableStateFlow state;
        Object value;
        // Clear the checkout flags and the active session/status atomically.
        do {
            state = viewModel.mutableUiState;
        } while (!state.compareAndSet(value = state.getValue(),
                EbaUiState.copy$default((EbaUiState) value, null, null, false, false, false, null, null, null, null, null, 1639)));
        // Mask 64 sets error to null. The event reaches only collectors subscribed at this moment,
        // and it is lost if their buffer is full.
        viewModel.eventChannel.tryEmit(new PaymentResult(true, result.getAssignedNumbers(), count, campaignId, resolvedToken, resolvedPhone, null, 64));
    }

    public final void startCheckout(PendingCheckoutIntent intent) {
        // viewModelScope cancels this when the view model is cleared. The job is not stored, so
        // repeated calls can overlap.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new InitiateCheckoutBlock(this, intent, null), 3);
    }

    public final void startPaymentPolling(String clientReference) {
        NullChecks.checkNotNullParameter(clientReference, "clientReference");
        // A blank reference returns early and leaves any current poll running.
        if (StringSearchKt.isBlank(clientReference)) {
            return;
        }
        // Cancelling before launching leaves a single poll stored in pollingJob. Coroutine
        // cancellation is cooperative, so the old block stops at its next suspension point.
        Job job = this.pollingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pollingJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PollPaymentStatusBlock(this, clientReference, null), 3);
    }

    /** Reports a phone typed in the sheet as a lead; the repository drops incomplete numbers. */
    public final void reportPhoneLead(String phone, boolean ageConfirmed, String trigger) {
        // Each call launches an untracked coroutine, so rapid calls run side by side.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PhoneLeadBlock(this, phone, ageConfirmed, trigger, null), 3);
    }

    public final void checkPaymentStatus(boolean manualCheck) {
        // The active session's client reference comes first. The saved pending reference is used
        // when there is no session or it has no reference, and nothing happens when neither
        // exists.
        HubtelCheckoutSession session = ((EbaUiState) this.mutableUiState.getValue()).activeHubtelSession;
        String clientReference;
        if (session == null || (clientReference = session.getClientReference()) == null) {
            clientReference = this.preferences.prefs.getString("luckgo_pending_client_ref", null);
            if (clientReference == null) {
                return;
            }
        }
        // The session passed here is null when the reference came from preferences; the job is not
        // tracked.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CheckPaymentStatusBlock(manualCheck, this, clientReference, session, null), 3);
    }
}
