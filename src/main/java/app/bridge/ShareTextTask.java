package app.bridge;

import com.rendavik.ghana.bridge.EbaAndroidBridge;

/**
 * A bridge call with two arguments, posted to the main thread: kind 0 shares text (title, text),
 * 1 syncs the session (token, phone).
 */
public final class ShareTextTask implements Runnable {
    public final EbaAndroidBridge bridge;
    public final String first;
    public final String second;
    public final int kind;

    public ShareTextTask(EbaAndroidBridge bridge, String first, String second, int kind) {
        this.bridge = bridge;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            EbaAndroidBridge.runShareText(this.bridge, this.first, this.second);
        } else {
            EbaAndroidBridge.runSyncSession(this.bridge, this.first, this.second);
        }
    }
}
