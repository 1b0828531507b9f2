package app.bridge;

import com.rendavik.ghana.bridge.EbaAndroidBridge;

/**
 * A bridge call with one argument, posted to the main thread: kind 0 copies to the clipboard,
 * 1 starts the short payment flow, 2 opens the dialer.
 */
public final class BridgeTask implements Runnable {
    public final EbaAndroidBridge bridge;
    public final String value;
    public final int kind;

    public BridgeTask(EbaAndroidBridge bridge, String value, int kind) {
        this.bridge = bridge;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EbaAndroidBridge.runCopyToClipboard(this.bridge, this.value);
                break;
            case 1:
                EbaAndroidBridge.runStartShortPaymentFlow(this.bridge, this.value);
                break;
            default:
                EbaAndroidBridge.runDialUssdOrPhone(this.bridge, this.value);
                break;
        }
    }
}
