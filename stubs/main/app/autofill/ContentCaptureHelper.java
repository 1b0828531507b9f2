// Stand-in for AndroidX core's ContentCaptureSessionCompat.Api29Impl (androidx.core.view.contentcapture).
package app.autofill;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureHelper {
    private ContentCaptureHelper() {
    }

    /** API 29 and later. */
    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId hostId, long virtualChildId) {
        return session.newAutofillId(hostId, virtualChildId);
    }
}
