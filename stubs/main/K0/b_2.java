// Stand-in for Compose's Density (androidx.compose.ui.unit): px per dp.
package K0;

public interface b_2 {
    float getDensity();
}
