/*
 * Checks the order progressPulseLoop follows. It cancels an earlier job and waits for that job to
 * finish, then switches a blink alpha between 1 and 0 every 500 ms. When it is cancelled it leaves
 * the alpha at 0.
 */
package app.ui.attach

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: runTest looks up Dispatchers.Main, which is Android's main looper here.
@RunWith(RobolectricTestRunner::class)
class ProgressPulseLoopTest {
    @Test
    fun joinsTheEarlierJobThenBlinksEvery500msAndEndsHidden() = runTest {
        val blink = BlinkState()
        val earlier = launch {
            try {
                awaitCancellation()
            } finally {
                // The cleanup runs in NonCancellable, so the earlier job is cancelled but not
                // complete for 100 ms of virtual time. This shows that the loop waits for it.
                withContext(NonCancellable) { delay(100) }
            }
        }
        runCurrent()

        val loop = launch { progressPulseLoop(earlier, blink) }
        runCurrent()
        assertTrue(earlier.isCancelled)
        assertEquals(0f, blink.alpha.floatValue, 0f)
        // 150 ms passes the earlier job's 100 ms cleanup; the alpha becomes 1 only after that job
        // has completed.
        advanceTimeBy(150)
        assertTrue(earlier.isCompleted)
        assertEquals(1f, blink.alpha.floatValue, 0f)
        advanceTimeBy(500)
        assertEquals(0f, blink.alpha.floatValue, 0f)
        advanceTimeBy(500)
        assertEquals(1f, blink.alpha.floatValue, 0f)

        // Cancelling during a visible phase must still end with the alpha at 0.
        loop.cancel()
        runCurrent()
        assertTrue(loop.isCompleted)
        assertEquals(0f, blink.alpha.floatValue, 0f)
    }
}
