// Stand-in for Compose Material 3's CircularProgressIndicator (a) and LinearProgressIndicator (b): indeterminate ProgressBars.
package C;

import android.widget.ProgressBar;

import app.ui.view.ViewNode;

public final class p1_2 {
    private static final int KEY = 0x9B0;

    private p1_2() {
    }

    public static void a(R.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, F.p_2 composer,
            int changed, int mask) {
        // color, trackColor, strokeWidth and strokeCap are ignored here; Material 3 draws with
        // them.
        ViewNode node = composer.view(KEY, ProgressBar::new);
        node.modifier = modifier;
        ((ProgressBar) node.view).setIndeterminate(true);
        composer.endNode();
    }

    public static void b(R.o_2 modifier, long color, long trackColor, int strokeCap, float gapSize, F.p_2 composer,
            int changed) {
        ViewNode node = composer.view(KEY + 1,
                context -> new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal));
        node.modifier = modifier;
        ((ProgressBar) node.view).setIndeterminate(true);
        composer.endNode();
    }
}
