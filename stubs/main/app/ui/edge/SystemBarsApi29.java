// Stand-in for androidx.activity's EdgeToEdgeApi29: also turns off the system's bar contrast scrims.
package app.ui.edge;

import android.view.View;
import android.view.Window;

public class SystemBarsApi29 extends SystemBarsApi28 {
    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.apply(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
