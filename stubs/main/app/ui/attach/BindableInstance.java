// Stand-in for Compose foundation's legacy platform text input service adapter: the active request and handwriting events.
package app.ui.attach;

import app.ui.features.InputFeatures;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class BindableInstance {
    public InputRequest activeRequest;
    private final MutableSharedFlow<Unit> handwritingEvents =
            InputFeatures.enabled ? SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_LATEST) : null;

    /** The stylus handwriting events, or null where handwriting is not supported. */
    public Flow<Unit> eventFlow() {
        return handwritingEvents;
    }

    public void startStylusHandwriting() {
        if (handwritingEvents != null) {
            handwritingEvents.tryEmit(Unit.INSTANCE);
        }
    }
}
