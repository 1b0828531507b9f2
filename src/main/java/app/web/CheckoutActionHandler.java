/*
 * A Function2 whose kind selects one of four actions. Kind 0 saves a token and phone into
 * preferences and UI state, kind 1 launches an OTP request, and kind 2 launches SMS code
 * submission. Any other kind is a fold step that checks a coroutine context element against a
 * collector's context. Cases 0 to 2 expect a CheckoutViewModel in target and non-null strings, and
 * the default case expects a CheckedCollector with an Integer and an Element. Cases 1 and 2 return
 * as soon as they launch on the scope J_2.g gives for the view model, so their work finishes
 * later.
 */
package app.web;

import androidx.lifecycle.J_2;

import app.checkout2.CheckoutViewModel;
import app.checkout2.EbaUiState;
import app.checkout2.OtpRequestLambda;
import app.checkout2.SubmitSmsCode;

import collect.CheckedCollector;

import com.rendavik.ghana.data.model.GhanaTelco;
import com.rendavik.ghana.ui.viewmodel.PendingCheckoutIntent;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import kotlin.Unit;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import coroutines.JobSupport;
import coroutines.CoroutineLauncher;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import checks.NullChecks;

import storage.CheckoutPreferences;

import kotlinx.coroutines.internal.ScopeCoroutine;

import text.StringSearchKt;

public final class CheckoutActionHandler implements Function2 {
   public final int kind;
   public final Object target;

   public CheckoutActionHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch(this.kind) {
      case 0: {
         String token = (String)o;
         String phone = (String)o1;
         NullChecks.checkNotNullParameter(token, "token");
         NullChecks.checkNotNullParameter(phone, "phone");
         CheckoutViewModel viewModel = (CheckoutViewModel)this.target;
         // A blank token is stored as null, so passing "" or "  " clears the saved token instead
         // of keeping an empty one.
         String savedToken = StringSearchKt.isBlank(token) ? null : token;
         CheckoutPreferences prefs = viewModel.preferences;
         prefs.setToken(savedToken);
         // A blank phone, or one that normalizes to blank, leaves both the stored phone and the UI
         // state untouched.
         if (!StringSearchKt.isBlank(phone)) {
            String normalizedPhone = GhanaTelco.Companion.normalizeGhanaPhoneE164(phone);
            if (!StringSearchKt.isBlank(normalizedPhone)) {
               prefs.setPhone(normalizedPhone);
               MutableStateFlow uiState;
               Object value;
               // compareAndSet fails if another writer changed the state between the read and the
               // swap, and the loop then copies the fresher value. This way no concurrent update
               // is lost while the normalized phone goes into the new state.
               do {
                  uiState = viewModel.mutableUiState;
               } while(!uiState.compareAndSet(value = uiState.getValue(), EbaUiState.copy$default((EbaUiState)value, null, normalizedPhone, false, false, false, null, null, null, null, null, 2045)));
            }
         }

         return Unit.INSTANCE;
      }
      case 1: {
         String phone = (String)o;
         Function0 onSent = (Function0)o1;
         NullChecks.checkNotNullParameter(phone, "phone");
         NullChecks.checkNotNullParameter(onSent, "onSent");
         CheckoutViewModel viewModel = (CheckoutViewModel)this.target;
         viewModel.getClass();
         // The pending intent is read once, before launch, so an intent set after this call is not
         // seen by this OTP request.
         PendingCheckoutIntent pendingIntent = ((EbaUiState)viewModel.uiState.getValue()).pendingCheckoutIntent;
         CoroutineLauncher.launch(J_2.g(viewModel), null, null, new OtpRequestLambda(viewModel, phone, pendingIntent, onSent, null), 3);
         return Unit.INSTANCE;
      }
      case 2: {
         String phone = (String)o;
         String code = (String)o1;
         NullChecks.checkNotNullParameter(phone, "phone");
         NullChecks.checkNotNullParameter(code, "code");
         CheckoutViewModel viewModel = (CheckoutViewModel)this.target;
         viewModel.getClass();
         // Returns Unit right away without waiting for the code submission to finish.
         CoroutineLauncher.launch(J_2.g(viewModel), null, null, new SubmitSmsCode(viewModel, phone, code, null), 3);
         return Unit.INSTANCE;
      }
      default: {
         // Counts matching context elements; the job must be the collector's own or a scope child of it.
         int count = (Integer)o;
         Element element = (Element)o1;
         Key key = element.getKey();
         Element collectorElement = ((CheckedCollector)this.target).context.get(key);
         // Jobs are matched by ancestry, not identity. The walk climbs from the emitting job
         // through ScopeCoroutine parents until it reaches expectedJob, hits a job that is not a
         // ScopeCoroutine, or runs out of parents.
         if (key == Job.Key) {
            Job expectedJob = (Job)collectorElement;
            Job emittingJob = (Job)element;

            while(true) {
               if (emittingJob == null) {
                  emittingJob = null;
                  break;
               }

               // Stops on a match or at the first non-scope job, which is then compared as is. For
               // example, a scope nested inside the collector's job climbs once and matches.
               if (emittingJob == expectedJob || !(emittingJob instanceof ScopeCoroutine)) {
                  break;
               }

               ScopeCoroutine scope = (ScopeCoroutine)emittingJob;
               // Reads the parent handle through JobSupport.parentHandle; a null handle means
               // there is no parent, and the walk ends with null.
               ChildHandle handle = (ChildHandle)JobSupport.parentHandle.get(scope);
               if (handle != null) {
                  emittingJob = handle.getParent();
                  continue;
               }

               emittingJob = null;
            }

            // Any stop other than the expected job, including null when the collector has a job,
            // means the emission came from another coroutine, so this throws.
            if (emittingJob != expectedJob) {
               throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emittingJob + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }

            // When both the expected job and the walk result are null, the check passes but the
            // count does not grow.
            if (expectedJob != null) {
               count++;
            }
         } else if (element != collectorElement) {
            // A mismatched non-Job element sets the count to Integer.MIN_VALUE, so the later
            // increments, one per element, leave it far below any real element count.
            count = Integer.MIN_VALUE;
         } else {
            // Each matching element adds one; for example, two matching non-Job elements take an
            // initial 0 to 2.
            count++;
         }

         return count;
      }
      }
   }
}
