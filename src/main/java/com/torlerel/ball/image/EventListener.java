/*
 * Receives an event as a variable list of untyped values; PacketHandler.forward calls onEvent.
 */
package com.torlerel.ball.image;

public interface EventListener {
	void onEvent(Object... data);
}
