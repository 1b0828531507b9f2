// Stand-in for Compose's RowMeasurePolicy: arrangement and vertical alignment of a Row.
package r;

public final class O_2 {
    public final Object arrangement;
    public final Object alignment;

    public O_2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
