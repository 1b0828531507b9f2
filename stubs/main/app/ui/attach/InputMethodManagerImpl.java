// Stand-in for Compose foundation's InputMethodManagerImpl: the platform input method manager for one view.
package app.ui.attach;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodManagerImpl {
    public final View view;

    public InputMethodManagerImpl(View view) {
        this.view = view;
    }

    public void startStylusHandwriting() {
        if (Build.VERSION.SDK_INT >= 33) {
            InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
            if (imm != null) {
                imm.startStylusHandwriting(view);
            }
        }
    }
}
