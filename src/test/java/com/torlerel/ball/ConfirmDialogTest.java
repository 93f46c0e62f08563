/*
 * Drives ConfirmDialog through Robolectric's shadow dialogs. The first test shows a message
 * wrapped in a <b> tag and expects only its plain text in the message view. Clicking OK must then
 * close the dialog and run the confirm callback. The second test queues two messages through the
 * activity's showConfirm. Each touch must close only the front message and run only that message's
 * callback, with the second message then shown in the same dialog object.
 */
package com.torlerel.ball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.torlerel.ball.ui.dialog.ConfirmDialog;
import com.torlerel.ballui.Game;
import com.torlerel.ballui.PveTest;
import com.torlerel.ballui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

	@Test
	public void okClosesTheDialogAndRunsItsCallback() throws Exception {
		Game.launch();
		boolean[] confirmed = new boolean[1];
		new ConfirmDialog().showWithCallbacks("<b>退出游戏?</b>", () -> confirmed[0] = true, null);

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The text has no <b> tag, so the markup is rendered rather than shown as typed.
		assertEquals("退出游戏?", ((TextView) dialog.findViewById(ResourceIds.messageText)).getText().toString());
		dialog.findViewById(ResourceIds.okButton).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(confirmed[0]);
	}

	@Test
	public void aQueuedMessageRunsOnlyItsOwnCallbackWhenItIsClosed() throws Exception {
		MainActivity activity = Game.launch();
		// The start menu has to be up before the two confirms are queued on top of it.
		Game.waitFor("the start menu", () -> Game.dialog() != null);
		List<String> closed = new ArrayList<>();
		activity.showConfirm("第一条", false, () -> closed.add("第一条"));
		activity.showConfirm("第二条", false, () -> closed.add("第二条"));
		// One dialog serves both messages, which is why this same reference is read after each
		// touch.
		Dialog dialog = Game.dialogWith(ResourceIds.messageText);

		PveTest.touch(dialog);
		Game.idle();
		assertEquals(List.of("第一条"), closed);
		// After the first touch only the first callback has run, and the second message fills the
		// same view.
		assertEquals("第二条", ((TextView) dialog.findViewById(ResourceIds.messageText)).getText().toString());
		PveTest.touch(dialog);
		Game.idle();
		assertEquals(List.of("第一条", "第二条"), closed);
	}
}
