// Stand-in for Compose's RecomposeScopeImpl under its obfuscated name: the same object as runtime.ScopeUpdateScope.
package F;

public final class t0_2 extends runtime.ScopeUpdateScope {
    public Object d;
}
