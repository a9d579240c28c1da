// Stand-in for RecyclerRefreshLayout (not served by Maven Central): callbacks a refresh header receives as the pull gesture and refresh state change.
package com.dinuscxj.refresh;

public interface IRefreshStatus {
    /** Back to idle: no pull, not refreshing. */
    void reset();

    /** The layout is refreshing (after a release past the threshold, or setRefreshing(true)). */
    void refreshing();

    /** Pulled, but not yet past the refresh threshold. */
    void pullToRefresh();

    /** Pulled past the threshold: releasing now starts a refresh. */
    void releaseToRefresh();

    /** @param pullDistance pulled distance in px; @param pullProgress pullDistance / threshold (may exceed 1). */
    void pullProgress(float pullDistance, float pullProgress);
}
