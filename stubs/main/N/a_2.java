// Stand-in for Compose's ComposableLambdaImpl: a keyed composable lambda invoked in its own restart group.
package N;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public class a_2 implements composable.ComposableLambda, Function2, Function3 {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public a_2(int key, boolean tracked, Object block) {
        this(key, block, tracked);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return call(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return call(scope, composer, changed);
    }

    /**
     * Unlike Compose's ComposableLambdaImpl, which records a recompose scope when tracked is set
     * and registers an update scope after ending the group, this stub ignores tracked and
     * schedules no recomposition.
     */
    private Object call(Object scope, Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        c.startRestartGroup(key);
        run(block, scope, c, changed);
        c.endRestartGroup();
        return Unit.INSTANCE;
    }

    private static void run(Object content, Object scope, runtime.Composer composer, Object changed) {
        if (content instanceof a_2) {
            ((a_2) content).call(scope, composer, changed);
        } else if (content instanceof Function3) {
            ((Function3) content).invoke(scope, composer, changed);
        } else if (content != null) {
            ((Function2) content).invoke(composer, changed);
        }
    }

    /** Emits a content slot (a composable lambda of arity 2, or 3 with the given scope receiver); null emits nothing. */
    public static void content(Object content, Object scope, runtime.Composer composer) {
        run(content, scope, composer, Integer.valueOf(0));
    }
}
