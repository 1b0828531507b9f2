package app.checkout;

import F.d0;

/**
 * Effect of the phone sheet: once the phone field holds a complete 9-digit number, it is handed
 * to the verifier with the age flag, as typed.
 */
public final class VerifyEffect implements K1.e_2 {
    public final K1.f $onVerified;
    public final d0 $phoneState;
    public final d0 $ageState;

    public VerifyEffect(K1.f function3, d0 mutableState, d0 mutableState2, Object continuation) {
        this.$onVerified = function3;
        this.$phoneState = mutableState;
        this.$ageState = mutableState2;
    }

    // Called as a suspend block (scope, continuation); it never suspends.
    @Override public final Object g(Object obj, Object obj2) {
        String phone = (String) this.$phoneState.getValue();
        if (phone.length() == 9) {
            this.$onVerified.f(phone, ((Boolean) this.$ageState.getValue()).booleanValue(), "input");
        }
        return x1.n_2.a;
    }
}
