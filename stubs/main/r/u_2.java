// Stand-in for Compose's ColumnMeasurePolicy: arrangement and horizontal alignment of a Column.
package r;

public final class u_2 {
    public final Object arrangement;
    public final Object alignment;

    public u_2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
