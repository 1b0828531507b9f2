// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher: launches through its holder.
package launcher;

public final class FilePickerLauncher {
    public final FilePickerContract holder;

    public FilePickerLauncher(FilePickerContract holder) {
        this.holder = holder;
    }

    public void launch(String input) {
        this.holder.launch(input);
    }
}
