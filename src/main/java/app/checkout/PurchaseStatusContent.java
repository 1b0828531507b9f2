/*
 * Recomposes CheckoutSheets.showCheckoutStatusSheet with a session, a status result, a polling
 * flag and success and failure callbacks captured at construction. Each invoke passes these with
 * the composer and F.d_2.R($$changed | 1); the second invoke argument is unused.
 */
package app.checkout;

import com.rendavik.ghana.data.model.DirectPurchaseStatusResult;
import com.rendavik.ghana.data.model.HubtelCheckoutSession;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PurchaseStatusContent implements Function2 {
    public final int $$changed;
    public final boolean $isPolling;
    public final Function0 $onFailure;
    public final Function0 $onSuccess;
    public final HubtelCheckoutSession $session;
    public final DirectPurchaseStatusResult $status;

    /**
     * The first Function0 becomes $onSuccess and the second becomes $onFailure. Both share a type,
     * so swapping them at a call site compiles but inverts the outcome handling.
     */
    public PurchaseStatusContent(HubtelCheckoutSession hubtelCheckoutSession, DirectPurchaseStatusResult directPurchaseStatusResult, boolean z, Function0 action, Function0 action2, int i) {
        this.$session = hubtelCheckoutSession;
        this.$status = directPurchaseStatusResult;
        this.$isPolling = z;
        this.$onSuccess = action;
        this.$onFailure = action2;
        this.$$changed = i;
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        CheckoutSheets.showCheckoutStatusSheet(this.$session, this.$status, this.$isPolling, this.$onSuccess, this.$onFailure, composer, F.d_2.R(this.$$changed | 1));
        return Unit.INSTANCE;
    }

}
