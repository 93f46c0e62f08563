package com.torlerel.ballui;

/**
 * Billing codes for GameInterface.doBilling.
 */
public final class BillingConstants {
	/** Paycode per product, indexed by the product id in prop_shop.csv minus one. */
	public static final String[] PRODUCT_CODES = { "001", "002", "003", "004" };
	/** Extra data passed with each purchase. */
	public static final String EXTRA_INFO = "";
}
