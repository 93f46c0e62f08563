/*
 * Loads remote images for ImageRequest objects with one shared background worker. load answers at
 * once from GameContext's drawable lookup when it knows the key; otherwise it gives the request
 * its placeholder and appends it to the queue, which ImageWorker drains. The worker calls
 * downloadImage to fetch and save the bytes, then posts results back through the handler. The
 * queue is the state shared between threads, and load and ImageWorker lock the queue itself around
 * every use of it.
 */
package com.torlerel.ball.image;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.net.HttpUtil;
import com.torlerel.ball.storage.FileStorage;

import java.io.IOException;
import java.util.LinkedList;

public final class ImageLoader {
	private static final ImageLoader instance = new ImageLoader();
	private FileStorage diskCache;
	LinkedList queue;
	Handler handler;

	private ImageLoader() {
		this.diskCache = GameContext.getController().getConfig();
		// new Handler() binds to the Looper of the thread that first initializes this class, so
		// that thread must have one; DeliverTask callbacks run there.
		this.handler = new Handler();
		this.queue = new LinkedList();

		// One worker thread is started per instance; the byte argument only selects ImageWorker's
		// package-visible constructor.
		new Thread(new ImageWorker(this, (byte) 0), "asyncTaskImage").start();
	}

	public static ImageLoader getInstance() {
		return instance == null ? new ImageLoader() : instance;
	}

	final boolean downloadImage(String key, String path) {
		boolean result = false;
		
		// The URL is path followed by key. Up to three attempts are made; an IOException or a null
		// or empty response moves on to the next try, and the first non-empty body is saved under
		// key and returns true.
		for (int retry = 0; retry < 3; retry++)
			try {
				byte[] data = HttpUtil.fetchBytes(path + key);
				if ((data != null) && (data.length != 0)) {
					this.diskCache.saveFile(data, key);
					result = true;
					return result;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		return result;
	}

	public final void load(ImageRequest request) {
		Drawable trace = GameContext.getController().getDrawableByName(request.getKey());
		if (trace != null) {
			// Already available: deliver synchronously on the caller's thread and skip the queue.
			request.onLoaded(trace);
		} else {
			// show the placeholder until the download finishes
			request.onLoaded(request.getDrawable());

			synchronized (queue) {
				queue.addLast(request);
				// Wakes the worker if it waits on an empty queue; the same key may be queued many
				// times, and the worker serves all copies after one download.
				queue.notifyAll();
			}
		}
	}
}
