/*
 * Handles two checkout inputs for a CheckoutViewModel, chosen by kind. Kind 0 takes a JSON payload
 * from the page, may save credentials, refreshes the UI phone, and either starts checkout or parks
 * it as pending. Any other kind takes a phone and submits the parked checkout. The second case
 * reads from the UI state the pending intent that the first case writes there.
 */
package app.web;

import androidx.lifecycle.J_2;

import app.checkout2.CheckoutViewModel;
import app.checkout2.EbaUiState;
import app.checkout2.SubmitMomoCheckoutLambda;

import com.rendavik.ghana.data.model.GhanaTelco;
import com.rendavik.ghana.data.model.ShortPaymentRequestDto;
import com.rendavik.ghana.ui.viewmodel.PendingCheckoutIntent;

import kotlin.Result.Failure;
import kotlin.Unit;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import checks.NullChecks;

import storage.CheckoutPreferences;


import text.StringSearchKt;
import kotlin.ResultKt;

public final class CheckoutPayloadHandler implements Function1 {
   public final int kind;
   public final CheckoutViewModel viewModel;

   public CheckoutPayloadHandler(CheckoutViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o) {
      switch(this.kind) {
      case 0: {
         String payloadJson = (String)o;
         NullChecks.checkNotNullParameter(payloadJson, "payloadJson");
         CheckoutViewModel viewModel = this.viewModel;
         Object parsed;
         try {
            // Parsing errors are caught and turned into a Result failure, so malformed JSON ends
            // the call quietly instead of throwing.
            parsed = (ShortPaymentRequestDto)viewModel.gson.fromJson(payloadJson, ShortPaymentRequestDto.class);
         } catch (Throwable error) {
            parsed = ResultKt.createFailure(error);
         }

         ShortPaymentRequestDto dto = (ShortPaymentRequestDto)(parsed instanceof Failure ? null : parsed);
         // A missing payload, or a campaign id of zero or less, is ignored: nothing is saved and
         // the state does not change.
         if (dto != null && dto.getCampaignId() > 0) {
            boolean phoneBlank = StringSearchKt.isBlank(dto.getSavedPhone());
            CheckoutPreferences prefs = viewModel.preferences;
            if (!phoneBlank) {
               String normalizedPhone = GhanaTelco.Companion.normalizeGhanaPhoneE164(dto.getSavedPhone());
               // Only a normalized phone of at least 13 characters is stored; a shorter result
               // leaves the previously saved phone in place.
               if (normalizedPhone.length() >= 13) {
                  prefs.setPhone(normalizedPhone);
               }
            }

            // A blank token in the payload never clears a stored one; only a non-blank token
            // overwrites it.
            if (!StringSearchKt.isBlank(dto.getAuthToken())) {
               prefs.setToken(dto.getAuthToken());
            }

            int shareCount;
            // The share count is clamped to at least one, so a payload with 0 or -3 shares becomes
            // a single share.
            PendingCheckoutIntent intent = new PendingCheckoutIntent(dto.getCampaignId(), dto.getProductId(), dto.getTitle(),
                  dto.getPeriodNumber(), dto.getPricePerShare(),
                  (shareCount = dto.getShareCount()) >= 1 ? shareCount : 1, dto.getRolloverCheckout(),
                  dto.getIdempotencyKey(), dto.getReplaceKey());
            // The phone is read back from preferences, so the UI shows the phone just stored, or
            // the earlier saved one when the payload's phone was rejected.
            String savedPhone = prefs.getPhone();
            MutableStateFlow uiState;
            Object value;
            do {
               uiState = viewModel.mutableUiState;
            } while(!uiState.compareAndSet(value = uiState.getValue(), EbaUiState.copy$default((EbaUiState)value, null, savedPhone, false, false, false, null, null, null, null, null, 2045)));

            String token;
            // Checkout starts only when the payload says the user is logged in and a non-blank
            // token is stored, whether that token came from this payload or an earlier one.
            if (dto.isLoggedIn() && (token = prefs.getToken()) != null && !StringSearchKt.isBlank(token)) {
               viewModel.startCheckout(intent);
            } else {
               // Not logged in: keep the intent pending until the user signs in.
               Object current;
               do {
                  // Uses the same retry loop, passing true in one flag slot together with the
                  // intent so that it stays in the UI state.
                  current = uiState.getValue();
               } while(!uiState.compareAndSet(current, EbaUiState.copy$default((EbaUiState)current, null, null, false, false, true, intent, null, null, null, null, 1951)));
            }
         }

         return Unit.INSTANCE;
      }
      default: {
         String phone = (String)o;
         NullChecks.checkNotNullParameter(phone, "phone");
         CheckoutViewModel viewModel = this.viewModel;
         viewModel.getClass();
         PendingCheckoutIntent pendingIntent = ((EbaUiState)viewModel.uiState.getValue()).pendingCheckoutIntent;
         // Without a parked intent the phone is dropped and nothing is launched; the intent is
         // read once, before the coroutine starts.
         if (pendingIntent != null) {
            CoroutineLauncher.launch(J_2.g(viewModel), null, null, new SubmitMomoCheckoutLambda(viewModel, phone, pendingIntent, null), 3);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
