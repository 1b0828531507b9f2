// Stand-in for Compose's Modifier: a chain of plain elements (padding, size, fill, background, click, weight, align).
package R;

import java.util.ArrayList;
import java.util.List;

public class o_2 implements ui.Modifier {
    public static final int NONE = 0, PADDING = 1, SIZE = 2, FILL = 3, BACKGROUND = 4, CLICK = 5, WEIGHT = 6, ALIGN = 7,
            BORDER = 8;

    public final o_2 prev;
    public final int kind;
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final Object ref;

    public o_2(o_2 prev, int kind, float a, float b, float c, float d, Object ref) {
        this.prev = prev;
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.ref = ref;
    }

    public static o_2 of(Object modifier) {
        return modifier instanceof o_2 ? (o_2) modifier : l_2.a;
    }

    public o_2 with(int kind, float a, float b, float c, float d, Object ref) {
        return new o_2(this, kind, a, b, c, d, ref);
    }

    /**
     * Copies the other chain's elements onto this one, one by one; Compose's then builds a
     * CombinedModifier instead, and returns the other modifier unchanged when this is the empty
     * Modifier.
     */
    public o_2 f(Object other) {
        o_2 result = this;
        for (o_2 e : of(other).elements()) {
            result = result.with(e.kind, e.a, e.b, e.c, e.d, e.ref);
        }
        return result;
    }

    public List<o_2> elements() {
        ArrayList<o_2> list = new ArrayList<>();
        for (o_2 e = this; e != null; e = e.prev) {
            if (e.kind != NONE) {
                list.add(0, e);
            }
        }
        return list;
    }
}
