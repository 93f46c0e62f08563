/*
 * Parses the command-710 login reply field by field into GameState.wallet, saving the user id and
 * account to Prefs and the login time and clock offset to shared preferences. Each field is read
 * at a running offset, so the order of reads must follow the reply layout exactly. Once parsing
 * finishes it asks BallFacade to connect unless the reply flags the session as kicked.
 */
package com.torlerel.ballui.packet;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.packet2.PacketHandler;
import com.torlerel.ball.util.ByteUtils;
import com.torlerel.ball.util.Prefs;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.facade.BallFacade;

public final class LoginReply extends PacketHandler
{
	/**
	 * Set from the short that follows the server time; any nonzero value counts as kicked and
	 * suppresses the connect at the end of handle.
	 */
	private boolean kicked;

	public LoginReply(EventListener p_Listener)
	{
		super(p_Listener);
	}
	
	@Override
	public final short getOpcode()
	{
		return (short) 710;
	}

	@Override
	public final void handle(byte[] body, int len)
	{
		int offset = 0;
		
		//userId
		GameState.wallet.setUserId(ByteUtils.readInt(body, offset));
		offset += 4;

		//user Id, read back by LoginRequest2 (512)
		Prefs.putInt("torlerel_basketball_userid", GameState.wallet.getUserId());

		//account
		int accountSize = ByteUtils.readInt(body, offset);
		offset += 4;
		// Strings arrive as a 4-byte length followed by that many bytes.
		String account = ByteUtils.readString(body, offset, accountSize);
		offset += accountSize;
		GameState.wallet.setAccount(account);
		Prefs.putString("torlerel_basketball_account", GameState.wallet.getAccount());
		
		//password
		int passwordSize = ByteUtils.readInt(body, offset);
		offset += 4;
		// A zero-length password is skipped and the wallet keeps whatever password it already had.
		if(passwordSize != 0)
		{
			String passwordStr = ByteUtils.readString(body, offset, passwordSize);
			offset += passwordSize;
			GameState.wallet.setPassword(passwordStr);
		}
		
		//coins
		int coins = ByteUtils.readInt(body, offset);
		offset += 4;
		GameState.wallet.setCoins(coins);
		
		//gems
		int gems = ByteUtils.readInt(body, offset);
		offset += 4;
		GameState.wallet.setGems(gems);
		
		//energy
		int energy = ByteUtils.readInt(body, offset);
		offset += 4;
		GameState.wallet.setEnergy(energy);
		
		//stamina
		int stamina = ByteUtils.readInt(body, offset);
		offset += 4;
		GameState.wallet.setStamina(stamina);
		
		//slot range
		int len3 = ByteUtils.readInt(body, offset);
		offset += 4;
		
		// When the count is positive exactly one min/max pair of shorts is read; a count of zero
		// or less reads no pair.
		if(len3 > 0)
		{
			short min = ByteUtils.readShort(body, offset);
			offset += 2;
			
			short max = ByteUtils.readShort(body, offset);
			offset += 2;
			
			GameState.wallet.setSlotRange(min, max);
		}
		
		//time
		int serverTime = ByteUtils.readInt(body, offset);
		offset += 4;
		this.kicked = (ByteUtils.readShort(body, offset) != 0);
		offset += 2;
		
		//team name, empty before the team is created
		int nameSize = ByteUtils.readInt(body, offset);
		offset += 4;
		// A zero size stores null as the name and advances the offset by nothing.
		GameState.wallet.setName(nameSize == 0 ? null : ByteUtils.readString(body, offset, nameSize));
		offset += nameSize;
		
		//bound phone, empty when none
		int phoneSize = ByteUtils.readInt(body, offset);
		offset += 4;
		GameState.wallet.setPhone(phoneSize == 0 ? null : ByteUtils.readString(body, offset, phoneSize));
		
		// Offset in milliseconds between server and device clocks: serverTime 1000 seconds with a
		// local clock of 999000 ms gives 1000000 - 999000 = 1000.
		GameContext.timeOffset = (((long) serverTime) * 1000L - System.currentTimeMillis());
		//login time and offset, read by the idle reminder (SystemNotification)
		GameContext.getController().getContext().getSharedPreferences("com.torlerel.ball.sharedPreferences", 0).edit()
				.putLong("loginTime", GameContext.getTime()).putLong("timeOffset", GameContext.timeOffset).commit();
		// A ServerException from connect is printed and not rethrown, so handle still returns
		// normally.
		try {
			if(!kicked)
				BallFacade.getInstance().connect();
		} catch (ServerException e) {
			e.printStackTrace();
		}
	}
}
