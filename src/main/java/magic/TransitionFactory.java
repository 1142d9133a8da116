package magic;

/**
 * Interface for generating a transition for a resource.
 *
 * @param <R> The type of resource the transition is built for
 */
public interface TransitionFactory<R> {

  /**
   * Builds a transition for the given arguments.
   */
  com.bumptech.glide.request.transition.d<R> build(com.bumptech.glide.load.a dataSource, boolean isFirstResource);
}
