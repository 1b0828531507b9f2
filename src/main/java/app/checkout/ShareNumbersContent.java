/*
 * Recomposes CheckoutSheets.showLuckyNumbersSheet with the share-number list and close callback
 * captured at construction. Each invoke also passes the composer and F.d_2.R($$changed | 1); the
 * second invoke argument is unused.
 */
package app.checkout;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ShareNumbersContent implements Function2 {
    public final Function0 $onClose;
    public final int $$changed;
    public final List $shareNumbers;

    public ShareNumbersContent(List list, Function0 action, int i) {
        this.$shareNumbers = list;
        this.$onClose = action;
        this.$$changed = i;
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        CheckoutSheets.showLuckyNumbersSheet(this.$shareNumbers, this.$onClose, composer, F.d_2.R($$changed | 1));
        return Unit.INSTANCE;
    }

}
