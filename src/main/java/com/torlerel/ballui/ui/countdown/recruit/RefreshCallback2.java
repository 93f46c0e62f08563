/*
 * Callback that redisplays the owner panel by calling its show() once the work it was given
 * finishes.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import com.torlerel.ball.image.Callback;

final class RefreshCallback2 implements Callback {
	final ListItemPanel owner;

	RefreshCallback2(ListItemPanel carouselGridPanel2) {
		owner = carouselGridPanel2;
	}

	@Override
	public final void onDone() {
		owner.show();
	}
}
