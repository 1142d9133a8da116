package magic

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Carries the answer type of a request through its type argument; subclass it anonymously, e.g.
 * `object : ResponseListener<BaseNetBean<UserInfoBean>>() {}`.
 */
abstract class ResponseListener<T> {

    fun responseType(): Type =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
