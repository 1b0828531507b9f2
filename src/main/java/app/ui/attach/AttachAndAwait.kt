/*
 * Runs attachViewAndRun inside its own coroutine scope, so a view-ready job it launches is
 * cancelled when the attach ends.
 */
package app.ui.attach

import app.ui.input.InputRequestListener
import app.ui.platform.InputSession
import kotlinx.coroutines.coroutineScope

internal suspend fun attachAndAwait(
    v: InputSession,
    listener: InputRequestListener?,
    binding: BindableInstance,
    id: InputNode,
): Nothing = coroutineScope {
    attachViewAndRun(
        scope = this,
        binding = v,
        attachStateListener = listener,
        anchor = binding,
        instance = id,
    )
}
