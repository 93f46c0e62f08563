/*
 * Process-wide static holder for the game. init stores the controller and wraps it in a logging
 * proxy, loads the raw config properties, records screen metrics, builds the server and resource
 * addresses, then initialises GamePrefs. init must run first, because getConfig, getController,
 * extractAssets and getVersion read the fields it sets. extractAssets unpacks the bundled data zip
 * into private files when the version file is empty or missing, and getVersion parses that file's
 * first line.
 */
package com.torlerel.ball.app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import com.torlerel.ball.ResIds;
import com.torlerel.ball.proxy.ControllerProxyHandler;
import com.torlerel.ball.view.ActivityHost;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class GameContext {

	/**
	 * ##屏幕信息##
	 */
	public static int densityDpi;
	public static float dpiScale;
	public static int screenWidth = 0;
	public static int screenHeight = 0;
	public static int viewHeight = 0;
	public static float density = 0.0f;
	public static float textScale;
	public static long timeOffset = 0;
	
	/**
	 * Captured when the class is first initialised, not when init runs.
	 */
	public static long startTime = System.currentTimeMillis();

	/**
	 * ##状态信息##
	 */
	public static int loadState = 0;
	public static boolean paused = false;

	/**
	 * ##设置信息##
	 */
	public static boolean soundEnabled = true;

	/**
	 * ##配置信息##
	 */
	public static String serverIp;
	public static String serverList;
	public static String resUrl;
	public static String noticeUrl;
	public static String downloadUrl;
	public static String imgUrl;
	public static String verUrl;
	public static String configUrl;

	private static Properties properties;
	public static short errorCode = 0;

	public static int spareInt;
	public static int reserved = 0;

	/**
	 * @return 当前时间加上时间偏移 timeOffset
	 */
	public static long getTime() {
		// timeOffset shifts the device clock; an offset of 5000 makes getTime report five seconds
		// ahead.
		return System.currentTimeMillis() + timeOffset;
	}

	/**
	 * 控制器与其代理
	 */
	private static ActivityHost controller = null;
	private static ActivityHost proxyController = null;

	public static Object readField(String name, Object type) {
		Object value = null;
		try {
			// type must be a Class. The field is looked up on it but read from the stored
			// controller instance, and any lookup or access failure returns null.
			Field f = ((Class) type).getDeclaredField(name);
			f.setAccessible(true);
			value = f.get(controller);
		} catch (Exception e) {
		}
		return value;
	}

	public static String getConfig(String key) {
		// properties is created only in init, so calling this earlier throws NullPointerException.
		return properties.getProperty(key);
	}

	/**
	 * 初始化：创建控制器代理，加载配置文件、屏幕信息和各地址
	 */
	public static void init(ActivityHost controller) {
		GameContext.controller = controller;

		ControllerProxyHandler handler = new ControllerProxyHandler(controller);
		// The proxy implements the interfaces declared directly by the controller's class, so the
		// cast works only if ActivityHost is among them. Calls made through getController pass
		// through the handler.
		GameContext.proxyController = (ActivityHost) Proxy.newProxyInstance(controller.getClass().getClassLoader(),
				controller.getClass().getInterfaces(), handler);

		Context context = controller.getContext();
		properties = new Properties();
		InputStream configIn = null;
		try {
			configIn = context.getResources().openRawResource(
					ResIds.configProperties);
			// If loading fails, the stack trace is printed and properties stays empty, so the
			// getProperty(...).trim() calls below throw for the missing keys.
			properties.load(configIn);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(configIn);
		}

		DisplayMetrics displayMetrics = controller.getResources()
				.getDisplayMetrics();
		densityDpi = displayMetrics.densityDpi;
		// Scale against a 160 dpi baseline: a 480 dpi screen gives 3.0, and textScale, based on
		// 240, gives 2.0 for the same screen.
		dpiScale = densityDpi / 160f;
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
		viewHeight = screenHeight;
		textScale = densityDpi / 240f;
		density = displayMetrics.density;

		serverIp = properties.getProperty("serverIp").trim();
		// Addresses are plain string concatenation, so the property values must carry any
		// separators they need; only serverIp and resUrl are trimmed.
		serverList = serverIp + properties.getProperty("serverList");
		downloadUrl = serverIp + properties.getProperty("downloadUrl");
		noticeUrl = serverIp + properties.getProperty("noticeUrl");

		// The image, version and config addresses are built on resUrl, which already starts with
		// serverIp.
		resUrl = serverIp + properties.getProperty("resUrl").trim();
		imgUrl = resUrl + properties.getProperty("imgUrl");
		verUrl = resUrl + properties.getProperty("verUrl");
		configUrl = resUrl + properties.getProperty("configUrl");

		// GamePrefs.init goes through getController, so it must come after proxyController is set
		// above.
		GamePrefs.init();
	}

	public static int getConfigInt(String key) {
		return Integer.valueOf(properties.getProperty(key));
	}

	public static ActivityHost getController() {
		return GameContext.proxyController;
	}

	public static void extractAssets() {
		List lines = controller.getConfig().readLines("ver");
		// An empty or missing version file counts as a first run, which triggers unpacking of the
		// bundled initial data.
		if (lines == null || lines.size() == 0) {
			extractData(controller.getResources().openRawResource(ResIds.initialData));
		}
	}

	/**
	 * Writes a data zip (the shipped data, a downloaded update) into the app's private files.
	 */
	public static void extractData(InputStream in) {
		ZipInputStream zin = null;
		ZipEntry entry = null;
		BufferedOutputStream out = null;
		try {
			zin = new ZipInputStream(in);
			while ((entry = zin.getNextEntry()) != null) {
				// Each entry is written as a private file (mode 0) named after the entry, in the
				// app's files directory.
				out = new BufferedOutputStream(
						controller.getContext().openFileOutput(
								entry.getName(), 0));
				byte[] buf = new byte[4096];
				// read on the ZipInputStream returns -1 at the end of the current entry, so each
				// file gets exactly that entry's bytes.
				for (int c = 0; (c = zin.read(buf)) > -1;) {
					out.write(buf, 0, c);
				}
				out.close();
				zin.closeEntry();
			}
			zin.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The finally block closes all three streams again, so an exception partway through an
			// entry still releases them; closing an already closed stream again does nothing.
			closeQuietly(out);
			closeQuietly(zin);
			closeQuietly(in);
		}
	}

	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * 获取当前的客户端版本
	 * 
	 * @return 版本号，没有版本信息时为 -1
	 */
	public static int getVersion() {
		int version = -1;
		List lines = controller.getConfig().readLines("ver");
		if (lines != null && lines.size() != 0) {
			// The first line must parse as an integer, or valueOf throws NumberFormatException.
			version = Integer.valueOf((String) lines.get(0));
		}
		return version;
	}
	
	/**
	 * 获得网络信息
	 * @return 网络类型名，未连接时为 null
	 */
	public static String getNetworkType() {
		String networkType = null;
		ConnectivityManager cm = (ConnectivityManager) controller.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		// null is returned both when there is no active network and when the active one is not
		// connected.
		if (ni != null && ni.isConnected()) {
			networkType = ni.getTypeName();
		}
		return networkType;

	}

}
