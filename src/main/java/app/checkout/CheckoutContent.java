package app.checkout;

import com.rendavik.ghana.ui.viewmodel.PendingCheckoutIntent;

/**
 * Forwards the captured arguments to CheckoutSheets.showPhoneEntrySheet when invoked.
 */
public final class CheckoutContent implements K1.e_2 {
    public final String $accountNumber;
    public final int $$changed;
    public final boolean $isLoading;
    public final K1.a_2 $onBack;
    public final K1.e_2 $onCancel;
    public final K1.c_2 $onSelect;
    public final K1.f $onSubmit;
    public final K1.e_2 $onRetry;
    public final PendingCheckoutIntent $intent;

    /**
     * Parameter order differs from the field order: the second K1.e_2 parameter becomes $onCancel,
     * after $onRetry.
     */
    public CheckoutContent(String str, PendingCheckoutIntent pendingCheckoutIntent, boolean z, K1.a_2 action, K1.f function3, K1.c_2 function1, K1.e_2 function2, K1.e_2 function22, int i) {
        this.$accountNumber = str;
        this.$intent = pendingCheckoutIntent;
        this.$isLoading = z;
        this.$onBack = action;
        this.$onSubmit = function3;
        this.$onSelect = function1;
        this.$onRetry = function2;
        this.$onCancel = function22;
        this.$$changed = i;
    }

    @Override public final Object g(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        ((Integer) obj2).intValue();
        // The composer goes before the adjusted flags here, unlike the other sheet calls, and the
        // low bit is set first.
        CheckoutSheets.showPhoneEntrySheet(this.$accountNumber, this.$intent, this.$isLoading, this.$onBack, this.$onSubmit, this.$onSelect, this.$onRetry, this.$onCancel, composer, F.d_2.R($$changed | 1));
        return x1.n_2.a;
    }

}
