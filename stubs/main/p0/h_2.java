// Stand-in for Compose's ComposeUiNode setter lambda type: which property F.d_2.O sets on the current node.
package p0;

public final class h_2 {
    public static final int POLICY = 0, LOCALS = 1, HASH = 2, MODIFIER = 3;

    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }
}
