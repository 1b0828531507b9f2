// Stand-in for Compose's KeyboardOptions: only the keyboard type is kept (3 is Number).
package v;

public final class O_2 {
    public final int keyboardType;

    public O_2(int keyboardType, int mask) {
        this.keyboardType = keyboardType;
    }
}
