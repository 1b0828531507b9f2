// Stand-in for Compose's FontFamily constants: c is Monospace.
package D0;

public final class t_2 {
    public static final t_2 c = new t_2("monospace");

    public final String name;

    public t_2(String name) {
        this.name = name;
    }
}
