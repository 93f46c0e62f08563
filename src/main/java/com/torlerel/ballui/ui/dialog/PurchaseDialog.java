/*
 * Offers an energy purchase. The prompt text and the buy-button listener are set up once, and each
 * click on the buy button starts BuyEnergyTask with this dialog.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

/**
 * Stamina purchase: asks whether to buy energy and sends the purchase through BuyEnergyTask.
 */
public final class PurchaseDialog extends BaseDialog implements View.OnClickListener {
	/**
	 * This is inflated in the field initializer, so root already exists when the constructor body
	 * fills it.
	 */
	private View root = manager.findView(R.layout.purchase_dialog);

	public PurchaseDialog() {
		ViewUtils.setContentById(root, R.id.purchase_text,
				manager.getResources().getString(R.string.buy_energy));
		root.findViewById(R.id.purchase_buy).setOnClickListener(this);
	}

	@Override
	protected int getButtonId() {
		return R.id.purchase_close;
	}

	public void show() {
		showWithView(root);
	}

	@Override
	public void onClick(View v) {
		// There is no id check and no guard, so each click starts its own new task.
		new BuyEnergyTask(this).start2();
	}
}
