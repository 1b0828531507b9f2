// Stand-in for Compose's Modifier (androidx.compose.ui) under a readable name; R.o_2 is its implementation.
package ui;

public interface Modifier {
}
