/*
 * Shows a rule text opened through showRule. The int extra "type" picks both the top bar title
 * from TITLES and the asset "rule<type>.txt", which Util.getJson reads whole.
 */
package com.norrolor.funny.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.norrolor.funny.R;
import com.norrolor.funny.base.BaseActivity;
import com.norrolor.funny.util.Util;

/**
 * Shows a rule: type 0 the privacy policy, type 1 the user agreement (assets rule0.txt, rule1.txt).
 */
public class PrivacyActivity extends BaseActivity {
    private static final String[] TITLES = {"隐私政策", "用户协议"};

    public static void showRule(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void init() {
        // A missing extra reads as 0, the privacy policy. Only 0 and 1 have a title, as TITLES
        // holds two entries.
        int type = getIntent().getIntExtra("type", 0);
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(TITLES[type]);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> finish());
        TextView content = findViewById(R.id.content);
        // An unreadable asset leaves the view empty, since Util.getJson returns "" when reading
        // fails.
        content.setText(Util.getJson("rule" + type + ".txt"));
    }
}
