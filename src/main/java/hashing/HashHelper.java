package hashing;

/**
 * One step of a data-class hash: adds the value's hash to h, then multiplies by m.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int mixString(int h, int m, String s) {
        return (h + s.hashCode()) * m;
    }

    public static int mixBoolean(int h, int m, boolean b) {
        return (h + Boolean.hashCode(b)) * m;
    }
}
