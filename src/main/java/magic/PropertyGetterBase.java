/*
 * Base for property references read through PropertyAccessor. invoke just calls get, and
 * getDelegate and getChannel are forwarded to reflectedProperty cast to PropertyAccessor, so that
 * cast must succeed. getReflected asks ReflectionFactory for the Kotlin KProperty describing this
 * reference. Each constructor passes its receiver and owner metadata straight to
 * PropertyReference.
 */
package magic;

public abstract class PropertyGetterBase extends PropertyReference implements PropertyAccessor {
    public PropertyGetterBase() {
    }
    
    @Override
    public Object invoke(Object receiver) {
    	return get(receiver);
    }
    
    @Override
    @SinceVersion(version = "1.1")
    public Object getDelegate(Object receiver) {
        return ((PropertyAccessor)reflectedProperty()).getDelegate(receiver);
    }
    
    @Override
    public kotlin.reflect.KProperty getReflected() {
        return ReflectionFactory.propertyOf(this);
    }

    @Override
    public PropertyAccessor.PropertyGetter getChannel() {
    	return ((PropertyAccessor) reflectedProperty()).getChannel();
    }
    
    @SinceVersion(version = "1.1")
    public PropertyGetterBase(Object receiver) {
    	super(receiver);
    }

    @SinceVersion(version = "1.4")
    public PropertyGetterBase(Object receiver, Class owner, String name, String signature, int flags) {
    	super(receiver, owner, name, signature, flags);
    }
}
