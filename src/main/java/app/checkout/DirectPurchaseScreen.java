/*
 * Draws a mobile money checkout screen as a composable lambda, and the int passed last to the
 * constructor chooses which branch runs. Any nonzero selector builds a full-size container and
 * re-creates this class with selector 0. Selector 0 lays out a column: a gradient header with a
 * title, a subtitle, a close button, the PIN guide card and an optional status message, then a
 * progress strip and an embedded checkout page. The pageLoading state is shared: the progress
 * strip reads it, and the same object is handed to the web view factory. onCheckStatus flows both
 * to the guide card and to that factory.
 */
package app.checkout;

import C.Z1_2;
import C.f0_2;
import C.f2_2;
import C.p1_2;

import F.d0;
import F.o0_2;

import Y.E_2;
import Y.L_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.theme.AppColors;

import com.rendavik.ghana.data.model.DirectPurchaseStatusResult;
import com.rendavik.ghana.data.model.HubtelCheckoutSession;

import java.util.List;

import r.N_2;
import r.O_2;
import r.P_2;
import r.Z_2;
import r.u_2;
import r.v_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Case 0 draws the checkout content (header, MoMo PIN guide, status message, web view);
// the default case wraps that content in a surface.
public final class DirectPurchaseScreen implements Function2 {

    /**
     * Selects the branch of invoke: 0 draws the content, and every other value draws the wrapper,
     * which passes 0 back in.
     */
    public final int afterPayPage;

    /**
     * Supplies the page URL. Its direct URL takes priority, and the plain checkout URL is used
     * only when the direct one is null.
     */
    public final HubtelCheckoutSession session;

    /**
     * The same callback goes to the guide card's check button and to the web view factory. It is
     * also one of the two keys that decide when that factory is rebuilt.
     */
    public final Function0 onCheckStatus;

    /**
     * May be null. Its message is shown only when the result is non-null and the message is not
     * blank.
     */
    public final DirectPurchaseStatusResult statusResult;

    /**
     * Runs when the header close button is pressed.
     */
    public final Function0 onClose;

    /**
     * Not read here directly; it is only forwarded to the guide card.
     */
    public final Context context;

    /**
     * Forwarded to the guide card, where true disables the check button.
     */
    public final boolean isChecking;

    /**
     * Read as a Boolean to show or hide the progress strip, and handed as the same object to the
     * web view factory.
     */
    public final d0 pageLoading;

