/*
 * Builds an equipment entry from a delimited text record and copies one entry into another. parse
 * wraps the raw text in one StringBuilder and calls StringParser.readToken on it repeatedly. The
 * fields are therefore taken in record order: label, id, quality, slot, tier, level, a spec item
 * list, image and then description. The slot number picks a fixed label, and the tier picks a
 * display name from the app's string resources. bind overwrites this entry from another Equipment
 * and does nothing for any other type.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.util.StringParser;
import com.torlerel.ballui.render.TextHelper;

public final class Equipment
  extends BaseEntry
{
  private int slot;
  private byte quality;
  private int tier;
  private int level2;
  private AssetType spec;
  private String image;
  private String slotName;
  private String name;
  private String desc;
  /**
   * Starts at 1 and changes only when bind copies the version of another entry.
   */
  private short version = 1;
  
  public static Equipment parse(String raw) {
    Equipment equipment;
    StringBuilder buf = new StringBuilder(raw);
    (equipment = new Equipment()).setLabel(StringParser.readToken(buf));
    // Integer.valueOf and Byte.parseByte throw NumberFormatException on a non-numeric token, and
    // that exception propagates out of parse.
    equipment.setId(Integer.valueOf(StringParser.readToken(buf)).intValue());
    equipment.quality = Byte.parseByte(StringParser.readToken(buf));
    equipment.slot = Integer.valueOf(StringParser.readToken(buf));
    equipment.tier = Integer.valueOf(StringParser.readToken(buf));
    equipment.level2 = Integer.valueOf(StringParser.readToken(buf));
    // Only the first element of the parsed list is kept, so an empty list makes get(0) throw.
    equipment.spec = (AssetType)TextHelper.parseItemList(buf).get(0);
    equipment.image = StringParser.readToken(buf);
    String label;
    // Slots 1 to 6 each map to their own fixed label; any other value, including 0, gets the
    // generic fallback label.
    switch(equipment.slot) {
      case 1:
        label = "护腕";
        break;
      case 2:
        label = "护肘";
        break;
      case 3:
        label = "球衣";
        break;
      case 4:
        label = "护膝";
        break;
      case 5:
        label = "护踝";
        break;
      case 6:
        label = "球鞋";
        break;
      default:
        label = "装备";
    }
    equipment.slotName = label;
    // Tiers 0 to 5 each use their own resource string; any other tier falls back to the tier-0
    // string, so tier 7 shows the same name as tier 0.
    switch(equipment.tier) {
      case 0:
        label = GameContext.getController().getResources().getString(2131100227);
        break;
      case 1:
        label = GameContext.getController().getResources().getString(2131100228);
        break;
      case 2:
        label = GameContext.getController().getResources().getString(2131100229);
        break;
      case 3:
        label = GameContext.getController().getResources().getString(2131100230);
        break;
      case 4:
        label = GameContext.getController().getResources().getString(2131100231);
        break;
      case 5:
        label = GameContext.getController().getResources().getString(2131100232);
        break;
      default:
        label = GameContext.getController().getResources().getString(2131100227);
    } 
    // The display name comes from the tier, not from a token in the record.
    equipment.name = label;
    equipment.desc = StringParser.readToken(buf);
    return equipment;
  }

  @Override
  public final void bind(Object data) {
    // The id is left as it was; only the label and the fields of this class are copied.
    if (data instanceof Equipment) {
      Equipment other = (Equipment)data;
      setLabel(other.getLabel());
      this.version = other.version;
      this.slot = other.slot;
      this.tier = other.tier;
      this.level2 = other.level2;
      this.spec = other.spec;
      this.image = other.image;
      this.slotName = other.slotName;
      this.desc = other.desc;
      this.quality = other.quality;
      this.name = other.name;
    } 
  }

  /**
   * Returns the fourth numeric field of the record, which is separate from the tier.
   */
  public final int getLevel() {
    return this.level2;
  }

  public final int getSlot() {
    return this.slot;
  }
  
  public final String getImage() {
    return this.image;
  }
  
  public final String getName() {
    return this.name;
  }
  
  public final String getDesc() {
    return this.desc;
  }
  
  public final AssetType getSpec() {
    return this.spec;
  }
  
  public final byte getQuality() {
    return this.quality;
  }
}
