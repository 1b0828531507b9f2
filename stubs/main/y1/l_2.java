// Stand-in for Kotlin's CollectionsKt (kotlin.collections): listOf(vararg).
package y1;

import java.util.List;

public final class l_2 {
    private l_2() {
    }

    public static List T(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
