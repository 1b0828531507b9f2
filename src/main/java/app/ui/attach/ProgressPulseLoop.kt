package app.ui.attach

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

/**
 * Never returns normally; it ends only by cancellation or failure.
 */
internal suspend fun progressPulseLoop(
    binding: Job?,
    drawable: BlinkState,
) {
    // Cancel the earlier job and wait for it to end.
    binding?.cancelAndJoin()

    // Switch between fully shown and hidden every 500 ms; hidden again once cancelled.
    try {
        // One full shown-and-hidden cycle takes 1000 ms.
        while (true) {
            drawable.alpha.setFloatValue(1f)
            delay(500)
            drawable.alpha.setFloatValue(0f)
            delay(500)
        }
    } finally {
        drawable.alpha.setFloatValue(0f)
    }
}
