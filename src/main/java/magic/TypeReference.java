/*
 * Captures the type argument a subclass supplies; for example, new TypeReference<List<String>>(){}
 * yields List<String>, while a raw subclass throws GenericTypeException.
 */
package magic;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeReference<T> {
    private final Type type;

    public TypeReference() {
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof Class<?>) {
            throw new GenericTypeException("No generics found!");
        }
        type = ((ParameterizedType) superClass).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }


}
