/*
 * Draws the checkout flow's modal surfaces: a phone-entry bottom sheet, a purchase-status dialog,
 * a lucky-numbers alert and a help dialog. The first three methods fold each argument into a
 * three-bit slot of dirty. When every slot reads unchanged and A() returns true, they call N()
 * instead of drawing. Otherwise they fetch remembered values with J(), build new ones on the
 * sentinel or a changed key, store them with b0, and pass them to content lambdas. The help dialog
 * tests only changed == 0. Each method ends by handing a restart object holding its own arguments
 * to the group returned by u().
 */
package app.checkout;

import C.A1_2;
import C.S0_2;
import C.f0_2;

import F.X_2;
import F.d0;
import F.t0_2;

import O0.u_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rendavik.ghana.data.model.DirectPurchaseStatusResult;
import com.rendavik.ghana.data.model.GhanaTelco;
import com.rendavik.ghana.data.model.HubtelCheckoutSession;
import com.rendavik.ghana.ui.viewmodel.PendingCheckoutIntent;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable sheets and dialogs of the checkout flow.
 */
public abstract class CheckoutSheets {

    // ── Phone Entry Bottom Sheet ────────────────────────────────────────────────

    public static final void showPhoneEntrySheet(
            String savedPhone, PendingCheckoutIntent pendingIntent, boolean isLoading,
            Function0 onDismiss, Function3 onVerified,
            Function1 onOneStepGuestCheckout,
            Function2 onRequestOtp, Function2 onVerifyOtp,
            F.p_2 composer, int changed
    ) {
        // Each parameter has a three-bit slot in changed and dirty: savedPhone at mask 14,
        // pendingIntent at 112, isLoading at 896, and so on in steps of eight. A slot still
        // zero in changed is filled here, with 4 if the composer reports a new value and 2 if not.
        // Keep the slot order in step with the parameter order.
        composer.U(-1134191384);
        // dirty starts as changed, so slots the caller already filled pass through untouched; each
        // later step ORs in only a slot that changed left at zero. Example: changed = 0 and a new
        // savedPhone gives dirty = 4.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(savedPhone) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(pendingIntent) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(isLoading) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(onVerified) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.h(onOneStepGuestCheckout) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.h(onRequestOtp) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.h(onVerifyOtp) ? 8388608 : 4194304;
        }
        // 4793490 is the value 2 placed in all eight slots (2, 16, 128, … 4194304), and the mask
        // adds bit 0. The test holds only when each slot has its value-2 bit set and bit 0 is
        // clear, so one slot reading 4 sends control to the else branch even when A() is true.
        if ((dirty & 4793491) == 4793490 && composer.A()) {
            composer.N();
        } else {
            // A J() result equal to this sentinel means nothing is stored yet, so each block below
            // builds its value and stores it with b0.
            X_2 empty = F.l_2.a;
            composer.S(-2143414143);
            // Recompute the local digits whenever the saved phone changes.
            boolean savedPhoneChanged = (dirty & 14) == 4;
            Object remembered = composer.J();
            if (savedPhoneChanged || remembered == empty) {
                remembered = GhanaTelco.Companion.extractLocal9Digits(savedPhone);
                composer.b0(remembered);
            }
            String initialLocal = (String) remembered;
            composer.q(false);
            composer.S(-2143410911);
            remembered = composer.J();
            X_2 policy = X_2.i;
            if (remembered == empty) {
                // phoneState is seeded from initialLocal only while its slot holds the sentinel; a
                // later savedPhone change refreshes initialLocal but leaves phoneState's text as
                // it was.
                remembered = F.d_2.H(initialLocal, policy);
                composer.b0(remembered);
            }
            d0 phoneState = (d0) remembered;
            composer.q(false);
            composer.S(-2143408783);
            remembered = composer.J();
            if (remembered == empty) {
                remembered = F.d_2.H("", policy);
                composer.b0(remembered);
            }
            d0 otpState = (d0) remembered;
            composer.q(false);
            composer.S(-2143407148);
            remembered = composer.J();
            if (remembered == empty) {
                remembered = F.d_2.H(Boolean.FALSE, policy);
                composer.b0(remembered);
            }
            d0 codeSent = (d0) remembered;
            composer.q(false);
            composer.S(-2143405325);
            remembered = composer.J();
            if (remembered == empty) {
                // ageConfirmed is the only flag here that starts true; codeSent and walletMode
                // start false, and none of the three has a key, so each is built once.
                remembered = F.d_2.H(Boolean.TRUE, policy);
                composer.b0(remembered);
            }
            d0 ageConfirmed = (d0) remembered;
            composer.q(false);
            composer.S(-2143403436);
            remembered = composer.J();
            if (remembered == empty) {
                remembered = F.d_2.H(Boolean.FALSE, policy);
                composer.b0(remembered);
            }
            d0 walletMode = (d0) remembered;
            composer.q(false);
            // str and ageFlag are read here so the values passed alongside launchEffect come from
            // this pass.
            String str = (String) phoneState.getValue();
            Boolean ageFlag = (Boolean) ageConfirmed.getValue();
            composer.S(-2143400782);
            // VerifyEffect is rebuilt only when the onVerified slot reads 4 (new value). It is
            // then run with the current phone text and age flag.
            int verifiedBits = dirty & 24576;
            boolean verifiedChanged = verifiedBits == 16384;
            remembered = composer.J();
            if (verifiedChanged || remembered == empty) {
                // VerifyEffect holds the state objects phoneState and ageConfirmed, not their
                // values, so it need not be rebuilt when the text or flag changes.
                remembered = new VerifyEffect(onVerified, phoneState, ageConfirmed, null);
                composer.b0(remembered);
            }
            Function2 launchEffect = (Function2) remembered;
            composer.q(false);
            F.d_2.f(str, ageFlag, launchEffect, composer);
            composer.S(-2143394637);
            // The action is rebuilt when any one of three slots reads changed: isLoading (896
            // → 256), onVerified (24576 → 16384) or onDismiss (7168 → 2048).
            boolean actionChanged = (dirty & 896) == 256 | verifiedBits == 16384 | (dirty & 7168) == 2048;
            remembered = composer.J();
            if (actionChanged || remembered == empty) {
                // VerifyCodeAction captures the isLoading boolean by value, which is why a changed
                // isLoading slot (256) is one of its keys; without it the action would keep a
                // stale flag.
                remembered = new VerifyCodeAction(isLoading, onVerified, onDismiss, phoneState, ageConfirmed);
                composer.b0(remembered);
            }
            Function0 onClose = (Function0) remembered;
            composer.q(false);
            String str2 = (String) phoneState.getValue();
            composer.S(-2143387759);
            // The phone text is local state with no parameter slot, so the composer is asked
            // directly whether str2 is new.
            boolean phoneChanged = composer.f(str2);
            remembered = composer.J();
            if (phoneChanged || remembered == empty) {
                remembered = GhanaTelco.Companion.detectFromPhone((String) phoneState.getValue());
                composer.b0(remembered);
            }
            GhanaTelco ghanaTelco = (GhanaTelco) remembered;
            composer.q(false);
            A1_2 sheetState = S0_2.f(6, 2, composer, true);
            long sColors = Y.t_2.c;
            float cornerRadius = 24;
            float flatCorner = 0;
            u.d_2 defaultShape = u.e_2.a;
            // Only the top corners are rounded.
            u.d_2 shape = new u.d_2(new u.b_2(cornerRadius), new u.b_2(cornerRadius), new u.b_2(flatCorner), new u.b_2(flatCorner));
            composer.S(-2143381558);
            boolean closeChanged = composer.f(onClose);
            remembered = composer.J();
            // This is keyed on the onClose instance, so it is rebuilt exactly when that
            // action is.
            if (closeChanged || remembered == empty) {
                remembered = new DialUssdAction(0, onClose);
                composer.b0(remembered);
            }
            Function0 applyDismiss = (Function0) remembered;
            composer.q(false);
            // CheckoutSheetContent is built anew on every pass that reaches this point. It
            // receives the same held state objects as the code above, so edits made in the sheet
            // reach phoneState, otpState, codeSent, ageConfirmed and walletMode.
            S0_2.a(applyDismiss, null, sheetState, 0.0F, shape, sColors, 0L, 0.0F, 0L, ComposableSingletons.sheetDragHandle, null, null,
                    N.f.b(2108436715, new CheckoutSheetContent(isLoading, onOneStepGuestCheckout, onClose, walletMode, pendingIntent, ghanaTelco, phoneState, ageConfirmed, codeSent, otpState, onRequestOtp, onVerifyOtp), composer),
                    composer, 805502976, 384);
        }
        t0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // CheckoutContent receives the caller's original changed, not dirty, together with all
            // eight arguments.
            endRestartGroup.d = new CheckoutContent(savedPhone, pendingIntent, isLoading, onDismiss, onVerified, onOneStepGuestCheckout, onRequestOtp, onVerifyOtp, changed);
        }
    }

    // ── Participation Status ──────────────────────────────────────────────────

    public static final void showCheckoutStatusSheet(
            HubtelCheckoutSession hubtelSession,
            DirectPurchaseStatusResult liveStatus,
            boolean isPolling,
            Function0 onCheckNow,
            Function0 onDismiss,
            F.p_2 composer,
            int changed
    ) {
        // Five slots are filled here in the same way: hubtelSession, liveStatus, isPolling,
        // onCheckNow and onDismiss at masks 6, 48, 384, 3072 and 24576.
        composer.U(1059398824);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(hubtelSession) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(liveStatus) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(isPolling) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onCheckNow) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(onDismiss) ? 16384 : 8192;
        }
        // 9362 is the value 2 in each of the five slots (2 + 16 + 128 + 1024 + 8192), and the mask
        // 9363 adds bit 0.
        if ((dirty & 9363) == 9362 && composer.A()) {
            composer.N();
        } else {
            // The Context comes from the composition local and is passed into
            // DirectPurchaseScreen.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.S(1488629026);
            Object remembered = composer.J();
            if (remembered == F.l_2.a) {
                // isChecking starts true and has no key, so it is built once and kept across
                // passes.
                remembered = F.d_2.H(Boolean.TRUE, X_2.i);
                composer.b0(remembered);
            }
            d0 isChecking = (d0) remembered;
            composer.q(false);
            u_2 dialogProperties = new u_2(true, true, 1, false, true);
            // (dirty >> 12 & 14) moves onDismiss's slot down to the first-parameter position, to
            // match onDismiss as the first argument. Example: a new onDismiss gives 16384 >> 12 =
            // 4. 432 is ORed in as a fixed part.
            t2.a_2.d(
                    onDismiss,
                    dialogProperties,
                    N.f.b(
                            -1492483073,
                            new DirectPurchaseScreen(hubtelSession, onCheckNow, liveStatus, onDismiss, context, isPolling, isChecking, 1),
                            composer
                    ),
                    composer, (dirty >> 12 & 14) | 432
            );
        }
        t0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PurchaseStatusContent(hubtelSession, liveStatus, isPolling, onCheckNow, onDismiss, changed);
        }
    }

    // ── Lucky Numbers ──────────────────────────────────────────────────────────

    public static final void showLuckyNumbersSheet(
            List luckyNumbers,
            Function0 onDismiss,
            F.p_2 composer,
            int changed
    ) {
        // Two slots: luckyNumbers at mask 6 and onDismiss at mask 48, both checked with h.
        composer.U(-456628602);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(luckyNumbers) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        // 18 is the value 2 in both slots (2 + 16).
        if ((dirty & 19) == 18 && composer.A()) {
            composer.N();
        } else {
            long sColors = Y.t_2.c;
            u.d_2 dialogShape = u.e_2.a(24);
            // (dirty >> 3 & 14) moves onDismiss's slot to slot 0 because onDismiss is the first
            // argument; a new onDismiss gives 32 >> 3 = 4. CheckoutComposables builds both content
            // pieces, told apart by index 2 with onDismiss and index 4 with luckyNumbers.
            f0_2.a(
                    onDismiss,
                    N.f.b(-1782802626, new CheckoutComposables(2, onDismiss), composer),
                    null,
                    null,
                    ComposableSingletons.confirmedIcon,
                    ComposableSingletons.confirmedTitle,
                    N.f.b(1409402777, new CheckoutComposables(4, luckyNumbers), composer),
                    dialogShape,
                    sColors,
                    0L,
                    0L,
                    0L,
                    0.0F,
                    null,
                    composer, (dirty >> 3 & 14) | 102457392, 0
            );
        }
        t0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ShareNumbersContent(luckyNumbers, onDismiss, changed);
        }
    }

    /**
     * Unlike the other methods, changed comes before composer here.
     */
    public static final void showCheckoutHelpDialog(int changed, F.p_2 composer) {
        composer.U(1440968921);
        // No parameters means no slots; the N() path is taken only when changed is exactly 0 and
        // A() returns true.
        if (changed == 0 && composer.A()) {
            composer.N();
        } else {
            composer.S(822177349);
            Object remembered = composer.J();
            if (remembered == F.l_2.a) {
                // NoOpAction is stored once, so the dialog receives the same onDismiss instance on
                // every pass.
                remembered = new NoOpAction();
                composer.b0(remembered);
            }
            Function0 onDismiss = (Function0) remembered;
            composer.q(false);
            t2.a_2.d(onDismiss, new u_2(4), ComposableSingletons.dialogContent, composer, 438);
        }
        t0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ChangedContentWrapper(changed);
        }
    }
}
