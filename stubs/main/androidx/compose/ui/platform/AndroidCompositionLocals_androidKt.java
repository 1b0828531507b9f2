// Stand-in for Compose's AndroidCompositionLocals: b is LocalContext, which the composer answers with the host's Context.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final runtime.ProvidableCompositionLocal b = new runtime.ProvidableCompositionLocal(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
