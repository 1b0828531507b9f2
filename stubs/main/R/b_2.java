// Stand-in for Compose's Alignment companion constants, as android.view.Gravity values.
package R;

import android.view.Gravity;

/**
 * Compose's alignments are bias values, not Gravity flags.
 */
public final class b_2 {
    public static final e_2 o = new e_2(Gravity.START);
    public static final e_2 p = new e_2(Gravity.CENTER_HORIZONTAL);
    public static final f n = new f(Gravity.CENTER_VERTICAL);
    public static final f m = new f(Gravity.CENTER_VERTICAL);
    public static final e_2 d = new e_2(Gravity.TOP | Gravity.START);
    public static final e_2 h = new e_2(Gravity.CENTER);

    private b_2() {
    }
}
