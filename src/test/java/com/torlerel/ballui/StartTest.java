package com.torlerel.ballui;

import static org.junit.Assert.assertTrue;

import com.torlerel.ballui.activity.MainActivity;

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

	@Test
	public void startChecksTheVersionLoadsTheDataAndOpensTheLoginDialogOnTheStandIn() throws Exception {
		MainActivity activity = Game.launch();
		Game.waitFor("the start menu", () -> Game.dialog() != null);
		Game.dialog().findViewById(R.id.btnStart).performClick();
		Game.waitFor("the login dialog", () -> Game.dialog() != null && Game.dialog().findViewById(R.id.btnEnter) != null);

		assertTrue(Game.texts(Game.dialog().getWindow().getDecorView()).contains("本机测试服"));
		assertTrue(activity.getFileStreamPath("step.csv").exists());
	}
}
