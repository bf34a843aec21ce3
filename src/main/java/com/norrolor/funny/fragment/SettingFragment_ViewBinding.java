/*
 * Wires SettingFragment to its layout: it binds the top bar into the fragment's field and gives
 * each of four rows a debounced click listener that calls viewClick with the tapped view. The rows
 * are kept in fields so unbind can detach their listeners and drop every reference to the
 * fragment.
 */
package com.norrolor.funny.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.norrolor.funny.R;

/**
 * SettingFragment的ViewBinding类
 */
public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    /**
     * Held only so unbind can remove the listeners; the fragment never sees these views.
     */
    private View feedbackView;
    private View rule0View;
    private View rule1View;
    private View aboutView;

    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        View view;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'"
                , QMUITopBarLayout.class);

        // findRequiredView throws if the row is absent from the layout, and the quoted text
        // describes the binding in that error.
        view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'viewClick'");
        feedbackView = view;

        // DebouncingOnClickListener ignores a click that arrives before its enable flag is reset
        // on the main thread. That flag is shared by all such listeners, so a quick tap on a
        // second row is also dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });


        view = Utils.findRequiredView(source, R.id.ll_rule_1, "method 'viewClick'");
        rule1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_rule_0, "method 'viewClick'");
        rule0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_about, "method 'viewClick'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });



    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes a second unbind fail at the check above.
        this.target = null;

        target.topBar = null;


        // Removing each listener stops the views from holding anonymous listeners that point back
        // to the fragment.
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        rule1View.setOnClickListener(null);
        rule1View = null;
        rule0View.setOnClickListener(null);
        rule0View = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
    }
}
