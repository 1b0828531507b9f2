// Stand-in for Compose foundation's local-to-screen callback of a text input request: the node it maps from.
package app.ui.attach;

public final class RequestCallbacks {
    public final InputNode node;

    public RequestCallbacks(InputNode node) {
        this.node = node;
    }
}
