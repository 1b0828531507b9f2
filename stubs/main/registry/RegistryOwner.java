// Stand-in for androidx.activity.result.ActivityResultRegistryOwner: marks the activity that holds the result registry.
package registry;

public interface RegistryOwner {
}
