/*
 * Creates ArrayListBuilder instances, either empty or presized to the vararg count and filled with
 * the given values in argument order.
 */
package magic

        /**
 * 创建 [ArrayListBuilder] 的工厂方法
 */
        @PublishedApi
        internal object ArrayListFactory {
            @JvmStatic
            fun <T> emptyArrayList(): ArrayListBuilder<T> = ArrayListBuilder<T>()
            @JvmStatic
            fun <T> arrayListOf(vararg values: T): ArrayListBuilder<T> {
                val list = ArrayListBuilder<T>(values.size)
                for(element in values) list.add(element)
                return  list
            }
        }
