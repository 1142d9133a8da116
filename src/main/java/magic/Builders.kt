package magic

/**
 * Accepts a [Builder] block without invoking it.
 */
@SinceKotlin("1.3")
@ExperimentalBuilderApi
@BuilderDsl
private fun build(builder: Builder.() -> Unit) {
}
