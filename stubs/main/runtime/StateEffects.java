// Stand-in for Compose's mutableStateOf, rememberUpdatedState, LaunchedEffect and StateFlow.collectAsState.
package runtime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class StateEffects {
    private StateEffects() {
    }

    public static Object mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return new F.d0(value, policy);
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerCompanion.EMPTY) {
            state = new F.d0(value, SnapshotMutationPolicy.DEFAULT_POLICY);
            composer.updateRememberedValue(state);
        }
        ((F.d0) state).set(value, false);
        return (MutableState) state;
    }

    public static void updateEffect(Composer composer, Function2 block, Object key) {
        launchedEffect(composer, block, key);
    }

    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerCompanion.EMPTY) {
            state = new F.d0(flow.getValue(), SnapshotMutationPolicy.DEFAULT_POLICY);
            composer.updateRememberedValue(state);
        }
        F.d0 target = (F.d0) state;
        FlowCollector collector = (value, continuation) -> {
            target.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        launchedEffect(composer, (Function2) (scope, continuation) -> flow.collect(collector,
                (kotlin.coroutines.Continuation) continuation), flow);
        return target;
    }

    /** LaunchedEffect(keys..., block): launches block on the main dispatcher, relaunches when a key changes, cancels when left. */
    public static void launchedEffect(Composer composer, Object block, Object... keys) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object effect = composer.rememberedValue();
        if (changed || effect == ComposerCompanion.EMPTY) {
            composer.updateRememberedValue(new Effect((F.p_2) composer, (Function2) block));
        }
    }

    private static final class Effect implements RememberObserver {
        private final F.p_2 composer;
        private final Function2 block;
        private Job job;

        Effect(F.p_2 composer, Function2 block) {
            this.composer = composer;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            // Unlike Compose's LaunchedEffectImpl, this does not cancel a job that is still
            // running before the new launch replaces it.
            job = BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
