// Stand-in for activity-compose's LocalActivityResultRegistryOwner: nothing is provided, so callers walk the Context chain.
package launcher;

public final class RegistryLocals {
    public static final runtime.LocalProvider OWNER = new runtime.LocalProvider(null);

    private RegistryLocals() {
    }
}
