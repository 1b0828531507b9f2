// Stand-in for androidx.activity.ComponentActivity: view-model store and default factory, back callbacks and the activity-result registry.
package host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import registry.RegistryOwner;

public class HostActivity extends Activity implements RegistryOwner {
    public final PromoState promoState;
    private final ArrayList<Function0> backCallbacks = new ArrayList<>();
    private HashMap<String, ViewModel> viewModelStore;

    public HostActivity() {
        this.promoState = new PromoState(this);
    }

    public HashMap<String, ViewModel> getViewModelStore() {
        if (this.viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            this.viewModelStore = retained instanceof HashMap ? (HashMap<String, ViewModel>) retained : new HashMap<>();
        }
        return this.viewModelStore;
    }

    public Function2 getDefaultViewModelProviderFactory() {
        return (modelClass, extras) -> {
            Class<?> type = (Class<?>) modelClass;
            Application application = extras instanceof Application ? (Application) extras : getApplication();
            try {
                try {
                    return type.getConstructor(Application.class).newInstance(application);
                } catch (NoSuchMethodException noApplicationCtor) {
                    return type.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + type, e);
            }
        };
    }

    public Object getDefaultViewModelCreationExtras() {
        return getApplication();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModelStore();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return this.viewModelStore;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.viewModelStore != null && !isChangingConfigurations()) {
            for (ViewModel viewModel : this.viewModelStore.values()) {
                viewModel.clear();
            }
            this.viewModelStore.clear();
        }
    }

    public void addBackCallback(Function0 callback) {
        this.backCallbacks.add(callback);
    }

    public void removeBackCallback(Function0 callback) {
        this.backCallbacks.remove(callback);
    }

    @Override
    public void onBackPressed() {
        if (this.backCallbacks.isEmpty()) {
            super.onBackPressed();
        } else {
            this.backCallbacks.get(this.backCallbacks.size() - 1).invoke();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!this.promoState.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
