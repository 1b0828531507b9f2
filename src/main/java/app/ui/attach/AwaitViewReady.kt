package app.ui.attach

import app.ui.callbacks.HandwritingCollector
import app.ui.frame.FrameCallback
import app.ui.frame.FrameClocks
import kotlinx.coroutines.currentCoroutineContext

// Waits for a frame, then passes the events of [binding] to [inputMethodManager].
internal suspend fun awaitViewReady(binding: BindableInstance, inputMethodManager: InputMethodManagerImpl) {
    // Collection of the events starts only after the next frame.
    FrameClocks.clockOf(currentCoroutineContext()).withFrame(FrameCallback(0, IgnoreFrame.INSTANCE))
    binding.eventFlow()?.collect(HandwritingCollector(2, inputMethodManager))
}
