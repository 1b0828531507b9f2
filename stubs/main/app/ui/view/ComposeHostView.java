// Stand-in for Compose's ComposeView: a FrameLayout that composes its content into Android views and recomposes on state writes.
package app.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public class ComposeHostView extends FrameLayout {
    private static final ArrayList<ComposeHostView> LIVE = new ArrayList<>();
    private static final Object LOCK = new Object();
    private static boolean scheduled;

    private Function2 content;
    private F.p_2 composer;

    public ComposeHostView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Function2 content) {
        this.content = content;
        synchronized (LOCK) {
            // Hosts of an earlier application (a test host's earlier run) are not live any more,
            // and a recomposition they scheduled on its looper never ran.
            LIVE.removeIf(host -> host.getContext().getApplicationContext() != getContext().getApplicationContext());
            if (LIVE.isEmpty()) {
                scheduled = false;
            }
        }
        if (!LIVE.contains(this)) {
            LIVE.add(this);
        }
        recompose();
    }

    /** Composes the content again from the root. */
    public void recompose() {
        if (content == null) {
            return;
        }
        if (composer == null) {
            composer = new F.p_2(getContext(), this);
        }
        composer.compose(content);
    }

    /** Schedules one recomposition of every live host on the main looper. */
    public static void scheduleRecompose() {
        synchronized (LOCK) {
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (LOCK) {
                scheduled = false;
            }
            for (ComposeHostView host : new ArrayList<>(LIVE)) {
                host.recompose();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && !LIVE.contains(this)) {
            LIVE.add(this);
            recompose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LIVE.remove(this);
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }
}
