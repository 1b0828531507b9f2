/*
 * Reads the String held in $input and passes it to $submit with a second argument chosen by kind.
 * Kind 0 passes the String in $state; any other kind passes a SetFlagAction that sets $state to
 * true.
 */
package app.checkout;

import F.d0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SubmitAction implements Function0 {
    public final d0 $input;
    public final int kind;
    public final d0 $state;
    public final Function2 $submit;

    public SubmitAction(Function2 function2, d0 mutableState, d0 mutableState2, int i) {
        this.kind = i;
        this.$submit = function2;
        this.$input = mutableState;
        this.$state = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String value = (String) this.$input.getValue();
                String value2 = (String) this.$state.getValue();
                this.$submit.invoke(value, value2);
                return Unit.INSTANCE;
            }
            default: {
                String value3 = (String) this.$input.getValue();
                // For this kind, $state holds a Boolean rather than a String, since the
                // SetFlagAction with kind 0 writes Boolean.TRUE into it when invoked.
                SetFlagAction setFlagAction = new SetFlagAction(this.$state, 0);
                this.$submit.invoke(value3, setFlagAction);
                return Unit.INSTANCE;
            }
        }
    }

}
