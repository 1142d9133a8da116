/*
 * Declares an empty scope type that inherits all its behaviour from BaseScope.
 */
package magic

class DpListScope : BaseScope() {

}
