/*
 * Carries a failure either as literal text or as a short error code that is looked up in
 * ConfigTables.errCodeTable. Server error replies and local network faults therefore reach callers
 * through one exception type. getMessage and getErrorMessage pick between the two sources in the
 * same way.
 */
package com.torlerel.ball.error;

import com.torlerel.ball.config.ConfigTables;
import com.torlerel.ball.packet2.PacketHandler;

/**
 * errorCode -100 marks an exception built locally, whose text is kept in message. Any other code
 * is looked up in ConfigTables.errCodeTable.
 */
public final class ServerException extends Exception {
	private short errorCode;
	private int requestId;
	private PacketHandler request;
	private String message;

	/**
	 * No text is passed to Exception, so every lookup goes through the code. A code of -100 given
	 * here yields a null message, because the message field stays unset.
	 */
	public ServerException(int reqId, short code, PacketHandler request) {
		this.requestId = reqId;
		this.errorCode = code;
		this.request = request;
	}

	public ServerException(String msgText) {
		super(msgText);
		errorCode = -100;
		message=msgText;
	}

	public ServerException(String message, Exception e) {
		super(message,e);
		errorCode = -100;
		this.message = message;
	}

	public final short getErrorCode() {
		return errorCode;
	}
	
	public final String getErrorMessage() {
		if(errorCode == -100){
			return this.message;
		}else{
			return ConfigTables.errCodeTable.getMessage(errorCode);
		}
		
	}
	
	@Override
	public final String getMessage(){
		if(errorCode == -100){
			return this.message;
		}else{
			return ConfigTables.errCodeTable.getMessage(errorCode);
		}
	}
}
