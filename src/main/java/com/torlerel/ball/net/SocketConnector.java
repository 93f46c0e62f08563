/*
 * Holds the single TCP connection to the game server and the two threads that serve it.
 * InputRunnable reads and frames bytes; RecvRunnable decodes the frames and delivers them to
 * PacketHandlers. Senders call sendWithCallback, which connects when needed, registers the handler
 * under its opcode and writes the packet, so the reply can later find that handler by command. The
 * address and port come from PrefsHelper at construction and in reconnect, or from connectTo.
 * close sets the stopped flag so both loops can end.
 */
package com.torlerel.ball.net;

import android.util.Log;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.packet2.Packet;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.packet.ByteQueue;
import com.torlerel.ball.storage.PrefsHelper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Hashtable;
import java.util.Map;

/**
 * Socket客户端，与服务器交换数据
 *
 */
public final class SocketConnector
{

    SocketChannel channel;
    private InetAddress address;
    public int port;
    Selector selector;
    /**
     * Select timeout in milliseconds for InputRunnable, taken from the serverTimeout setting.
     */
    int selectTimeout;
    /**
     * Keyed by opcode, so a second handler for the same opcode replaces the first. Sending threads
     * and RecvRunnable both use it, and Hashtable synchronizes each call.
     */
    Map pendingCallbacks;
    /**
     * Volatile because it is written here and read by both worker threads. While it is true, no
     * new worker loop iteration should run.
     */
    volatile boolean stopped;
    /**
     * Hands complete frames from InputRunnable to RecvRunnable.
     */
    ByteQueue inbox;
    /**
     * Holds one outgoing packet. A packet longer than 256 bytes overflows it, which surfaces as
     * the 通讯解码错误 ServerException in sendWithCallback.
     */
    private ByteBuffer writeBuffer;
    ByteBuffer readBuffer;
    /**
     * Receives the two-byte frame length prefix.
     */
    byte[] headerBuffer;
    /**
     * Accumulates partial frames across reads; InputRunnable enforces the overflow rule.
     */
    byte[] recvBuffer;

    /**
     * Built when the class loads, so preferences are read and a connection is attempted at that
     * moment.
     */
    private final static SocketConnector INSTANCE = new SocketConnector();

    public static SocketConnector getInstance()
    {
        return INSTANCE;
    }

    public SocketConnector()
    {
        channel = null;
        stopped = true;
        pendingCallbacks = new Hashtable();
        inbox = new ByteQueue();
        writeBuffer = ByteBuffer.allocate(256);
        readBuffer = ByteBuffer.allocate(2048);
        recvBuffer = new byte[20480];
        headerBuffer = new byte[2];
        selectTimeout = GameContext.getConfigInt("serverTimeout");
        
        String tempAddress = PrefsHelper.getString("address");
        int tempPort = PrefsHelper.getInt("port");
        try{
        	this.address = InetAddress.getByName(tempAddress);
        }catch(UnknownHostException e){
        	e.printStackTrace();
        }
        this.port = tempPort;
        try
        {
            // Connection failures are only printed, which leaves the instance unconnected until a
            // later send, connectTo or reconnect.
            this.connect();
        }
        catch(ServerException e)
        {
            e.printStackTrace();
        }
    }
    private boolean isConnected()
    {
        if(channel != null && channel.isConnected()
                && channel.socket().isClosed() == false)
        {
            return true;
        }else{
        	ServerException se = new ServerException("失去连接,请重连");
        }
        return false;
    }
    /**
     * Synchronized so that concurrent senders cannot open two channels at once. It does nothing
     * while the current channel is live, so a changed address or port takes effect only after
     * close.
     */
    private synchronized void connect() throws ServerException
    {

        try
        {
        	if(this.address == null){
        		// Thrown outside the IOException catch, so it reaches the caller without closing
        		// anything.
        		throw new ServerException("网络异常，请检查数据连接重试");
        	}
            if (!this.isConnected())
            {
                channel = SocketChannel.open();
                // Connects in blocking mode and switches to non-blocking only afterwards, because
                // the selector registration in InputRunnable requires a non-blocking channel.
                channel.connect(new InetSocketAddress(address, port));
                channel.configureBlocking(false);

                // A new reader and decoder pair starts only after close has set stopped.
                if (stopped)
                {
                    stopped = false;
                    new Thread(new InputRunnable(this)).start();
                    new Thread(new RecvRunnable(this)).start();
                }
            }
        }catch (IOException e)
        {
            close();
            throw new ServerException("网络异常,请重试", e);
        }
    }

    public final void send(Packet packet) throws ServerException
    {
    	sendWithCallback(packet, null);
    }
    public final void sendWithCallback(Packet packet, PacketHandler callBack)
            throws ServerException
    {
        connect();
        synchronized (writeBuffer)
        {
            try
            {
            	// Registered before writing, so a reply that arrives quickly still finds its
            	// handler.
            	if(callBack!=null)
            		pendingCallbacks.put(callBack.getOpcode(), callBack);
                byte bytes[] = packet.toBytes();
                writeBuffer.put(bytes);
                ((Buffer) writeBuffer).flip();
                // A non-blocking write may send only part of the buffer, so it is repeated until
                // nothing remains.
                while (writeBuffer.hasRemaining())
                    channel.write(writeBuffer);
                Log.e("send","---"+packet.getHeader().getCommand());
                //记录流量
    			TrafficStats.getInstance().record(packet.getHeader().getCommand(), true, bytes.length);
            }catch (IOException e)
            {
                close();
                throw new ServerException("网络异常,请重试", e);
            }catch (RuntimeException e)
            {
               throw new ServerException("通讯解码错误", e);
            }
            finally
            {
                ((Buffer) writeBuffer).clear();
            }
        }
    }

    /**
     * channel is read once into a local for the null check and close. If ch.close throws, channel
     * and stopped keep their previous values.
     */
    public final void close()
    {
        try
        {
            SocketChannel ch = channel;
            if (ch == null)
                return;
            ch.close();
            Log.e("socket.close()","---"+ch.isConnected()
            				+":"+ch.socket().isClosed());
            channel = null;
            stopped = true;
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    public final void register(PacketHandler packet)
    {
    	// A null handler is ignored. Unlike sendWithCallback, this registers a handler without
    	// sending anything.
    	if(packet!=null)
    		pendingCallbacks.put(packet.getOpcode(), packet);
    }
    public final void connectTo(String serverIP , int port){
        try{
        	// If the name cannot be resolved, the previous address stays in place and connect uses
        	// it.
        	address = InetAddress.getByName(serverIP);
        }catch(UnknownHostException e){
        	e.printStackTrace();
        }
        this.port = port;
        try
        {
            this.connect();
        }
        catch(ServerException e)
        {
            e.printStackTrace();
        }
    }
    
    public final boolean isInvalidAddress(){
    	if(this.address == null) return true;
    	String stringAdd = this.address.toString();
    	boolean temp = (stringAdd == null || stringAdd.trim().length() == 0);
    	if(temp == true || address.toString().contains("localhost"))
    		return true;
    	return false;
    }
    
    public final void reconnect(){
    	String tempAddress = PrefsHelper.getString("address");
        int tempPort = PrefsHelper.getInt("port");
        try{
        	this.address = InetAddress.getByName(tempAddress);
        }catch(UnknownHostException e){
        	e.printStackTrace();
        }
        this.port = tempPort;
        try
        {
            this.connect();
        }
        catch(ServerException e)
        {
            e.printStackTrace();
        }
    }
    public final boolean isDisconnected(){
    	return !this.isConnected();
    }

}
