// Stand-in for Compose's LinearGradient brush: colours and packed start/end offsets.
package Y;

import java.util.List;

public final class E_2 {
    public final List colors;
    public final long start;
    public final long end;
    public final int tileMode;

    public E_2(List colors, long start, long end, int tileMode) {
        this.colors = colors;
        this.start = start;
        this.end = end;
        this.tileMode = tileMode;
    }
}
