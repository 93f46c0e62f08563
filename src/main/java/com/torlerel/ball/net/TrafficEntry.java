/*
 * Per-command traffic totals for TrafficStats: a request count plus bytes sent and received.
 */
package com.torlerel.ball.net;

final class TrafficEntry implements Comparable{

	final TrafficStats outer;
	int requestCount;
	int sentBytes;
	int receivedBytes;
	int cmd;
	
	public TrafficEntry(final TrafficStats outer, int cmd) {
		super();
		this.outer = outer;
		this.requestCount = 0;
		this.sentBytes = 0;
		this.receivedBytes = 0;
		this.cmd = cmd;
	}

	@Override
	public final int compareTo(Object another) {
		
		TrafficEntry an = (TrafficEntry)another;
		return (an.sentBytes+an.receivedBytes) - (sentBytes+receivedBytes);
	}
}
