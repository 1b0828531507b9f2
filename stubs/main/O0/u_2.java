// Stand-in for Compose's DialogProperties.
package O0;

public final class u_2 {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final int securePolicy;
    public final boolean usePlatformDefaultWidth;
    public final boolean decorFitsSystemWindows;

    public u_2(boolean dismissOnBackPress, boolean dismissOnClickOutside, int securePolicy, boolean usePlatformDefaultWidth,
            boolean decorFitsSystemWindows) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.securePolicy = securePolicy;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
        this.decorFitsSystemWindows = decorFitsSystemWindows;
    }

    /**
     * Ignores mask and applies all five defaults, where a Kotlin default-argument constructor
     * applies defaults only to the parameters whose mask bits are set.
     */
    public u_2(int mask) {
        this(true, true, 0, true, true);
    }
}
