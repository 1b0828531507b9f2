// Stand-in for Compose Material 3's ColorScheme (a light scheme), with its cached default checkbox colours in N.
package C;

public final class G_2 {
    public final long primary;
    public final long onPrimary;
    public final long onSurface;
    public final long onSurfaceVariant;
    public z_2 N;

    public G_2(long primary, long onPrimary, long onSurface, long onSurfaceVariant) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
    }
}
