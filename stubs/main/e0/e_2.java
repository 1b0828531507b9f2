// Stand-in for Compose's ImageVector: a named list of paths, kept as data (nothing is drawn).
package e0;

import java.util.List;

public final class e_2 {
    public final String name;
    public final List<Object> paths;

    public e_2(String name, List<Object> paths) {
        this.name = name;
        this.paths = paths;
    }
}
