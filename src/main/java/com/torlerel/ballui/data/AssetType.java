/*
 * Describes an asset by a numeric type code plus amount, count and value, and maps that type code
 * to a localized display name and an icon resource id.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.app.GameContext;

public final class AssetType {
  /**
   * Type code that selects both the display name and the icon in the two switches below.
   */
  private int type;
  private int amount;
  private int count;
  private int value;

  public final int getType() {
    return this.type;
  }

  public final void setType(final int _type) {
    this.type = _type;
  }

  public final int getAmount() {
    return this.amount;
  }

  public final void setAmount(final int _amount) {
    this.amount = _amount;
  }

  public final int getCount() {
    return this.count;
  }

  public final void setCount(final int _count) {
    this.count = _count;
  }

  public final int getValue() {
    return this.value;
  }

  public final void setValue(final int _value) {
    this.value = _value;
  }

	/**
	 * Type codes 1, 2, 1001, 1002 and 1003 each read a localized string from the application
	 * resources through the game controller's context. Any other code returns a fixed literal
	 * without touching resources. The default branch sits in the middle of the switch, but that
	 * does not change which branch a code matches.
	 */
	public final String getDisplayName() {
		String str;
		switch (type) {
			case 1:
				str = GameContext.getController().getContext()
				                 .getResources().getString(2131099956);
				break;
			case 2:
				str = GameContext.getController().getContext()
				                 .getResources().getString(2131099958);
				break;
			default:
				str = "未知";
				break;
			case 1001:
				str = GameContext.getController().getContext()
				                 .getResources().getString(2131099952);
				break;
			case 1002:
				str = GameContext.getController().getContext()
				                 .getResources().getString(2131099954);
				break;
			case 1003:
				str = GameContext.getController().getContext()
				                 .getResources().getString(2131099955);
				break;
		}
		return str;
	}

	/**
	 * Covers the same five type codes as getDisplayName and gives each a drawable resource id,
	 * with one shared fallback id for any other code. A new type code has to be added to both
	 * switches to keep name and icon consistent.
	 */
	public final int getIconRes() {
		int resId;
		switch (type) {
			case 1:
				resId = 2130838370;
				break;
			case 2:
				resId = 2130838368;
				break;
			default:
				resId = 2130837558;
				break;
			case 1001:
				resId = 2130838369;
				break;
			case 1002:
				resId = 2130837765;
				break;
			case 1003:
				resId = 2130838371;
				break;
		}
		return resId;
	}
}
