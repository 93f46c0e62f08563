/*
 * Holds shared animations: four 300 ms slides that move a view by its own width into or out of
 * place horizontally, a looping gold frame animation, and two factory methods that slide a view in
 * from half the screen width. The static block runs on first use and needs
 * GameContext.getController() available to load the gold frames.
 */
package com.torlerel.ballui.render;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.torlerel.ball.app.GameContext;

public final class AnimPresets
{

	public static Animation inFromLeft;
	public static Animation inFromRight;
	public static Animation outToLeft;
	public static Animation outToRight;

	public static AnimationDrawable goldAnim;

	static
	{
		// RELATIVE_TO_SELF with -1.0 starts the view one of its own widths to the left and ends at
		// 0, its layout position.
		inFromLeft = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		inFromLeft.setDuration(300);

		inFromRight = new TranslateAnimation(Animation.RELATIVE_TO_SELF, +1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		inFromRight.setDuration(300);

		outToLeft = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		outToLeft.setDuration(300);

		outToRight = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, +1.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		outToRight.setDuration(300);

		goldAnim = new AnimationDrawable();
		// Frames anim_gold1.png to anim_gold5.png at 50 ms each give a 250 ms cycle, which repeats
		// because one-shot is off.
		for (int i = 1; i < 6; i++)
		{
			Drawable goldDrawable = GameContext.getController().getDrawableByName("anim_gold" + i + ".png");
			goldAnim.addFrame(goldDrawable, 50);
		}
		goldAnim.setOneShot(false);
	}

	// 将视图从左侧移入
	public final static Animation slideInFromLeft(int duration)
	{
		// Offsets here are in pixels, not fractions: with a screen width of 1080, the view starts
		// 540 px left of its place.
		Animation inFromLeft = new TranslateAnimation(
				-GameContext.screenWidth / 2, 0.0f, 0.0f,
				0.0f);
		inFromLeft.setDuration(duration);
		inFromLeft.setFillAfter(false);
		return inFromLeft;
	}

	// 将视图从右侧移入
	public final static Animation slideInFromRight(int duration)
	{
		Animation outtoLeft = new TranslateAnimation(GameContext.screenWidth / 2, 0.0f,
				0.0f, 0.0f);
		outtoLeft.setDuration(duration);
		outtoLeft.setFillAfter(false);
		return outtoLeft;
	}

}
