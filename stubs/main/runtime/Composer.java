// Stand-in for Compose's Composer (androidx.compose.runtime), readable API; F.p_2 is the one implementation.
package runtime;

public abstract class Composer {
    public abstract Composer startRestartGroup(int key);

    public abstract ScopeUpdateScope endRestartGroup();

    public abstract void startReplaceableGroup(int key);

    public abstract void startReplaceGroup(int key);

    /**
     * Compose's endReplaceableGroup takes no argument, but this one takes an isNode flag.
     */
    public abstract void endReplaceableGroup(boolean isNode);

    public abstract void endReplaceGroup();

    public abstract boolean changed(Object value);

    public abstract boolean changedInstance(Object value);

    public abstract boolean getSkipping();

    public abstract void skipToGroupEnd();

    public abstract Object consume(Object local);

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);
}
