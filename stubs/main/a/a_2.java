// Stand-in for Compose Material's Icons.Filled.CheckCircle cache field.
package a;

public final class a_2 {
    public static e0.e_2 a_3;

    private a_2() {
    }
}
