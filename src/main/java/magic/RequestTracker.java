package magic;

import java.util.HashSet;
import java.util.Set;

public class RequestTracker {
  private final Set<AnimationController> requests = new HashSet<>();

  /**
   * Starts tracking the given request.
   */
  public void track(AnimationController request) {
    requests.add(request);
  }

  /**
   * Stops every started request and stops tracking all of them.
   */
  public void stopAll() {
    // Only started requests get stop(); every tracked request is dropped either way.
    for (AnimationController request : requests) {
      if(request.isStarted()){
        request.stop();
      }
    }
    requests.clear();
  }
}
