package magic

/**
 * Told when a tab fragment is shown or hidden.
 */
interface FragmentListener {
    fun onShow()
    fun onHide()
}
