// Stand-in for Compose Material 3's ModalBottomSheet: a sheet laid over the host at the bottom, tagged "ModalBottomSheet"; back calls onDismissRequest.
package C;

import android.view.Gravity;
import android.widget.LinearLayout;

import app.ui.view.ViewNode;
import kotlin.jvm.functions.Function0;

public final class S0_2 {
    private static final int KEY = 0x5EE7;

    private S0_2() {
    }

    public static A1_2 f(int changed, int mask, F.p_2 composer, boolean skipPartiallyExpanded) {
        return new A1_2(skipPartiallyExpanded);
    }

    public static void a(Function0 onDismissRequest, Object modifier, A1_2 sheetState, float sheetMaxWidth, Object shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
            Object windowInsets, Object properties, Object content, F.p_2 composer, int changed, int mask) {
        // The scrimColor, sheetMaxWidth, contentColor, tonalElevation and windowInsets arguments
        // go unused here, though Material 3 applies each of them.
        ViewNode scrim = composer.overlay(KEY, "ModalBottomSheet", Gravity.BOTTOM);
        support.BackHandlers.backHandler(true, onDismissRequest, composer, 0);
        ViewNode sheet = composer.view(KEY + 1, context -> {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            return layout;
        });
        sheet.modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a, containerColor, shape);
        ((LinearLayout) sheet.view).setGravity(Gravity.CENTER_HORIZONTAL);
        composer.slot(KEY + 2, dragHandle, null);
        ViewNode column = composer.view(KEY + 3, context -> {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            return layout;
        });
        column.modifier = androidx.compose.foundation.layout.c_2.a;
        N.a_2.content(content, r.v_2.a_3, composer);
        composer.endNode();
        composer.endNode();
        composer.endNode();
    }
}
