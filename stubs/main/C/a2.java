// Stand-in for Compose Material 3's TextFieldColors: the container and border colours given.
package C;

/**
 * Only four colours; Material 3's TextFieldColors has dozens more.
 */
public final class a2 {
    public final long focusedContainerColor;
    public final long unfocusedContainerColor;
    public final long focusedBorderColor;
    public final long unfocusedBorderColor;

    public a2(long focusedContainerColor, long unfocusedContainerColor, long focusedBorderColor,
            long unfocusedBorderColor) {
        this.focusedContainerColor = focusedContainerColor;
        this.unfocusedContainerColor = unfocusedContainerColor;
        this.focusedBorderColor = focusedBorderColor;
        this.unfocusedBorderColor = unfocusedBorderColor;
    }
}
