// Stand-in for Compose UI's PlatformTextInputSession (androidx.compose.ui.platform): a text input session on a view.
package app.ui.platform

import android.view.View
import app.ui.attach.InputRequest

interface InputSession {
    val view: View

    /** Serves [request] to the input method until cancelled. */
    suspend fun startInput(request: InputRequest): Nothing
}
