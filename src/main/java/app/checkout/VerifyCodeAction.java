package app.checkout;

import F.d0;

public final class VerifyCodeAction implements K1.a_2 {
    public final d0 $codeState;
    public final d0 $closeFlag;
    public final boolean $isNLA;
    public final K1.a_2 $onVerified;
    public final K1.f $verifier;

    public VerifyCodeAction(boolean z, K1.f function3, K1.a_2 action, d0 mutableState, d0 mutableState2) {
        this.$isNLA = z;
        this.$verifier = function3;
        this.$onVerified = action;
        this.$codeState = mutableState;
        this.$closeFlag = mutableState2;
    }

    /**
     * When $isNLA is true, nothing runs, not even $onVerified.
     */
    @Override public final Object a() {
        if (!$isNLA) {
            // Only a complete 9-digit code is handed to the verifier.
            if (((String) this.$codeState.getValue()).length() == 9) {
                // The third argument is always the literal "close".
                this.$verifier.f((String) this.$codeState.getValue(), ((Boolean) this.$closeFlag.getValue()).booleanValue(), "close");
            }
            // Runs whatever the code length, even when the verifier was skipped.
            this.$onVerified.a();
        }
        return x1.n_2.a;
    }

}
