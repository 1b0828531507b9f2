// Stand-in for androidx.lifecycle.ViewModel: a base class whose clear() cancels its viewModelScope and calls onCleared().
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ViewModel {
    CoroutineScope viewModelScope;

    protected void onCleared() {
    }

    public final void clear() {
        CoroutineScope scope;
        synchronized (this) {
            scope = this.viewModelScope;
        }
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        onCleared();
    }
}
