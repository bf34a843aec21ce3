/*
 * Binds the six views of Tab3Frament from the inflated source view. It makes the header image iv
 * both a field and a click target, and a debounced listener calls the fragment's onClick. unbind
 * nulls the fields and removes that listener, and calling it twice throws.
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
 * Tab3Frament的ViewBinding类
 */
public class Tab3Frament_ViewBinding implements Unbinder {
    private Tab3Frament target;

    private View ivView;

    public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'",
                QMUITopBarLayout.class);
        // iv is looked up once as a plain View, so the same instance can be cast into the field
        // and given the listener; the quoted text names both uses in any error.
        view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onClick'");
        target.iv = Utils.castView(view, R.id.iv, "field 'iv'", QMUIRadiusImageView2.class);
        // Kept so unbind can remove the click listener.
        ivView = view;
        // The debounced listener drops a tap that comes before the shared re-enable step has run,
        // so a double tap calls onClick once.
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
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        Tab3Frament target = this.target;
        if (target == null) {
            // Throws on a second call, since the first sets target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.topbar = null;
        target.iv = null;
        target.tv = null;
        target.tv1 = null;
        target.rv1 = null;
        target.rv2 = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        ivView.setOnClickListener(null);
        ivView = null;
    }
}
