// Stand-in for Compose Material 3's ButtonDefaults: ContentPadding and buttonColors(...).
package C;

public final class q_2 {
    public static final r.J_2 a = new r.J_2(24F, 8F, 24F, 8F);

    private q_2() {
    }

    public static p_2 a(long containerColor, long contentColor, long disabledContainerColor, F.p_2 composer, int mask) {
        return new p_2(containerColor, contentColor, disabledContainerColor);
    }
}
