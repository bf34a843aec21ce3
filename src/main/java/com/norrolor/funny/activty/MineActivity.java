/*
 * Hosts the personal centre: init adds a new SettingFragment to R.id.container each time the
 * activity is created.
 */
package com.norrolor.funny.activty;

import com.norrolor.funny.R;
import com.norrolor.funny.base.BaseActivity;
import com.norrolor.funny.fragment.SettingFragment;

/**
 * The personal centre: shows SettingFragment.
 */
public class MineActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void init() {
        getSupportFragmentManager().beginTransaction().add(R.id.container, new SettingFragment()).commit();
    }
}
