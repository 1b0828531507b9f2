package app.checkout;

import com.rendavik.ghana.ui.viewmodel.PendingCheckoutIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Forwards the captured arguments to CheckoutSheets.showPhoneEntrySheet when invoked.
 */
public final class CheckoutContent implements Function2 {
    public final String $accountNumber;
    public final int $$changed;
    public final boolean $isLoading;
    public final Function0 $onBack;
    public final Function2 $onCancel;
    public final Function1 $onSelect;
    public final Function3 $onSubmit;
    public final Function2 $onRetry;
    public final PendingCheckoutIntent $intent;

    /**
     * Parameter order differs from the field order: the second Function2 parameter becomes $onCancel,
     * after $onRetry.
     */
    public CheckoutContent(String str, PendingCheckoutIntent pendingCheckoutIntent, boolean z, Function0 action, Function3 function3, Function1 function1, Function2 function2, Function2 function22, int i) {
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

    @Override public final Object invoke(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        ((Integer) obj2).intValue();
        // The composer goes before the adjusted flags here, unlike the other sheet calls, and the
        // low bit is set first.
        CheckoutSheets.showPhoneEntrySheet(this.$accountNumber, this.$intent, this.$isLoading, this.$onBack, this.$onSubmit, this.$onSelect, this.$onRetry, this.$onCancel, composer, F.d_2.R($$changed | 1));
        return Unit.INSTANCE;
    }

}
