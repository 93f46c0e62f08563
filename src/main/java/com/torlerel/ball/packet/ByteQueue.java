/*
 * Typed wrapper over ObjectQueue for byte arrays: push never waits, and pop blocks until an array
 * is available.
 */
package com.torlerel.ball.packet;

public final class ByteQueue {
	private ObjectQueue queue = null;

	public ByteQueue() {
		if (queue == null) {
			queue = new ObjectQueue();
		}
	}

	public final void push(byte[] bytes) {
		queue.offer(bytes);
	}

	public final byte[] pop() throws InterruptedException {
		return (byte[]) queue.take();
	}

}
