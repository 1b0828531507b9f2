// Stand-in for Kotlin's kotlin.text.StringsKt (StringsJVM part) under the names the app calls.
package text;

import kotlin.text.StringsKt;

public final class StringMatchKt {
    private StringMatchKt() {
    }

    /** Case-insensitive host comparison; a null host matches nothing. */
    public static boolean matchesHost(String host, String expected) {
        return StringsKt.equals(host, expected, true);
    }

    public static boolean startsWith(String s, String prefix) {
        return StringsKt.startsWith(s, prefix, false);
    }
}
