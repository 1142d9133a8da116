/*
 * parseServiceMethod turns a reflected Method into a callable ServiceMethod. It parses the
 * method's annotations into a RequestFactory, then rejects a return type holding type variables or
 * wildcards, or a void return. Only after that does HttpServiceMethod.parseAnnotations build the
 * result, and invoke runs one call with the given arguments.
 */
package magic;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public abstract class ServiceMethod<T> {
    public static <T> ServiceMethod<T> parseServiceMethod(Retrofit retrofit, Method method) {
        // This is parsed before the return type is checked, so errors in the request annotations
        // are raised ahead of return-type errors.
        RequestFactory requestFactory = RequestFactory.parseAnnotations(retrofit, method);
        Type returnType = method.getGenericReturnType();

        if(Utils.hasUnresolvableType(returnType)) {
            throw Utils.methodError(method, "Method return type must not include a type variable or wildcard: %s", returnType);
        } else if(returnType == void.class) {
            throw Utils.methodError(method, "Service methods cannot return void.");
        } else {
            return HttpServiceMethod.parseAnnotations(retrofit, method, requestFactory);
        }
    }

    @Nullable
    public abstract T invoke(Object[] args);
}
