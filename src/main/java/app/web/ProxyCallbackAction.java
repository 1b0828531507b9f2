/*
 * A Function2 that, depending on kind, renders either a CheckoutViewModel through UiHelpers.render
 * or a ComposableLambda through Content.render, using the Composer it receives.
 */
package app.web;

import app.checkout2.CheckoutViewModel;

import composable.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerKt;

import ui.UiHelpers;

import views.Content;

public final class ProxyCallbackAction implements Function2 {
   public final int kind;
   public final Object target;
   public final int changed;

   /**
    * The arguments come in the order changed, kind, target, which differs from the field order,
    * and target must match kind or the cast in invoke fails.
    */
   public ProxyCallbackAction(int changed, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int kind = this.kind;
      Composer composer = (Composer)o;
      Integer flags = (Integer)o1;
      switch(kind) {
      case 0: {
         flags.intValue();
         // Both branches do nothing with the incoming Integer beyond touching it, and take their
         // flags from changed with its lowest bit set.
         int updatedFlags = ComposerKt.updateFlags(this.changed | 1);
         UiHelpers.render((CheckoutViewModel)this.target, composer, updatedFlags);
         return Unit.INSTANCE;
      }
      default: {
         flags.getClass();
         int updatedFlags = ComposerKt.updateFlags(this.changed | 1);
         Content.render((ComposableLambda)this.target, composer, updatedFlags);
         return Unit.INSTANCE;
      }
      }
   }
}
