/*
 * A Function1 whose kind selects how an input updates one MutableState. It can answer and clear a
 * stored file-chooser callback, store a phone's local digits, store a checkbox value, or store up
 * to six digits taken from free text.
 */
package app.web;

import android.net.Uri;
import android.webkit.ValueCallback;

import com.rendavik.ghana.data.model.GhanaTelco;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import checks.NullChecks;

import runtime.MutableState;

import text.StringSearchKt;

public final class InputValueUpdater implements Function1 {
   public final int kind;
   public final MutableState state;

   public InputValueUpdater(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object o) {
      switch(this.kind) {
      case 0: {
         Uri uri = (Uri)o;
         MutableState state = this.state;
         ValueCallback callback = (ValueCallback)state.getValue();
         // The callback is cleared before it is called, so each stored callback gets at most one
         // answer even if this runs again.
         state.setValue((Object)null);
         if (uri != null) {
            if (callback != null) {
               callback.onReceiveValue(new Uri[]{uri});
            }
         } else if (callback != null) {
            // A null uri, as from a cancelled pick, still answers the callback with null, so the
            // pending chooser request is not left open.
            callback.onReceiveValue((Object)null);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         String raw = (String)o;
         NullChecks.checkNotNullParameter(raw, "raw");
         // Stores the result of extractLocal9Digits rather than the raw text.
         String localDigits = GhanaTelco.Companion.extractLocal9Digits(raw);
         this.state.setValue(localDigits);
         return Unit.INSTANCE;
      }
      case 2: {
         Boolean checked = (Boolean)o;
         this.state.setValue(checked);
         return Unit.INSTANCE;
      }
      default: {
         String input = (String)o;
         NullChecks.checkNotNullParameter(input, "it");
         StringBuilder builder = new StringBuilder();
         int length = input.length();

         // Keeps only characters that Character.isDigit accepts, then take(6) keeps the first six.
         // For example, "12-34 5678" becomes "12345678" and then "123456".
         for(int i = 0; i < length; ++i) {
            char ch = input.charAt(i);
            if (Character.isDigit(ch)) {
               builder.append(ch);
            }
         }

         String digits = builder.toString();
         NullChecks.checkNotNullExpressionValue(digits, "toString(...)");
         digits = StringSearchKt.take(digits, 6);
         this.state.setValue(digits);
         return Unit.INSTANCE;
      }
      }
   }
}
