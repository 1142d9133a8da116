package magic

import com.lansarix.baselibrary.fragment.BindingFragment

/**
 * @param title 标题
 * @param F fragment类型
 * @return fragment
 */
@Deprecated("容易造成内存泄露")
@Throws(IllegalAccessException::class, InstantiationException::class)
fun <F : BindingFragment<*>> Class<F>.createFragment(title: String): F {
    // This needs a public no-argument constructor; reflection failures come out as the declared
    // exceptions.
    var fragment = newInstance()
    fragment.title = title
    return fragment
}
