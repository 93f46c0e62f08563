/*
 * Runs the timed intro of MatchVsFireScreen by reposting itself on the screen's root view, with
 * revealStep as its position. Steps 0 to 4 each slide in one pair of reveal rows, step 5 shows the
 * result labels, and steps 6 to 14 play the nine fire frames about 150 ms apart. At step 15 it
 * exits the screen and starts the match page with the same squads and level group.
 */
package com.torlerel.ballui.ui.battle;

import android.view.View;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.render.AnimPresets;

final class RevealStepRunner implements Runnable {
	final MatchVsFireScreen owner;

	RevealStepRunner(MatchVsFireScreen screen) {
		owner = screen;
	}

	@Override
	public final void run() {
		if (owner.revealStep < 5) {
			View leftView = owner.rootView.findViewById(owner.revealIdsA[owner.revealStep]);
			View rightView = owner.rootView.findViewById(owner.revealIdsB[owner.revealStep]);
			ViewUtils.show(leftView);
			ViewUtils.show(rightView);
			leftView.startAnimation(AnimPresets.slideInFromLeft(500));
			rightView.startAnimation(AnimPresets.slideInFromRight(500));
			// Rows follow one another after 200 ms, and the fifth waits 500 ms, the length of its
			// slide.
			if (owner.revealStep < 4) {
				owner.rootView.postDelayed(owner.frameTicker, 200);
			} else {
				owner.rootView.postDelayed(owner.frameTicker, 500);
			}
			owner.revealStep++;
		} else if (owner.revealStep == 5) {
			owner.resultLabelA = owner.rootView.findViewById(R.id.reveal_result_a);
			owner.resultLabelB = owner.rootView.findViewById(R.id.reveal_result_b);
			ViewUtils.show(owner.resultLabelA);
			ViewUtils.show(owner.resultLabelB);
			owner.resultLabelA.startAnimation(AnimPresets.slideInFromLeft(400));
			owner.resultLabelB.startAnimation(AnimPresets.slideInFromRight(400));
			owner.rootView.postDelayed(owner.frameTicker, 400);
			owner.revealStep++;
		} else {
			if (owner.revealStep == 6) {
				ViewUtils.show(owner.fireImage);
				ViewUtils.hide(owner.resultLabelA);
				ViewUtils.hide(owner.resultLabelB);
				// Recording the time here makes the first frame's delay come out near the full 150
				// ms.
				owner.lastFrameTime = System.currentTimeMillis();
			}
			if (owner.revealStep < 6 || owner.revealStep >= 6 + owner.fireFrameNames.length) {
				// revealStep is not advanced here and nothing is reposted, so the handoff runs
				// once and the sequence stops.
				if (owner.revealStep == 6 + owner.fireFrameNames.length) {
					owner.exit();
					((MatchPage) owner.manager.getScene()).start(owner.fighterA, owner.fighterB, owner.battle);
				}
			} else {
				owner.fireImage.setImageDrawable(owner.manager.getDrawableByName(owner.fireFrameNames[owner.revealStep - 6]));
				owner.revealStep++;
				long now = System.currentTimeMillis();
				// This subtracts the time since the last frame from 150 ms. A run 40 ms after the
				// previous one gives 110 ms, while one 170 ms late gives -20 and posts at once.
				long elapsed = 150 - (now - owner.lastFrameTime);
				owner.lastFrameTime = now;
				if (elapsed > 0) {
					owner.rootView.postDelayed(owner.frameTicker, elapsed);
				} else {
					owner.rootView.post(owner.frameTicker);
				}
			}
		}
	}
}
