// Stand-in for Compose's PaddingValues (start, top, end, bottom in dp).
package r;

public final class J_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public J_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
