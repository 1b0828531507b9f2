// Stand-in for Compose UI's SemanticsPropertyReceiver (androidx.compose.ui.semantics): semantics values by key.
package semantics;

import java.util.HashMap;
import java.util.Map;

public final class PropertyReceiver {
    private final Map<PropertyKey, Object> values = new HashMap<>();

    public void set(PropertyKey key, Object value) {
        values.put(key, value);
    }

    public Object get(PropertyKey key) {
        return values.get(key);
    }
}
