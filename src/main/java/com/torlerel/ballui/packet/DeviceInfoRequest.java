/*
 * Collects device and network details from Android system services when constructed and sends them
 * as a command-960 packet. Every field is a string that starts with a default, empty or "0", so a
 * value that cannot be read is still written. writeBody emits the fourteen fields in a fixed order
 * and getBodySize sums their prefixed sizes in the same order, so adding or moving a field means
 * changing both methods.
 */
package com.torlerel.ballui.packet;

import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.util.ByteUtils;

import java.io.OutputStream;

public class DeviceInfoRequest extends Packet {
	String deviceId = "";

	String simSerial = "";

	String androidId = "";

	String bssid = "";

	String ssid = "";

	String cellId = "0";

	String lac = "0";

	String mcc = "0";

	String mnc = "0";

	String model = "";

	String memAvail = "0";

	String width = "0";

	String height = "0";

	String osVersion = "";

	public DeviceInfoRequest() {

		// These service lookups and the memory query run outside any try block, so an exception
		// here propagates out of the constructor.
		TelephonyManager tManager = (TelephonyManager) GameContext.getController().getSystemService(Context.TELEPHONY_SERVICE);

		WifiManager wifiMan = (WifiManager) GameContext.getController().getSystemService(Context.WIFI_SERVICE);

		ActivityManager activityManager = (ActivityManager) GameContext.getController().getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(mi);
		// availMem is the free memory in bytes as reported by ActivityManager, stored as a decimal
		// string.
		memAvail = (mi.availMem + "");

		// A failing device-id lookup is swallowed and deviceId keeps its empty default.
		try {
			deviceId = tManager.getDeviceId();
		} catch (Exception e) {

		}

		// BSSID and SSID are read only while Wi-Fi is enabled; otherwise both stay empty.
		if (wifiMan != null && wifiMan.isWifiEnabled()) {
			WifiInfo connInfo = wifiMan.getConnectionInfo();
			bssid = connInfo.getBSSID();
			ssid = connInfo.getSSID();
		}

		model = Build.MODEL;

		osVersion = Build.VERSION.RELEASE;

		height = GameContext.screenHeight + "";
		width = GameContext.screenWidth + "";
		try {
			// An operator code is used only when it is 5 or 6 characters long; if the network one
			// is null or another length, the SIM operator is tried instead.
			String networkId = tManager.getNetworkOperator();
			if (networkId == null || (networkId.length() != 5 && networkId.length() != 6)) {
				networkId = tManager.getSimOperator();
			}
			// If the SIM operator is also null, trim throws and the catch below leaves mcc and mnc
			// at "0".
			networkId = networkId.trim();

			if (networkId.length() != 5 && networkId.length() != 6) {
				mcc = "0";
				mnc = "0";
			} else {
				// The first three characters are the country code and the rest the network code:
				// "310260" gives mcc "310" and mnc "260", "31026" gives "310" and "26".
				mcc = networkId.substring(0, 3);
				mnc = networkId.substring(3, networkId.length());
			}
		} catch (Exception e) {

		}

	}

	@Override
	public short getCommand() {
		return (short) 960;
	}

	@Override
	protected final void writeBody(OutputStream os) {
		
		ByteUtils.writeString(os, this.deviceId);
		ByteUtils.writeString(os, this.simSerial);
		ByteUtils.writeString(os, this.androidId);
		ByteUtils.writeString(os, this.bssid);
		ByteUtils.writeString(os, this.ssid);
		ByteUtils.writeString(os, this.cellId);
		ByteUtils.writeString(os, this.lac);
		ByteUtils.writeString(os, this.mcc);
		ByteUtils.writeString(os, this.mnc);
		ByteUtils.writeString(os, this.model);
		ByteUtils.writeString(os, this.memAvail);
		ByteUtils.writeString(os, this.width);
		ByteUtils.writeString(os, this.height);
		ByteUtils.writeString(os, this.osVersion);
	}

	@Override
	protected final short getBodySize() {
		// Sums the prefixed size of each of the fourteen strings in writeBody's order.
		short size = 0;
		size += ByteUtils.getPrefixedSize(this.deviceId);
		size += ByteUtils.getPrefixedSize(this.simSerial);
		size += ByteUtils.getPrefixedSize(this.androidId);
		size += ByteUtils.getPrefixedSize(this.bssid);
		size += ByteUtils.getPrefixedSize(this.ssid);
		size += ByteUtils.getPrefixedSize(this.cellId);
		size += ByteUtils.getPrefixedSize(this.lac);
		size += ByteUtils.getPrefixedSize(this.mcc);
		size += ByteUtils.getPrefixedSize(this.mnc);
		size += ByteUtils.getPrefixedSize(this.model);
		size += ByteUtils.getPrefixedSize(this.memAvail);
		size += ByteUtils.getPrefixedSize(this.width);
		size += ByteUtils.getPrefixedSize(this.height);
		size += ByteUtils.getPrefixedSize(this.osVersion);
		return size;
	}
}
