package com.torlerel.ballui.data;

import java.util.Comparator;

/**
 * Puts the later timestamp first. With 200 and 100, compare(200, 100) is negative.
 */
final class MessageTimeComparator implements Comparator {
  @Override
  public final int compare(Object _o1, Object _o2) {
	return Long.compare(((TimedMessage)_o2).getTimestamp(), ((TimedMessage)_o1).getTimestamp());
  }
}
