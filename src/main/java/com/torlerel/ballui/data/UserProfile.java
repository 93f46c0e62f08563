package com.torlerel.ballui.data;

/**
 * The logged-in account (GameState.wallet): ids and credentials from the login reply, the
 * currencies, which the sync (tag 1021) updates.
 */
public final class UserProfile {
	private int userId;
	private String account;
	private String password;
	private String token;
	private String name;
	private String phone;
	private int coins;
	private int gems;
	private int energy;
	private int stamina;
	private short slotMin;
	private short slotMax;

	public final int getUserId() {
		return this.userId;
	}

	public final void setUserId(int userId) {
		this.userId = userId;
	}

	public final String getAccount() {
		return this.account;
	}

	public final void setAccount(String account) {
		this.account = account;
	}

	public final void setPassword(String password) {
		this.password = password;
	}

	public final void setToken(String token) {
		this.token = token;
	}

	/**
	 * The nickname chosen at role creation; null until then.
	 */
	public final String getName() {
		return this.name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final String getPhone() {
		return this.phone;
	}

	public final void setPhone(String phone) {
		this.phone = phone;
	}

	public final int getCoins() {
		return this.coins;
	}

	public final void setCoins(int coins) {
		this.coins = coins;
	}

	/**
	 * The treasure (gems) that recruiting and buying spend.
	 */
	public final int getBalance() {
		return this.gems;
	}

	public final void setGems(int gems) {
		this.gems = gems;
	}

	public final void setEnergy(int energy) {
		this.energy = energy;
	}

	public final void setStamina(int stamina) {
		this.stamina = stamina;
	}

	public final void setSlotRange(short min, short max) {
		this.slotMin = min;
		this.slotMax = max;
	}
}
