package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for the carrier billing SDK's GameInterface, with only the members the game calls.
 * Billing services are not rebuilt: nothing is charged and nothing leaves this machine. Every
 * purchase answers "not paid"; only a test's own call to setPaidForTests(true) makes it answer
 * "paid". The exit prompt asks through the callback, as the SDK does.
 */
public final class GameInterface {
	/** onResult codes the game reads: 1 paid, 2 failed, anything else cancelled. */
	public static final int BILLING_RESULT_SUCCESS = 1;
	public static final int BILLING_RESULT_FAILED = 2;

	private static boolean paid = false;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	private GameInterface() {
	}

	/** For tests only: makes doBilling answer paid. */
	public static void setPaidForTests(boolean paidForTests) {
		paid = paidForTests;
	}

	public static void initializeApp(Activity activity, String gameName, String companyName,
			String servicePhone) {
	}

	public static boolean isMusicEnabled() {
		return true;
	}

	public static void doBilling(Activity activity, boolean isRepeated, boolean useSms,
			String billingIndex, String cpParam, IPayCallback callback) {
		callback.onResult(paid ? BILLING_RESULT_SUCCESS : BILLING_RESULT_FAILED, billingIndex, null);
	}

	public static void exit(Activity activity, final GameExitCallback callback) {
		new AlertDialog.Builder(activity).setMessage("确定要退出游戏吗？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				}).show();
	}
}
