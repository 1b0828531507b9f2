// Stand-in for Compose's rememberSaveable: remembers init's value in the slot table (no saved-state bundle here).
package support;

import kotlin.jvm.functions.Function0;

import runtime.Composer;
import runtime.ComposerCompanion;

public final class Saveables {
    private Saveables() {
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, Composer composer, int changed,
            int mask) {
        Object value = composer.rememberedValue();
        if (value == ComposerCompanion.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
