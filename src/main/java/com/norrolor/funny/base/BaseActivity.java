/*
 * Gives every screen a shared start-up and teardown. onCreate sets the status bar text colour,
 * plays the enter animation, inflates getContentViewId(), binds views and then calls init, and
 * finish plays the back animation. Subclasses may register with EventBus, and onDestroy
 * unregisters them. The loading dialog and the tip dialog are kept in two fields: tips close
 * themselves after TIP_DURATION through a callback posted on an anchor view, and both dialogs are
 * cancelled on destroy. Returning from the system permission page calls turnSystemPermissionBack.
 */
package com.norrolor.funny.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.norrolor.funny.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {
	/**
	 * Set to this in onCreate, so it is null before then.
	 */
	protected BaseActivity activity;

	/**
	 * How many milliseconds a tip stays up; BaseFragment reuses this value.
	 */
	public static final int TIP_DURATION = 1000;
	private QMUITipDialog tipDialog;
	private QMUITipDialog loadingDialog;
	protected Context mContext;

	/**
	 * 初始化布局 id
	 */
	protected abstract int getContentViewId();

	/**
	 * 初始化布局
	 */
	protected abstract void init();

	/**
	 * setContentView 之前的操作
	 */
	protected void setContentViewBefore() {

	}

	/**
	 * 沉浸式状 态栏文字是否为 黑色
	 */
	protected boolean isStatusTextBlack() {
		return true;
	}

	/**
	 * The order matters: setContentViewBefore runs before the layout is set, ButterKnife.bind
	 * needs the inflated layout, and init runs last so that the bound views are ready for it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isStatusTextBlack()) {
			QMUIStatusBarHelper.setStatusBarLightMode(this);
		} else {
			QMUIStatusBarHelper.setStatusBarDarkMode(this);
		}
		mContext = this;
		activity = this;
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		setContentViewBefore();
		setContentView(getContentViewId());
		ButterKnife.bind(this);
		init();
	}

	/**
	 * 系統權限页面恢复，可继续业务：适用于自己项目業務功能，需要自己重写
	 */
	protected void turnSystemPermissionBack() {
		System.out.println("BaseActivity-turnSystemPermissionBack");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the permission library's request code triggers the hook; other results go only to
		// the superclass.
		if (requestCode == XXPermissions.REQUEST_CODE) {
			//系統權限页面恢复，可继续业务：适用于自己项目業務功能，需要自己重写
			turnSystemPermissionBack();
		}
	}

	//------------ EventBus ----------------

	protected void registerEventBus() {
		// The check makes repeated calls harmless, since EventBus rejects registering the same
		// subscriber twice.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	//------------ end EventBus ------------

	@Override
	protected void onDestroy() {
		// Unregistering before super.onDestroy stops the bus from delivering events to, or keeping
		// hold of, a destroyed activity.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}

		super.onDestroy();
		// Both dialogs are cancelled and cleared so that neither outlives the activity's window.
		if (tipDialog != null) {
			tipDialog.cancel();
			tipDialog = null;
		}
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Runs after super.finish so that the back animation replaces the default exit transition.
		overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
	}

	protected void showLoading(String msg) {
		loadingDialog = new QMUITipDialog.Builder(this)
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
				.setTipWord(msg)
				.create();
		loadingDialog.show();
	}

	/**
	 * Same as showLoading except that false is passed to create.
	 */
	protected void showLoadingC(String msg) {
		loadingDialog = new QMUITipDialog.Builder(this)
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
				.setTipWord(msg)
				.create(false);
		loadingDialog.show();
	}

	/**
	 * The reference is kept after dismissing, so onDestroy can still cancel the dialog.
	 */
	protected void hideLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * Closes any current tip, shows a failure tip and posts dismissTip on anchor to run
	 * TIP_DURATION later. showSuccessTip, showNormalTip and showNoIconTip take the same steps with
	 * other icons.
	 */
	protected void showErrorTip(final View anchor, String msg) {
		dismissTip();
		tipDialog = new QMUITipDialog.Builder(this)
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
				.setTipWord(msg)
				.create();
		tipDialog.show();
		anchor.postDelayed(this::dismissTip, TIP_DURATION);
	}

	protected void showSuccessTip(final View anchor, String msg) {
		dismissTip();
		tipDialog = new QMUITipDialog.Builder(this)
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
				.setTipWord(msg)
				.create();
		tipDialog.show();
		anchor.postDelayed(this::dismissTip, TIP_DURATION);
	}

	protected void showNormalTip(final View anchor, String msg) {
		dismissTip();
		tipDialog = new QMUITipDialog.Builder(this)
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
				.setTipWord(msg)
				.create();
		tipDialog.show();
		anchor.postDelayed(this::dismissTip, TIP_DURATION);
	}

	protected void showNoIconTip(final View anchor, String msg) {
		dismissTip();
		tipDialog = new QMUITipDialog.Builder(this)
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_NOTHING)
				.setTipWord(msg)
				.create();
		tipDialog.show();
		anchor.postDelayed(this::dismissTip, TIP_DURATION);
	}

	/**
	 * Dismisses whichever tipDialog is current: each new tip first closes the one before it, and
	 * each timer closes the tip current when it fires, so a newer tip shown within 1000 ms is
	 * closed by the earlier timer.
	 */
	private void dismissTip() {
		if (tipDialog != null && tipDialog.isShowing()) {
			tipDialog.dismiss();
		}
	}
}
