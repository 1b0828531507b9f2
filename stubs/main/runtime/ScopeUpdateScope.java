// Stand-in for Compose's ScopeUpdateScope (RecomposeScopeImpl): holds the restart block of a restart group.
package runtime;

public class ScopeUpdateScope {
    public Object block;
}
