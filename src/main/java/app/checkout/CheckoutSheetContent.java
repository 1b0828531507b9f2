package app.checkout;

import C.F_2;
import C.G_2;
import C.I_2;
import C.Z0_2;
import C.Z1_2;
import C.a2;
import C.f0_2;
import C.f2_2;
import C.g1_2;
import C.z_2;

import F.W0_2;
import F.X_2;
import F.d0;
import F.o0_2;

import Y.L_2;
import Y.T_2;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.rendavik.ghana.data.model.GhanaTelco;
import com.rendavik.ghana.ui.viewmodel.PendingCheckoutIntent;

import r.J_2;
import r.N_2;
import r.O_2;
import r.P_2;
import r.Z_2;
import r.u_2;
import r.v_2;

import app.theme.AppColors;

import app.web.BackPressHandler;
import app.web.InputValueUpdater;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of the checkout bottom sheet. Every piece of mutable UI state (wallet mode, phone, age,
 * code sent, SMS code) arrives as d0 holders. The sheet reads and writes those holders rather than
 * owning any state of its own.
 */
public final class CheckoutSheetContent implements Function3 {

    public final boolean loading;
    public final Function1 onQuickCheckout;
    public final Function0 onDismiss;
    public final d0 walletMode;
    public final PendingCheckoutIntent pendingIntent;
    public final GhanaTelco detectedTelco;
    public final d0 phoneNumber;
    public final d0 ageConfirmed;
    public final d0 codeSent;
    public final d0 smsCode;
    public final Function2 onSendCode;
    public final Function2 onVerifyCode;

