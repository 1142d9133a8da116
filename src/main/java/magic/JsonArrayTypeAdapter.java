/*
 * Converts between Java arrays and the JSON array type org.json.alipay.a. serialize turns each
 * element of an Object[] into a list entry through JsonEncoder. deserialize builds an array of the
 * target's component type and fills each slot through JsonDecoder. accepts claims every array
 * class.
 */
package magic;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Type adapter for array object.
 */
public final class JsonArrayTypeAdapter implements JsonAdapter, JsonConverter {

    @Override
    public final Object serialize(Object jsonVal) {
        // Arrays of primitives such as int[] are not Object[], so they throw ClassCastException
        // here.
        Object[] arrayValue = (Object[]) jsonVal;
        List<Object> aliList = new ArrayList<>();
        for (Object val : arrayValue) {
            aliList.add(JsonEncoder.encode(val));
        }
        return aliList;

    }

    @Override
    public final Object deserialize(Object val, Type type) {
        // The class must match exactly, so a subclass gives null; a null val throws
        // NullPointerException.
        if(!val.getClass().equals(org.json.alipay.a.class)){
            return null;
        }
        org.json.alipay.a jsonArray = (org.json.alipay.a) val;

        if(type instanceof GenericArrayType){
            throw new IllegalArgumentException("Does not support generic array!");
        }
        // For String[].class the component type is String.class, and the new array holds as many
        // slots as the value stored in length.
        Class<?> componentType = ((Class<?>) type).getComponentType();
        int length = jsonArray.a();
        Object array = Array.newInstance(componentType, length);
        for(int i=0;i<length;i++){
            Array.set(array, i, JsonDecoder.decode(jsonArray.a(i),componentType));
        }
        return array;
    }



    @Override
    public final boolean accepts(Class<?> propertyType) {

        return propertyType.isArray();
    }

}
