// Stand-in for Compose's TextUnit sp (packed long) and Dialog, merged by R8: the dialog is laid over the host, tagged "Dialog"; back calls onDismissRequest when its properties allow.
package t2;

import android.view.Gravity;
import android.widget.FrameLayout;

import app.ui.view.ViewNode;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private static final long SP = 1L << 32;
    private static final int KEY = 0xD1A1;

    private a_2() {
    }

    public static long L(int value) {
        return SP | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** The sp value of a packed TextUnit, or NaN when it is not in sp (e.g. the 0 of a defaulted slot). */
    public static float sp(long textUnit) {
        return (textUnit & 0xFF00000000L) == SP ? Float.intBitsToFloat((int) textUnit) : Float.NaN;
    }

    public static void d(Function0 onDismissRequest, O0.u_2 properties, Object content, F.p_2 composer, int changed) {
        ViewNode scrim = composer.overlay(KEY, "Dialog", Gravity.CENTER);
        support.BackHandlers.backHandler(properties == null || properties.dismissOnBackPress, onDismissRequest, composer, 0);
        ViewNode box = composer.view(KEY + 1, FrameLayout::new);
        box.modifier = properties != null && !properties.usePlatformDefaultWidth ? androidx.compose.foundation.layout.c_2.a
                : androidx.compose.foundation.layout.a_2.f(R.l_2.a, 24F, 0F);
        N.a_2.content(content, null, composer);
        composer.endNode();
        composer.endNode();
    }
}
