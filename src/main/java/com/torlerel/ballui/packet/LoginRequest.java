/*
 * Outgoing login packet with command 710. It sends the account, the password and the device id as
 * three length-prefixed strings, in that order.
 */
package com.torlerel.ballui.packet;

import java.io.OutputStream;

import android.telephony.TelephonyManager;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

public final class LoginRequest extends Packet {
  private String account;
  private String password;
  private String deviceId;
  
  public LoginRequest(String account, String password) {
    this.account = account;
    this.password = password;
    // The device id is read once, from the Android telephony service, when the packet is built, so
    // it is fixed for the life of the packet. On Android this call requires the phone-state
    // permission.
    TelephonyManager telephonyManager = (TelephonyManager)GameContext.getController().getSystemService("phone");
    this.deviceId = telephonyManager.getDeviceId();
  }
  
  @Override
  protected final short getCommand() {
    return 710;
  }
  
  @Override
  protected final void writeBody(OutputStream os) {
    ByteUtils.writeString(os, this.account);
    ByteUtils.writeString(os, this.password);
    ByteUtils.writeString(os, this.deviceId);
  }
  
  @Override
  protected final short getBodySize() {
    // The sum of the prefixed sizes of the three strings; the body has no fixed-width fields.
    return (short)(ByteUtils.getPrefixedSize(this.account) + ByteUtils.getPrefixedSize(this.password) + 
        ByteUtils.getPrefixedSize(this.deviceId));
  }
}