    public CheckoutSheetContent(boolean loading, Function1 onQuickCheckout, Function0 onDismiss, d0 walletMode,
            PendingCheckoutIntent pendingIntent, GhanaTelco detectedTelco, d0 phoneNumber, d0 ageConfirmed,
            d0 codeSent, d0 smsCode, Function2 onSendCode, Function2 onVerifyCode) {
        this.loading = loading;
        this.onQuickCheckout = onQuickCheckout;
        this.onDismiss = onDismiss;
        this.walletMode = walletMode;
        this.pendingIntent = pendingIntent;
        this.detectedTelco = detectedTelco;
        this.phoneNumber = phoneNumber;
        this.ageConfirmed = ageConfirmed;
        this.codeSent = codeSent;
        this.smsCode = smsCode;
        this.onSendCode = onSendCode;
        this.onVerifyCode = onVerifyCode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        v_2 sheetScope = (v_2) obj;
        F.p_2 composer = (F.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // Bits 16 and 1 of the third argument decide skipping. For example, 16 gives 16 & 17 == 16
        // and may skip, while 0 or 17 never skip. When the body is skipped, none of the sheet
        // below is emitted.
        if ((intValue & 17) == 16 && composer.A()) {
            composer.N();
        } else {
            R.l_2 modifier = R.l_2.a;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            R.o_2 sheetModifier = R.a_2.b(R.a_2.b(fillMaxWidth, new Z_2(3, 1)), new Z_2(3, 0));
            // 20 is also the checkbox size in the age row.
            float sheetPadding = 20;
            R.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.layout.a_2.g(sheetModifier, sheetPadding, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    22, 7);
            r.d_2 topArrangement = r.l_2.a;
            float sectionSpacing = 14;
            // 14 is also the summary card's corner radius, so changing it alters both the section
            // gap and the card shape.
            r.h_2 columnArrangement = new r.h_2(sectionSpacing);
            R.e_2 start = R.b_2.o;
            u_2 columnPolicy = r.s_2.a(columnArrangement, start, composer, 6);
            int columnHash = composer.N_3;
            o0_2 columnLocals = composer.m();
            R.o_2 columnModifier = R.a_2.d(composer, paddedModifier);
            p0.j_2.c.getClass();
            p0.n_2 constructor = p0.i_2.b;
            composer.V();
            if (composer.M) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            p0.h_2 setMeasurePolicy = p0.i_2.e;
            F.d_2.O(composer, setMeasurePolicy, columnPolicy);
            p0.h_2 setLocals = p0.i_2.d;
            F.d_2.O(composer, setLocals, columnLocals);
            p0.h_2 setHash = p0.i_2.f;
            // The hash is written only for a new node or when the stored value differs from
            // columnHash. An unchanged node skips the write.
            if (composer.M || !Intrinsics.areEqual(composer.J(), columnHash)) {
                E0.s_2.n(columnHash, composer, columnHash, setHash);
            }
            p0.h_2 setModifier = p0.i_2.c;
            F.d_2.O(composer, setModifier, columnModifier);

            // Header: title and subtitle on the left, close button on the right
            r.f spaceBetween = r.l_2.e;
            R.f centerVertically = R.b_2.m;
            O_2 headerPolicy = N_2.a(spaceBetween, centerVertically, composer, 54);
            int headerHash = composer.N_3;
            o0_2 headerLocals = composer.m();
            R.o_2 headerModifier = R.a_2.d(composer, fillMaxWidth);
            composer.V();
            if (composer.M) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            F.d_2.O(composer, setMeasurePolicy, headerPolicy);
            F.d_2.O(composer, setLocals, headerLocals);
            if (composer.M || !Intrinsics.areEqual(composer.J(), headerHash)) {
                E0.s_2.n(headerHash, composer, headerHash, setHash);
            }
            F.d_2.O(composer, setModifier, headerModifier);
            R.o_2 titleWeight = P_2.a();
            u_2 titlePolicy = r.s_2.a(r.l_2.c, start, composer, 0);
            int titleHash = composer.N_3;
            o0_2 titleLocals = composer.m();
            R.o_2 titleModifier = R.a_2.d(composer, titleWeight);
            composer.V();
            if (composer.M) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            F.d_2.O(composer, setMeasurePolicy, titlePolicy);
            F.d_2.O(composer, setLocals, titleLocals);
            if (composer.M || !Intrinsics.areEqual(composer.J(), titleHash)) {
                E0.s_2.n(titleHash, composer, titleHash, setHash);
            }
            F.d_2.O(composer, setModifier, titleModifier);
            d0 walletModeState = walletMode;
            // Title and subtitle both read walletMode, so toggling mode swaps both texts in the
            // same composition.
            String title = !((Boolean) walletModeState.getValue()).booleanValue() ? "1-Step Mobile Money Checkout"
                    : "Sign In with Wallet Account";
            long titleSize = t2.a_2.L(17);
            D0.l_2 bold = D0.l_2.j;
            f2_2.b(title, null, AppColors.Heading, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131026);
            String subtitle = !((Boolean) walletModeState.getValue()).booleanValue()
                    ? "Enter your MoMo number \u2014 no SMS verification code needed"
                    : "Verify via SMS code and continue straight to checkout";
            long subtitleSize = t2.a_2.L(12);
            long subtitleColor = AppColors.MutedText;
            // The 2 gap also pads the age row vertically.
            float smallGap = 2;
            f2_2.b(subtitle, androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13),
                    subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3120, 0, 131056);
            composer.q(true);
            composer.S(759675783);
            Function0 dismiss = this.onDismiss;
            boolean dismissChanged = composer.f(dismiss);
            Object dismissAction = composer.J();
            X_2 empty = F.l_2.a;
            // The dismiss action is rebuilt only when onDismiss changed or the slot still holds
            // the empty marker. Otherwise the stored instance is reused on every recomposition.
            if (dismissChanged || dismissAction == empty) {
                dismissAction = new DialUssdAction(1, dismiss);
                composer.b0(dismissAction);
            }
            Function0 onClose = (Function0) dismissAction;
            composer.q(false);
            f0_2.d(onClose, androidx.compose.foundation.layout.c_2.f(modifier, 32), false, null, null,
                    ComposableSingletons.closeIcon, composer, 196656, 28);
            composer.q(true);

            // Summary card for the pending checkout
            long surfaceColor = AppColors.Surface;
            u.d_2 cardShape = u.e_2.a(sectionSpacing);
            float borderWidth = 1;
            Z1_2.a(fillMaxWidth, cardShape, surfaceColor, 0L, 0.0F, 0.0F, l2.l_2.a(borderWidth, AppColors.Outline),
                    N.f.b(-794183620, new CheckoutComposables(0, pendingIntent), composer), composer, 12582918, 56);

            // One chip per telco, the detected one highlighted
            float chipSpacing = 8;
            O_2 telcoRowPolicy = N_2.a(new r.h_2(chipSpacing), centerVertically, composer, 6);
            int telcoRowHash = composer.N_3;
            o0_2 telcoRowLocals = composer.m();
            R.o_2 telcoRowModifier = R.a_2.d(composer, fillMaxWidth);
            composer.V();
            if (composer.M) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            F.d_2.O(composer, setMeasurePolicy, telcoRowPolicy);
            F.d_2.O(composer, setLocals, telcoRowLocals);
            if (composer.M || !Intrinsics.areEqual(composer.J(), telcoRowHash)) {
                E0.s_2.n(telcoRowHash, composer, telcoRowHash, setHash);
            }
            F.d_2.O(composer, setModifier, telcoRowModifier);
            composer.S(759753626);
            // One chip per enum entry, in declaration order. If detectedTelco is null or matches
            // no entry, no chip is highlighted and all use the surface colour.
            for (GhanaTelco telco : GhanaTelco.getEntries()) {
                boolean selected = telco == detectedTelco;
                R.o_2 chipWeight = P_2.a();
                float chipCorner = 10;
                R.o_2 chipBackground = androidx.compose.foundation.a_2.b(l2.l_2.n(chipWeight, u.e_2.a(chipCorner)),
                        selected ? AppColors.SelectedChip : AppColors.Surface, L_2.a);
                // A selected chip gets a 1.5 border in the accent colour. The others get the
                // shared 1-wide outline border used by the summary card.
                float chipBorderWidth = selected ? (float) 1.5 : borderWidth;
                long chipBorderColor = selected ? AppColors.Accent : AppColors.Outline;
                u.d_2 chipShape = u.e_2.a(chipCorner);
                T_2 chipBrush = new T_2(chipBorderColor);
                R.o_2 chipModifier = androidx.compose.foundation.layout.a_2.g(
                        chipBackground.f(new BorderModifierNodeElement(chipBorderWidth, chipBrush, chipShape)), 0.0F,
                        chipSpacing, 1);
                n0.u_2 chipPolicy = r.p_2.e(R.b_2.h, false);
                int chipHash = composer.N_3;
                o0_2 chipLocals = composer.m();
                R.o_2 chipNodeModifier = R.a_2.d(composer, chipModifier);
                p0.j_2.c.getClass();
                p0.n_2 chipConstructor = p0.i_2.b;
                composer.V();
                if (composer.M) {
                    composer.l(chipConstructor);
                } else {
                    composer.e0();
                }
                F.d_2.O(composer, p0.i_2.e, chipPolicy);
                F.d_2.O(composer, p0.i_2.d, chipLocals);
                p0.h_2 chipSetHash = p0.i_2.f;
                if (composer.M || !Intrinsics.areEqual(composer.J(), chipHash)) {
                    E0.s_2.n(chipHash, composer, chipHash, chipSetHash);
                }
                F.d_2.O(composer, p0.i_2.c, chipNodeModifier);
                String label = telco.getLabel();
                long labelSize = t2.a_2.L(11);
                D0.l_2 labelWeight = selected ? D0.l_2.j : D0.l_2.h;
                f2_2.b(label, null, selected ? AppColors.SelectedLabel : AppColors.MutedText, labelSize, null,
                        labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);

            // Phone number field
            r.d_2 phoneTopArrangement = r.l_2.a;
            u_2 phonePolicy = r.s_2.a(new r.h_2(6), start, composer, 6);
            int phoneHash = composer.N_3;
            o0_2 phoneLocals = composer.m();
            R.o_2 phoneModifier = R.a_2.d(composer, modifier);
            p0.j_2.c.getClass();
            p0.n_2 nodeConstructor = p0.i_2.b;
            composer.V();
            if (composer.M) {
                composer.l(nodeConstructor);
            } else {
                composer.e0();
            }
            p0.h_2 updateMeasurePolicy = p0.i_2.e;
            F.d_2.O(composer, updateMeasurePolicy, phonePolicy);
            p0.h_2 updateLocals = p0.i_2.d;
            F.d_2.O(composer, updateLocals, phoneLocals);
            p0.h_2 updateHash = p0.i_2.f;
            if (composer.M || !Intrinsics.areEqual(composer.J(), phoneHash)) {
                E0.s_2.n(phoneHash, composer, phoneHash, updateHash);
            }
            p0.h_2 updateModifier = p0.i_2.c;
            F.d_2.O(composer, updateModifier, phoneModifier);
            long fieldLabelSize = t2.a_2.L(12);
            D0.l_2 semiBold = D0.l_2.i;
            long bodyColor = AppColors.BodyText;
            f2_2.b("Ghana Mobile Money Number (MTN / Telecel / AT)", null, bodyColor, fieldLabelSize, null, semiBold,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            d0 phoneState = this.phoneNumber;
            String phone = (String) phoneState.getValue();
            v.O_2 numberKeyboard = new v.O_2(3, 123);
            // 12 is shared by the phone field, the code field and every button shape in both
            // modes.
            float fieldCorner = 12;
            u.d_2 fieldShape = u.e_2.a(fieldCorner);
            Z0_2 fieldDefaults = Z0_2.a;
            long accent = AppColors.Accent;
            long outline = AppColors.Outline;
            long focusedContainer;
            // Focused and unfocused containers share one colour, so focus changes only the border,
            // not the background.
            long unfocusedContainer = focusedContainer = Y.t_2.c;
            a2 phoneColors = Z0_2.c(focusedContainer, unfocusedContainer, accent, outline, composer, 2147477455);
            FillElement fullWidth = androidx.compose.foundation.layout.c_2.a;
            composer.S(759805014);
            Object phoneSetter = composer.J();
            // Built only while the slot is empty, so the setter keeps writing to the phoneState it
            // captured first. It is never rebuilt on recomposition.
            if (phoneSetter == empty) {
                phoneSetter = new InputValueUpdater(phoneState, 1);
                composer.b0(phoneSetter);
            }
            Function1 onPhoneChange = (Function1) phoneSetter;
            composer.q(false);
            g1_2.a(phone, onPhoneChange, fullWidth, false, false, null, null,
                    ComposableSingletons.phonePlaceholder, null,
                    N.f.b(-1281974514, new CheckoutComposables(1, phoneState), composer),
                    ComposableSingletons.phonePrefix, null, null, false, null, numberKeyboard, null,
                    true, 0, 0, null, fieldShape, phoneColors, composer, 817889712, 12779526, 0, 1931640);
            composer.q(true);

            // Age confirmation row; the whole row toggles the checkbox
            R.f centerRow = R.b_2.n;
            R.o_2 ageClip = l2.l_2.n(fullWidth, u.e_2.a(chipSpacing));
            composer.S(1244762604);
            Object ageToggle = composer.J();
            d0 ageState = this.ageConfirmed;
            // Same once-only caching as the phone setter. Clicking anywhere on the row flips
            // ageState, and so does the checkbox's own change handler below.
            if (ageToggle == empty) {
                ageToggle = new SetFlagAction(ageState, 2);
                composer.b0(ageToggle);
            }
            Function0 onAgeRowClick = (Function0) ageToggle;
            composer.q(false);
            R.o_2 ageRowModifier = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.a_2.e(ageClip, false, null, onAgeRowClick, 7), 0.0F, smallGap, 1);
            O_2 agePolicy = N_2.a(r.l_2.a, centerRow, composer, 48);
            int ageHash = composer.N_3;
            o0_2 ageLocals = composer.m();
            R.o_2 ageNodeModifier = R.a_2.d(composer, ageRowModifier);
            composer.V();
            if (composer.M) {
                composer.l(nodeConstructor);
            } else {
                composer.e0();
            }
            F.d_2.O(composer, updateMeasurePolicy, agePolicy);
            F.d_2.O(composer, updateLocals, ageLocals);
            if (composer.M || !Intrinsics.areEqual(composer.J(), ageHash)) {
                E0.s_2.n(ageHash, composer, ageHash, updateHash);
            }
            F.d_2.O(composer, updateModifier, ageNodeModifier);
            boolean checked = (Boolean) ageState.getValue();
            long checkmarkColor = Y.t_2.g;
            G_2 colorScheme = (G_2) composer.k(I_2.a);
            z_2 defaultColors = colorScheme.N;
            // The default checkbox colours are derived from the colour scheme once and stored back
            // on it. Later compositions reuse the stored set instead of rebuilding twelve colours.
            if (defaultColors == null) {
                long clearColor;
                int borderKey;
                int disabledKey;
                defaultColors = new z_2(I_2.b(colorScheme, E.a_2.d), clearColor = Y.t_2.f,
                        I_2.b(colorScheme, borderKey = E.a_2.b), clearColor,
                        Y.t_2.b(0.38F, I_2.b(colorScheme, disabledKey = E.a_2.c)), clearColor,
                        Y.t_2.b(0.38F, I_2.b(colorScheme, disabledKey)), I_2.b(colorScheme, borderKey),
                        I_2.b(colorScheme, E.a_2.f), Y.t_2.b(0.38F, I_2.b(colorScheme, disabledKey)),
                        Y.t_2.b(0.38F, I_2.b(colorScheme, E.a_2.e)), Y.t_2.b(0.38F, I_2.b(colorScheme, disabledKey)));
                colorScheme.N = defaultColors;
            }
            long clear = Y.t_2.f;
            // 16L is the unspecified color: fall back to the theme default
            long checkedCheckmark;
            if (checkmarkColor != 16L) {
                checkedCheckmark = checkmarkColor;
            } else {
                checkedCheckmark = defaultColors.a;
            }
            long uncheckedCheckmark;
            if (clear != 16L) {
                uncheckedCheckmark = clear;
            } else {
                uncheckedCheckmark = defaultColors.b;
            }
            // Only the checked box and checked border take the accent. Every other slot takes
            // checkmarkColor or clear, and falls back to the default set only when that colour is
            // unspecified.
            long checkedBox = accent != 16L ? accent : defaultColors.c;
            long uncheckedBox = clear != 16L ? clear : defaultColors.d;
            long disabledCheckedBox = checkmarkColor != 16L ? checkmarkColor : defaultColors.e;
            long disabledUncheckedBox = clear != 16L ? clear : defaultColors.f;
            long disabledIndeterminateBox = checkmarkColor != 16L ? checkmarkColor : defaultColors.g;
            long checkedBorder = accent != 16L ? accent : defaultColors.h;
            long uncheckedBorder = checkmarkColor != 16L ? checkmarkColor : defaultColors.i;
            long disabledBorder = checkmarkColor != 16L ? checkmarkColor : defaultColors.j;
            long disabledUncheckedBorder = checkmarkColor != 16L ? checkmarkColor : defaultColors.k;
            long disabledIndeterminateBorder = checkmarkColor != 16L ? checkmarkColor : defaultColors.l;
            z_2 checkboxColors = new z_2(checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox,
                    disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox, checkedBorder, uncheckedBorder,
                    disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder);
            R.o_2 checkboxSize = androidx.compose.foundation.layout.c_2.f(modifier, sheetPadding);
            composer.S(759870594);
            Object checkSetter = composer.J();
            if (checkSetter == empty) {
                // The checkbox writes the same ageState the row toggle flips. Both paths must stay
                // pointed at one holder or the box and the row will disagree.
                checkSetter = new InputValueUpdater(ageState, 2);
                composer.b0(checkSetter);
            }
            Function1 onCheckedChange = (Function1) checkSetter;
            composer.q(false);
            F_2.a(checked, onCheckedChange, checkboxSize, false, checkboxColors, null, composer, 432);
            r.e_2.a(composer, androidx.compose.foundation.layout.c_2.i(modifier, chipSpacing));
            long ageTextSize = t2.a_2.L(12);
            W0_2 ageConfirmation = ageState;
            f2_2.b("I confirm I am 18 years or older (NLA Responsible Gaming)", null, bodyColor, ageTextSize, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            composer.q(true);
            boolean wallet = (Boolean) walletModeState.getValue();
            R.e_2 centerHorizontally = R.b_2.p;
            // The loading flag disables every submit button in both modes. The mode-switch text
            // buttons stay enabled.
            boolean busy = loading;
            if (!wallet) {
                // Quick checkout: one button with the phone number
                composer.S(-66336097);
                // Quick checkout needs no request in flight, exactly 9 characters in the phone
                // field and the age box ticked. For example "241234567" enables it, while a
                // 10-character entry such as one with a leading 0 keeps it disabled.
                boolean canCheckout = !busy && ((String) phoneState.getValue()).length() == 9
                        && (Boolean) ageConfirmation.getValue();
                J_2 buttonDefaults = C.q_2.a;
                C.p_2 checkoutColors = C.q_2.a(accent, 0L, Y.t_2.b(0.4F, accent), composer, 10);
                u.d_2 buttonShape = u.e_2.a(fieldCorner);
                R.o_2 buttonHeight = androidx.compose.foundation.layout.c_2.b(fullWidth, 48);
                composer.S(1244787638);
                Function1 quickCheckout = onQuickCheckout;
                boolean checkoutChanged = composer.f(quickCheckout);
                Object checkoutAction = composer.J();
                // Rebuilt whenever onQuickCheckout changes, so a new callback passed by the caller
                // is always the one invoked.
                if (checkoutChanged || checkoutAction == empty) {
                    checkoutAction = new BackPressHandler(quickCheckout, phoneState, 1);
                    composer.b0(checkoutAction);
                }
                Function0 onCheckout = (Function0) checkoutAction;
                composer.q(false);
                f0_2.b(onCheckout, buttonHeight, canCheckout, buttonShape, checkoutColors, null, null, null, null,
                        N.f.b(45671916, new ConnectingButtonContent(busy, detectedTelco, pendingIntent), composer),
                        composer, 805306416, 480);
                composer.S(1244833352);
                Object walletToggle = composer.J();
                // Both mode toggles are cached once and flip the same walletModeState. Each branch
                // offers the way back to the other.
                if (walletToggle == empty) {
                    walletToggle = new SetFlagAction(walletModeState, 3);
                    composer.b0(walletToggle);
                }
                Function0 onUseWallet = (Function0) walletToggle;
                composer.q(false);
                f0_2.h(onUseWallet, new HorizontalAlignElement(centerHorizontally), false, null, null, null, null,
                        null, null, ComposableSingletons.walletSignInLabel, composer, 805306374, 508);
                composer.q(false);
            } else {
                // Wallet sign-in: send an SMS code, then verify it
                composer.S(-64332536);
                composer.S(1244851797);
                d0 codeSentState = codeSent;
                boolean sent = (Boolean) codeSentState.getValue();
                d0 codeState = smsCode;
                // The code field appears only after a code has been sent. Before that, the wallet
                // branch shows just the send button.
                if (sent) {
                    String code = (String) codeState.getValue();
                    v.O_2 codeKeyboard = new v.O_2(3, 123);
                    u.d_2 codeShape = u.e_2.a(fieldCorner);
                    a2 codeColors = Z0_2.c(0L, 0L, accent, outline, composer, 2147477503);
                    composer.S(1244855396);
                    Object codeSetter = composer.J();
                    if (codeSetter == empty) {
                        codeSetter = new InputValueUpdater(codeState, 3);
                        composer.b0(codeSetter);
                    }
                    Function1 onCodeChange = (Function1) codeSetter;
                    composer.q(false);
                    g1_2.a(code, onCodeChange, fullWidth, false, false, null,
                            ComposableSingletons.codeFieldLabel, null, null, null, null, null, null,
                            false, null, codeKeyboard, null, true, 0, 0, null, codeShape, codeColors, composer, 1573296,
                            12779520, 0, 1933240);
                }
                composer.q(false);
                O_2 actionsPolicy = N_2.a(new r.h_2(chipSpacing), centerVertically, composer, 6);
                int actionsHash = composer.N_3;
                o0_2 actionsLocals = composer.m();
                R.o_2 actionsModifier = R.a_2.d(composer, fullWidth);
                composer.V();
                if (composer.M) {
                    composer.l(nodeConstructor);
                } else {
                    composer.e0();
                }
                F.d_2.O(composer, updateMeasurePolicy, actionsPolicy);
                F.d_2.O(composer, updateLocals, actionsLocals);
                if (composer.M || !Intrinsics.areEqual(composer.J(), actionsHash)) {
                    E0.s_2.n(actionsHash, composer, actionsHash, updateHash);
                }
                F.d_2.O(composer, updateModifier, actionsModifier);
                // walletMode and codeSent are read again here. Within one composition this gives
                // the same value as the earlier read.
                boolean sentNow = (Boolean) codeSentState.getValue();
                Function2 sendCode = onSendCode;
                // Before sending, the row holds a single full-width send button. After sending, it
                // holds resend at fixed height beside a weighted verify button.
                if (!sentNow) {
                    composer.S(2084688044);
                    // Same phone-length and age rule as quick checkout, so the two modes accept
                    // the same input.
                    boolean canSend = !busy && ((String) phoneState.getValue()).length() == 9
                            && (Boolean) ageConfirmation.getValue();
                    J_2 sendDefaults = C.q_2.a;
                    C.p_2 sendColors = C.q_2.a(AppColors.Heading, 0L, 0L, composer, 14);
                    u.d_2 sendShape = u.e_2.a(fieldCorner);
                    R.o_2 sendHeight = androidx.compose.foundation.layout.c_2.b(fullWidth, 48);
                    composer.S(759986334);
                    boolean sendChanged = composer.f(sendCode);
                    Object sendAction = composer.J();
                    if (sendChanged || sendAction == empty) {
                        sendAction = new SubmitAction(sendCode, phoneState, codeSentState, 1);
                        composer.b0(sendAction);
                    }
                    Function0 onSend = (Function0) sendAction;
                    composer.q(false);
                    f0_2.b(onSend, sendHeight, canSend, sendShape, sendColors, null, null, null, null,
                            ComposableSingletons.sendCodeLabel, composer, 805306416, 480);
                    composer.q(false);
                } else {
                    composer.S(2085379313);
                    // Resend is gated only on not being busy. It does not look at the phone length
                    // or the age box, unlike the first send.
                    boolean canResend = !busy;
                    u.d_2 resendShape = u.e_2.a(fieldCorner);
                    float buttonHeightDp = 48;
                    R.o_2 resendHeight = androidx.compose.foundation.layout.c_2.b(modifier, buttonHeightDp);
                    composer.S(760008494);
                    boolean resendChanged = composer.f(sendCode);
                    Object resendAction = composer.J();
                    if (resendChanged || resendAction == empty) {
                        resendAction = new BackPressHandler(sendCode, phoneState, 2);
                        composer.b0(resendAction);
                    }
                    Function0 onResend = (Function0) resendAction;
                    composer.q(false);
                    f0_2.f(onResend, resendHeight, canResend, resendShape, null, null, null, null, null,
                            ComposableSingletons.resendCodeLabel, composer, 805306416, 496);
                    // Verification needs no request in flight, a code of at least 4 characters and
                    // the age box ticked. "1234" enables it and "123" does not. The phone length
                    // is not checked again here.
                    boolean canVerify = !busy && ((String) codeState.getValue()).length() >= 4
                            && (Boolean) ageConfirmation.getValue();
                    C.p_2 verifyColors = C.q_2.a(accent, 0L, 0L, composer, 14);
                    u.d_2 verifyShape = u.e_2.a(fieldCorner);
                    // The verify button takes the remaining row width, while resend keeps only the
                    // fixed 48 height.
                    R.o_2 verifyModifier = androidx.compose.foundation.layout.c_2.b(P_2.a(), buttonHeightDp);
                    composer.S(760021171);
                    Function2 verifyCode = this.onVerifyCode;
                    boolean verifyChanged = composer.f(verifyCode);
                    Object verifyAction = composer.J();
                    if (verifyChanged || verifyAction == empty) {
                        verifyAction = new SubmitAction(verifyCode, phoneState, codeState, 0);
                        composer.b0(verifyAction);
                    }
                    Function0 onVerify = (Function0) verifyAction;
                    composer.q(false);
                    f0_2.b(onVerify, verifyModifier, canVerify, verifyShape, verifyColors, null, null, null, null,
                            ComposableSingletons.verifyLabel, composer, 805306368, 480);
                    composer.q(false);
                }
                composer.s();
                composer.S(1244940585);
                Object quickToggle = composer.J();
                if (quickToggle == empty) {
                    quickToggle = new SetFlagAction(walletModeState, 1);
                    composer.b0(quickToggle);
                }
                Function0 onUseQuick = (Function0) quickToggle;
                composer.t();
                f0_2.h(onUseQuick, new HorizontalAlignElement(centerHorizontally), false, null, null, null, null,
                        null, null, ComposableSingletons.quickCheckoutLabel, composer, 805306374, 508);
                composer.t();
            }
            composer.s();
        }
        return Unit.INSTANCE;
    }
}
