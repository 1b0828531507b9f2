// Stand-in for Compose foundation's text input request initializer (androidx.compose.foundation.text.input).
package app.ui.input;

import app.ui.attach.InputRequest;

public interface InputRequestListener {
    void onRequestCreated(InputRequest request);
}
