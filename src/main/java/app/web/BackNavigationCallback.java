/*
 * Receives the result of a page script and, unless the page reports that it handled back, steps
 * the WebView back or sends the task to the background.
 */
package app.web;

import android.app.Activity;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import checks.NullChecks;

public final class BackNavigationCallback implements ValueCallback {
   public final WebView webView;
   public final Activity activity;

   public BackNavigationCallback(WebView webView, Activity activity) {
      this.webView = webView;
      this.activity = activity;
   }

   @Override
   public final void onReceiveValue(Object value) {
      // evaluateJavascript delivers its result JSON-encoded, so a true Boolean arrives as the
      // string "true"; any other result counts as not handled.
      if (!NullChecks.areEqual((String)value, "true")) {
         WebView webView = this.webView;
         if (webView.canGoBack()) {
            webView.goBack();
         } else {
            Activity activity = this.activity;
            // With no Activity there is nothing to move, so back is ignored. moveTaskToBack(true)
            // keeps the activity alive instead of finishing it.
            if (activity != null) {
               activity.moveTaskToBack(true);
            }
         }
      }
   }
}
