package app.checkout;

import F.d0;

public final class SetFlagAction implements K1.a_2 {
    public final int kind;
    public final d0 $flag;

    public SetFlagAction(d0 mutableState, int i) {
        this.kind = i;
        this.$flag = mutableState;
    }

    @Override
    public final Object a() {
        // Kind 0 and any unknown kind both set TRUE.
        switch (this.kind) {
            case 0:
                this.$flag.setValue(Boolean.TRUE);
                return x1.n_2.a;
            case 1:
                this.$flag.setValue(Boolean.FALSE);
                return x1.n_2.a;
            case 2:
                // Toggling needs a non-null Boolean already in $flag.
                this.$flag.setValue(Boolean.valueOf(!((Boolean) this.$flag.getValue()).booleanValue()));
                return x1.n_2.a;
            default:
                this.$flag.setValue(Boolean.TRUE);
                return x1.n_2.a;
        }
    }

}
