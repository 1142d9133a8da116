/*
 * Property reference for the adapter's mEmptyLayout that sends get and set to QuickAdapter's
 * static empty-layout accessors on the receiver.
 */
package magic

import android.widget.FrameLayout

class EmptyLayoutProperty(
    adapter: QuickAdapter<*, *>
) : MutablePropertyReference0(adapter) {
    override fun get(): Any? = QuickAdapter.getEmptyLayout(receiver as QuickAdapter<*, *>)

    override fun set(value: Any?) {
        // A value that is neither null nor a FrameLayout throws ClassCastException here.
        QuickAdapter.setEmptyLayout(receiver as QuickAdapter<*, *>, value as FrameLayout?)
    }

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(QuickAdapter::class.java)

    override fun getName(): String = "mEmptyLayout"

    override fun getSignature(): String = "getMEmptyLayout()Landroid/widget/FrameLayout;"
}
