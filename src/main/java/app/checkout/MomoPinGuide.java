/*
 * Draws a hint card as a composable lambda: one row holding a weighted text column, followed by
 * two buttons. The column shows a title in the accent color and a dialing path hint. The first
 * button runs a DialUssdAction built from the context and remembered for each context. The second
 * button calls onCheckStatus and is enabled only when isChecking is false. DirectPurchaseScreen
 * creates this card with its own context, checking flag and callback.
 */
package app.checkout;

import C.f0_2;
import C.f2_2;

import F.o0_2;

import Y.L_2;

import android.content.Context;

import app.theme.AppColors;

import n.v_2;

import r.J_2;
import r.N_2;
import r.O_2;
import r.P_2;
import r.u_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Card content explaining how to approve a pending MoMo payment, with a dial button and a check button
public final class MomoPinGuide implements Function2 {

    /**
     * Used only to build the dial action; a different instance causes that action to be rebuilt.
     */
    public final Context context;

    /**
     * When true, the check button is disabled.
     */
    public final boolean isChecking;

    /**
     * Passed straight to the check button without being remembered.
     */
    public final Function0 onCheckStatus;

    public MomoPinGuide(Context context, boolean z, Function0 action) {
        this.context = context;
        this.isChecking = z;
        this.onCheckStatus = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        // Skip when the composer reports nothing changed
        if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
            composer.N();
        } else {
            // Gives 10 for the horizontal inset, and 8 for both the vertical inset and the row
            // gap.
            R.l_2 modifier = R.l_2.a;
            float horizontal = 10;
            float spacing = 8;
            R.o_2 padded = androidx.compose.foundation.layout.a_2.f(modifier, horizontal, spacing);
            R.f centerVertically = R.b_2.n;
            r.d_2 start = r.l_2.a;
            O_2 rowPolicy = N_2.a(new r.h_2(spacing), centerVertically, composer, 54);
            int i = composer.N_3;
            o0_2 m = composer.m();
            R.o_2 d = R.a_2.d(composer, padded);
            p0.j_2.c.getClass();
            p0.n_2 constructor = p0.i_2.b;
            // Uses the same node sequence as the screen: open, create or reuse, then set the
            // policy, locals, key and modifier, with a matching composer.q(true) closing the node.
            composer.V();
            if (composer.M) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            p0.h_2 nodeSetter = p0.i_2.e;
            F.d_2.O(composer, nodeSetter, rowPolicy);
            p0.h_2 nodeSetter2 = p0.i_2.d;
            F.d_2.O(composer, nodeSetter2, m);
            p0.h_2 nodeSetter3 = p0.i_2.f;
            if (composer.M || !Intrinsics.areEqual(composer.J(), i)) {
                E0.s_2.n(i, composer, i, nodeSetter3);
            }
            p0.h_2 nodeSetter4 = p0.i_2.c;
            F.d_2.O(composer, nodeSetter4, d);
            R.o_2 weighted = P_2.a();
            u_2 columnPolicy = r.s_2.a(r.l_2.c, R.b_2.o, composer, 0);
            int i2 = composer.N_3;
            o0_2 m2 = composer.m();
            R.o_2 d2 = R.a_2.d(composer, weighted);
            composer.V();
            if (composer.M) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            F.d_2.O(composer, nodeSetter, columnPolicy);
            F.d_2.O(composer, nodeSetter2, m2);
            if (composer.M || !Intrinsics.areEqual(composer.J(), i2)) {
                E0.s_2.n(i2, composer, i2, nodeSetter3);
            }
            F.d_2.O(composer, nodeSetter4, d2);
            long titleSize = t2.a_2.L(11);
            D0.l_2 fontWeight = D0.l_2.i;
            long accent = AppColors.accent;
            f2_2.b("📲 No MoMo PIN popup yet?", null, accent, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 199686, 0, 131026);
            long hintSize = t2.a_2.L(10);
            // This hint takes an extra size argument of 14 after the text size, which the title
            // call leaves at 0.
            f2_2.b("MTN: Dial *170# → 6) Wallet → 3) Approvals", null, L_2.d(4293060848L), hintSize, null, null,
                    null, 0L, null, null, t2.a_2.L(14), 0, false, 0, 0, null, null, composer, 3462, 6, 130034);
            // Closes the text column, so the two buttons that follow become siblings of the column
            // in the row.
            composer.q(true);
            float vertical = 4;
            // Gives the dial button 8 horizontal and 4 vertical padding, while the check button
            // below uses 10 and 4.
            J_2 paddingValues = new J_2(spacing, vertical, spacing, vertical);
            u.d_2 shape = u.e_2.a(spacing);
            v_2 border = l2.l_2.a(1, Y.t_2.b(0.7F, accent));
            float height = 32;
            R.o_2 b = androidx.compose.foundation.layout.c_2.b(modifier, height);
            composer.S(-822408386);
            Context context = this.context;
            // composer.h reports whether the context differs from the last pass. Only then, or on
            // the first pass, is a new DialUssdAction(2, context) created and stored; otherwise
            // the stored action is reused.
            boolean h = composer.h(context);
            Object J = composer.J();
            if (h || J == F.l_2.a) {
                J = new DialUssdAction(2, context);
                composer.b0(J);
            }
            Function0 action = (Function0) J;
            composer.q(false);
            // The dial button's border is derived from the accent color with factor 0.7, and its
            // content comes from ComposableSingletons.
            f0_2.f(action, b, false, shape, null, null, border, paddingValues, null, ComposableSingletons.dialButtonContent,
                    composer, 817889328, 308);
            // The check button is disabled while a check is running
            boolean enabled = !this.isChecking;
            J_2 contentPadding = C.q_2.a;
            // Builds the check button colors from the accent color and AppColors.gradientEnd.
            C.p_2 colors = C.q_2.a(accent, AppColors.gradientEnd, 0L, composer, 12);
            J_2 paddingValues2 = new J_2(horizontal, vertical, horizontal, vertical);
            u.d_2 shape2 = u.e_2.a(spacing);
            R.o_2 b2 = androidx.compose.foundation.layout.c_2.b(modifier, height);
            N.a_2 content = ComposableSingletons.checkStatusButtonContent;
            // Both buttons receive a modifier built from the same height of 32 and a shape built
            // from 8, so they line up in the row.
            f0_2.b(this.onCheckStatus, b2, enabled, shape2, colors, null, null, paddingValues2, null, content, composer,
                    817889328, 352);
            // Closes the row, which ends this card's content.
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
