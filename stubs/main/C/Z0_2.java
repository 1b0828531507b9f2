// Stand-in for Compose Material 3's OutlinedTextFieldDefaults: the object and colors(...).
package C;

public final class Z0_2 {
    public static final Z0_2 a = new Z0_2();

    private Z0_2() {
    }

    public static a2 c(long focusedContainerColor, long unfocusedContainerColor, long focusedBorderColor,
            long unfocusedBorderColor, F.p_2 composer, int mask) {
        return new a2(focusedContainerColor, unfocusedContainerColor, focusedBorderColor, unfocusedBorderColor);
    }
}
