// Stand-in for Compose runtime's MonotonicFrameClock and AndroidUiFrameClock: frames from the Choreographer.
package app.ui.frame

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

interface FrameClock : CoroutineContext.Element {
    /** Suspends until the next frame and runs [onFrame] with its time in nanoseconds. */
    suspend fun <R> withFrame(onFrame: (Long) -> R): R

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<FrameClock>
}

class ChoreographerFrameClock(private val choreographer: Choreographer) : FrameClock {
    override suspend fun <R> withFrame(onFrame: (Long) -> R): R = suspendCancellableCoroutine { cont ->
        val callback = Choreographer.FrameCallback { nanos -> cont.resumeWith(runCatching { onFrame(nanos) }) }
        choreographer.postFrameCallback(callback)
        cont.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
    }
}

object FrameClocks {
    fun clockOf(context: CoroutineContext): FrameClock =
        checkNotNull(context[FrameClock]) { "A frame clock is not available in this CoroutineContext" }
}
