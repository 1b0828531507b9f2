// Stand-in for AndroidX core's ViewCompat (androidx.core.view): the view's autofill id.
package viewcompat;

import android.os.Build;
import android.view.View;

import compat.AutofillIdCompat;

public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static AutofillIdCompat autofillIdOf(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            return new AutofillIdCompat(view.getAutofillId());
        }
        return null;
    }
}
