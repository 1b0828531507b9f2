// Stand-in for Compose's ProvidableCompositionLocal: a key with a default value (LocalContext is given by the host).
package runtime;

public class ProvidableCompositionLocal {
    public final Object defaultValue;

    public ProvidableCompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
