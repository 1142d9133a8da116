/*
 * Both constructors pass straight to NullPointerException and add no behaviour.
 */
package magic

/**
 * A [NullPointerException] subclass.
 */
public open class NullValueException : NullPointerException {
    constructor() : super() {}

    constructor(message: String?) : super(message) {}
}
