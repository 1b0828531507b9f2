// Stand-in for Compose foundation's legacy text-input modifier node (androidx.compose.foundation.text.input): its host view.
package app.ui.attach;

import android.view.View;

public final class InputNode {
    public final View view;

    public InputNode(View view) {
        this.view = view;
    }
}
