/*
 * Binds BoFangActivity's eight view fields by looking up each id under a root view and checking
 * its type, and clears all eight on unbind so the activity no longer holds them. Only view fields
 * are bound; no click listeners are attached here.
 */
package com.norrolor.funny.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.norrolor.funny.R;

public class BoFangActivity_ViewBinding implements Unbinder {
  private BoFangActivity target;

  public BoFangActivity_ViewBinding(BoFangActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BoFangActivity_ViewBinding(BoFangActivity target, View source) {
    this.target = target;

    // The quoted description names the field in the error thrown when a required view is missing
    // or of the wrong type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.imgSong = Utils.findRequiredViewAsType(source, R.id.img, "field 'imgSong'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", SeekBar.class);
    target.playOrPause = Utils.findRequiredViewAsType(source, R.id.playorpause, "field 'playOrPause'", ImageButton.class);
    target.proTime = Utils.findRequiredViewAsType(source, R.id.progress, "field 'proTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total, "field 'totalTime'", TextView.class);
    target.xiazai = Utils.findRequiredViewAsType(source, R.id.xiazai, "field 'xiazai'", TextView.class);
    // The banner id is taken from the library R class, the same one the activity's annotation
    // uses.
    target.bannerView = Utils.findRequiredViewAsType(source, com.quexin.pickmedialib.R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BoFangActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.imgSong = null;
    target.seekBar = null;
    target.playOrPause = null;
    target.proTime = null;
    target.totalTime = null;
    target.xiazai = null;
    target.bannerView = null;
  }
}
