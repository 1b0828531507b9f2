package app.checkout;

/**
 * Action with no side effect; it only returns x1.n_2.a.
 */
public final class NoOpAction implements K1.a_2 {
    public NoOpAction() {}

    @Override
    public final Object a() {
        return x1.n_2.a;
    }

}
