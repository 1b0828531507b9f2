// Stand-in for androidx.activity.result.ActivityResultRegistry: launchers keyed by name, each with its own request code.
package host;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;

import events.ScopedState;

import kotlin.jvm.functions.Function1;

/**
 * Request codes count up from 0x10000 here, while ActivityResultRegistry picks them at random. A
 * result for a launched key that arrives after unregister is dropped and dispatchResult gives
 * false, where the registry keeps it pending and returns true.
 */
public final class PromoState {
    private final Activity activity;
    private final HashMap<String, Integer> requestCodes = new HashMap<>();
    private final HashMap<Integer, Launcher> launchers = new HashMap<>();
    private int nextRequestCode = 0x10000;

    public PromoState(Activity activity) {
        this.activity = activity;
    }

    public Launcher register(String key, ScopedState contract, Function1 onResult) {
        Integer requestCode = this.requestCodes.get(key);
        if (requestCode == null) {
            requestCode = this.nextRequestCode++;
            this.requestCodes.put(key, requestCode);
        }
        Launcher launcher = new Launcher(key, requestCode, contract, onResult);
        this.launchers.put(requestCode, launcher);
        return launcher;
    }

    /** Drops the key's launcher; the key keeps its request code, so a launch in flight still gets its result. */
    public void unregister(String key) {
        Integer requestCode = this.requestCodes.get(key);
        if (requestCode != null) {
            this.launchers.remove(requestCode);
        }
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Launcher launcher = this.launchers.get(requestCode);
        if (launcher == null) {
            return false;
        }
        launcher.onResult.invoke(launcher.contract.parseResult(resultCode, data));
        return true;
    }

    public final class Launcher {
        public final String key;
        public final int requestCode;
        public final ScopedState contract;
        public final Function1 onResult;

        Launcher(String key, int requestCode, ScopedState contract, Function1 onResult) {
            this.key = key;
            this.requestCode = requestCode;
            this.contract = contract;
            this.onResult = onResult;
        }

        public void launch(Object input) {
            activity.startActivityForResult(this.contract.createIntent(activity, input), this.requestCode);
        }

        public void unregister() {
            PromoState.this.unregister(this.key);
        }
    }
}
