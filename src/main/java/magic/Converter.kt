package magic

import kotlin.reflect.KProperty

/**
 * Provides a value of type [D] for the given key and property.
 */
@SinceKotlin("1.4")
interface Converter<T, out D> {
    /**
     * This has the shape of a property-delegate getter, with the key in the receiver position.
     */
    operator fun getValue(key:T, property: KProperty<*>): D
 
}
