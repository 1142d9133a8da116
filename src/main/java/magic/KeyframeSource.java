/*
 * Supplies an animation object, its keyframe list and a cached flag.
 */
package magic;

import java.util.List;

public interface KeyframeSource<K, A> {
    com.airbnb.lottie.animation.keyframe.a<K, A> getAnimation();

    List<Keyframe<K>> getKeyframes();

    boolean isCached();
}
