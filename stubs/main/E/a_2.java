// Stand-in for Compose Material 3's ColorSchemeKeyTokens after enum unboxing: int tokens read by C.I_2.b.
package E;

public final class a_2 {
    public static final int b = 1;
    public static final int c = 2;
    public static final int d = 3;
    public static final int e = 4;
    public static final int f = 5;

    private a_2() {
    }
}
