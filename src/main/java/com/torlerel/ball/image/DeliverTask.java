/*
 * Carries a drawable to an ImageRequest on the ImageLoader handler's thread; run only calls
 * onLoaded with the stored drawable.
 */
package com.torlerel.ball.image;

import android.graphics.drawable.Drawable;

final class DeliverTask implements Runnable {
	Drawable drawable;
	ImageRequest task;
	final ImageLoader loader;

	public DeliverTask(ImageLoader loader, Drawable drawable,
			ImageRequest request) {
		this.loader = loader;
		this.drawable = drawable;
		this.task = request;
	}

	@Override
	public final void run() {
		this.task.onLoaded(this.drawable);
	}
}
