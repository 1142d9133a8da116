/*
 * Receives either a ready resource or a load failure, and supplies a lock object.
 */
package magic;

public interface ResourceCallback {
    void onResourceReady(Resource<?> resource, com.bumptech.glide.load.a dataSource, boolean isLoadedFromAlternateCacheKey);
    void onLoadFailed(com.bumptech.glide.load.engine.q e);
    Object getLock();
}
