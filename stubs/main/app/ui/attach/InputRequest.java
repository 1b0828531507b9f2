// Stand-in for Compose foundation's LegacyTextInputMethodRequest: the input method request for a view.
package app.ui.attach;

import android.view.View;

public final class InputRequest {
    public final View view;
    public final RequestCallbacks callbacks;
    public final InputMethodManagerImpl inputMethodManager;

    public InputRequest(View view, RequestCallbacks callbacks, InputMethodManagerImpl inputMethodManager) {
        this.view = view;
        this.callbacks = callbacks;
        this.inputMethodManager = inputMethodManager;
    }
}
