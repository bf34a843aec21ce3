/*
 * Binds the five views of Tab4Fragment from the inflated source view and gives the header image iv
 * a debounced listener that calls the fragment's onClick. unbind undoes both the field bindings
 * and that listener.
 */
package com.norrolor.funny.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.norrolor.funny.R;

/**
 * Tab4Fragment的ViewBinding类
 */
public class Tab4Fragment_ViewBinding implements Unbinder {
    private Tab4Fragment target;

    private View ivView;

    public Tab4Fragment_ViewBinding(final Tab4Fragment target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'",
                QMUITopBarLayout.class);
        // iv is found once as a View, cast into the field and reused for the listener; the quoted
        // text names both uses if the view is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onClick'");
        target.iv = Utils.castView(view, R.id.iv, "field 'iv'", QMUIRadiusImageView2.class);
        ivView = view;
        // The debounced listener drops a tap that arrives before the shared re-enable step has
        // run, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'",
                TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'",
                TextView.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        Tab4Fragment target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.topbar = null;
        target.iv = null;
        target.tv = null;
        target.tv1 = null;
        target.rv1 = null;

        // Removing the listener breaks the link from the header view back to the fragment.
        ivView.setOnClickListener(null);
        ivView = null;
    }
}
