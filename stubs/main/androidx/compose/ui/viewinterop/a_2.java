// Stand-in for Compose's AndroidView(factory, modifier, update): the factory's view, made once per slot and kept.
package androidx.compose.ui.viewinterop;

import android.view.View;

import app.ui.view.ViewNode;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private static final int KEY = 0xA7D1;

    private a_2() {
    }

    public static void a(Object factory, Object modifier, Object update, Object composer, int changed) {
        F.p_2 c = (F.p_2) composer;
        ViewNode node = c.view(KEY, context -> (View) ((Function1) factory).invoke(context));
        node.modifier = modifier;
        if (update instanceof Function1) {
            ((Function1) update).invoke(node.view);
        }
        c.endNode();
    }
}
