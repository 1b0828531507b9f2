// Stand-in for Compose Material 3's Text: a TextView with colour, sp size, weight, family, alignment and max lines.
package C;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import app.ui.view.ViewNode;

public final class f2_2 {
    private static final int KEY = 0x7E47;
    private static final int DEFAULT_COLOR = 0xFF1C1B1F;

    private f2_2() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, F.p_2 composer, int changed,
            int changed1, int mask) {
        // style, fontStyle, letterSpacing, textDecoration, lineHeight, softWrap and minLines are
        // ignored here, unlike Compose.
        ViewNode node = composer.view(KEY, TextView::new);
        node.modifier = modifier;
        TextView view = (TextView) node.view;
        view.setText(text);
        Integer argb = ViewNode.argb(color);
        view.setTextColor(argb != null ? argb : DEFAULT_COLOR);
        float sp = t2.a_2.sp(fontSize);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.isNaN(sp) ? 14F : sp);
        boolean bold = fontWeight instanceof D0.l_2 && ((D0.l_2) fontWeight).weight >= 600;
        Typeface family = fontFamily == D0.t_2.c ? Typeface.MONOSPACE : Typeface.DEFAULT;
        view.setTypeface(Typeface.create(family, bold ? Typeface.BOLD : Typeface.NORMAL));
        // Only alignment value 3 is honoured, as centring; every other alignment falls back to
        // START.
        view.setGravity(textAlign instanceof J0.i_2 && ((J0.i_2) textAlign).value == 3 ? Gravity.CENTER_HORIZONTAL
                : Gravity.START);
        view.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        view.setEllipsize(overflow == 2 ? TextUtils.TruncateAt.END : null);
        composer.endNode();
    }
}
