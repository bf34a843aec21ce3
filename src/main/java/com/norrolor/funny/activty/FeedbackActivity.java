/*
 * Shows a text box and a submit button under a top bar. Submitting shows a toast, clears the text
 * and closes the screen, with the click routed through the binding class.
 */
package com.norrolor.funny.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.norrolor.funny.R;
import com.norrolor.funny.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {
    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;

    @Override
    protected void init() {

        topBar.setTitle("问题反馈");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> finish());
    }

    /**
     * Only btnSubmit is wired to this method, so the switch has one case.
     */
    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                etContent.setText("");
                // Finishing right after the toast returns to the previous screen.
                finish();
                break;
        }
    }
}
