package com.norrolor.funny.ad;

import android.view.ViewGroup;

import com.norrolor.funny.base.BaseActivity;

/**
 * Stand-in for the ad service, which is not rebuilt here: no banner is shown, so the banner
 * container stays empty.
 */
public abstract class AdActivity extends BaseActivity {

    protected void showSecondPage_SmallBanner(ViewGroup bannerView) {
        bannerView.removeAllViews();
    }
}
