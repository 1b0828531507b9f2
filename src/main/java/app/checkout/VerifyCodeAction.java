package app.checkout;

import F.d0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class VerifyCodeAction implements Function0 {
    public final d0 $phoneState;
    public final d0 $ageState;
    public final boolean $isLoading;
    public final Function0 $onDismiss;
    public final Function3 $onVerified;

    public VerifyCodeAction(boolean isLoading, Function3 onVerified, Function0 onDismiss, d0 phoneState, d0 ageState) {
        this.$isLoading = isLoading;
        this.$onVerified = onVerified;
        this.$onDismiss = onDismiss;
        this.$phoneState = phoneState;
        this.$ageState = ageState;
    }

    /**
     * When $isLoading is true, nothing runs, not even $onDismiss.
     */
    @Override public final Object invoke() {
        if (!$isLoading) {
            // Only a complete 9-digit phone number is handed to $onVerified.
            if (((String) this.$phoneState.getValue()).length() == 9) {
                // The third argument is always the literal "close".
                this.$onVerified.invoke((String) this.$phoneState.getValue(), ((Boolean) this.$ageState.getValue()).booleanValue(), "close");
            }
            // Runs whatever the phone's length, even when $onVerified was skipped.
            this.$onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }

}
