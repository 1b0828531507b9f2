// Stand-in for Compose foundation's IndicationNodeFactory (androidx.compose.foundation).
package node;

public interface NodeFactory {
}
