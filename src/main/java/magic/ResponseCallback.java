package magic;

import retrofit2.Callback;

/**
 * Answer of an enqueued Retrofit call.
 */
public interface ResponseCallback<T> extends Callback<T> {
}
