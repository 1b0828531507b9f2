// Stand-in for androidx.activity's EdgeToEdgeImpl base (bar colours and light icons), merged with findViewTreeSavedStateRegistryOwner.
package app.compat;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import app.ui.edge.BarStyle;

public class SystemBarsController {
    private static final int SAVED_STATE_OWNER_TAG = 2131034199;

    /**
     * Sets both bar colours and the light-icon flags in one place through legacy system UI flags,
     * where androidx.activity uses WindowCompat and WindowInsetsControllerCompat per API level.
     */
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setStatusBarColor(statusBarStyle.scrim);
        window.setNavigationBarColor(navigationBarStyle.scrim);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (!statusBarIsDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (!navigationBarIsDark && Build.VERSION.SDK_INT >= 26) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        view.setSystemUiVisibility(flags);
    }

    public void configure(Window window) {
    }

    public static Object findSavedStateOwner(View view) {
        while (view != null) {
            Object owner = view.getTag(SAVED_STATE_OWNER_TAG);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
