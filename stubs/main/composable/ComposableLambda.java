// Stand-in for Compose's ComposableLambda: a composable content lambda, invoked as (composer, changed); N.a_2 implements it.
package composable;

public interface ComposableLambda extends kotlin.jvm.functions.Function2 {
}
