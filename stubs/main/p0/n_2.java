// Stand-in for Compose's LayoutNode constructor lambda type.
package p0;

public final class n_2 {
}
