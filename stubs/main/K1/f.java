// Stand-in for Kotlin's Function3 under its obfuscated name: f(x, y, z) and invoke(x, y, z) call each other; implement one.
package K1;

public interface f extends kotlin.jvm.functions.Function3 {
    default Object f(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
