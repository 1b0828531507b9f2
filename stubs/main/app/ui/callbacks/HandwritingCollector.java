// Stand-in for Compose foundation's handwriting trigger collector: starts stylus handwriting on each event.
package app.ui.callbacks;

import app.ui.attach.JavaFontVersion;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewManagerCallback implements FlowCollector<Object> {
    public final int kind;
    public final Object target;

    public ViewManagerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public Object emit(Object value, Continuation<? super Unit> continuation) {
        ((JavaFontVersion) target).startStylusHandwriting();
        return Unit.INSTANCE;
    }
}
