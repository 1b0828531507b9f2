// Stand-in for Compose's DisposableEffectImpl: runs its effect when remembered and the returned disposer when forgotten.
package runtime;

import kotlin.jvm.functions.Function1;

public final class ResultCallback implements RememberObserver {
    private final Function1 effect;
    private Object onDispose;

    public ResultCallback(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        Object r = onDispose;
        onDispose = null;
        if (r instanceof Runnable) {
            ((Runnable) r).run();
        }
    }
}
