// Stand-in for rememberLauncherForActivityResult's DisposableEffect lambda: registers the launcher, and unregisters it on dispose.
package callbacks;

import events.ScopedState;
import host.PromoState;
import kotlin.jvm.functions.Function1;
import launcher.FilePickerContract;
import runtime.MutableState;

public final class ShortPaymentCallback implements Function1 {
    public final FilePickerContract holder;
    public final PromoState registry;
    public final String key;
    public final ScopedState contract;
    public final MutableState currentOnResult;

    public ShortPaymentCallback(FilePickerContract holder, PromoState registry, String key, ScopedState contract, MutableState currentOnResult) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentOnResult = currentOnResult;
    }

    @Override
    public Object invoke(Object scope) {
        this.holder.launcher = this.registry.register(this.key, this.contract, result -> ((Function1) this.currentOnResult.getValue()).invoke(result));
        FilePickerContract holder = this.holder;
        return (Runnable) holder::unregister;
    }
}
