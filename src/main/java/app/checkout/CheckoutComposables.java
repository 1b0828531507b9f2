/*
 * Holds five composable bodies in one Function2. The int given at construction picks the body, and
 * each body draws into the composer passed as the first argument using the stored payload. Case 0
 * emits two nested layout nodes holding the intent's title and share/issue line, then its
 * formatted total. Case 1 shows a length counter out of 9, and case 2 draws a full-width button.
 * Case 3 draws one String in the highlight color. The default case shows a caption and one chip
 * per list entry, and each chip body is a new case-3 instance of this class.
 */
package app.checkout;

import C.Z1_2;
import C.f0_2;
import C.f2_2;

import F.d0;
import F.o0_2;

import androidx.compose.foundation.layout.FillElement;

import com.rendavik.ghana.ui.viewmodel.PendingCheckoutIntent;

import java.util.Arrays;
import java.util.List;

import n.v_2;

import r.J_2;
import r.N_2;
import r.O_2;
import r.P_2;
import r.u_2;

import app.theme.AppColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutComposables implements Function2 {
    /**
     * Despite its name, this value only selects the case in invoke; it is never passed on as
     * change flags.
     */
    public final int $$changed;
    /**
     * The payload's type must match the selector: PendingCheckoutIntent for 0, a d0 holding a
     * String for 1, Function0 for 2, String for 3 and a List of String for any other value. A
     * mismatch fails with ClassCastException at the cast.
     */
    public final Object $closeFlag;

    public CheckoutComposables(int i, Object obj) {
        this.$$changed = i;
        this.$closeFlag = obj;
    }

    // The selector picks which composable body this instance renders; the payload's type depends on it.
    @Override public final Object invoke(Object obj, Object obj2) {
        switch (this.$$changed) {
            case 0: {
                F.p_2 composer = (F.p_2) obj;
                // This is the skip path: when the low two bits of the int argument equal 2 and
                // composer.A() is true, composer.N() runs and nothing is emitted. For example, 6
                // (binary 110) can skip, while 7 (binary 111) always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    R.l_2 modifier = R.l_2.a;
                    R.o_2 rowModifier = androidx.compose.foundation.layout.a_2.f(modifier, 14, 12);
                    O_2 rowPolicy = N_2.a(r.l_2.e, R.b_2.n, composer, 54);
                    // N_3 is read before the node is emitted so it can be compared with
                    // composer.J() further down and written only when the node is new or the
                    // stored value differs.
                    int rowHash = composer.N_3;
                    o0_2 rowLocals = composer.m();
                    R.o_2 rowMaterialized = R.a_2.d(composer, rowModifier);
                    p0.j_2.c.getClass();
                    p0.n_2 nodeFactory = p0.i_2.b;
                    composer.V();
                    // composer.M chooses between building a new node from nodeFactory and reusing
                    // the current one through e0(); V() runs before either branch.
                    if (composer.M) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    p0.h_2 setPolicy = p0.i_2.e;
                    F.d_2.O(composer, setPolicy, rowPolicy);
                    p0.h_2 setLocals = p0.i_2.d;
                    F.d_2.O(composer, setLocals, rowLocals);
                    p0.h_2 setHash = p0.i_2.f;
                    if (composer.M || !Intrinsics.areEqual(composer.J(), Integer.valueOf(rowHash))) {
                        E0.s_2.n(rowHash, composer, rowHash, setHash);
                    }
                    p0.h_2 setModifier = p0.i_2.c;
                    F.d_2.O(composer, setModifier, rowMaterialized);
                    R.o_2 columnModifier = androidx.compose.foundation.layout.a_2.h(P_2.a(), 0.0f, 0.0f, 10, 0.0f, 11);
                    u_2 columnPolicy = r.s_2.a(r.l_2.c, R.b_2.o, composer, 0);
                    int columnHash = composer.N_3;
                    o0_2 columnLocals = composer.m();
                    R.o_2 columnMaterialized = R.a_2.d(composer, columnModifier);
                    composer.V();
                    if (composer.M) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    F.d_2.O(composer, setPolicy, columnPolicy);
                    F.d_2.O(composer, setLocals, columnLocals);
                    if (composer.M || !Intrinsics.areEqual(composer.J(), Integer.valueOf(columnHash))) {
                        E0.s_2.n(columnHash, composer, columnHash, setHash);
                    }
                    F.d_2.O(composer, setModifier, columnMaterialized);
                    PendingCheckoutIntent pendingCheckoutIntent = (PendingCheckoutIntent) $closeFlag;
                    f2_2.b(pendingCheckoutIntent.getTitle(), null, AppColors.textPrimary, t2.a_2.L(13), null, D0.l_2.i, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
                    // Share count 3 and period 12 give "3 shares • Issue #12". Only counts above 1
                    // get the plural s, so 1 gives "1 share" and 0 gives "0 share".
                    String str = pendingCheckoutIntent.getShareCount() + " share" + (pendingCheckoutIntent.getShareCount() > 1 ? "s" : "") + " \u2022 Issue #" + pendingCheckoutIntent.getPeriodNumber();
                    long fontSize = t2.a_2.L(11);
                    R.o_2 topPadding = androidx.compose.foundation.layout.a_2.h(modifier, 0.0f, 2, 0.0f, 0.0f, 13);
                    long color = AppColors.textSecondary;
                    f2_2.b(str, topPadding, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    // This first q(true) pairs with the second V() and ends the column node, so
                    // the price text that follows is emitted beside it; the q(true) after the
                    // price ends the outer node.
                    composer.q(true);
                    // String.format without a Locale uses the default one, so a total of 12.5
                    // becomes "GHS 12.50", or "GHS 12,50" where a comma is the decimal separator.
                    String str2 = "GHS " + String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(pendingCheckoutIntent.getTotalCost())}, 1));
                    f2_2.b(str2, null, AppColors.highlight, t2.a_2.L(15), null, D0.l_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                F.p_2 composer = (F.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    // The counter shows the state's current String length against a fixed 9; for
                    // example, 4 characters give "4/9".
                    int length = ((String) ((d0) $closeFlag).getValue()).length();
                    f2_2.b(length + "/9", androidx.compose.foundation.layout.a_2.h(R.l_2.a, 0.0f, 0.0f, 10, 0.0f, 11), AppColors.textSecondary, t2.a_2.L(11), null, null, D0.t_2.c, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130992);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                F.p_2 composer = (F.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    // Case 2 payload is the Function0 handed to f0_2.b as its first argument.
                    J_2 defaultPadding = C.q_2.a;
                    C.p_2 buttonColors = C.q_2.a(AppColors.buttonBackground, 0L, 0L, composer, 14);
                    shape.d_2 buttonShape = shape.e_2.a(12);
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    N.a_2 content = ComposableSingletons.buttonContent;
                    // The button fills the width, uses the shape from shape.e_2.a(12) and takes
                    // the shared ComposableSingletons.buttonContent as its body, so every case-2
                    // instance shows the same content.
                    f0_2.b((Function0) $closeFlag, fillWidth, false, buttonShape, buttonColors, null, null, null, null, content, composer, 805306416, 484);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                F.p_2 composer = (F.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    // Case 3 is the chip body built by the default case below; it draws the number
                    // String at size 16 in the highlight color.
                    f2_2.b((String) $closeFlag, androidx.compose.foundation.layout.a_2.f(R.l_2.a, 14, 8), AppColors.highlight, t2.a_2.L(16), null, D0.l_2.j, D0.t_2.c, 0L, null, new J0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130448);
                }
                return Unit.INSTANCE;
            }
            default: {
                F.p_2 composer = (F.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.N();
                } else {
                    r.d_2 arrangement = r.l_2.a;
                    r.h_2 spacing = new r.h_2(8);
                    R.e_2 alignment = R.b_2.p;
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    u_2 columnPolicy = r.s_2.a(spacing, alignment, composer, 54);
                    int columnHash = composer.N_3;
                    o0_2 columnLocals = composer.m();
                    R.o_2 columnMaterialized = R.a_2.d(composer, fillWidth);
                    p0.j_2.c.getClass();
                    p0.n_2 nodeFactory = p0.i_2.b;
                    composer.V();
                    if (composer.M) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    F.d_2.O(composer, p0.i_2.e, columnPolicy);
                    F.d_2.O(composer, p0.i_2.d, columnLocals);
                    p0.h_2 setHash = p0.i_2.f;
                    if (composer.M || !Intrinsics.areEqual(composer.J(), Integer.valueOf(columnHash))) {
                        E0.s_2.n(columnHash, composer, columnHash, setHash);
                    }
                    F.d_2.O(composer, p0.i_2.c, columnMaterialized);
                    f2_2.b("Your official NLA draw lucky share number(s):", null, AppColors.textSecondary, t2.a_2.L(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    // S(-1410386349) opens a group keyed by that constant around the loop;
                    // q(false) after the loop closes it before q(true) ends the column node.
                    composer.S(-1410386349);
                    // Each entry gets its own chip, so an empty list leaves only the caption.
                    // Because the cast is unchecked, a non-String entry fails only when the loop
                    // reads it.
                    for (String number : (List<String>) $closeFlag) {
                        long chipColor = AppColors.chipBackground;
                        shape.d_2 chipShape = shape.e_2.a(10);
                        v_2 border = l2.l_2.a(1, AppColors.chipBorder);
                        // The chip body is a fresh CheckoutComposables with selector 3 and the
                        // number as payload, passed through N.f.b with a fixed key and the
                        // composer.
                        Z1_2.a(androidx.compose.foundation.layout.c_2.a, chipShape, chipColor, 0L, 0.0f, 0.0f, border, N.f.b(1898295598, new CheckoutComposables(3, number), composer), composer, 12582918, 56);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
