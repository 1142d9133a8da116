/*
 * Implements the reflection WildcardType with at most one upper bound and one lower bound, so
 * generic types can be built by hand.
 */
package magic

import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Arrays

@ExperimentalReflectionApi
class WildcardTypeImpl(
    private val upperBound: Type?,
    private val lowerBound: Type?
) : WildcardType, TypeSupport {
    /**
     * A lower bound wins even when an upper bound is set. Without one, a null or Object upper
     * bound prints as "?" and any other X prints as "? extends X".
     */
    override fun getTypeName(): String {
        return if (lowerBound != null)
            "? super " + lowerBound.typeName()
        else if (upperBound == null || upperBound == Any::class.java)
            "?"
        else
            "? extends " + upperBound.typeName()
    }

    /**
     * Hash and equality both use the array forms, so a null upper bound matches an explicit Object
     * bound. It also matches any other WildcardType with the same bounds.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(upperBounds) xor Arrays.hashCode(lowerBounds)
    }

    override fun toString(): String {
        return typeName
    }

    companion object {
        val any = WildcardTypeImpl(null, null)
    }

    override fun equals(other: Any?): Boolean {
        return other is WildcardType
                && Arrays.equals(upperBounds, other.upperBounds)
                && Arrays.equals(lowerBounds, other.lowerBounds)
    }

    override fun getLowerBounds(): Array<Type> = lowerBound?.let { 
        arrayOf(it) 
    } ?: arrayOf()

    /**
     * A missing upper bound is reported as Object, as the reflection contract expects for
     * unbounded wildcards.
     */
    override fun getUpperBounds(): Array<Type> =  arrayOf(upperBound ?: Any::class.java)

}
