/*
 * Contract for the screen controller that BaseTask reaches through GameContext.getController. It
 * covers view lookup, dialogs, toasts, panels, scenes, resources, and a set of window and refresh
 * hooks. The interface holds no state; implementations supply all behavior. BaseTask shows its
 * progress title through getHeader().showText, clears it through getHeader().cancelDialog, and
 * reports errors through showToast.
 */
package com.torlerel.ball.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.storage.FileStorage;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.ui.dialog.TruncatedTextDialog;
import com.torlerel.ball.ui.guide.StepBase;
import com.torlerel.ball.ui.guide.TimedStepBase;

public abstract interface ActivityHost {
	public abstract void handleBack();

	/**
	 * Non-generic lookup that returns a plain View, alongside the generic findViewById below.
	 */
	public abstract View findView(int id);

	public abstract void showCallback(Callback callback);

	public abstract void showPopup(StepBase host);

	public abstract void handleObject(Object ob);

	/**
	 * Takes separate confirm and cancel callbacks, whereas showConfirm takes a single confirm
	 * callback and a cancelable flag.
	 */
	public abstract void showDialog(String message, Callback confirmAction,
			Callback cancelAction);

	public abstract void showConfirm(String message, boolean isCancelable,
			Callback confirmAction);

	public abstract void setBusy(boolean busy);

	public abstract void addContent(View page);

	public abstract void addContentFullScreen(View page);

	public abstract Context getContext();

	public abstract Drawable getDrawableById(int resId);

	public abstract Drawable getDrawableByName(String resName);

	public abstract void handleResult(Object resultCode);

	/**
	 * BaseTask uses the returned dialog for its progress text at start and on every result, so it
	 * must be available whenever a task starts or finishes.
	 */
	public abstract TruncatedTextDialog getHeader();

	public abstract void updateHeader(Object on);

	/**
	 * BaseTask.onError passes the task tag and the error text joined as "tag : message".
	 */
	public abstract void showToast(String toast);

	public abstract View getRootView();

	public abstract void updateRoot(Object on);

	public abstract void showMessage(String string);

	public abstract StepBase getPopupHost();

	public abstract void updatePopup(Object on);

	public abstract void showError(String message);

	public abstract void hideAll();

	public abstract BaseDialog getFooter();

	public abstract void lockScreen();

	public abstract void unlockScreen();

	public abstract void onBack();

	public abstract void removeContent(View messageScene);

	public abstract void removeContentFullScreen(View messageScene);


	public abstract void dismissPopup();


	public abstract void clearPopup();

	public abstract void showDefault();

	public abstract void resetView();

	public abstract TimedStepBase getScene();

	public abstract TimedStepBase getCurrentScene();


	public abstract void showLoading();

	public abstract void hideLoading();

	public abstract void updateFooter(Object ob);

	public abstract FileStorage getConfig();

	/**
	 * Window openers and refresh hooks. They do not carry the Activity lifecycle names, so a
	 * call reaches the window it names and never the lifecycle.
	 */
	public abstract void showPveWindow();

	public abstract void showShop();

	public abstract void clearContent();

	public abstract void onPause2();

	public abstract void onResume2();

	public abstract void onDestroy2();

	/**
	 * T is inferred at the call site, so a view of another type fails with ClassCastException
	 * where the result is assigned.
	 */
	public abstract <T extends View> T findViewById(int id);

	public abstract Resources getResources();

	public abstract void onCreate2();

	/**
	 * Closes every window above the map and shows the map again.
	 */
	public abstract void openHomePage();

	public abstract Object getSystemService(String name);

	public abstract BaseDialog getTopPanel();

	public abstract BaseDialog getBottomPanel();

	public abstract FrameLayout getFullScreenFrame();

	public abstract BaseDialog getOverlayPanel();

	public abstract BaseDialog getPrimaryPanel();

	public abstract BaseDialog getSecondaryPanel();

	public abstract BaseDialog getTertiaryPanel();

	public abstract BaseDialog getSidePanel();

	public abstract Object getTag();

	public abstract Bitmap loadBitmap(String url);
}
