/*
 * Inherits the body and size logic of DeviceInfoRequest and overrides only the command, setting it
 * to 960.
 */
package com.torlerel.ballui.packet;

public final class PingRequest
  extends DeviceInfoRequest
{
  @Override
  public final short getCommand() {
    return 960;
  }
}
