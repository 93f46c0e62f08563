/*
 * Shared constants: WALLET_PREFIX is read once, at class initialization, from GameState.wallet,
 * which must be set first; each ITEM_CODES entry ends with the same-index ITEM_SUFFIXES entry.
 */
package com.torlerel.ballui;

import com.torlerel.ballui.data.GameState;

public final class GameConstants {
	public static final String WALLET_PREFIX = GameState.wallet.getUserId()+ "-0000000000";
	public static final String[] ITEM_CODES = {"000077057001","000077057002","000077057003","000077057004","000077057005","000077057006","000077057007","000077057008","000077057009","000077057010"};
	public static final String[] ITEM_SUFFIXES = {"001","002","003","004","005","006","007","008","009","010"};

}
