// Stand-in for R8 outline helpers: a three-string concatenation and "store the compound key hash on the node".
package E0;

public final class s_2 {
    private s_2() {
    }

    public static String g(String first, String second, String third) {
        return first + second + third;
    }

    public static void n(int hash, F.p_2 composer, int hash2, p0.h_2 setter) {
        composer.b0(Integer.valueOf(hash));
        F.d_2.O(composer, setter, Integer.valueOf(hash2));
    }
}
