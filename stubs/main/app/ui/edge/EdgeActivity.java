// Stand-in for androidx.activity.ComponentActivity as MainActivity's superclass: all of its work is in host.HostActivity.
package app.ui.edge;

import host.HostActivity;

public class EdgeActivity extends HostActivity {
}
