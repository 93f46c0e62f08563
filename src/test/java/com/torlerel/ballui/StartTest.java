/*
 * Launches the game, waits for the start menu dialog, and checks that it shows the start and quit
 * entries, with the menu's texts as the failure message.
 */
package com.torlerel.ballui;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launchShowsTheStartMenu() throws Exception {
		Game.launch();
		Game.waitFor("the start menu", () -> Game.dialog() != null);

		String menu = Game.texts(Game.dialog().getWindow().getDecorView());
		assertTrue(menu, menu.contains("开始游戏") && menu.contains("退出"));
	}
}
