/*
 * Re-runs CheckoutSheets.showCheckoutHelpDialog with the passed composer and F.d_2.R($$changed |
 * 1). The Integer second argument is read and then ignored.
 */
package app.checkout;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChangedContentWrapper implements Function2 {
    public final int $$changed;

    public ChangedContentWrapper(int i) {
        this.$$changed = i;
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        ((Integer) obj2).intValue();
        CheckoutSheets.showCheckoutHelpDialog(F.d_2.R($$changed | 1), composer);
        return Unit.INSTANCE;
    }

}
