package app.checkout;

import F.d0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class VerifyCodeAction implements Function0 {
    public final d0 $codeState;
    public final d0 $closeFlag;
    public final boolean $isNLA;
    public final Function0 $onVerified;
    public final Function3 $verifier;

    public VerifyCodeAction(boolean z, Function3 function3, Function0 action, d0 mutableState, d0 mutableState2) {
        this.$isNLA = z;
        this.$verifier = function3;
        this.$onVerified = action;
        this.$codeState = mutableState;
        this.$closeFlag = mutableState2;
    }

    /**
     * When $isNLA is true, nothing runs, not even $onVerified.
     */
    @Override public final Object invoke() {
        if (!$isNLA) {
            // Only a complete 9-digit code is handed to the verifier.
            if (((String) this.$codeState.getValue()).length() == 9) {
                // The third argument is always the literal "close".
                this.$verifier.invoke((String) this.$codeState.getValue(), ((Boolean) this.$closeFlag.getValue()).booleanValue(), "close");
            }
            // Runs whatever the code length, even when the verifier was skipped.
            this.$onVerified.invoke();
        }
        return Unit.INSTANCE;
    }

}
