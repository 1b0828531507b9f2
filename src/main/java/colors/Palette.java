package colors;

/**
 * App colours as packed Compose colour longs (ARGB in the high 32 bits).
 */
public final class Palette {
    /** Page background, #F8FAFC, the same colour as the light navigation bar. */
    public static final long BACKGROUND_COLOR = 0xFFF8FAFCL << 32;

    private Palette() {
    }
}
