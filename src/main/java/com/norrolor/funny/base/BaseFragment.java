/*
 * Gives fragments the same shared setup as BaseActivity. onCreateView inflates getLayoutId()
 * without a parent, binds views and calls init before returning the view, and onViewCreated runs
 * initKotlinWidget only on the first pass. EventBus registration, permission-page return handling
 * and the loading and tip dialogs work as in BaseActivity, except that dialogs are built on the
 * host activity and tips last BaseActivity.TIP_DURATION.
 */
package com.norrolor.funny.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {
	private QMUITipDialog tipDialog;
	private QMUITipDialog loadingDialog;
	/**
	 * Set in onCreateView from getActivity, so it is null before the first view is created.
	 */
	protected FragmentActivity mActivity;
	protected Context mContext;
	/**
	 * 初始化布局 id
	 */
	protected abstract int getLayoutId();

	/**
	 * kotlin 写 view 以后初始化
	 */
	protected void initKotlinWidget() {

	}

	/**
	 * 初始化布局 在布局加载完成以后 可以空着 需要时再重写
	 */
	protected void init() {

	}

	/**
	 * Cleared after the first onViewCreated, so initKotlinWidget runs once per fragment instance
	 * even if the view is created again.
	 */
	private boolean isFirst = true;

	@Override
	protected View onCreateView() {
		mActivity = getActivity();
		mContext = getContext();
		// With a null root, the layout_* attributes on the XML root are ignored, since there is no
		// parent to build layout parameters from them.
		View view = LayoutInflater.from(mActivity).inflate(getLayoutId(), null);
		ButterKnife.bind(this, view);
		// init runs here, before the view is returned and attached, while initKotlinWidget waits
		// for onViewCreated.
		init();
		return view;
	}

	@Override
	protected void onViewCreated(View view) {
		super.onViewCreated(view);
		if (isFirst) {
			initKotlinWidget();
			isFirst = false;
		}
	}

	/**
	 * 系統權限页面恢复，可继续业务：适用于自己项目業務功能，需要自己重写
	 */
	protected void turnSystemPermissionBack() {
		System.out.println("BaseFragment-turnSystemPermissionBack");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == XXPermissions.REQUEST_CODE) {
			//系統權限页面恢复，可继续业务：适用于自己项目業務功能，需要自己重写
			turnSystemPermissionBack();
		}
	}

	//------------ EventBus ----------------

	protected void registerEventBus() {
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	//------------ end EventBus ------------
	@Override
	public void onDestroy() {
		// Unregistering before super.onDestroy stops events from reaching a destroyed fragment.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}

		super.onDestroy();
		// Both dialogs are cancelled and cleared so that neither outlives the fragment.
		if (tipDialog != null) {
			tipDialog.cancel();
			tipDialog = null;
		}
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	protected void showLoading(String msg) {
		loadingDialog = new QMUITipDialog.Builder(getActivity())
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
				.setTipWord(msg)
				.create();
		loadingDialog.show();
	}

	/**
	 * Differs from showLoading only in passing false to create.
	 */
	protected void showLoadingC(String msg) {
		loadingDialog = new QMUITipDialog.Builder(getActivity())
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
				.setTipWord(msg)
				.create(false);
		loadingDialog.show();
	}

	protected void hideLoading() {
		// Keeps the reference after dismissing so that onDestroy can still cancel the dialog.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}


	/**
	 * Closes any current tip, shows a failure tip and has anchor run dismissTip after
	 * BaseActivity.TIP_DURATION. The success and info variants take the same steps, and
	 * showNormalTip is public so that other classes can call it.
	 */
	protected void showErrorTip(final View anchor, String msg) {
		dismissTip();
		// getActivity() supplies the dialog's context, so a tip needs the fragment to be attached
		// to an activity.
		tipDialog = new QMUITipDialog.Builder(getActivity())
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
				.setTipWord(msg)
				.create();
		tipDialog.show();
		anchor.postDelayed(this::dismissTip, BaseActivity.TIP_DURATION);
	}

	protected void showSuccessTip(final View anchor, String msg) {
		dismissTip();
		tipDialog = new QMUITipDialog.Builder(getActivity())
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
				.setTipWord(msg)
				.create();
		tipDialog.show();
		anchor.postDelayed(this::dismissTip, BaseActivity.TIP_DURATION);
	}

	public void showNormalTip(final View anchor, String msg) {
		dismissTip();
		tipDialog = new QMUITipDialog.Builder(getActivity())
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
				.setTipWord(msg)
				.create();
		tipDialog.show();
		anchor.postDelayed(this::dismissTip, BaseActivity.TIP_DURATION);
	}

	/**
	 * Dismisses whichever tip is current: each new tip first closes the one before it, and each
	 * timer closes the tip current when it fires, which may be a newer tip than the one that
	 * posted it.
	 */
	private void dismissTip() {
		if (tipDialog != null && tipDialog.isShowing()) {
			tipDialog.dismiss();
		}
	}
}
