// Stand-in for Kotlin's KProperty (kotlin.reflect) as a semantics property table entry: its name.
package reflect;

public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
