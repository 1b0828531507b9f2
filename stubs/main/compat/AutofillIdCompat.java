// Stand-in for AndroidX core's AutofillIdCompat (androidx.core.view.autofill): holds a platform AutofillId.
package compat;

public final class AutofillIdCompat {
    public final Object value;

    public AutofillIdCompat(Object value) {
        this.value = value;
    }
}
