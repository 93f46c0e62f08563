package com.torlerel.ball.config;

import android.app.Activity;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.storage.FileStorage;
import com.torlerel.ball.view.ActivityHost;

import org.robolectric.Robolectric;

import java.lang.reflect.Proxy;

/**
 * The framework's tests meet GameContext through this host: a plain activity answers the calls
 * that the framework makes of the game's activity.
 */
public final class TestHost {

	/**
	 * The tables keep the storage of the first host that loaded them, as one process does; each
	 * test has a host and a files folder of its own.
	 */
	public static void rebindTables() {
		Table.csvReader = GameContext.getController().getConfig();
	}

	public static Activity start() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FileStorage[] storage = new FileStorage[1];
		ActivityHost host = (ActivityHost) Proxy.newProxyInstance(TestHost.class.getClassLoader(),
				new Class[] { ActivityHost.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "getContext":
						return activity;
					case "getResources":
						return activity.getResources();
					case "getSystemService":
						return activity.getSystemService((String) args[0]);
					case "findView":
						return activity.getLayoutInflater().inflate((Integer) args[0], null);
					case "getDrawableById":
						return activity.getResources().getDrawable((Integer) args[0]);
					case "getConfig":
						return storage[0];
					default:
						return null;
					}
				});
		GameContext.init(host);
		storage[0] = new FileStorage();
		rebindTables();
		return activity;
	}
}
