/*
 * Draws one of eleven small checkout pieces, chosen by the index given at construction; the shared
 * instances PREPARING_CHECKOUT to OTP_LABEL cover indices 0 to 10. invoke receives the composer
 * and an int flag word. In every branch, when the flag's low two bits read 2 and A() returns true,
 * it calls N() and draws nothing. Otherwise a branch draws one of these pieces: a row with a
 * 40-sized element and three status texts, a lock or check-circle icon built once and cached in a
 * static field, a close icon, a title, a card, a drag handle, or a single text.
 */
package app.checkout;

import C.Z1_2;
import C.a0_2;
import C.f2_2;
import C.p1_2;

import F.V0_2;
import F.o0_2;

import Y.L_2;
import Y.T_2;

import app.theme.AppColors;

import e0.y_2;

import java.util.ArrayList;

import r.u_2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small composable pieces of the checkout screens, chosen by index.
 */
public final class CheckoutSnippets implements Function2 {
    /**
     * Shared instances whose index matches a switch case; OTP_LABEL's index 10 has no case of its
     * own and is drawn by the default branch.
     */
    public static final CheckoutSnippets PREPARING_CHECKOUT = new CheckoutSnippets(0);
    public static final CheckoutSnippets LOCK_ICON = new CheckoutSnippets(1);
    public static final CheckoutSnippets CLOSE_ICON = new CheckoutSnippets(2);
    public static final CheckoutSnippets CHECK_CIRCLE_ICON = new CheckoutSnippets(3);
    public static final CheckoutSnippets CONFIRMED_TITLE = new CheckoutSnippets(4);
    public static final CheckoutSnippets SURFACE_CARD = new CheckoutSnippets(5);
    public static final CheckoutSnippets DRAG_HANDLE = new CheckoutSnippets(6);
    public static final CheckoutSnippets CLOSE_ICON_MUTED = new CheckoutSnippets(7);
    public static final CheckoutSnippets PHONE_PLACEHOLDER = new CheckoutSnippets(8);
    public static final CheckoutSnippets COUNTRY_PREFIX = new CheckoutSnippets(9);
    public static final CheckoutSnippets OTP_LABEL = new CheckoutSnippets(10);
    public final int index;

    public CheckoutSnippets(int index) {
        this.index = index;
    }

