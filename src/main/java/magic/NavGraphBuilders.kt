/*
 * Adds createGraph to NavController: it runs the builder lambda on a GraphBuilder made from the
 * controller's navigator provider, then returns the built NavGraph.
 */
package magic

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavGraph

fun NavController.createGraph(
    @IdRes id: Int = 0,
    @IdRes startDestination: Int,
    builder: GraphBuilder.() -> Unit
): NavGraph {
    val re = GraphBuilder(navigatorProvider, id, startDestination)
    builder(re)
    return re.build()
}
