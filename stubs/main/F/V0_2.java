// Stand-in for Compose's vector PathBuilder: collects path nodes as plain data.
package F;

import java.util.ArrayList;

public final class V0_2 {
    public final ArrayList d = new ArrayList();

    public V0_2(int mask) {
    }

    /**
     * Each node is an {op letter, floats} array, not a Compose PathNode.
     */
    private V0_2 add(String op, float... args) {
        d.add(new Object[] {op, args});
        return this;
    }

    public V0_2 i(float x, float y) {
        return add("M", x, y);
    }

    public V0_2 g(float x, float y) {
        return add("L", x, y);
    }

    public V0_2 h(float dx, float dy) {
        return add("l", dx, dy);
    }

    public V0_2 f(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add("c", dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public V0_2 j(float dx1, float dy1, float dx2, float dy2) {
        return add("s", dx1, dy1, dx2, dy2);
    }

    public V0_2 e() {
        return add("Z");
    }
}
