/*
 * Creates an EngineKey from the model, signature, target size, transformations, resource and
 * transcode classes and options, passing every argument through unchanged.
 */
package magic;

import java.util.Map;

public class EngineKeyFactory {
  public EngineKey buildKey(
      Object model,
      Key signature,
      int width,
      int height,
      Map<Class<?>, Transformation<?>> transformations,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      Options options) {
    return new EngineKey(
        model, signature, width, height, transformations, resourceClass, transcodeClass, options);
  }
}
