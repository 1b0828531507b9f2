// Stand-in for Kotlin's kotlin.Result.exceptionOrNull on a boxed result value (Java cannot call the mangled stdlib method).
package core;

import kotlin.Result;

public final class Outcome {
    private Outcome() {
    }

    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
