// Stand-in for Compose Material 3's Checkbox: a CheckBox calling onCheckedChange with the new Boolean on user clicks.
package C;

import android.widget.CheckBox;

import app.ui.view.ViewNode;
import kotlin.jvm.functions.Function1;

public final class F_2 {
    private static final int KEY = 0xC8EC;

    private F_2() {
    }

    /**
     * Ignores colors here, unlike Material 3's Checkbox, which draws box and check with them.
     */
    public static void a(boolean checked, Function1 onCheckedChange, R.o_2 modifier, boolean enabled, z_2 colors,
            Object interactionSource, F.p_2 composer, int changed) {
        ViewNode node = composer.view(KEY, CheckBox::new);
        node.modifier = modifier;
        CheckBox box = (CheckBox) node.view;
        box.setOnCheckedChangeListener(null);
        box.setChecked(checked);
        box.setEnabled(enabled);
        box.setOnCheckedChangeListener((view, isChecked) -> {
            if (onCheckedChange != null) {
                onCheckedChange.invoke(Boolean.valueOf(isChecked));
            }
        });
        composer.endNode();
    }
}
