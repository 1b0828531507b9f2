/*
 * Checks under Robolectric that AutofillIdResolver builds an AutofillId for a virtual child that
 * is tied to the view and to the view's content capture session.
 */
package app.autofill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.ContentCaptureOptions;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutofillIdResolverTest {
    @Test
    public void resolvesAVirtualChildInTheViewsContentCaptureSession() {
        Application app = RuntimeEnvironment.getApplication();
        // Lite content capture, so the platform gives views a real session.
        app.setContentCaptureOptions(new ContentCaptureOptions(0));
        View view = new View(app);
        ContentCaptureSession session = view.getContentCaptureSession();
        // Fails early, before the resolver is built, if the capture options did not give the view
        // a session.
        assertNotNull(session);

        // The assertions below require the id to carry the view's view id, the child id 7
        // unchanged and the session's id.
        AutofillId id = new AutofillIdResolver(session, view).autofillIdFor(7L);

        assertEquals(view.getAutofillId().getViewId(), id.getViewId());
        assertEquals(7L, id.getVirtualChildLongId());
        assertEquals(session.getId(), id.getSessionId());
    }
}
