// Stand-in for Compose's ComposeUiNode interface companion instance.
package p0;

public final class j_2 {
    public static final Object c = new Object();

    private j_2() {
    }
}
