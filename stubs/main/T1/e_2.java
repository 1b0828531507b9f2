// Stand-in for Kotlin's StringsKt (kotlin.text): isBlank.
package T1;

public final class e_2 {
    private e_2() {
    }

    public static boolean g0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
