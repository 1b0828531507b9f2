// Stand-in for androidx.lifecycle.ViewModelLazy (R8-renamed fields): gets the view model from the owner's store once, creating it with the factory.
package androidx.lifecycle;

import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public class P_2 implements Lazy {
    public Object d;
    public Object e;
    public Object f_2;
    public Object g;
    private Object cached;

    public P_2(int kind) {
    }

    @Override
    public Object getValue() {
        Object viewModel = this.cached;
        if (viewModel == null) {
            Class<?> modelClass = JvmClassMappingKt.getJavaClass((KClass) this.d);
            Map<String, ViewModel> store = (Map<String, ViewModel>) ((Function0) this.e).invoke();
            Function2 factory = (Function2) ((Function0) this.f_2).invoke();
            Object extras = ((Function0) this.g).invoke();
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
            viewModel = store.get(key);
            if (!modelClass.isInstance(viewModel)) {
                viewModel = factory.invoke(modelClass, extras);
                // Overwrites the old entry without clearing it, unlike ViewModelStore.put, which
                // clears the view model it replaces.
                store.put(key, (ViewModel) viewModel);
            }
            this.cached = viewModel;
        }
        return viewModel;
    }

    @Override
    public boolean isInitialized() {
        return this.cached != null;
    }
}
