// Stand-in for Compose Material 3's AlertDialog, Button, IconButton, OutlinedButton and TextButton, merged by R8.
package C;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import app.ui.view.ViewNode;
import kotlin.jvm.functions.Function0;

public final class f0_2 {
    private static final int KEY = 0xB770;
    private static final int PRIMARY = 0xFF6750A4;

    private f0_2() {
    }

    /** AlertDialog: laid over the host, tagged "AlertDialog", back calling onDismissRequest: icon, title, text, then dismiss and confirm buttons. */
    public static void a(Function0 onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, F.p_2 composer, int changed, int changed1) {
        // Tapping the scrim does not call onDismissRequest here, while Material 3 dismisses on an
        // outside tap by default; shape, tonalElevation and the content colours are also ignored.
        ViewNode scrim = composer.overlay(KEY, "AlertDialog", Gravity.CENTER);
        support.BackHandlers.backHandler(!(properties instanceof O0.u_2) || ((O0.u_2) properties).dismissOnBackPress,
                onDismissRequest, composer, 0);
        ViewNode card = composer.view(KEY + 1, context -> {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            return layout;
        });
        card.spacing = 16F;
        card.modifier = androidx.compose.foundation.layout.a_2.e(R.l_2.a, 24F).with(R.o_2.FILL, 1F, 1F, 0F, 0F, null)
                .with(R.o_2.BACKGROUND, 0F, 0F, 0F, 0F, containerColor).with(R.o_2.PADDING, 24F, 24F, 24F, 24F, null);
        composer.slot(KEY + 2, icon, null);
        composer.slot(KEY + 3, title, null);
        composer.slot(KEY + 4, text, null);
        ViewNode buttons = composer.view(KEY + 5, context -> {
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.END);
            return layout;
        });
        buttons.spacing = 8F;
        buttons.modifier = androidx.compose.foundation.layout.c_2.a;
        composer.slot(KEY + 6, dismissButton, null);
        composer.slot(KEY + 7, confirmButton, null);
        composer.endNode();
        composer.endNode();
        composer.endNode();
    }

    public static void b(Function0 onClick, Object modifier, boolean enabled, Object shape, p_2 colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, F.p_2 composer, int changed,
            int mask) {
        // Only the container colours come from colors; content colour, shape, elevation and border
        // are ignored, unlike Material 3.
        button(composer, KEY + 10, "Button", onClick, modifier, (mask & 4) != 0 || enabled,
                colors != null ? colors.containerColor : Y.L_2.d(PRIMARY),
                colors != null ? colors.disabledContainerColor : 0L, null, contentPadding, q_2.a, content);
    }

    public static void d(Function0 onClick, R.o_2 modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, F.p_2 composer, int changed, int mask) {
        // colors is ignored here, so this IconButton gets no container or content colour from it.
        button(composer, KEY + 11, "IconButton", onClick, modifier, (mask & 4) != 0 || enabled, 0L, 0L, null, null,
                new r.J_2(8F, 8F, 8F, 8F), content);
    }

    public static void f(Function0 onClick, R.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, F.p_2 composer, int changed,
            int mask) {
        button(composer, KEY + 12, "OutlinedButton", onClick, modifier, (mask & 4) != 0 || enabled, 0L, 0L,
                border instanceof n.v_2 ? (n.v_2) border : new n.v_2(1F, Y.L_2.d(0xFF79747E)), contentPadding, q_2.a,
                content);
    }

    public static void h(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, F.p_2 composer, int changed,
            int mask) {
        button(composer, KEY + 13, "TextButton", onClick, modifier, (mask & 4) != 0 || enabled, 0L, 0L, null,
                contentPadding, new r.J_2(12F, 8F, 12F, 8F), content);
    }

    /** A clickable, enable-able horizontal container holding the content's views; its description is the label text. */
    private static void button(F.p_2 composer, int key, String tag, Function0 onClick, Object modifier, boolean enabled,
            long container, long disabledContainer, n.v_2 border, Object contentPadding, r.J_2 defaultPadding,
            Object content) {
        ViewNode node = composer.view(key, context -> {
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER);
            return layout;
        });
        LinearLayout view = (LinearLayout) node.view;
        r.J_2 padding = contentPadding instanceof r.J_2 ? (r.J_2) contentPadding : defaultPadding;
        node.modifier = modifier;
        node.padding = new float[] {padding.start, padding.top, padding.end, padding.bottom};
        view.setTag(tag);
        view.setEnabled(enabled);
        view.setClickable(true);
        view.setOnClickListener(v -> {
            if (v.isEnabled()) {
                onClick.invoke();
            }
        });
        Integer fill = ViewNode.argb(enabled ? container : disabledContainer);
        if (fill != null || border != null) {
            GradientDrawable drawable = new GradientDrawable();
            // Corners are fixed at 12dp whatever shape is passed; Material 3 buttons default to
            // fully rounded corners.
            drawable.setCornerRadius(ViewNode.px(view.getContext(), 12F));
            drawable.setColor(fill != null ? fill : Color.TRANSPARENT);
            Integer stroke = border != null ? ViewNode.argb(border.color) : null;
            if (stroke != null) {
                drawable.setStroke(ViewNode.px(view.getContext(), border.width), stroke);
            }
            view.setBackground(drawable);
        } else {
            view.setBackground(null);
        }
        N.a_2.content(content, r.P_2.INSTANCE, composer);
        composer.endNode();
        String label = ViewNode.text(node);
        if (label.isEmpty() && view.getChildCount() > 0) {
            label = String.valueOf(view.getChildAt(0).getContentDescription());
        }
        view.setContentDescription(label);
    }
}
