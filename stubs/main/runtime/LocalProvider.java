// Stand-in for Compose's compositionLocalOf result behind LocalActivityResultRegistryOwner.
package runtime;

public class LocalProvider extends ProvidableCompositionLocal {
    public LocalProvider(Object defaultValue) {
        super(defaultValue);
    }
}
