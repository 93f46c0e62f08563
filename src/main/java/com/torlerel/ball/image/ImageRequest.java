/*
 * Base for a consumer of ImageLoader: a subclass calls request with a key and gets drawables
 * through onLoaded, first the known image or placeholder, and possibly later the downloaded one.
 * Requests with the same key are equal.
 */
package com.torlerel.ball.image;

import android.graphics.drawable.Drawable;

import com.torlerel.ball.app.GameContext;

public abstract class ImageRequest {
	private String key;
	/**
	 * Subclasses may replace this name to pick a different placeholder.
	 */
	protected String defaultImage = "stub.png";

	public final Drawable getDrawable() {
		Drawable trace = GameContext.getController().getDrawableByName(this.defaultImage);
		return trace;
	}

	public abstract void onLoaded(Drawable paramDrawable);

	protected final void request(String uuid) {
		key = uuid;
		ImageLoader.getInstance().load(this);
	}

	public final String getKey() {
		return key;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = false;
		if ((o instanceof ImageRequest)) {
			// key is null until request runs, so comparing or hashing before then throws
			// NullPointerException.
			result = ((ImageRequest) o).key.equals(this.key);
		}
		return result;
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}
}
