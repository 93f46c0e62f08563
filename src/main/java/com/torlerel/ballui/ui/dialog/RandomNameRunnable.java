/*
 * Posted with a 500 ms delay by RoleCreateDialog. It restores the random button, hides the spinner
 * and fills the name box with a first-name part joined to a name part taken from either the girl
 * or the boy table. It then puts the cursor at the end of the name.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.config.ConfigRegistry;

import java.util.Random;

final class RandomNameRunnable implements Runnable {
	
	RandomNameRunnable(
			RoleCreateDialog paramRoleCreateDialog) {
		this.owner = paramRoleCreateDialog;
	}

	// 生成随机昵称并填入输入框
	@Override
	public final void run() {
		// 显示随机命名按钮
		ViewUtils.show(this.owner.randomButton);
		// 隐藏进度条
		ViewUtils.hide(this.owner.progressView);

		// 昵称前半部分
		String str1 = ConfigRegistry.firstNameTable
				.randomName();
		// 随机选择后半部分所用的表
		Random random = new Random();
		// 动态昵称随机组合
		String str2;
		// nextInt can be negative, but any odd value gives a remainder of 1 or -1. Either way it
		// picks the girl table, so the split stays about even.
		if (random.nextInt() % 2 != 0) {
			str2 = str1
					+ ConfigRegistry.girlNameTable
							.randomName();
		} else {
			str2 = str1
					+ ConfigRegistry.boyNameTable
							.randomName();
		}

		this.owner.nameInput.setText(str2);
		this.owner.nameInput.setSelection(str2.length());
	}

	final RoleCreateDialog owner;
}