    /**
     * The selector comes last, unlike in the field order, so the wrapper branch builds the content
     * instance by passing 0 as the final argument.
     */
    public DirectPurchaseScreen(HubtelCheckoutSession hubtelCheckoutSession, Function0 action,
            DirectPurchaseStatusResult directPurchaseStatusResult, Function0 action2, Context context, boolean z,
            d0 mutableState, int i) {
        this.afterPayPage = i;
        this.session = hubtelCheckoutSession;
        this.onCheckStatus = action;
        this.statusResult = directPurchaseStatusResult;
        this.onClose = action2;
        this.context = context;
        this.isChecking = z;
        this.pageLoading = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is matched explicitly, so negative and positive nonzero selectors all fall to the
        // wrapper.
        switch (this.afterPayPage) {
            case 0:
                {
                    F.p_2 composer = (F.p_2) obj;
                    // Skip when the composer reports nothing changed
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                        composer.N();
                    } else {
                        // The plain modifier is used for the nested columns and the close button,
                        // while fillMaxSize sizes the outer column.
                        R.l_2 modifier = R.l_2.a;
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
                        r.i_2 top = r.l_2.c;
                        R.e_2 start = R.b_2.o;
                        u_2 columnPolicy = r.s_2.a(top, start, composer, 0);
                        int i = composer.N_3;
                        o0_2 m = composer.m();
                        R.o_2 d = R.a_2.d(composer, fillMaxSize);
                        p0.j_2.c.getClass();
                        p0.n_2 constructor = p0.i_2.b;
                        // Every layout node here repeats one sequence: open it, call l or e0
                        // depending on composer.M, then set the policy, the locals from m(), the
                        // key i and the modifier, in that order. The key step runs only when
                        // composer.M is set or the stored value differs from i. The node stays
                        // open until a matching composer.q(true), so anything emitted before that
                        // call becomes its child.
                        composer.V();
                        if (composer.M) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        p0.h_2 nodeSetter = p0.i_2.e;
                        F.d_2.O(composer, nodeSetter, columnPolicy);
                        p0.h_2 nodeSetter2 = p0.i_2.d;
                        F.d_2.O(composer, nodeSetter2, m);
                        p0.h_2 nodeSetter3 = p0.i_2.f;
                        if (composer.M || !Intrinsics.areEqual(composer.J(), i)) {
                            E0.s_2.n(i, composer, i, nodeSetter3);
                        }
                        p0.h_2 nodeSetter4 = p0.i_2.c;
                        F.d_2.O(composer, nodeSetter4, d);
                        // Header with a horizontal gradient background
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        Y.t_2[] gradientColors = new Y.t_2[2];
                        long gradientStart = AppColors.gradientStart;
                        gradientColors[0] = new Y.t_2(gradientStart);
                        long gradientEnd = AppColors.gradientEnd;
                        gradientColors[1] = new Y.t_2(gradientEnd);
                        List list = CollectionsKt.listOf(gradientColors);
                        // The start is x 0 and the end is x positive infinity, with y 0 for both.
                        // The gradient therefore runs horizontally across whatever width the
                        // header measures.
                        long startOffset = h0.c_2.b(0.0F, 0.0F);
                        long endOffset = h0.c_2.b(Float.POSITIVE_INFINITY, 0.0F);
                        R.o_2 header = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.a(fillMaxWidth,
                                new E_2(list, startOffset, endOffset, 0)), 14, 10);
                        n0.u_2 boxPolicy = r.p_2.e(R.b_2.d, false);
                        int i2 = composer.N_3;
                        o0_2 m2 = composer.m();
                        R.o_2 d2 = R.a_2.d(composer, header);
                        composer.V();
                        if (composer.M) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        F.d_2.O(composer, nodeSetter, boxPolicy);
                        F.d_2.O(composer, nodeSetter2, m2);
                        if (composer.M || !Intrinsics.areEqual(composer.J(), i2)) {
                            E0.s_2.n(i2, composer, i2, nodeSetter3);
                        }
                        F.d_2.O(composer, nodeSetter4, d2);
                        // The value 8 is reused as the gap of the inner column and of the
                        // icon-and-title row.
                        float spacing = 8;
                        u_2 columnPolicy2 = r.s_2.a(new r.h_2(spacing), start, composer, 6);
                        int i3 = composer.N_3;
                        o0_2 m3 = composer.m();
                        R.o_2 d3 = R.a_2.d(composer, modifier);
                        composer.V();
                        if (composer.M) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        F.d_2.O(composer, nodeSetter, columnPolicy2);
                        F.d_2.O(composer, nodeSetter2, m3);
                        if (composer.M || !Intrinsics.areEqual(composer.J(), i3)) {
                            E0.s_2.n(i3, composer, i3, nodeSetter3);
                        }
                        F.d_2.O(composer, nodeSetter4, d3);
                        r.f spaceBetween = r.l_2.e;
                        R.f centerVertically = R.b_2.n;
                        O_2 rowPolicy = N_2.a(spaceBetween, centerVertically, composer, 54);
                        int i4 = composer.N_3;
                        o0_2 m4 = composer.m();
                        R.o_2 d4 = R.a_2.d(composer, fillMaxWidth);
                        composer.V();
                        if (composer.M) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        F.d_2.O(composer, nodeSetter, rowPolicy);
                        F.d_2.O(composer, nodeSetter2, m4);
                        if (composer.M || !Intrinsics.areEqual(composer.J(), i4)) {
                            E0.s_2.n(i4, composer, i4, nodeSetter3);
                        }
                        F.d_2.O(composer, nodeSetter4, d4);
                        r.h_2 spacedBy = new r.h_2(spacing);
                        R.o_2 weighted = P_2.a();
                        O_2 rowPolicy2 = N_2.a(spacedBy, centerVertically, composer, 54);
                        int i5 = composer.N_3;
                        o0_2 m5 = composer.m();
                        R.o_2 d5 = R.a_2.d(composer, weighted);
                        composer.V();
                        if (composer.M) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        F.d_2.O(composer, nodeSetter, rowPolicy2);
                        F.d_2.O(composer, nodeSetter2, m5);
                        if (composer.M || !Intrinsics.areEqual(composer.J(), i5)) {
                            E0.s_2.n(i5, composer, i5, nodeSetter3);
                        }
                        F.d_2.O(composer, nodeSetter4, d5);
                        // The icon background is derived from AppColors.highlight with factor 0.2,
                        // and the icon itself comes from the ComposableSingletons lambda.
                        long iconBackground = Y.t_2.b(0.2F, AppColors.highlight);
                        Z1_2.a(null, u.e_2.a, iconBackground, 0L, 0.0F, 0.0F, null, ComposableSingletons.headerIconContent,
                                composer, 12582912, 121);
                        u_2 columnPolicy3 = r.s_2.a(top, start, composer, 0);
                        int i6 = composer.N_3;
                        o0_2 m6 = composer.m();
                        R.o_2 d6 = R.a_2.d(composer, modifier);
                        composer.V();
                        if (composer.M) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        F.d_2.O(composer, nodeSetter, columnPolicy3);
                        F.d_2.O(composer, nodeSetter2, m6);
                        if (composer.M || !Intrinsics.areEqual(composer.J(), i6)) {
                            E0.s_2.n(i6, composer, i6, nodeSetter3);
                        }
                        F.d_2.O(composer, nodeSetter4, d6);
                        D0.l_2 fontWeight = D0.l_2.j;
                        long titleSize = t2.a_2.L(15);
                        long color = Y.t_2.c;
                        f2_2.b("Mobile Money Payment", null, color, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 200070, 0, 131026);
                        long subtitleSize = t2.a_2.L(11);
                        f2_2.b("Auto-verifying every 3s • Shares reserved", null, L_2.d(4289197008L), subtitleSize, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                        // Closes the title column and then the icon-and-title row, so the close
                        // button becomes their sibling in the space-between row.
                        composer.q(true);
                        composer.q(true);
                        R.o_2 closeSize = androidx.compose.foundation.layout.c_2.f(modifier, 32);
                        N.a_2 closeContent = ComposableSingletons.closeIconContent;
                        f0_2.d(this.onClose, closeSize, false, null, null, closeContent, composer, 196656, 28);
                        // Closes the space-between row, leaving the inner header column open for
                        // the guide card and the status message.
                        composer.q(true);
                        long cardBackground = Y.t_2.b(0.1F, color);
                        // Declared without a value and assigned inside the call arguments, so the
                        // same reference is reused below as a remember key and as a factory
                        // argument.
                        Function0 onCheckStatus;
                        Z1_2.a(fillMaxWidth, u.e_2.a(12), cardBackground, 0L, 0.0F, 0.0F, l2.l_2.a(1, Y.t_2.b(0.14F, color)),
                                N.f.b(-87796243, new MomoPinGuide(this.context, this.isChecking,
                                        onCheckStatus = this.onCheckStatus), composer), composer, 14156166, 56);
                        // Opens a group around the optional message. The q(false) after it closes
                        // this group whether or not any text was emitted, which keeps the group
                        // structure the same on both paths.
                        composer.S(-1624421453);
                        DirectPurchaseStatusResult directPurchaseStatusResult = this.statusResult;
                        if (directPurchaseStatusResult != null) {
                            String message = directPurchaseStatusResult.getMessage();
                            // A null result, a null message or a message of only spaces all emit
                            // nothing, while a message such as "Payment pending" is shown.
                            if (message != null && !StringsKt.isBlank(message)) {
                                String statusMessage = directPurchaseStatusResult.getMessage();
                                long messageSize = t2.a_2.L(11);
                                f2_2.b(statusMessage, null, L_2.d(4294897802L), messageSize, null, null, null, 0L, null,
                                        null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
                            }
                        }
                        composer.q(false);
                        // Closes the inner header column and then the gradient box, so the
                        // progress strip and the web view follow the header inside the outer
                        // column.
                        composer.q(true);
                        composer.q(true);
                        composer.S(116073954);
                        d0 pageLoading = this.pageLoading;
                        // The state must hold a non-null Boolean, because the cast and the
                        // unboxing fail on null.
                        if ((Boolean) pageLoading.getValue()) {
                            long progressColor = AppColors.progressColor;
                            long progressTrack = AppColors.progressTrack;
                            p1_2.b(androidx.compose.foundation.layout.c_2.b(fillMaxWidth, 3), progressColor, progressTrack, 0,
                                    0.0F, composer, 6);
                        }
                        composer.q(false);
                        HubtelCheckoutSession hubtelCheckoutSession = this.session;
                        // Prefers the direct URL and falls back to the general checkout URL only
                        // when the direct one is null.
                        String checkoutDirectUrl = hubtelCheckoutSession.getCheckoutDirectUrl();
                        if (checkoutDirectUrl == null) {
                            checkoutDirectUrl = hubtelCheckoutSession.getCheckoutUrl();
                        }
                        R.o_2 webViewModifier = v_2.a_3.a(fillMaxWidth, true);
                        composer.S(116096539);
                        // Uses the non-short-circuit | so both f calls run on every pass and each
                        // records its key; with || the second call would be skipped whenever the
                        // first reported a change.
                        boolean changed = composer.f(onCheckStatus) | composer.f(checkoutDirectUrl);
                        Object J = composer.J();
                        // The factory is rebuilt only when a key changed or the slot still holds
                        // F.l_2.a, as on the first pass.
                        if (changed || J == F.l_2.a) {
                            J = new CookieWebView(checkoutDirectUrl, pageLoading, onCheckStatus);
                            // Stores the new factory, so later passes reuse the same instance
                            // until a key changes.
                            composer.b0(J);
                        }
                        Function1 factory = (Function1) J;
                        composer.q(false);
                        // Hosts the view built by the remembered factory with the modifier from
                        // v_2.a_3.a(fillMaxWidth, true), after the optional progress strip.
                        androidx.compose.ui.viewinterop.a_2.a(factory, webViewModifier, null, composer, 0);
                        // Closes the outer column opened at the top of this branch.
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    F.p_2 composer2 = (F.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.A()) {
                        composer2.N();
                    } else {
                        // Wraps the full-size modifier twice with Z_2 values before it is handed
                        // to the container.
                        R.o_2 surfaceModifier = R.a_2.b(R.a_2.b(androidx.compose.foundation.layout.c_2.b, new Z_2(3, 2)),
                                new Z_2(3, 1));
                        long color = Y.t_2.c;
                        boolean isChecking = this.isChecking;
                        d0 pageLoading = this.pageLoading;
                        // Re-enters this class with selector 0 and the same fields, so the content
                        // branch sees the same session, callbacks and state as the wrapper.
                        Z1_2.a(surfaceModifier, null, color, 0L, 0.0F, 0.0F, null,
                                N.f.b(-481050022, new DirectPurchaseScreen(this.session, this.onCheckStatus,
                                        this.statusResult, this.onClose, this.context, isChecking, pageLoading, 0),
                                        composer2), composer2, 12583296, 122);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
