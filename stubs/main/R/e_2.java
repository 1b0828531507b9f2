// Stand-in for Compose's Alignment.Horizontal (and 2-D alignments): an android.view.Gravity value.
package R;

public final class e_2 {
    public final int gravity;

    public e_2(int gravity) {
        this.gravity = gravity;
    }
}
