/*
 * Writes a Boolean into a state holder, with the write chosen by kind: 1 sets false, 2 toggles,
 * and 0 or any other kind sets true.
 */
package app.checkout;

import F.d0;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SetFlagAction implements Function0 {
    public final int kind;
    public final d0 $flag;

    public SetFlagAction(d0 mutableState, int i) {
        this.kind = i;
        this.$flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.$flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // The toggle casts the current value to Boolean and unboxes it, so the state must
                // already hold a non-null Boolean or this call fails.
                this.$flag.setValue(Boolean.valueOf(!((Boolean) this.$flag.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                this.$flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }

}
