/*
 * Checks that a web screen node set to an indeterminate state writes that state under the state
 * key when it applies its properties to a receiver.
 */
package app.screen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import semantics.PropertyKeys;
import semantics.PropertyReceiver;
import state.NodeState;

public class WebScreenFragmentTest {
    @Test
    public void writesItsStateUnderTheStateKey() {
        // Only the third argument and a callback returning Kotlin's Unit are given; the test uses
        // none of the other constructor arguments.
        WebScreenFragment node = new WebScreenFragment(null, null, true, null, null, () -> kotlin.Unit.INSTANCE);
        node.webState = NodeState.Indeterminate;
        PropertyReceiver receiver = new PropertyReceiver();

        node.applyProperties(receiver);

        assertEquals(NodeState.Indeterminate, receiver.get(PropertyKeys.stateKey));
    }
}
