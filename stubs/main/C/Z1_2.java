// Stand-in for Compose Material 3's Surface: a FrameLayout with its colour and border, holding the content.
package C;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import app.ui.view.ViewNode;

public final class Z1_2 {
    private static final int KEY = 0x5F4C;

    private Z1_2() {
    }

    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, F.p_2 composer, int changed, int mask) {
        ViewNode node = composer.view(KEY, FrameLayout::new);
        node.modifier = modifier;
        Integer fill = ViewNode.argb(color);
        Integer stroke = border instanceof n.v_2 ? ViewNode.argb(((n.v_2) border).color) : null;
        // Shape, contentColor and both elevations are ignored, so the corners stay square, unlike
        // Material 3.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill != null ? fill : Color.TRANSPARENT);
        if (stroke != null) {
            drawable.setStroke(ViewNode.px(node.view.getContext(), ((n.v_2) border).width), stroke);
        }
        node.view.setBackground(drawable);
        N.a_2.content(content, null, composer);
        composer.endNode();
    }
}
