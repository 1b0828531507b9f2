// Stand-in for Kotlin's Function2 under its obfuscated name: g(x, y) and invoke(x, y) call each other; implement one.
package K1;

public interface e_2 extends kotlin.jvm.functions.Function2 {
    default Object g(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
