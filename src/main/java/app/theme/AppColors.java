/*
 * Fixed colours for the Compose UI. Each is a 32-bit ARGB value shifted into the top half of a
 * long, which leaves the low 32 bits zero.
 */
package app.theme;

/**
 * The app's colours as packed Compose colour values (sRGB ARGB in the high 32 bits).
 */
public final class AppColors {
    /**
     * The L suffix makes each literal a long before the shift. An int shifted by 32 would come
     * back unshifted, because Java masks int shift counts to five bits.
     */
    public static final long textPrimary = 0xFF111827L << 32;
    public static final long textSecondary = 0xFF6B7280L << 32;
    public static final long textMuted = 0xFF9CA3AFL << 32;
    public static final long primary = 0xFF16A34AL << 32;
    public static final long accent = 0xFFFCD34DL << 32;
    public static final long highlight = 0xFFB45309L << 32;
    public static final long gradientStart = 0xFF065F46L << 32;
    public static final long gradientEnd = 0xFF047857L << 32;
    public static final long progressColor = 0xFF22C55EL << 32;
    public static final long progressTrack = 0xFFE5E7EBL << 32;
    public static final long sheetHandle = 0xFFD1D5DBL << 32;
    public static final long buttonBackground = 0xFF16A34AL << 32;
    public static final long chipBackground = 0xFFFFFBEBL << 32;
    public static final long chipBorder = 0xFFFCD34DL << 32;
    /**
     * Several names share a value: Heading with textPrimary; Accent with primary and
     * buttonBackground; MutedText with textSecondary; Outline with sheetHandle; SelectedLabel with
     * gradientEnd; chipBorder with accent. Accent and accent differ in case and in value.
     */
    public static final long Heading = 0xFF111827L << 32;
    public static final long BodyText = 0xFF374151L << 32;
    public static final long MutedText = 0xFF6B7280L << 32;
    public static final long Accent = 0xFF16A34AL << 32;
    public static final long Outline = 0xFFD1D5DBL << 32;
    public static final long Surface = 0xFFF9FAFBL << 32;
    public static final long SelectedChip = 0xFFECFDF5L << 32;
    public static final long SelectedLabel = 0xFF047857L << 32;

    private AppColors() {
    }
}
