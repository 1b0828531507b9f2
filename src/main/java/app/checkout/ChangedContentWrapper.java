package app.checkout;

public final class ChangedContentWrapper implements K1.e_2 {
    public final int $$changed;

    public ChangedContentWrapper(int i) {
        this.$$changed = i;
    }

    /**
     * The second argument is cast but unused, so a non-Integer throws ClassCastException.
     */
    @Override public final Object g(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        ((Integer) obj2).intValue();
        // OR with 1 always sets the low bit of $$changed.
        CheckoutSheets.showCheckoutHelpDialog(F.d_2.R($$changed | 1), composer);
        return x1.n_2.a;
    }

}
