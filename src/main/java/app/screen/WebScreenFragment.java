/*
 * A node that holds a NodeState and publishes it as a semantics property whenever its properties
 * are applied; the constructor passes every argument to BaseNode unchanged.
 */
package app.screen;

import kotlin.jvm.functions.Function0;

import interaction.InteractionSource;

import node.BaseNode;
import node.NodeFactory;

import reflect.PropertyRef;

import semantics.PropertyKey;
import semantics.PropertyKeys;
import semantics.PropertyReceiver;
import semantics.PropertyTable;
import semantics.Role;

import state.NodeState;

public final class WebScreenFragment extends BaseNode {
   public NodeState webState;

   /**
    * Writes webState to the receiver under PropertyKeys.stateKey. The field is read at call time,
    * so it is null until assigned, and a later assignment shows up on the next apply.
    */
   @Override
   public final void applyProperties(final PropertyReceiver context) {
      NodeState state = this.webState;
      PropertyKey key = PropertyKeys.stateKey;
      PropertyRef[] properties = PropertyTable.properties;
      PropertyRef property = PropertyTable.properties[22];
      key.setValue(context, state);
   }

   public WebScreenFragment(final InteractionSource screen, final NodeFactory screenUid, final boolean lookahead, final String name, final Role params, final Function0 onAddScreen) {
      super(screen, screenUid, lookahead, name, params, onAddScreen);
   }
}
