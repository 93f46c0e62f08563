/*
 * Card definition carrying a name, a description, an icon, base hp, atk and def with a growth
 * value per stat, a rarity byte, a star count, a skill and a position type byte. It extends
 * BaseEntry. bind copies every field, plus the BaseEntry label, from another CardTemplate.
 * getTypeCode turns the type byte into a short code, and getTypeName turns it into display text
 * read from the controller's resources held in GameContext.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.app.GameContext;

public final class CardTemplate extends BaseEntry {
   private short hpGrowth;
   private String description;
   private AssetType skill;
   private String iconName;
   /**
    * Position type; values 0 to 4 map to the codes and names below, and any other value yields an
    * empty string from both.
    */
   private byte type;
   private byte rarity2;
   private String name;
   private short atk;
   private short atkGrowth;
   private short def;
   private short defGrowth;
   private short hp;
   private byte star;

   public final String getName() {
      return this.name;
   }

   public final void setType(byte type) {
      this.type = type;
   }

   public final void setSkill(AssetType skill) {
      this.skill = skill;
   }

   /**
    * Copies only when source is a CardTemplate; any other object, including null, leaves this
    * entry unchanged. Strings and the skill are assigned by reference, so both cards then share
    * the same objects.
    */
   @Override
   public final void bind(Object source) {
      if(source instanceof CardTemplate) {
         CardTemplate other = (CardTemplate)source;
         // The label lives in BaseEntry, so it goes through the inherited accessors rather than a
         // field.
         this.setLabel(other.getLabel());
         this.name = other.name;
         this.type = other.type;
         this.description = other.description;
         this.iconName = other.iconName;
         this.hp = other.hp;
         this.atk = other.atk;
         this.def = other.def;
         this.hpGrowth = other.hpGrowth;
         this.atkGrowth = other.atkGrowth;
         this.defGrowth = other.defGrowth;
         this.rarity2 = other.rarity2;
         this.skill = other.skill;
         this.star = other.star;
      }
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final byte getType() {
      return this.type;
   }

   /**
    * Stored in rarity2 and read back through getRarity2.
    */
   public final void setRarity(byte rarity) {
      this.rarity2 = rarity;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getIconName() {
      return this.iconName;
   }

   public final void setIconName(String iconName) {
      this.iconName = iconName;
   }

   public final short getHp() {
      return this.hp;
   }

   public final void setHp(short hp) {
      this.hp = hp;
   }

   public final short getAtk() {
      return this.atk;
   }

   public final void setAtk(short atk) {
      this.atk = atk;
   }

   public final short getDef() {
      return this.def;
   }

   public final void setDef(short def) {
      this.def = def;
   }
   public final void setHpGrowth(short hpGrowth) {
      this.hpGrowth = hpGrowth;
   }
   public final void setAtkGrowth(short atkGrowth) {
      this.atkGrowth = atkGrowth;
   }
   public final void setDefGrowth(short defGrowth) {
      this.defGrowth = defGrowth;
   }

   public final short getHpGrowth() {
      return this.hpGrowth;
   }

   public final short getAtkGrowth() {
      return this.atkGrowth;
   }

   public final short getDefGrowth() {
      return this.defGrowth;
   }

   public final void setStar(byte star) {
      this.star = star;
   }

   public final byte getStarCount() {
      return this.star;
   }

   public final byte getRarity2() {
      return this.rarity2;
   }

   public final AssetType getSkill() {
      return this.skill;
   }

   /**
    * Maps type to a position code, for example type 2 gives "SF". The switch has no default, so an
    * unknown type keeps the empty starting value.
    */
   public final String getTypeCode() {
      String code = "";
      switch(this.type) {
      case 0:
         code = "C";
         break;
      case 1:
         code = "PF";
         break;
      case 2:
         code = "SF";
         break;
      case 3:
         code = "SG";
         break;
      case 4:
         code = "PG";
      }

      return code;
   }

   /**
    * Same mapping as getTypeCode, but resolves a localized string per type from the app resources.
    * Each call fetches the controller again. An unknown type returns an empty string without
    * touching resources.
    */
   public final String getTypeName() {
      String typeName = "";
      switch(this.type) {
      case 0:
         typeName = GameContext.getController().getResources().getString(2131099982);
         break;
      case 1:
         typeName = GameContext.getController().getResources().getString(2131099981);
         break;
      case 2:
         typeName = GameContext.getController().getResources().getString(2131099980);
         break;
      case 3:
         typeName = GameContext.getController().getResources().getString(2131099979);
         break;
      case 4:
         typeName = GameContext.getController().getResources().getString(2131099978);
      }

      return typeName;
   }
}
