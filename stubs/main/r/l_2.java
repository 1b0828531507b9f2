// Stand-in for Compose's Arrangement constants (Start, Top, SpaceBetween), all without a gap here.
package r;

public final class l_2 {
    public static final d_2 a = new h_2(0F);
    public static final i_2 c = new h_2(0F);
    public static final f e = new h_2(0F);

    private l_2() {
    }
}
