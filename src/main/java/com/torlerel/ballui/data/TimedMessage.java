/*
 * Adds a sender and an attachment list to MessageBase. GameState keeps these messages in its
 * messages list, sorted latest first by timestamp.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class TimedMessage extends MessageBase {
  private String sender;
  private List attachments;

  public final String getSender() {
    return this.sender;
  }

  public final void setAttachments(final List _attachments) {
    this.attachments = _attachments;
  }

  public final void setSender(final String _sender) {
    this.sender = _sender;
  }

  public final List getAttachments() {
    return this.attachments;
  }
}
