/*
 * One Function0 class whose kind, fixed at construction, picks one of three actions over a shared
 * MutableState. Kind 0 handles back for a WebView, kind 1 passes a string to a one-argument
 * function, and any other kind passes a phone and a no-op callback to a two-argument function. The
 * expected type of target depends on kind, and a mismatched pair fails with ClassCastException on
 * invoke.
 */
package app.web;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import app.checkout.NoOpAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.MutableState;

public final class BackPressHandler implements Function0 {
   public final int kind;
   public final Object target;
   public final MutableState state;

   public BackPressHandler(Object target, MutableState state, int kind) {
      this.kind = kind;
      this.target = target;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Unit result;
      switch(this.kind) {
      case 0:
         WebView webView = (WebView)this.state.getValue();
         Context context = (Context)this.target;
         Activity activity;
         if (context instanceof Activity) {
            activity = (Activity)context;
         } else {
            activity = null;
         }

         // With no WebView in the state yet, back finishes the activity when the context is one;
         // otherwise nothing happens.
         if (webView == null) {
            if (activity != null) {
               activity.finish();
            }

            result = Unit.INSTANCE;
         } else {
            // Let the page handle back first; fall back to native navigation otherwise.
            webView.evaluateJavascript("(function(){ try { return Boolean(window.__ebaHandleAndroidBack && window.__ebaHandleAndroidBack()); } catch(e) { return false; } })()", new BackNavigationCallback(webView, activity));
            result = Unit.INSTANCE;
         }
         break;
      case 1:
         // The state is read at invoke time, so the function in target receives the latest string.
         String value = (String)this.state.getValue();
         ((Function1)this.target).invoke(value);
         result = Unit.INSTANCE;
         break;
      default:
         // The phone is read when back is invoked, so the latest entered value is sent, and
         // NoOpAction fills the completion slot.
         String phone = (String)this.state.getValue();
         NoOpAction onSent = new NoOpAction();
         ((Function2)this.target).invoke(phone, onSent);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
