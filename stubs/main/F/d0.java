// Stand-in for Compose's snapshot MutableState: a write that changes the value schedules one recomposition.
package F;

import app.ui.view.ComposeHostView;

public final class d0 implements runtime.MutableState, W0_2 {
    private final runtime.SnapshotMutationPolicy policy;
    private volatile Object value;

    public d0(Object value, runtime.SnapshotMutationPolicy policy) {
        this.value = value;
        this.policy = policy != null ? policy : X_2.i;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        set(newValue, true);
    }

    public void set(Object newValue, boolean recompose) {
        Object old = value;
        value = newValue;
        // No snapshot isolation: any changing write calls ComposeHostView.scheduleRecompose rather
        // than invalidating only its readers.
        if (recompose && !policy.equivalent(old, newValue)) {
            ComposeHostView.scheduleRecompose();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
