// Stand-in for Kotlin's Function1 under its obfuscated name: h(x) and invoke(x) call each other; implement one.
package K1;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    default Object h(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
