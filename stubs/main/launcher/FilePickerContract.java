// Stand-in for androidx.activity.compose.ActivityResultLauncherHolder: holds the registered launcher for a remembered launcher.
package launcher;

import host.PromoState;

public final class FilePickerContract {
    public PromoState.Launcher launcher;

    public void launch(Object input) {
        if (this.launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        this.launcher.launch(input);
    }

    public void unregister() {
        if (this.launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        this.launcher.unregister();
    }
}
