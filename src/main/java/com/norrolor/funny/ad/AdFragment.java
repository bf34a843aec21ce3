package com.norrolor.funny.ad;

import com.norrolor.funny.base.BaseFragment;

/**
 * Stand-in for the ad service, which is not rebuilt here: no video ad is shown; it reports itself
 * closed at once, so the action waiting in fragmentAdClose runs.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showVideoAd() {
        fragmentAdClose();
    }

    /** Runs when the video ad has closed. */
    protected abstract void fragmentAdClose();
}
