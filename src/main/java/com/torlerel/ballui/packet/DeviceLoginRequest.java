/*
 * Builds a command-711 login packet from an account, password, channel number and the telephony
 * device id. Missing credentials are derived from the device id and saved to Prefs so the same
 * values can be read back later.
 */
package com.torlerel.ballui.packet;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;
import com.torlerel.ball.util.Prefs;

import java.io.OutputStream;

public final class DeviceLoginRequest extends Packet
{
	private String account;
	private String password;
	private int channel;
	private String deviceId;

	public DeviceLoginRequest(String account , String password)
	{
		// The config value under "channle" must parse as an integer, or Integer.valueOf throws
		// NumberFormatException.
		this.channel = Integer.valueOf(GameContext.getConfig("channle"));
		TelephonyManager mTelephonyMgr; 
		mTelephonyMgr = (TelephonyManager) GameContext.getController().getSystemService(Context.TELEPHONY_SERVICE); 
		this.deviceId = mTelephonyMgr.getDeviceId();
		if(account != null){
			this.account = account;
		}else{
			// With deviceId "123456789012345" the generated account is "ml789012345" (from index
			// 6) and the password below is "6789012345" (from index 5); deviceId must be non-null
			// and long enough for both substrings.
			this.account = "ml" + deviceId.substring(6);
			Prefs.putString("torlerel_basketball_account", this.account);
		}
		
		if(password != null){
			this.password = password;
		}else{
			this.password = deviceId.substring(5);
			Prefs.putString("torlerel_basketball_password", this.password);
		}
	}

	@Override
	protected final short getCommand()
	{
		return (short) 711;
	}

	@Override
	protected final void writeBody(OutputStream os)
	{
		// Wire order is account, password, channel int, deviceId; getBodySize adds the same four
		// parts.
		ByteUtils.writeString(os, this.account);
		ByteUtils.writeString(os, this.password);
		ByteUtils.writeInt(os, this.channel);
		ByteUtils.writeString(os, this.deviceId);
	}

	@Override
	protected final short getBodySize()
	{
		return (short) (ByteUtils.getPrefixedSize(account) + ByteUtils.getPrefixedSize(password) + 4 + ByteUtils.getPrefixedSize(deviceId));
	}
}
