// Stand-in for Compose foundation's MutableInteractionSource (androidx.compose.foundation.interaction).
package interaction;

public interface InteractionSource {
}
