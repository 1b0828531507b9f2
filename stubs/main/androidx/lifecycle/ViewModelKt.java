// Stand-in for androidx.lifecycle.ViewModelKt: viewModelScope (SupervisorJob + Dispatchers.Main.immediate), one per view model.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class ViewModelKt {
    private ViewModelKt() {
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        synchronized (viewModel) {
            if (viewModel.viewModelScope == null) {
                Job job = SupervisorKt.SupervisorJob((Job) null);
                viewModel.viewModelScope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
            }
            return viewModel.viewModelScope;
        }
    }
}
