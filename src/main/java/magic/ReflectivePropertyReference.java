/*
 * Kotlin-style reference to a one-receiver property that works through reflection.
 * computeReflected gets the real property object from Reflection.property1. The getter, setter and
 * delegate lookups are forwarded to that object, and invoke reads the value through get.
 */
package magic;

public abstract class ReflectivePropertyReference extends PropertyReferenceBase implements ReflectiveProperty{

    public ReflectivePropertyReference() {
        super();
    }

    @SinceKotlin(version = "1.1")
    public ReflectivePropertyReference(Object receiver){
        super(receiver);
    }

    @SinceKotlin(version = "1.4")
    public ReflectivePropertyReference(Object receiver, Class owner, String name, String signature, int flags){
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public KCallable computeReflected() {
        // Whatever property1 returns must implement ReflectiveProperty, because the methods below
        // cast getReflected() to it.
        return Reflection.property1(this);
    }


    @Override
    public PropertyAccessor.PropertyGetter getGetter() {
        // A reflected object of another type makes this cast throw ClassCastException.
        return ((ReflectiveProperty)getReflected()).getGetter();
    }

    @Override
    public ReflectiveProperty.ReflectiveGetter getSetter() {
        return ((ReflectiveProperty)getReflected()).getSetter();
    }

    @Override
    public Object invoke(Object receiver) {
        // Lets the reference be called like a function of its receiver, giving the property's
        // value.
        return get(receiver);
    }

    @SinceKotlin(version = "1.1")
    @Override
    public Object getDelegate(Object receiver) {
        return ((ReflectiveProperty)getReflected()).getDelegate(receiver);
    }
}
