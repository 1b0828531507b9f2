/*
 * Checks that a CheckedCollector bound to the test coroutine's context passes on emissions from
 * that coroutine, and from a coroutineScope inside it, to the wrapped collector. An emission from
 * a child coroutine started with launch throws IllegalStateException instead.
 */
package app.web

import collect.CheckedCollector
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: runTest looks up Dispatchers.Main, which is Android's main looper here.
@RunWith(RobolectricTestRunner::class)
class CheckoutActionHandlerContextTest {
    @Test
    fun acceptsTheCollectorsCoroutineAndItsScopesAndRejectsAnotherCoroutine() = runTest {
        val received = mutableListOf<Any?>()
        val collector: FlowCollector<Any?> = CheckedCollector(FlowCollector { received += it }, coroutineContext)

        collector.emit(1)
        coroutineScope { collector.emit(2) }
        // coroutineScope rethrows the failure of its launched child, so runCatching captures it;
        // the value 3 never reaches the list.
        val failure = runCatching { coroutineScope { launch { collector.emit(3) } } }.exceptionOrNull()

        assertEquals(listOf<Any?>(1, 2), received)
        assertTrue(failure is IllegalStateException)
        assertTrue(failure!!.message!!.contains("Emission from another coroutine is detected"))
    }
}
