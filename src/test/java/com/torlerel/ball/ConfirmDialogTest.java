package com.torlerel.ball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.torlerel.ball.ui.dialog.ConfirmDialog;
import com.torlerel.ballui.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

	@Test
	public void okClosesTheDialogAndRunsItsCallback() throws Exception {
		Game.launch();
		boolean[] confirmed = new boolean[1];
		new ConfirmDialog().showWithCallbacks("<b>退出游戏?</b>", () -> confirmed[0] = true, null);

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("退出游戏?", ((TextView) dialog.findViewById(ResourceIds.messageText)).getText().toString());
		dialog.findViewById(ResourceIds.okButton).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(confirmed[0]);
	}
}
