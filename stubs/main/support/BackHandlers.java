// Stand-in for activity-compose's BackHandler: while in composition, registers onBack with the host activity.
package support;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import host.HostActivity;

import kotlin.jvm.functions.Function0;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableState;
import runtime.RememberObserver;
import runtime.StateEffects;

public final class BackHandlers {
    private BackHandlers() {
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        MutableState current = StateEffects.rememberUpdatedState(onBack, composer);
        boolean keysChanged = composer.changed(enabled) | composer.changedInstance(context);
        Object registration = composer.rememberedValue();
        if (keysChanged || registration == ComposerCompanion.EMPTY) {
            Context c = context;
            while (c instanceof ContextWrapper && !(c instanceof HostActivity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            // When no HostActivity is found in the Context chain, nothing is registered, where
            // BackHandler throws for lack of an OnBackPressedDispatcherOwner. A change of enabled
            // also builds a new registration instead of toggling isEnabled on one callback.
            composer.updateRememberedValue(new Registration(c instanceof HostActivity ? (HostActivity) c : null, enabled, current));
        }
    }

    private static final class Registration implements RememberObserver, Function0 {
        private final HostActivity activity;
        private final boolean enabled;
        private final MutableState onBack;

        Registration(HostActivity activity, boolean enabled, MutableState onBack) {
            this.activity = activity;
            this.enabled = enabled;
            this.onBack = onBack;
        }

        @Override
        public Object invoke() {
            return ((Function0) onBack.getValue()).invoke();
        }

        @Override
        public void onRemembered() {
            if (enabled && activity != null) {
                activity.addBackCallback(this);
            }
        }

        @Override
        public void onForgotten() {
            if (enabled && activity != null) {
                activity.removeBackCallback(this);
            }
        }
    }
}
