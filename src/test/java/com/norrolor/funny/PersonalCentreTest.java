/*
 * Robolectric tests of the personal centre. Each test starts the app through Host, reaches
 * MineActivity from a tab's top-left button, and follows its rows to feedback, the two rules and
 * about. Each next screen is built by Host.next from the intent its opener started, so each click
 * under test must start that activity before it is read.
 */
package com.norrolor.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norrolor.funny.activty.AboutActivity;
import com.norrolor.funny.activty.FeedbackActivity;
import com.norrolor.funny.activty.MineActivity;
import com.norrolor.funny.activty.PrivacyActivity;
import com.norrolor.funny.fragment.SettingFragment;
import com.norrolor.funny.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The personal centre and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {
    private MainActivity main;

    @Before
    public void start() throws Exception {
        main = Host.start();
    }

    /** Opens the personal centre from the top-left button of the home tab. */
    private MineActivity mine() {
        // The button is looked up in the visible fragment's view, which is the home tab right
        // after start.
        Host.visible(main).requireView().findViewById(R.id.qmui_topbar_item_left_back).performClick();
        Host.idle();
        return Host.next(main, MineActivity.class).get();
    }

    @Test
    public void theTopLeftButtonOfEachTabOpensThePersonalCentre() {
        // Each pass switches tab first, so the clicked button belongs to that tab's own top bar;
        // every tab must open the same personal centre.
        for (int i = 0; i < 4; i++) {
            Host.tab(main, i).findViewById(R.id.qmui_topbar_item_left_back).performClick();
            Host.idle();
            MineActivity mine = Host.next(main, MineActivity.class).get();
            assertTrue(mine.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SettingFragment);
            assertEquals("个人中心", Host.title(mine.getWindow().getDecorView(), R.id.topbar));
        }
    }

    @Test
    public void feedbackSaysSubmittedClearsTheTextAndCloses() {
        MineActivity mine = mine();
        mine.findViewById(R.id.tv_feedback).performClick();
        FeedbackActivity feedback = Host.next(mine, FeedbackActivity.class).get();
        EditText text = feedback.findViewById(R.id.etContent);
        text.setText("铃声太少了");
        feedback.findViewById(R.id.btnSubmit).performClick();
        // The toast, the emptied field and the finishing state are all checked straight after the
        // click, with no looper run between.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", text.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void eachRuleRowShowsItsRule() {
        MineActivity mine = mine();
        // rows[type] is the row for that rule type, so row 0 must open the privacy policy and row
        // 1 the user agreement.
        int[] rows = {R.id.ll_rule_0, R.id.ll_rule_1};
        for (int type = 0; type < 2; type++) {
            TextView row = mine.findViewById(rows[type]);
            row.performClick();
            PrivacyActivity rule = Host.next(mine, PrivacyActivity.class).get();
            assertEquals(row.getText(), Host.title(rule.getWindow().getDecorView(), R.id.topBar));
            assertEquals(Util.getJson("rule" + type + ".txt"), ((TextView) rule.findViewById(R.id.content)).getText().toString());
            // Each rule's text must begin with its row's words, which are also the rule screen's
            // title.
            assertTrue(((TextView) rule.findViewById(R.id.content)).getText().toString().startsWith(row.getText().toString()));
            // The rule screen's back button carries the id topbar_right_btn, as PrivacyActivity
            // gives it.
            rule.findViewById(R.id.topbar_right_btn).performClick();
            assertTrue(rule.isFinishing());
        }
    }

    @Test
    public void aboutShowsTheVersionAndBackCloses() {
        MineActivity mine = mine();
        mine.findViewById(R.id.tv_about).performClick();
        AboutActivity about = Host.next(mine, AboutActivity.class).get();
        View screen = about.getWindow().getDecorView();
        assertEquals("关于我们", Host.title(screen, R.id.topBar));
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.version)).getText());
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());
    }
}
