// Stand-in for Compose Material 3's ButtonColors: container, content and disabled container colours.
package C;

public final class p_2 {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;

    public p_2(long containerColor, long contentColor, long disabledContainerColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
    }
}