    /**
     * obj must be a F.p_2 and obj2 a Number; any other type makes the casts below throw
     * ClassCastException.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.index) {
            case 0:
                // Only the low two bits of the flag word are tested; 2 in those bits with A() true
                // means the piece is not redrawn.
                if ((intValue & 3) == 2 && composer.A()) {
                    composer.N();
                    break;
                } else {
                    R.l_2 companion = R.l_2.a;
                    R.o_2 rowModifier = androidx.compose.foundation.layout.a_2.e(companion, 22);
                    R.e_2 centerVertically = R.b_2.p;
                    r.d_2 startArrangement = r.l_2.a;
                    // r.h_2(10) and centerVertically go into r.s_2.a, and the result becomes the
                    // row's measure policy. The row's own modifier is companion padded by 22.
                    u_2 rowMeasurePolicy = r.s_2.a(new r.h_2(10), centerVertically, composer, 54);
                    // The key hash is read before node setup so the check below can compare it
                    // with the stored value.
                    int compositeKeyHash = composer.N_3;
                    o0_2 localMap = composer.m();
                    R.o_2 materialized = R.a_2.d(composer, rowModifier);
                    p0.j_2.c.getClass();
                    p0.n_2 nodeFactory = p0.i_2.b;
                    composer.V();
                    // Whether l(nodeFactory) or e0() runs depends on composer.M; both paths
                    // continue into the same setter calls.
                    if (composer.M) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    F.d_2.O(composer, p0.i_2.e, rowMeasurePolicy);
                    F.d_2.O(composer, p0.i_2.d, localMap);
                    p0.h_2 setCompositeKeyHash = p0.i_2.f;
                    // The hash is written when M is true or the value from J() differs, so an
                    // unchanged hash is not written again.
                    if (composer.M || !Intrinsics.areEqual(composer.J(), compositeKeyHash)) {
                        E0.s_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    F.d_2.O(composer, p0.i_2.c, materialized);
                    // The 40-sized element and the three texts are emitted after the row setup and
                    // before q(true), in the order they are listed.
                    p1_2.a(androidx.compose.foundation.layout.c_2.f(companion, 40), AppColors.primary, (float) 3.5, AppColors.progressTrack, 0, composer, 390, 16);
                    f2_2.b("Preparing your secure Hubtel checkout", null, AppColors.textPrimary, t2.a_2.L(15), null, D0.l_2.i, null, 0L, null, new J0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130514);
                    // The second text alone passes t2.a_2.L(19) and 6 in its second flag word; all
                    // three pass new J0.i_2(3).
                    f2_2.b("Securing your selected shares and connecting to Mobile Money…", null, AppColors.textSecondary, t2.a_2.L(13), null, null, null, 0L, null, new J0.i_2(3), t2.a_2.L(19), 0, false, 0, 0, null, null, composer, 3078, 6, 129522);
                    f2_2.b("Your shares are reserved for 5 minutes. Complete payment promptly.", null, L_2.d(4287931320L), t2.a_2.L(11), null, null, null, 0L, null, new J0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 130546);
                    composer.q(true);
                    break;
                }
            case 1:
                if ((intValue & 3) == 2 && composer.A()) {
                    composer.N();
                    break;
                } else {
                    // The vector is cached in the static field l2.d_2.a_3. The first call finds
                    // null, builds the path and stores it, and later calls reuse that instance.
                    e0.e_2 imageVector = l2.d_2.a_3;
                    // Build the lock icon once and cache it.
                    if (imageVector == null) {
                        e0.d_2 builder = new e0.d_2("Filled.Lock");
                        int fillType = y_2.a;
                        T_2 brush = new T_2(Y.t_2.b);
                        V0_2 pathBuilder = new V0_2(2);
                        pathBuilder.i(18.0F, 8.0F);
                        ArrayList arrayList = pathBuilder.d;
                        arrayList.add(new e0.o_2(-1.0F));
                        pathBuilder.g(17.0F, 6.0F);
                        pathBuilder.f(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                        arrayList.add(new e0.m_2(7.0F, 3.24F, 7.0F, 6.0F));
                        arrayList.add(new e0.r_2(2.0F));
                        pathBuilder.g(6.0F, 8.0F);
                        pathBuilder.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        arrayList.add(new e0.r_2(10.0F));
                        pathBuilder.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        arrayList.add(new e0.o_2(12.0F));
                        pathBuilder.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.g(20.0F, 10.0F);
                        pathBuilder.f(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        // The path has three subpaths, each ended by e(); the rest of this block
                        // mixes pathBuilder calls with elements added straight to arrayList.
                        pathBuilder.e();
                        pathBuilder.i(12.0F, 17.0F);
                        pathBuilder.f(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        pathBuilder.j(0.9F, -2.0F, 2.0F, -2.0F);
                        pathBuilder.j(2.0F, 0.9F, 2.0F, 2.0F);
                        pathBuilder.j(-0.9F, 2.0F, -2.0F, 2.0F);
                        pathBuilder.e();
                        pathBuilder.i(15.1F, 8.0F);
                        pathBuilder.g(8.9F, 8.0F);
                        pathBuilder.g(8.9F, 6.0F);
                        pathBuilder.f(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                        pathBuilder.f(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                        arrayList.add(new e0.r_2(2.0F));
                        pathBuilder.e();
                        // The collected elements and the brush go into builder, and b() yields the
                        // vector that is cached.
                        e0.d_2.a(builder, arrayList, brush);
                        imageVector = builder.b();
                        l2.d_2.a_3 = imageVector;
                    }
                    // Drawn with padding 6, size 15 and a literal tint, with no content
                    // description.
                    a0_2.a(imageVector, null, androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.e(R.l_2.a, 6), 15), L_2.d(4285458359L), composer, 3504, 0);
                    break;
                }
            case 2:
                if ((intValue & 3) == 2 && composer.A()) {
                    composer.N();
                    break;
                } else {
                    // The close vector comes from h0.c_2.w() on each call and is not cached here.
                    // Index 7 draws the same icon with AppColors.textSecondary and flag 432
                    // instead of 3504.
                    e0.e_2 closeIcon = h0.c_2.w();
                    long iconTint = Y.t_2.c;
                    R.l_2 modifierCompanion = R.l_2.a;
                    a0_2.a(closeIcon, "Close", androidx.compose.foundation.layout.c_2.f(modifierCompanion, 20), iconTint, composer, 3504, 0);
                    break;
                }
            case 3:
                if ((intValue & 3) == 2 && composer.A()) {
                    composer.N();
                    break;
                } else {
                    // This uses its own cache field, a.a_2.a_3, filled on the first call in the
                    // same way as the lock icon.
                    e0.e_2 imageVector2 = a.a_2.a_3;
                    // Build the check-circle icon once and cache it.
                    if (imageVector2 == null) {
                        e0.d_2 builder2 = new e0.d_2("Filled.CheckCircle");
                        int fillType2 = y_2.a;
                        T_2 brush2 = new T_2(Y.t_2.b);
                        V0_2 pathBuilder2 = new V0_2(2);
                        pathBuilder2.i(12.0F, 2.0F);
                        ArrayList arrayList2 = pathBuilder2.d;
                        arrayList2.add(new e0.i_2(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F));
                        pathBuilder2.j(4.48F, 10.0F, 10.0F, 10.0F);
                        pathBuilder2.j(10.0F, -4.48F, 10.0F, -10.0F);
                        arrayList2.add(new e0.m_2(17.52F, 2.0F, 12.0F, 2.0F));
                        pathBuilder2.e();
                        pathBuilder2.i(10.0F, 17.0F);
                        pathBuilder2.h(-5.0F, -5.0F);
                        pathBuilder2.h(1.41F, -1.41F);
                        pathBuilder2.g(10.0F, 14.17F);
                        pathBuilder2.h(7.59F, -7.59F);
                        pathBuilder2.g(19.0F, 8.0F);
                        pathBuilder2.h(-9.0F, 9.0F);
                        pathBuilder2.e();
                        e0.d_2.a(builder2, arrayList2, brush2);
                        imageVector2 = builder2.b();
                        a.a_2.a_3 = imageVector2;
                    }
                    // Drawn at size 46 in AppColors.primary.
                    a0_2.a(imageVector2, null, androidx.compose.foundation.layout.c_2.f(R.l_2.a, 46), AppColors.primary, composer, 432, 0);
                    break;
                }
            case 4:
                if ((intValue & 3) == 2 && composer.A()) {
                    composer.N();
                    break;
                } else {
                    f2_2.b("Participation Confirmed!", null, AppColors.textPrimary, 0L, null, D0.l_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
                    break;
                }
            case 5:
                if ((intValue & 3) == 2 && composer.A()) {
                    composer.N();
                    break;
                } else {
                    // A card with corner radius 20 that fills its parent with horizontal padding
                    // of 12. Its content comes from ComposableSingletons.surfaceContent.
                    u.d_2 cardShape = u.e_2.a(20);
                    long containerColor = Y.t_2.c;
                    Z1_2.a(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.a, 12, 0.0F, 2), cardShape, containerColor, 0L, 0.0F, 16, null, ComposableSingletons.surfaceContent, composer, 12779910, 88);
                    break;
                }
            case 6:
                if ((intValue & 3) == 2 && composer.A()) {
                    composer.N();
                    break;
                } else {
                    R.l_2 companion2 = R.l_2.a;
                    R.o_2 handlePadding = androidx.compose.foundation.layout.a_2.h(companion2, 0.0F, 10, 0.0F, 4, 5);
                    // The handle is padded by 10 and 4, sized with 40 and 4, clipped to the shape
                    // u.e_2.a and filled with AppColors.sheetHandle. r.p_2.a then draws it with no
                    // children.
                    R.o_2 handleModifier = androidx.compose.foundation.a_2.b(l2.l_2.n(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.i(handlePadding, 40), 4), u.e_2.a), AppColors.sheetHandle, L_2.a);
                    r.p_2.a(handleModifier, composer, 0);
                    break;
                }
            case 7:
                if ((intValue & 3) == 2 && composer.A()) {
                    composer.N();
                    break;
                } else {
                    e0.e_2 closeIcon2 = h0.c_2.w();
                    R.l_2 modifierCompanion2 = R.l_2.a;
                    a0_2.a(closeIcon2, "Close", androidx.compose.foundation.layout.c_2.f(modifierCompanion2, 20), AppColors.textSecondary, composer, 432, 0);
                    break;
                }
            case 8:
                if ((intValue & 3) == 2 && composer.A()) {
                    composer.N();
                    break;
                } else {
                    // A sample number shown as placeholder text in a fixed literal color.
                    f2_2.b("24 123 4567", null, L_2.d(4291548641L), 0L, null, D0.l_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
                    break;
                }
            case 9:
                if ((intValue & 3) == 2 && composer.A()) {
                    composer.N();
                    break;
                } else {
                    // The prefix text ends with two spaces, and they are part of what is drawn.
                    f2_2.b("🇬🇭 +233  ", null, AppColors.textMuted, t2.a_2.L(14), null, D0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    break;
                }
            // Handles index 10 and any other value with no case, negative ones included.
            default:
                if ((intValue & 3) == 2 && composer.A()) {
                    composer.N();
                    break;
                } else {
                    f2_2.b("6-Digit SMS Verification Code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                }
        }
        // Unit is returned from every branch, including those that only call N().
        return Unit.INSTANCE;
    }
}
