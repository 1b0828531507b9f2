// Stand-in for Compose's BorderModifierNodeElement (border(width, brush, shape)) as a modifier element kept as data.
package androidx.compose.foundation;

public final class BorderModifierNodeElement extends R.o_2 {
    public BorderModifierNodeElement(float width, Y.T_2 brush, Object shape) {
        super(null, BORDER, width, 0F, 0F, 0F, brush);
    }
}
