package app.checkout;

import java.util.List;

/**
 * Forwards the share numbers and close action to CheckoutSheets.showLuckyNumbersSheet.
 */
public final class ShareNumbersContent implements K1.e_2 {
    public final K1.a_2 $onClose;
    public final int $$changed;
    public final List $shareNumbers;

    public ShareNumbersContent(List list, K1.a_2 action, int i) {
        this.$shareNumbers = list;
        this.$onClose = action;
        this.$$changed = i;
    }

    @Override public final Object g(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        ((Integer) obj2).intValue();
        // The low bit of $$changed is set before the value is passed on.
        CheckoutSheets.showLuckyNumbersSheet(this.$shareNumbers, this.$onClose, composer, F.d_2.R($$changed | 1));
        return x1.n_2.a;
    }

}
