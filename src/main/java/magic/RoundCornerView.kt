package magic

/**
 * A view with rounded corners that follows its layout bounds.
 */
interface RoundCornerView {
    fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)
    fun setCornerRadius(radius: Float)
}
