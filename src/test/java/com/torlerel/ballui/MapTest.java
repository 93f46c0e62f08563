package com.torlerel.ballui;

import static org.junit.Assert.assertTrue;

import com.torlerel.ballui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

	@Test
	public void aNewPlayerCreatesATeamAndReachesTheMap() throws Exception {
		MainActivity activity = Game.enterMap("篮球小子");

		assertTrue(Game.texts(activity.getWindow().getDecorView()).contains("篮球小子"));
	}
}
