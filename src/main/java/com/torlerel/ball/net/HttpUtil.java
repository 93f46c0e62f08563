/*
 * Performs blocking HTTP GET requests: fetchLines reads the version URL from GameContext as UTF-8
 * lines, and fetchBytes reads any URL as raw bytes. Both get their connection from
 * openConnection2, which applies the shared headers and timeouts and rejects any status other than
 * 200. Both count the received bytes in TrafficStats under command 0, then disconnect and close
 * the stream in finally. Each call blocks for up to TIMEOUT_MS while connecting and again for each
 * read.
 */
package com.torlerel.ball.net;

import com.torlerel.ball.app.GameContext;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：HTTP请求
 */
public final class HttpUtil
{
    /**
     * Read once when the class initializes, and used as both the connect and the read timeout, in
     * milliseconds.
     */
    public static final int TIMEOUT_MS = GameContext.getConfigInt("serverTimeout");

    /**
     * 
     * 方法功能说明：按行读取版本地址返回的内容
     * @return 返回的每一行文本
     * @throws IOException
     */
    public static List fetchLines() throws IOException
    {
        List list;
        InputStream in;
        HttpURLConnection httpConn = null;
        BufferedReader reader;
        list = null;
        httpConn = openConnection2(GameContext.verUrl);
        in = null;
        try
        {
            in = httpConn.getInputStream();
            reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            list = new ArrayList();
            String tmp = null;
            while ((tmp = reader.readLine()) != null)
            {
                // Traffic is recorded line by line. Each line adds one request to command 0, plus
                // its UTF-8 length without the line terminator that readLine strips.
                TrafficStats.getInstance().record(0, false, tmp.getBytes("UTF-8").length);
                list.add(tmp);
            }
            reader.close();
        }
        finally
        {
            httpConn.disconnect();
            if (in != null)
            {
                in.close();
            }
        }
        return list;
    }

    /**
     * 
     * 方法功能说明：读取URL返回的全部字节
     * @param urlstr
     *            请求URL
     * @return 返回的字节
     * @throws IOException
     */
    public static byte[] fetchBytes(final String urlstr) throws IOException
    {
        HttpURLConnection httpConn = null;
        httpConn = openConnection2(urlstr);
        
        InputStream in = null;
        byte[] bytes;
        try
        {
        in = httpConn.getInputStream();
        // Reads in 1024-byte chunks until read returns -1. For example, a 2500-byte body takes
        // three reads of 1024, 1024 and 452 bytes.
        byte buffer[] = new byte[1024];
        
        ByteArrayOutputStream outputstream = new ByteArrayOutputStream();
        int count;
        do
        {
            count = in.read(buffer);
            if(count == -1)
            {//如果数据为最后一个则推出
                break;
            }
            outputstream.write(buffer, 0, count);
        }while(true); 
        
        bytes = outputstream.toByteArray();
        //记录流量	
    	TrafficStats.getInstance().record(0, false, bytes.length);
        }
        finally
        {
            httpConn.disconnect();
            if (in != null)
            {
                in.close();
            }
        }
        return bytes;
    }

    /**
     * Connects here so the status can be checked before returning. A non-200 reply disconnects and
     * then throws, so callers get a connection back only after an HTTP_OK status.
     */
    private static HttpURLConnection openConnection2(String url) throws IOException
    {
        URL connUrl = new URL(url);
        HttpURLConnection httpConn = (HttpURLConnection) connUrl.openConnection();
        httpConn.setRequestMethod("GET");
        httpConn.setRequestProperty("Accept-Language", "zh-CN");
        httpConn.setRequestProperty("Cache-Control", "no-cache");
        httpConn.setRequestProperty("User-Agent", "Mozilla/5.0 (compatible; MSIE 6.0; Windows NT)");
        httpConn.setDoInput(true);
        
        httpConn.setConnectTimeout(TIMEOUT_MS);
        httpConn.setReadTimeout(TIMEOUT_MS);
        // This is a JVM-wide system property, so keep-alive is turned off for every later
        // HttpURLConnection in the process, not just this one.
        System.setProperty("http.keepAlive", "false");
        httpConn.setUseCaches(false);
        httpConn.setDefaultUseCaches(false);
        httpConn.connect();
        if (httpConn.getResponseCode() != HttpURLConnection.HTTP_OK)
        {
            int code = httpConn.getResponseCode();
            httpConn.disconnect();
            throw new IOException("get http error,response code:" + code
                    + "url:" + url);
        }
        return httpConn;
    }

}
