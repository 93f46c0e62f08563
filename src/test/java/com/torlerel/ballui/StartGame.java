package com.torlerel.ballui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.torlerel.ballui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (not part of the test run): starts the game-server stand-in, launches the game
 * as Android would, presses Start, and prints what each screen shows, with a screenshot of each in
 * target/. Run: mvn -q test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame {

	@Test
	public void play() throws Exception {
		MainActivity activity = Game.launch();
		Game.waitFor("the start menu", () -> Game.dialog() != null);
		show("start-menu", activity);
		Game.dialog().findViewById(R.id.btnStart).performClick();
		Game.waitFor("the login dialog", () -> Game.dialog() != null && Game.dialog().findViewById(R.id.btnEnter) != null);
		show("login", activity);
	}

	private static void show(String name, MainActivity activity) throws Exception {
		View screen = activity.getWindow().getDecorView();
		View top = Game.dialog() != null ? Game.dialog().getWindow().getDecorView() : null;
		System.out.println("== " + name + " ==\n" + Game.texts(screen) + (top != null ? Game.texts(top) : ""));
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		screen.draw(canvas);
		if (top != null) {
			canvas.translate((screen.getWidth() - top.getWidth()) / 2f, (screen.getHeight() - top.getHeight()) / 2f);
			top.draw(canvas);
		}
		try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/" + name + ".png");
	}
}
