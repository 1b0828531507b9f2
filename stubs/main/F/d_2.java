// Stand-in for Compose runtime top-level functions merged by R8: mutableStateOf, Updater.set, updateChangedFlags, LaunchedEffect.
package F;

import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    public static Object H(Object value, X_2 policy) {
        return new d0(value, policy);
    }

    public static void O(p_2 composer, p0.h_2 setter, Object value) {
        composer.set(setter, value);
    }

    public static int R(int flags) {
        return runtime.ComposerKt.updateFlags(flags);
    }

    public static void f(Object key1, Object key2, Function2 block, p_2 composer) {
        runtime.StateEffects.launchedEffect(composer, block, key1, key2);
    }
}
