/*
 * Base for property references whose equality, hashing and string form come from owner, name,
 * signature and bound receiver, falling back to the property returned by compute(). isLateinit and
 * isConst delegate to getReflected(), which casts the superclass result to KProperty.
 */
package magic

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KProperty

public abstract class PropertyReference : CallableReference, KProperty<Any?> {

    public constructor() : super()

    @SinceKotlin("1.1")
    public constructor(receiver: Any?) : super(receiver)

    @SinceKotlin("1.4")
    public constructor(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : super(receiver, owner, name, signature, flags and 1 == 1)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is PropertyReference) {
            return owner == other.owner &&
                    name == other.name &&
                    signature == other.signature &&
                    boundReceiver == other.boundReceiver
        }
        if (other is KProperty<*>) {
            // A KProperty that is not a PropertyReference is compared against the computed
            // reflected property instead.
            return other == compute()
        }
        return false
    }

    override fun hashCode(): Int {
        // boundReceiver is left out here although equals compares it, so references that are equal
        // still hash alike.
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode()
    }

    /** Returns `true` if this property was declared with the `lateinit` modifier, `false` otherwise. */
    
    @SinceKotlin("1.1")
    override val isLateinit: Boolean get() = getReflected().isLateinit

    /** Returns `true` if this property was declared with the `const` modifier, `false` otherwise. */
    
    @SinceKotlin("1.1")
    override val isConst: Boolean get() = getReflected().isConst


    /** The reflected callable, as a [KProperty]. */
    
    @SinceKotlin("1.1")
    public override fun getReflected(): KProperty<*> {
        return super.getReflected() as KProperty<*>
    }

    override fun toString(): String {
        val reflected = compute()
        // When compute() returns this object itself, there is no separate reflected property to
        // describe, so fixed fallback text is used.
        if (reflected !== this) return reflected.toString()
        return "property $name (Kotlin reflection is not available)"
    }
}
