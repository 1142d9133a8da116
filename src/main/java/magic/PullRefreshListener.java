/*
 * Callback contract for a PullRefreshLayout; onPullUp and onPullDown receive the pull percentage
 * and return a boolean.
 */
package magic;

import com.lansarix.uilibrary.pullrefreshview.layout.PullRefreshLayout;

public interface PullRefreshListener {
    void setPullRefreshLayout(PullRefreshLayout pullRefreshLayout);

    void onRefreshStart();

    void onStateChanged(int pullState);

    boolean onPullUp(float pullPercent);

    boolean onPullDown(float pullPercent);

    void onRefreshEnd();
}
