// Stand-in for Compose's ImageVector.Builder: collects path node lists with their fill brush.
package e0;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    private final String name;
    private final List<Object> paths = new ArrayList<>();

    public d_2(String name) {
        this.name = name;
    }

    public static void a(d_2 builder, ArrayList nodes, Y.T_2 fill) {
        builder.paths.add(new Object[] {new ArrayList<Object>(nodes), fill});
    }

    public e_2 b() {
        return new e_2(name, new ArrayList<>(paths));
    }
}
