// Stand-in for Compose's CornerSize (androidx.compose.foundation.shape): a corner radius resolved in px for a shape size.
package shape;

public interface CornerSize {
    /** The corner radius in px for the packed size {@code shapeSize} (see {@link X.f}). */
    float a(long shapeSize, K0.b_2 density);
}
