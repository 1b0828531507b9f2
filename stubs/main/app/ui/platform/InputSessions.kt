// Stand-in for Compose UI's establishTextInputSession (androidx.compose.ui.platform): a session on the node's view.
package app.ui.platform

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.attach.InputNode
import app.ui.attach.InputRequest
import kotlinx.coroutines.awaitCancellation

object InputSessions {
    suspend fun establish(node: InputNode, block: suspend (InputSession) -> Nothing): Nothing =
        block(ViewInputSession(node.view))
}

private class ViewInputSession(override val view: View) : InputSession {
    override suspend fun startInput(request: InputRequest): Nothing {
        val imm = view.context.getSystemService(InputMethodManager::class.java)
        imm?.restartInput(view)
        try {
            awaitCancellation()
        } finally {
            imm?.restartInput(view)
        }
    }
}
