// Stand-in for androidx.activity's EdgeToEdgeApi28: also lays the window out into short-edge display cutouts.
package app.ui.edge;

import android.view.Window;
import android.view.WindowManager;

public class SystemBarsApi28 extends SystemBarsApi26 {
    @Override
    public void configure(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
