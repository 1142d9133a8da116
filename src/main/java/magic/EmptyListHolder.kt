/*
 * Wraps a NodeList as an Incomplete that always reports itself inactive.
 */
package magic

class EmptyListHolder(private val list: NodeList) : Incomplete {
    override val isActive: Boolean get() = false
    override fun getList(): NodeList = list
    override fun toString(): String = super.toString()
}
