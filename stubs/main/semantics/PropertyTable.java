// Stand-in for Compose UI's semantics delegated-property table (androidx.compose.ui.semantics).
package semantics;

import reflect.PropertyRef;

public final class PropertyTable {
    /** Index 22 is the toggleable state; the other properties are not used here. */
    public static final PropertyRef[] properties = new PropertyRef[23];

    static {
        properties[22] = new PropertyRef("toggleableState");
    }

    private PropertyTable() {
    }
}
