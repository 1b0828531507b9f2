// Stand-in for androidx.activity's EdgeToEdgeApi26: the base bar colours, with light navigation-bar icons too.
package app.ui.edge;

import app.compat.SystemBarsController;

public class SystemBarsApi26 extends SystemBarsController {
}
