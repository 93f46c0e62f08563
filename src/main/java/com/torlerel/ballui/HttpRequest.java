/*
 * Runs one HTTP request on its own thread and gives the listener either the whole response body,
 * decoded as UTF-8, or the text of the IOException that stopped it. Set the method and headers
 * first, then call start() to run run().
 */
package com.torlerel.ballui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.torlerel.ball.net.HttpUtil;

/**
 * One HTTP request run on its own thread; the response text, or the error, goes to the listener.
 */
public final class HttpRequest extends Thread {
	/** Headers every request starts with. */
	public static final Map DEFAULTS = new HashMap();

	private final String url;
	private final BillingListener listener;
	private String method = "GET";
	/**
	 * Copied from DEFAULTS when the request is built, so later changes to DEFAULTS don't reach it,
	 * and setHeader overrides a default of the same name.
	 */
	private final Map headers = new HashMap(DEFAULTS);

	public HttpRequest(String url, BillingListener listener) {
		this.url = url;
		this.listener = listener;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setHeader(String name, String value) {
		headers.put(name, value);
	}

	@Override
	public void run() {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod(method);
			conn.setConnectTimeout(HttpUtil.TIMEOUT_MS);
			conn.setReadTimeout(HttpUtil.TIMEOUT_MS);
			for (Iterator it = headers.entrySet().iterator(); it.hasNext();) {
				Map.Entry header = (Map.Entry) it.next();
				conn.setRequestProperty((String) header.getKey(), (String) header.getValue());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				byte[] buffer = new byte[1024];
				for (int n; (n = in.read(buffer)) != -1;) {
					out.write(buffer, 0, n);
				}
			} finally {
				in.close();
				conn.disconnect();
			}
			// Runs on this request's thread, not on the UI thread.
			listener.onMessage(out.toString("UTF-8"));
		} catch (IOException e) {
			// A failure arrives through the same callback as a body, as the exception's text.
			listener.onMessage(e.toString());
		}
	}
}
