// Stand-in for the empty frame lambda of Compose's withFrameMillis {} call.
package app.ui.attach;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreFrame implements Function1<Long, Unit> {
    public static final IgnoreFrame INSTANCE = new IgnoreFrame();

    private IgnoreFrame() {
    }

    @Override public Unit invoke(Long frameTimeMillis) {
        return Unit.INSTANCE;
    }
}
