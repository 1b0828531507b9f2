// Stand-in for the frame-time wrapper of Compose's withFrameMillis: passes frame nanos on as millis.
package app.ui.frame;

import kotlin.jvm.functions.Function1;

public final class FrameCallback implements Function1<Long, Object> {
    public final int kind;
    public final Object target;

    public FrameCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public Object invoke(Long frameTimeNanos) {
        return ((Function1) target).invoke(frameTimeNanos / 1_000_000L);
    }
}
