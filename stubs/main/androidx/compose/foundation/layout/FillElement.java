// Stand-in for Compose's FillElement (fillMaxWidth/fillMaxSize) as a modifier element: b is 1 width, 2 height, 3 both.
package androidx.compose.foundation.layout;

public final class FillElement extends R.o_2 {
    public FillElement(int direction, float fraction) {
        super(null, FILL, fraction, direction, 0F, 0F, null);
    }
}
