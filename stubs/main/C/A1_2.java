// Stand-in for Compose Material 3's SheetState.
package C;

public final class A1_2 {
    public final boolean skipPartiallyExpanded;

    public A1_2(boolean skipPartiallyExpanded) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
    }
}
