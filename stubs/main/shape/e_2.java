// Stand-in for Compose's RoundedCornerShapeKt (androidx.compose.foundation.shape): rounded shapes sized in dp.
package shape;

public final class e_2 {
    private e_2() {
    }

    public static d_2 a(float dp) {
        return u.e_2.a(dp);
    }
}
