// Stand-in for Compose's Alignment.Vertical: an android.view.Gravity value.
package R;

public final class f {
    public final int gravity;

    public f(int gravity) {
        this.gravity = gravity;
    }
}
