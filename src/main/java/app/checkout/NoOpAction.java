package app.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Action with no side effect; it only returns Unit.INSTANCE.
 */
public final class NoOpAction implements Function0 {
    public NoOpAction() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

}
