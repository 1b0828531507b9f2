// Stand-in for Compose's SolidColor brush.
package Y;

public final class T_2 {
    public final long color;

    public T_2(long color) {
        this.color = color;
    }
}
