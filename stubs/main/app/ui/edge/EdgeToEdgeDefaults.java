// Stand-in for androidx.activity.EdgeToEdge's DefaultLightScrim.
package app.ui.edge;

public final class EdgeToEdgeDefaults {
    public static int scrim = 0xE6FFFFFF;

    private EdgeToEdgeDefaults() {
    }
}
