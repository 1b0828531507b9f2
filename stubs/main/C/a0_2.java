// Stand-in for Compose Material 3's Icon: a plain view in its tint (24dp unless sized), with its content description.
package C;

import android.view.View;

import app.ui.view.ViewNode;

public final class a0_2 {
    private static final int KEY = 0x1C0;

    private a0_2() {
    }

    public static void a(e0.e_2 imageVector, String contentDescription, R.o_2 modifier, long tint, F.p_2 composer,
            int changed, int mask) {
        ViewNode node = composer.view(KEY, View::new);
        boolean sized = false;
        for (R.o_2 e : R.o_2.of(modifier).elements()) {
            sized |= e.kind == R.o_2.SIZE;
        }
        node.modifier = sized ? modifier : androidx.compose.foundation.layout.c_2.f(modifier, 24F);
        Integer argb = ViewNode.argb(tint);
        node.view.setBackgroundColor(argb != null ? argb : 0xFF1C1B1F);
        node.view.setContentDescription(contentDescription);
        node.view.setTag(imageVector != null ? imageVector.name : null);
        composer.endNode();
    }
}
