/*
 * Drives one input session under Robolectric. A coroutine on a Choreographer-backed frame clock
 * waits for interaction with an input node, then attaches it through a bindable adapter. The test
 * checks that the request reaches both the listener and the adapter's active request, that stylus
 * handwriting reaches the input method manager only after a frame, and that cancelling the session
 * clears the active request.
 */
package app.ui.attach

import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.frame.ChoreographerFrameClock
import app.ui.input.InputRequestListener
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AttachAndAwaitTest {
    @Test
    fun publishesTheRequestForTheSessionAndStartsHandwritingAfterAFrame() = runTest {
        val view = View(RuntimeEnvironment.getApplication())
        val node = InputNode(view)
        val adapter = BindableInstance()
        val created = mutableListOf<InputRequest>()
        val imm = shadowOf(view.context.getSystemService(InputMethodManager::class.java))

        // Putting the frame clock in the launch context means any frame wait inside the session
        // follows the Choreographer, which runs on the main looper.
        val session = launch(ChoreographerFrameClock(Choreographer.getInstance())) {
            awaitInteraction(node) { attachAndAwait(it, InputRequestListener { r -> created += r }, adapter, node) }
        }
        runCurrent()
        // After runCurrent the session has attached, so the adapter holds the request and the
        // listener has received exactly that one.
        val request = adapter.activeRequest!!
        assertEquals(listOf(request), created)
        assertSame(view, request.view)

        adapter.startStylusHandwriting()
        runCurrent()
        assertEquals(emptyList<View>(), imm.stylusHandwritingViews)
        // Handwriting stays queued until the main looper has run 20 ms and a frame has passed;
        // runCurrent then resumes the coroutine that waited for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        runCurrent()
        assertEquals(listOf(view), imm.stylusHandwritingViews)

        session.cancel()
        runCurrent()
        assertNull(adapter.activeRequest)
    }
}
