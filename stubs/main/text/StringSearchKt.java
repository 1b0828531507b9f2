// Stand-in for Kotlin's kotlin.text.StringsKt search helpers under the names the app calls; each delegates to the stdlib with its default arguments.
package text;

import kotlin.text.StringsKt;

public final class StringSearchKt {
    private StringSearchKt() {
    }

    public static boolean isBlank(String s) {
        return StringsKt.isBlank(s);
    }

    public static boolean contains(String s, String other) {
        return StringsKt.contains(s, other, false);
    }

    public static boolean containsChar(String s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static String take(String s, int n) {
        return StringsKt.take(s, n);
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim(s);
    }

    public static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String substringBeforeLast(String s, char delimiter) {
        return StringsKt.substringBeforeLast(s, delimiter, s);
    }

    public static String substringAfterLast(String s, char delimiter) {
        return StringsKt.substringAfterLast(s, delimiter, s);
    }
}
