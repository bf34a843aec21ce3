/*
 * Looks up in the inflated source view the seven views that HomeFrament declares with @BindView
 * and stores them in its fields, and unbind clears them again. The fragment has no click bindings,
 * so no listeners are set or removed here.
 */
package com.norrolor.funny.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.norrolor.funny.R;

/**
 * HomeFrament的ViewBinding类
 */
public class HomeFrament_ViewBinding implements Unbinder {
    private HomeFrament target;


    public HomeFrament_ViewBinding(HomeFrament target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted text names the field in that error.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'"
                , QMUITopBarLayout.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'",
                ImageView.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'",
                RecyclerView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'",
                TextView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'",
                RecyclerView.class);
        target.rvtype = Utils.findRequiredViewAsType(source, R.id.rvtype, "field 'rvtype'",
                RecyclerView.class);
        target.rvt3 = Utils.findRequiredViewAsType(source, R.id.rvt3, "field 'rvt3'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeFrament target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Dropping target first means a repeated call fails at the check above instead of touching
        // the fragment again.
        this.target = null;

        target.topbar = null;
        target.iv = null;
        target.rv1 = null;
        target.tv1 = null;
        target.rv2 = null;
        target.rvtype = null;
        target.rvt3 = null;
    }
}
