/*
 * Declares one factory method whose Content result may be null.
 */
package magic;

import androidx.annotation.Nullable;

public interface ContentFactory {
  @Nullable
  Content createContent(com.airbnb.lottie.u drawable, com.airbnb.lottie.model.layer.a layer);
}
