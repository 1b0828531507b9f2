// Stand-in for androidx.activity.SystemBarStyle.light(scrim, darkScrim): a light bar style with one scrim colour.
package app.ui.edge;

public final class BarStyle {
    public final int scrim;

    public BarStyle(int scrim) {
        this.scrim = scrim;
    }
}
