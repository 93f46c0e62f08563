/*
 * Runs forever on the loader's worker thread. It takes the oldest queued request without removing
 * it and downloads its image. It then removes every queued request with an equal key, posting a
 * DeliverTask for each when the download succeeded and the drawable lookup found the image. The
 * download runs outside the lock, so load can keep queueing meanwhile.
 */
package com.torlerel.ball.image;

import android.graphics.drawable.Drawable;

import com.torlerel.ball.app.GameContext;

import java.util.Iterator;

final class ImageWorker implements Runnable {
	final ImageLoader loader;

	private ImageWorker(ImageLoader loader) {
		this.loader = loader;
	}

	ImageWorker(ImageLoader loader, byte unused) {
		this(loader);
	}

	@Override
	public final void run() {
		while (true) {
			Object refObj = null;
			synchronized (this.loader.queue) {
				if (this.loader.queue.size() != 0) {
					// Peeked, not removed: it stays queued until the removal pass below, so
					// duplicates added during the download are served too.
					refObj = this.loader.queue.getFirst();
				} else
					try {
						// After waking, refObj is still null, so the loop goes round and checks
						// the queue again.
						this.loader.queue.wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
			}

			if (refObj != null) {
				boolean success = this.loader.downloadImage(
						((ImageRequest) refObj).getKey(),
						GameContext.imgUrl);
				Drawable trace = GameContext.getController().getDrawableByName(
						((ImageRequest) refObj).getKey());
				// hand the image to every queued request for the same key
				synchronized (this.loader.queue) {
					Iterator it = this.loader.queue.iterator();
					while (it.hasNext()) {
						ImageRequest request = (ImageRequest) it.next();
						if (request.equals(refObj)) {
							it.remove();
							// On failure the requests are still dropped, leaving them with the
							// placeholder that load gave them.
							if ((success) && (trace != null))
								this.loader.handler.post(new DeliverTask(
										this.loader, trace, request));
						}
					}
				}
			}
		}
	}
}
