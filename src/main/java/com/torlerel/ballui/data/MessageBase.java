/*
 * Base message record holding an id, title, kind, priority, flags, body and timestamp.
 * TimedMessage extends it with a sender and attachments, and MessageTimeComparator orders those
 * messages by this timestamp.
 */
package com.torlerel.ballui.data;

public class MessageBase {
  private int id;
  private String title;
  /**
   * kind and priority are bytes, so each ranges from -128 to 127.
   */
  private byte kind;
  private byte priority;
  private int flags;
  private String body;
  /**
   * Stored as a long. The latest-first sort compares it with Long.compare, so large gaps between
   * timestamps cannot overflow the way a subtraction would.
   */
  private long timestamp;

  public final void setKind(final byte _kind) {
    this.kind = _kind;
  }

  public final void setId(final int _id) {
    this.id = _id;
  }

  public final void setTimestamp(final long _timestamp) {
    this.timestamp = _timestamp;
  }

  public final void setTitle(final String _title) {
    this.title = _title;
  }

  public final void setPriority(final byte _priority) {
    this.priority = _priority;
  }

  public final void setFlags(final int _flags) {
    this.flags = _flags;
  }

  public final int getId() {
    return this.id;
  }

  public final void setBody(final String _body) {
    this.body = _body;
  }

  public final String getTitle() {
    return this.title;
  }

  public final byte getKind() {
    return this.kind;
  }

  public final byte getPriority() {
    return this.priority;
  }

  public final int getFlags() {
    return this.flags;
  }

  public final String getBody() {
    return this.body;
  }

  public final long getTimestamp() {
    return this.timestamp;
  }
}
