package com.torlerel.ballui.data;

/**
 * A buy_count row: what a purchase gives (offer) and what it costs (request).
 */
public final class Trade {
	private short code;
	private AssetType offer;
	private AssetType request;

	public final short getCode() {
		return this.code;
	}

	public final void setCode(short code) {
		this.code = code;
	}

	public final void setOffer(AssetType offer) {
		this.offer = offer;
	}

	public final void setRequest(AssetType request) {
		this.request = request;
	}
}
