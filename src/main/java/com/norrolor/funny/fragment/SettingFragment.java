/*
 * Shows the personal-center screen: it sets the top-bar title and routes taps on four rows, by
 * view id, to feedback, two privacy-rule pages and the about page.
 */
package com.norrolor.funny.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.norrolor.funny.R;
import com.norrolor.funny.activty.AboutActivity;
import com.norrolor.funny.activty.FeedbackActivity;
import com.norrolor.funny.activty.PrivacyActivity;
import com.norrolor.funny.base.BaseFragment;

/**
 * 设置界面
 */
public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected void init() {
        topBar.setTitle("个人中心");

    }

    /**
     * One handler serves the four clickable rows. The binding wraps it so quick repeat taps are
     * dropped.
     */
    @OnClick({R.id.tv_feedback, R.id.ll_rule_1, R.id.ll_rule_0, R.id.tv_about})
    public void viewClick(View view) {
        // Each id listed in @OnClick has a case here, and any other id matches no case and does
        // nothing.
        switch (view.getId()) {

            case R.id.tv_feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;

            case R.id.ll_rule_1:
                // The ll_rule_1 row passes 1 and the ll_rule_0 row passes 0, so each row's id
                // suffix matches the argument given to showRule.
                PrivacyActivity.showRule(getContext(), 1);
                break;

            case R.id.ll_rule_0:
                PrivacyActivity.showRule(getContext(), 0);
                break;

            case R.id.tv_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;



        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

}
