// Stand-in for Compose UI's ToggleableState (androidx.compose.ui.state).
package state;

public enum NodeState {
    On,
    Off,
    Indeterminate
}
