// Stand-in for kotlinx.coroutines' SafeCollector (kotlinx.coroutines.flow.internal): checks each emission's context.
package collect;

import app.web.CheckoutActionHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class CheckedCollector implements FlowCollector<Object> {
    public final FlowCollector<Object> collector;
    /** The context the flow is collected in. */
    public final CoroutineContext context;
    private final int contextSize;

    public CheckedCollector(FlowCollector<Object> collector, CoroutineContext context) {
        this.collector = collector;
        this.context = context;
        this.contextSize = context.fold(0, (Function2<Integer, CoroutineContext.Element, Integer>) (n, element) -> n + 1);
    }

    @Override public Object emit(Object value, Continuation<? super Unit> continuation) {
        checkContext(continuation.getContext());
        return collector.emit(value, continuation);
    }

    /** Rejects an emission whose context differs from the collector's. */
    public void checkContext(CoroutineContext current) {
        int n = (Integer) current.fold(0, new CheckoutActionHandler(3, this));
        if (n != contextSize) {
            throw new IllegalStateException("Flow context changed: collected in " + context + ", emitted in " + current
                    + ". Use flowOn to change the context of a flow.");
        }
    }
}
