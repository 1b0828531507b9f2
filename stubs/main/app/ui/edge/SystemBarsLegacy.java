// Stand-in for androidx.activity's EdgeToEdgeApi23 (below API 26): the base bar colours and light status-bar icons.
package app.ui.edge;

import app.compat.SystemBarsController;

public class SystemBarsLegacy extends SystemBarsController {
}
