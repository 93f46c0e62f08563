/*
 * Runs the socket read loop for SocketConnector on its own thread. It waits on a selector for
 * readable data, appends each read to the connector's recvBuffer, and cuts complete
 * length-prefixed frames out of it. Each frame is pushed onto inbox for RecvRunnable to decode.
 * The read, receive and header buffers belong to the connector. The loop runs until the
 * connector's stopped flag is set by close, which this loop itself calls on end of stream, on an
 * I/O error and after the session age check.
 */
package com.torlerel.ball.net;

import android.util.Log;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.util.ByteUtils;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;

final class InputRunnable implements Runnable {
	final SocketConnector owner;
	/**
	 * Count of valid bytes at the front of recvBuffer; bytes past this point are stale.
	 */
	int received;

	InputRunnable(SocketConnector connector) {
		owner = connector;
		received = 0;
	}

	@Override
	public final void run() {
		Selector selector = null;
		try
        {
            selector = owner.selector = Selector.open();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        try
        {
            // Interest set 1 is SelectionKey.OP_READ. connect switches the channel to non-blocking
            // before starting this thread, and register requires that.
            owner.channel.register(owner.selector, 1);
        }
        catch(ClosedChannelException e1)
        {
            e1.printStackTrace();
        }
        while(!owner.stopped)
        {
            try
            {
                // Measured from GameContext.startTime, not from when this connection opened.
                if(System.currentTimeMillis() - GameContext.startTime > 30 * 60 * 1000)
                {// 超过30分钟重新
                    owner.close();
                }
                SelectionKey key = null;
                // Waits at most selectTimeout milliseconds, so the stopped flag and the age check
                // are revisited even when no data arrives.
                owner.selector.select(owner.selectTimeout);
                Iterator it = owner.selector.selectedKeys().iterator();
                while(it.hasNext())
                {
                    key = (SelectionKey) it.next();
                    // The selector never clears its selected set, so a key left in it would be
                    // reported again after the next select.
                    it.remove();
                    if(key.isReadable())
                    {
                        SocketChannel channel = (SocketChannel) key.channel();
                        if(channel.isConnected() && !channel.socket().isClosed())
                        {
                            ((Buffer) owner.readBuffer).clear();
                            // readBuffer is cleared before each read, so it holds only this read's
                            // bytes, at most its 2048-byte capacity.
                            int readCount = channel.read(owner.readBuffer);
                            // -1 is end of stream. The connection is closed, which sets stopped,
                            // so the loop ends.
                            if(readCount == -1)
                            {
                                owner.close();
                                break;
                            }
                            if(readCount != 0)
                            {
                                // Rejects a read that would overflow the 20480-byte recvBuffer.
                                // received is reset, and the IOException reaches the catch below,
                                // which closes the connection.
                                if(readCount > owner.recvBuffer.length - received)
                                {
                                    received = 0;
                                    throw new IOException("数据包长度超出接收缓冲区");
                                }
                                System.arraycopy(owner.readBuffer.array(), 0, owner.recvBuffer,
                                        received, readCount);
                                received += readCount;

                                do
                                {
                                    // More than the two-byte length prefix must be buffered before
                                    // a frame can be cut.
                                    if(received <= owner.headerBuffer.length)
                                        break;
                                    System.arraycopy(owner.recvBuffer, 0, owner.headerBuffer, 0,
                                            owner.headerBuffer.length);
                                    // 返回报文长度
                                    int frameLength = ByteUtils.readShort(owner.headerBuffer, 0);
                                    // The prefix counts the whole frame, including itself. A
                                    // length larger than received means the rest has not arrived
                                    // yet, so the loop stops and waits for the next read.
                                    if(frameLength <= 0 || frameLength > received)
                                    {
                                        Log.e("InputThread", "+ "
                                                + owner.readBuffer.capacity() + " >"
                                                + frameLength + " > " + readCount + "，包不完整 .");
                                        break;
                                    }
                                    byte dataBuff[] = new byte[frameLength];
                                    System.arraycopy(owner.recvBuffer, 0, dataBuff, 0, dataBuff.length);
                                    // Shifts the leftover bytes to the front. For example, with
                                    // received 10 and frame length 6, bytes 0 to 5 are copied out,
                                    // bytes 6 to 9 move to positions 0 to 3, and received becomes
                                    // 4 for the next pass.
                                    for(int i = frameLength; i < received; i++)
                                        owner.recvBuffer[i - frameLength] = owner.recvBuffer[i];

                                    received -= frameLength;
                                    owner.inbox.push(dataBuff);
                                } while(true);
                            }
                        }
                    }
                }
            }
            catch(IOException e)
            {
                owner.close();
                Log.e("InputThread", "网络异常,请重试" + e.getMessage(), e);
            }
        }
        // The local reference is the same selector that is stored on the owner.
        if(selector != null)
        {
            try
            {
                selector.close();
            }
            catch(IOException e)
            {
                e.printStackTrace();
            }
        }
	}

}
