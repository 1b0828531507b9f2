/*
 * A Function2 that calls WebViewHost.WebViewScreen again with the url, token, phone, flow and two
 * bridge callbacks it captured; the call itself supplies only the Composer and the flags.
 */
package app.web;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

import runtime.Composer;
import runtime.ComposerKt;

public final class PromptStateAction implements Function2 {
   public final String url;
   public final String authToken;
   public final String phone;
   public final SharedFlow modifier;
   public final Function1 onBridgeMessage;
   public final Function2 onBridgeAction;
   public final int changed;

   public PromptStateAction(String url, String authToken, String phone, SharedFlow modifier, Function1 onBridgeMessage, Function2 onBridgeAction, int changed) {
      this.url = url;
      this.authToken = authToken;
      this.phone = phone;
      this.modifier = modifier;
      this.onBridgeMessage = onBridgeMessage;
      this.onBridgeAction = onBridgeAction;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer)o1;
      ((Integer)o2).getClass();
      // The Integer argument is only null-checked. The flags passed on come from changed with its
      // lowest bit set and then run through ComposerKt.updateFlags; for example, changed 6 becomes
      // 7 before the update.
      int updatedFlags = ComposerKt.updateFlags(this.changed | 1);
      Function1 onBridgeMessage = this.onBridgeMessage;
      Function2 onBridgeAction = this.onBridgeAction;
      WebViewHost.WebViewScreen(this.url, this.authToken, this.phone, this.modifier, onBridgeMessage, onBridgeAction, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
