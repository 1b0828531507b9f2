// Stand-in for Compose foundation's ClickableNode (androidx.compose.foundation): a clickable node with semantics.
package node;

import interaction.InteractionSource;

import kotlin.jvm.functions.Function0;

import semantics.PropertyReceiver;
import semantics.Role;

public abstract class BaseNode {
    public final InteractionSource interactionSource;
    public final NodeFactory indication;
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final Function0 onClick;

    protected BaseNode(InteractionSource interactionSource, NodeFactory indication, boolean enabled,
            String onClickLabel, Role role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** Adds the node's own semantics properties to the receiver. */
    public void applyProperties(PropertyReceiver receiver) {
    }
}
