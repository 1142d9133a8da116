/*
 * A non-instantiable helper that copies a config's three fields, in a fixed order, into static
 * setters of com.airbnb.lottie.a.
 */
package magic;

import androidx.annotation.NonNull;

public class LottieSetup {

  private LottieSetup() {

  }

  /** Applies the config's values. */
  public static void apply(@NonNull com.airbnb.lottie.d config) {
    com.airbnb.lottie.a.f(config.a);
    com.airbnb.lottie.a.e(config.b);
    com.airbnb.lottie.a.g(config.c);
  }
}
