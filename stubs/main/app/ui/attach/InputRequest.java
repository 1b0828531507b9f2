// Stand-in for Compose foundation's LegacyTextInputMethodRequest: the input method request for a view.
package app.ui.attach;

import android.view.View;

public final class InputRequest {
    public final View view;
    public final RequestCallbacks callbacks;
    public final JavaFontVersion inputMethodManager;

    public InputRequest(View view, RequestCallbacks callbacks, JavaFontVersion inputMethodManager) {
        this.view = view;
        this.callbacks = callbacks;
        this.inputMethodManager = inputMethodManager;
    }
}
