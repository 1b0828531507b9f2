// Stand-in for Compose Material's Icons.Filled.Lock cache field.
package l2;

public final class d_2 {
    public static e0.e_2 a_3;

    private d_2() {
    }
}
