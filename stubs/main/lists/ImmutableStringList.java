// Stand-in for Kotlin's buildList list builder (kotlin.collections.builders.ListBuilder) with the members the app touches.
package lists;

import java.util.AbstractList;
import java.util.ArrayList;

public final class ImmutableStringList extends AbstractList<String> {
    public static final ImmutableStringList EMPTY = new ImmutableStringList(0);

    public boolean frozen;
    public int size;
    private final ArrayList<String> items;

    public ImmutableStringList(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    @Override
    public boolean add(String s) {
        markMutable();
        this.items.add(s);
        this.size = this.items.size();
        return true;
    }

    /** Throws once the list was built; the caller then sets frozen itself. */
    public void markImmutable() {
        markMutable();
    }

    private void markMutable() {
        if (this.frozen) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public String get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.size;
    }
}
