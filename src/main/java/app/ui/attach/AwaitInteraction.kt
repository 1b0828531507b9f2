/*
 * Hands the node and callback straight to InputSessions.establish.
 */
package app.ui.attach

import app.ui.platform.InputSession
import app.ui.platform.InputSessions

internal suspend fun awaitInteraction(
    node: InputNode,
    callback: suspend (InputSession) -> Nothing,
) {
    InputSessions.establish(node, callback)
}
