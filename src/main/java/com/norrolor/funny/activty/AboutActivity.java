/*
 * Shows a fixed screen under a top bar whose left image button closes the activity, plus a version
 * label. Views are bound before init runs.
 */
package com.norrolor.funny.activty;

import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.norrolor.funny.R;
import com.norrolor.funny.base.BaseActivity;

public class AboutActivity extends BaseActivity {


    @Override
    protected int getContentViewId() {
        return R.layout.about_ui;
    }
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;
    @Override
    protected void init() {

        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> finish());

        // The version text is a literal, not read from package info.
        version.setText("V1.1");
    }
}
