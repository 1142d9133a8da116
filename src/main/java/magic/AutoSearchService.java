/*
 * Declares setting a request and a listener, fetching a result and cancelling; fetching and
 * cancelling may throw SearchException.
 */
package magic;

public interface AutoSearchService {

    void setRequest(com.amap.api.services.auto.b.c paramSearchRequest);

    void cancel() throws SearchException;

    com.amap.api.services.auto.a getResult() throws SearchException;

    void setListener(com.amap.api.services.auto.b.b_2 paramSearchListener);

}
