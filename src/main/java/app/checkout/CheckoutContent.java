/*
 * Recomposes CheckoutSheets.showPhoneEntrySheet with arguments captured once at construction: the
 * saved phone, the intent, the loading flag and five callbacks. Each invoke forwards them
 * unchanged, together with the composer and F.d_2.R($$changed | 1). The second invoke argument is
 * ignored.
 */
package app.checkout;

import com.rendavik.ghana.ui.viewmodel.PendingCheckoutIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class CheckoutContent implements Function2 {
    public final String $savedPhone;
    public final int $$changed;
    public final boolean $isLoading;
    public final Function0 $onDismiss;
    public final Function2 $onVerifyOtp;
    public final Function1 $onOneStepGuestCheckout;
    public final Function3 $onVerified;
    public final Function2 $onRequestOtp;
    public final PendingCheckoutIntent $intent;

    /**
     * Parameter order differs from the field order: the second Function2 parameter becomes $onVerifyOtp,
     * after $onRequestOtp.
     */
    public CheckoutContent(String savedPhone, PendingCheckoutIntent intent, boolean isLoading, Function0 onDismiss, Function3 onVerified, Function1 onOneStepGuestCheckout, Function2 onRequestOtp, Function2 onVerifyOtp, int changed) {
        this.$savedPhone = savedPhone;
        this.$intent = intent;
        this.$isLoading = isLoading;
        this.$onDismiss = onDismiss;
        this.$onVerified = onVerified;
        this.$onOneStepGuestCheckout = onOneStepGuestCheckout;
        this.$onRequestOtp = onRequestOtp;
        this.$onVerifyOtp = onVerifyOtp;
        this.$$changed = changed;
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        // Arguments go in the sheet's parameter order. Both OTP handlers are Function2, so
        // swapping $onRequestOtp and $onVerifyOtp here would still compile but would route each
        // call to the wrong handler.
        CheckoutSheets.showPhoneEntrySheet(this.$savedPhone, this.$intent, this.$isLoading, this.$onDismiss, this.$onVerified, this.$onOneStepGuestCheckout, this.$onRequestOtp, this.$onVerifyOtp, composer, F.d_2.R($$changed | 1));
        return Unit.INSTANCE;
    }

}
