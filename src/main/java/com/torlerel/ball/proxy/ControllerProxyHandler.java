/*
 * Forwards each proxied call to the wrapped controller. If the call fails, the cause is logged and
 * null is returned instead of an exception.
 */
package com.torlerel.ball.proxy;

import android.util.Log;

import com.torlerel.ball.view.ActivityHost;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * 控制类代理
 */
public final class ControllerProxyHandler implements InvocationHandler {
	private ActivityHost target;

	public ControllerProxyHandler(ActivityHost target) {
		this.target = target;
	}

	@Override
	public final Object invoke(Object proxy, Method method, Object[] args) {
		Object result = null;
		try {
			result = method.invoke(target, args);
		} catch (Exception e) {
			// getCause unwraps the target's exception from the InvocationTargetException. For a
			// primitive return type, a null result makes the proxy throw.
			Throwable throwable = e.getCause();
			if (throwable != null) {
				Log.e("GameController", throwable.getMessage(), throwable);
			}
		}
		return result;
	}
}
