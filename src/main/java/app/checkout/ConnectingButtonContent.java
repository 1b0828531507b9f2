/*
 * Draws a button body in one of two states fixed at construction. While $isConnecting is true, it
 * shows an 18-sized p1_2 element, an 8-wide spacer and "Connecting to" plus the telco's short
 * name. Otherwise it shows one text naming the telco label and the intent's total.
 */
package app.checkout;

import C.f2_2;
import C.p1_2;

import com.rendavik.ghana.data.model.GhanaTelco;
import com.rendavik.ghana.ui.viewmodel.PendingCheckoutIntent;

import java.util.Arrays;

import r.P_2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectingButtonContent implements Function3 {
    public final PendingCheckoutIntent $intent;
    public final boolean $isConnecting;
    public final GhanaTelco $telco;

    public ConnectingButtonContent(boolean z, GhanaTelco ghanaTelco, PendingCheckoutIntent pendingCheckoutIntent) {
        this.$isConnecting = z;
        this.$telco = ghanaTelco;
        this.$intent = pendingCheckoutIntent;
    }

    @Override public final Object invoke(Object obj, Object obj2, Object obj3) {
        P_2 rowScope = (P_2) obj;
        F.p_2 composer = (F.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // The skip check uses mask 17: bit 4 set with bit 0 clear (for example 16 or 18), together
        // with composer.A() being true, skips drawing.
        if ((changed & 17) == 16 && composer.A()) {
            composer.N();
        } else if (this.$isConnecting) {
            // Each branch opens its own group with a distinct key and closes it with q(false),
            // keeping the two layouts apart when $isConnecting changes.
            composer.S(2082308298);
            long color = Y.t_2.c;
            R.l_2 modifier = R.l_2.a;
            p1_2.a(androidx.compose.foundation.layout.c_2.f(modifier, 18), color, 2, 0L, 0, composer, 438, 24);
            r.e_2.a(composer, androidx.compose.foundation.layout.c_2.i(modifier, 8));
            f2_2.b(E0.s_2.g("Connecting to ", this.$telco.getShortName(), "\u2026"), null, 0L, 0L, null, D0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            composer.q(false);
        } else {
            composer.S(2082733587);
            // For label L and total 5.0, the text reads "Continue to L (GHS 5.00)"; the decimal
            // separator follows the default locale.
            String str = "Continue to " + this.$telco.getLabel() + " (GHS " + String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(this.$intent.getTotalCost())}, 1)) + ")";
            f2_2.b(str, null, Y.t_2.c, t2.a_2.L(14), null, D0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }

}
