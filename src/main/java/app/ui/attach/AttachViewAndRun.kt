package app.ui.attach

import app.ui.features.InputFeatures
import app.ui.input.InputRequestListener
import app.ui.platform.InputSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds the input request for the session's view, publishes it on [anchor] and runs it in the session.
 * [anchor] is cleared when the session ends.
 */
internal suspend fun attachViewAndRun(
    scope: CoroutineScope,
    binding: InputSession,
    attachStateListener: InputRequestListener?,
    anchor: BindableInstance,
    instance: InputNode,
): Nothing {
    val inputMethodManager = InputMethodManagerImpl(binding.view)
    val request = InputRequest(binding.view, RequestCallbacks(instance), inputMethodManager)

    // The launched collector runs alongside the session in scope, not before it.
    if (InputFeatures.enabled) {
        scope.launch { awaitViewReady(anchor, inputMethodManager) }
    }

    attachStateListener?.onRequestCreated(request)
    // The request is published before the session starts; finally clears it on failure or
    // cancellation as well.
    anchor.activeRequest = request
    try {
        // The return type is Nothing, so this call must never return normally.
        binding.startInput(request)
    } finally {
        anchor.activeRequest = null
    }
}
