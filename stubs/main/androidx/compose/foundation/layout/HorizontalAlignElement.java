// Stand-in for Compose's HorizontalAlignElement (ColumnScope.align) as a modifier element.
package androidx.compose.foundation.layout;

public final class HorizontalAlignElement extends R.o_2 {
    public HorizontalAlignElement(R.e_2 alignment) {
        super(null, ALIGN, 0F, 0F, 0F, 0F, alignment);
    }
}
