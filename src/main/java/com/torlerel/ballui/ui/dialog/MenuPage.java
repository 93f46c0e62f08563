/*
 * Account menu dialog that shows the wallet balance and the phone-binding state. When no phone is
 * stored, it shows a bind button with a red status; otherwise it shows a change button with a
 * green status that includes the number. The bind and change buttons open PhoneBindDialog and
 * PhoneInputDialog, which share one lazily created SquadRefreshListener. The help button opens
 * PasswordPage.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;

public final class MenuPage extends BaseDialog implements View.OnClickListener {
	private static int layoutId = R.layout.d_double_text;
	private TextView statusText;
	private ImageButton leftButton;
	private ImageButton rightButton;
	private SquadRefreshListener actionHandler;
	/**
	 * This initializer runs after the BaseDialog constructor and before the constructor body, so
	 * the body can already use rootView.
	 */
	private View rootView = this.manager.findView(MenuPage.layoutId);
	

	public MenuPage() {
		ViewUtils.setContent(rootView.findViewById(R.id.title),
				(Object) this.manager.getResources().getString(
						R.string.message_txt_menu));
		leftButton = (ImageButton) rootView.findViewById(R.id.btn_left);
		rightButton = (ImageButton) rootView.findViewById(R.id.btn_right);
		this.leftButton.setOnClickListener(this);
		this.rightButton.setOnClickListener(this);
		this.statusText = (TextView) this.rootView
				.findViewById(R.id.text_content);
		this.rootView.findViewById(R.id.btn_help2).setOnClickListener(this);
		View moneyView = rootView.findViewById(R.id.money);
		// The balance is read once here and is not refreshed while the dialog stays open.
		String moneyString = this.manager.getResources().getString(R.string.mes_money)
				+ GameState.wallet.getBalance();
		ViewUtils.setHtmlText(moneyView, "<font color='#00FF00'>"
				+ moneyString + "</font>");
		updateButtons();
	} 

	/**
	 * Both buttons are hidden first, so exactly one is visible after each call. A phone that is
	 * null or only whitespace, such as " ", counts as unbound.
	 */
	final void updateButtons() {
		ViewUtils.hide(this.leftButton);
		ViewUtils.hide(this.rightButton);
		String phone = GameState.wallet.getPhone();
		if (phone == null || phone.trim().length() == 0) { 
			ViewUtils.show(this.leftButton);
			ViewUtils.setHtmlText(statusText,"<font color='#ff0000'>"
							+ this.manager.getResources().getString(R.string.message_unbound_status)
							+ "</font>");
		} else {
			ViewUtils.show(this.rightButton);
			String status = this.manager.getResources().getString(R.string.message_bound_status)
					+ GameState.wallet.getPhone();
			ViewUtils.setHtmlText(this.statusText, "<font color='#00FF00'>"
					+ status + "</font>");
		} 
	} 

	@Override
	protected final int getButtonId() {
		return R.id.btn_close;
	} 

	public final void show() {
		showWithView(this.rootView);
	} 
	
	@Override
	public final void onClick(View v) {
		if (this.actionHandler == null) {
			// Created on the first click and reused by both phone dialogs.
			this.actionHandler = new SquadRefreshListener(this);
		} 
		// The checks are separate, but a view has a single id, so at most one branch runs per
		// click.
		if (v.getId() == R.id.btn_left) {
 			new PhoneBindDialog(this.actionHandler).show();
		} 
		if (v.getId() == R.id.btn_right) {
			new PhoneInputDialog(this.actionHandler)
					.show();
		} 
		if (v.getId() == R.id.btn_help2) {
			new PasswordPage().show();

		}
	} 

}
