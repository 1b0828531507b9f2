// Stand-in for Compose's ComposableLambdaImpl as built by activity-compose's setContent: the root content lambda.
package app.ui.compose;

public class ComposableContent extends N.a_2 {
    public ComposableContent(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
