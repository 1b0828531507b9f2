// Stand-in for R8-merged androidx.lifecycle top-level functions: ViewTreeLifecycleOwner get/set, ViewTreeViewModelStoreOwner.get, viewModelScope.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import kotlinx.coroutines.CoroutineScope;

public final class J_2 {
    static final int LIFECYCLE_OWNER_TAG = 2131034197;
    static final int VIEW_MODEL_STORE_OWNER_TAG = 2131034200;

    private J_2() {
    }

    static Object findOwner(View view, int tag) {
        while (view != null) {
            Object owner = view.getTag(tag);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static Object d(View view) {
        return findOwner(view, LIFECYCLE_OWNER_TAG);
    }

    public static Object e(View view) {
        return findOwner(view, VIEW_MODEL_STORE_OWNER_TAG);
    }

    public static void h(View view, Object owner) {
        view.setTag(LIFECYCLE_OWNER_TAG, owner);
    }

    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
