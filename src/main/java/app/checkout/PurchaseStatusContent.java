package app.checkout;

import com.rendavik.ghana.data.model.DirectPurchaseStatusResult;
import com.rendavik.ghana.data.model.HubtelCheckoutSession;

/**
 * Holds session, status, polling flag and both outcome actions for
 * CheckoutSheets.showCheckoutStatusSheet.
 */
public final class PurchaseStatusContent implements K1.e_2 {
    public final int $$changed;
    public final boolean $isPolling;
    public final K1.a_2 $onFailure;
    public final K1.a_2 $onSuccess;
    public final HubtelCheckoutSession $session;
    public final DirectPurchaseStatusResult $status;

    public PurchaseStatusContent(HubtelCheckoutSession hubtelCheckoutSession, DirectPurchaseStatusResult directPurchaseStatusResult, boolean z, K1.a_2 action, K1.a_2 action2, int i) {
        this.$session = hubtelCheckoutSession;
        this.$status = directPurchaseStatusResult;
        this.$isPolling = z;
        this.$onSuccess = action;
        this.$onFailure = action2;
        this.$$changed = i;
    }

    @Override public final Object g(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        ((Integer) obj2).intValue();
        // Arguments keep the constructor order; $$changed gets its low bit set before F.d_2.R.
        CheckoutSheets.showCheckoutStatusSheet(this.$session, this.$status, this.$isPolling, this.$onSuccess, this.$onFailure, composer, F.d_2.R(this.$$changed | 1));
        return x1.n_2.a;
    }

}
