// Stand-in for Compose's RoundedCornerShape (androidx.compose.foundation.shape), the same type as shape.d_2.
package u;

import shape.CornerSize;

public final class d_2 extends shape.d_2 {
    public d_2(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        super(topStart, topEnd, bottomEnd, bottomStart);
    }
}
