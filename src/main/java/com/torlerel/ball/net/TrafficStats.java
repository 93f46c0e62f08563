/*
 * Accumulates traffic counts per command in one shared instance and renders them as an HTML-style
 * summary. Each record call adds one request and its bytes to that command's TrafficEntry, which
 * is created on first use. toString sorts the entries by total bytes, largest first.
 */
package com.torlerel.ball.net;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class TrafficStats
{
	private static  TrafficStats INSTANCE = new TrafficStats();
	
	private Map statsByCmd;
	private List pending;
	
	public final static TrafficStats getInstance(){
		return INSTANCE;
	}
	
	public TrafficStats(){
		statsByCmd = new HashMap();
		pending = new LinkedList();
	}
	public final void record(int cmd,boolean isSend,int dataLength)
	{
		
		if(!statsByCmd.containsKey(cmd))
			statsByCmd.put(cmd, new TrafficEntry(this, cmd));		
		((TrafficEntry)statsByCmd.get(cmd)).requestCount++;
		
		if(isSend)
			((TrafficEntry)statsByCmd.get(cmd)).sentBytes += dataLength;
		else
			((TrafficEntry)statsByCmd.get(cmd)).receivedBytes += dataLength;
		
	}
	@Override
	public final String toString()
	{
		StringBuilder strBuilder = new StringBuilder();
		ArrayList entries = new ArrayList(statsByCmd.values());
		Collections.sort(entries);
		int sentBytes = 0;
		int receivedBytes = 0;
		for (TrafficEntry entry : (ArrayList<TrafficEntry>) entries) {
			strBuilder.append("[")
				.append(entry.cmd)
				.append("*"+entry.requestCount + "]")
				.append(",发")
				.append(entry.sentBytes)
				.append("B,收")
				.append(entry.receivedBytes).append("B<br/>");
			
			sentBytes+=entry.sentBytes;
			receivedBytes+=entry.receivedBytes;
			
		}
		// The totals are known only after the loop, so the summary line is inserted at the front.
		// For example, a single entry for cmd 5 with 2 requests, 40 bytes sent and 60 received
		// gives total:100B,发40B,收60B<br/>[5*2],发40B,收60B<br/>.
		strBuilder.insert(0, "total:"+(sentBytes+receivedBytes)
				+"B,发"+sentBytes+"B,收"+receivedBytes+"B<br/>");
		return strBuilder.toString();
	}
	
	
}
