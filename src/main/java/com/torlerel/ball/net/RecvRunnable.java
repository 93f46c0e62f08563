/*
 * Decodes the frames that InputRunnable pushes onto the connector's inbox and routes each one to
 * the PacketHandler registered for its command in pendingCallbacks. It blocks on inbox.pop and
 * splits each frame into a PacketHeader and a body. For an error reply it forwards a
 * ServerException; otherwise the handler parses the body and an empty argument list is forwarded.
 * Handlers are removed after delivery, except the one for command 511.
 */
package com.torlerel.ball.net;

import android.util.Log;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.packet2.PacketHeader;
import com.torlerel.ball.util.ByteUtils;

import java.nio.ByteBuffer;

//接收数据包并调用回调函数
final class RecvRunnable implements Runnable
{
	final SocketConnector owner;

	RecvRunnable(SocketConnector connector)
	{
		owner = connector;
	}

	@Override
	public final void run()
	{
		while (!owner.stopped)
		{
			try
			{
				byte[] respBuffer = owner.inbox.pop();
				PacketHeader header = new PacketHeader();

				byte[] bytHeader = new byte[PacketHeader.getHeaderSize()];
				ByteBuffer headerBuffer = ByteBuffer.wrap(respBuffer);
				headerBuffer.get(bytHeader, 0, bytHeader.length);

				header.parse(bytHeader);			
				
				// Command 999 is handled as an error reply. Its body starts with the short command
				// that failed, followed by an int error code at offset 2, which is narrowed to
				// short for ServerException.
				if(999 == header.getCommand()){
					byte[] bytBody = new byte[header.getBodyLength()];
					headerBuffer.get(bytBody, 0, bytBody.length);
					if(bytBody.length > 0){
						short tempCMD = ByteUtils.readShort(bytBody, 0);
						int tempError = ByteUtils.readInt(bytBody, 2);
						Log.e("SocketShortConnector Error cmd and error",tempCMD+"-----"+tempError+"-----");
						PacketHandler cb = (PacketHandler)owner.pendingCallbacks.get(tempCMD);
						cb.forward(new Object[]{
								new ServerException(tempCMD, (short) tempError, cb)});
						owner.pendingCallbacks.remove(Short.valueOf(tempCMD));
					}
					continue;
				}
				
				// A command with no registered handler gives null here. The RuntimeException that
				// follows is logged by the catch below, and the loop moves on to the next frame.
				PacketHandler cb = (PacketHandler)owner.pendingCallbacks.get(header.getCommand());
				if(cb.getOpcode() == header.getCommand()){
					cb.setState(header.getCommand());
					//记录流量
					byte[] bytBody = new byte[header.getBodyLength()];
					headerBuffer.get(bytBody, 0, bytBody.length);
					// Counted as received traffic under the handler's opcode, header and body
					// together.
					TrafficStats.getInstance().record(cb.getOpcode(), false, PacketHeader.getHeaderSize() + header.getBodyLength());
					cb.setHeader(header);
					if(cb.isValid()){
						cb.handle(bytBody, 0);
						cb.forward(new Object[]{});
					}
					Log.e("Recv", "---"+"resp.getCMD()="+cb.getOpcode()+
							"---header.getCmd()="+header.getCommand());
					// 命令511的回调保留在表中
					if(header.getCommand()==511)
						continue;
					owner.pendingCallbacks.remove(Short.valueOf(header.getCommand()));
				}
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			} catch (RuntimeException e)
            {
                Log.e("RecvThread", "通讯解码错误:" + e.getMessage(), e);
            }
		}
	}

}
