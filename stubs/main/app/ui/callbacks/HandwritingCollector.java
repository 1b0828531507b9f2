// Stand-in for Compose foundation's handwriting trigger collector: starts stylus handwriting on each event.
package app.ui.callbacks;

import app.ui.attach.InputMethodManagerImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class HandwritingCollector implements FlowCollector<Object> {
    public final int kind;
    public final Object target;

    public HandwritingCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public Object emit(Object value, Continuation<? super Unit> continuation) {
        ((InputMethodManagerImpl) target).startStylusHandwriting();
        return Unit.INSTANCE;
    }
}
