/*
 * Shows one of four fragments at a time in R.id.container, switched by the bottom RadioGroup. The
 * fragments are built once with the activity and kept. A tab's first visit adds its fragment, and
 * later visits only hide the old one and show the new one, so each fragment keeps its views and
 * state between switches.
 */
package com.norrolor.funny;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norrolor.funny.base.BaseActivity;
import com.norrolor.funny.fragment.HomeFrament;
import com.norrolor.funny.fragment.Tab2Frament;
import com.norrolor.funny.fragment.Tab3Frament;
import com.norrolor.funny.fragment.Tab4Fragment;

/**
 * The launcher: the four tabs 语音包, 变声器, 整蛊视频 and 整蛊套路 over a bottom tab bar.
 */
public class MainActivity extends BaseActivity {
    private final Fragment[] fragments = {new HomeFrament(), new Tab2Frament(), new Tab3Frament(), new Tab4Fragment()};
    private Fragment shown;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        RadioGroup tabs = findViewById(R.id.tabs);
        // The index is the checked button's position among the group's children, so the buttons
        // must sit directly in the group in fragment order: checking the third button runs
        // showTab(2) and shows Tab3Frament. The listener is set before the first button is
        // checked, so that check is what shows the home tab.
        tabs.setOnCheckedChangeListener((group, checkedId) -> showTab(group.indexOfChild(group.findViewById(checkedId))));
        ((RadioButton) tabs.getChildAt(0)).setChecked(true);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (shown != null) {
            transaction.hide(shown);
        }
        shown = fragments[index];
        if (shown.isAdded()) {
            transaction.show(shown);
        } else {
            transaction.add(R.id.container, shown);
        }
        transaction.commit();
    }
}
