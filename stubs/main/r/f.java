// Stand-in for Compose's Arrangement.HorizontalOrVertical.
package r;

public interface f extends d_2, i_2 {
}
