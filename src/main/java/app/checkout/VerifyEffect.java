package app.checkout;

import F.d0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Effect of the phone sheet: once the phone field holds a complete 9-digit number, it is handed
 * to the verifier with the age flag, as typed.
 */
public final class VerifyEffect implements Function2 {
    public final Function3 $onVerified;
    public final d0 $phoneState;
    public final d0 $ageState;

    public VerifyEffect(Function3 onVerified, d0 phoneState, d0 ageState, Object continuation) {
        this.$onVerified = onVerified;
        this.$phoneState = phoneState;
        this.$ageState = ageState;
    }

    // Called as a suspend block (scope, continuation); it never suspends.
    @Override public final Object invoke(Object obj, Object obj2) {
        String phone = (String) this.$phoneState.getValue();
        if (phone.length() == 9) {
            this.$onVerified.invoke(phone, ((Boolean) this.$ageState.getValue()).booleanValue(), "input");
        }
        return Unit.INSTANCE;
    }
}
