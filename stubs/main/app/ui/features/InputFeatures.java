// Stand-in for Compose foundation's isStylusHandwritingSupported flag.
package app.ui.features;

import android.os.Build;

public final class InputFeatures {
    public static final boolean enabled = Build.VERSION.SDK_INT >= 34;

    private InputFeatures() {
    }
}
