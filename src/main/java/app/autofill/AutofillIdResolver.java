/*
 * Builds an AutofillId for a virtual child of a view through a content-capture session; only API
 * 29 or newer gets an id, and older devices get null.
 */
package app.autofill;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import compat.AutofillIdCompat;

import java.util.Objects;

import viewcompat.ViewHelpers;

public final class AutofillIdResolver {
   public final Object session;
   public final View view;

   public AutofillIdResolver(final ContentCaptureSession session, final View view) {
      this.session = session;
      this.view = view;
   }

   /**
    * Combines the view's own autofill id with virtualId through ContentCaptureHelper.
    * requireNonNull throws if ViewHelpers yields no id for the view, so the view must already have
    * one.
    */
   public final AutofillId autofillIdFor(final long virtualId) {
      AutofillId result = null;
      if (Build.VERSION.SDK_INT >= 29) {
         ContentCaptureSession captureSession = (ContentCaptureSession)this.session;
         AutofillIdCompat viewId = ViewHelpers.autofillIdOf(this.view);
         Objects.requireNonNull(viewId);
         result = ContentCaptureHelper.newAutofillId(captureSession, (AutofillId)viewId.value, virtualId);
      }

      return result;
   }
}
