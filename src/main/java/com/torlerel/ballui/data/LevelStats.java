/*
 * Per-level row holding a min and max pair for each of five kinds, numbered 1 to 5, plus the level
 * the row applies to. getMinOfKind and getMaxOfKind select one member of a pair by kind number.
 */
package com.torlerel.ballui.data;

public final class LevelStats {
   /**
    * Fields are package-private, so other classes in this package can set them without going
    * through the setters.
    */
   int min1;
   int max2;
   int max3;
   int min4;
   int max1;
   int min2;
   int max4;
   int min3;
   int min5;

   int max5;

   short level;

   /**
    * Returns the max for kinds 1 to 5, e.g. kind 3 returns max3. Kind 0, or any value above 5,
    * falls through to 0 because the switch has no default.
    */
   public final int getMaxOfKind(byte kind) {
      int value = 0;
      switch(kind) {
      case 1:
         value = this.max1;
         break;
      case 2:
         value = this.max2;
         break;
      case 3:
         value = this.max3;
         break;
      case 4:
         value = this.max4;
         break;
      case 5:
         value = this.max5;
      }

      return value;
   }

   public final short getLevel() {
      return this.level;
   }

   public final void setMin1(int min1) {
      this.min1 = min1;
   }

   public final void setLevel(short level) {
      this.level = level;
   }

   /**
    * Mirrors getMaxOfKind for the min values; an out-of-range kind also yields 0, which cannot be
    * told apart from a stored zero.
    */
   public final int getMinOfKind(byte kind) {
      int value = 0;
      switch(kind) {
      case 1:
         value = this.min1;
         break;
      case 2:
         value = this.min2;
         break;
      case 3:
         value = this.min3;
         break;
      case 4:
         value = this.min4;
         break;
      case 5:
         value = this.min5;
      }

      return value;
   }

   public final void setMax1(int max1) {
      this.max1 = max1;
   }
   public final void setMin2(int min2) {
      this.min2 = min2;
   }
   public final void setMax2(int max2) {
      this.max2 = max2;
   }
   public final void setMin3(int min3) {
      this.min3 = min3;
   }
   public final void setMax3(int max3) {
      this.max3 = max3;
   }
   public final void setMin4(int min4) {
      this.min4 = min4;
   }
   public final void setMax4(int max4) {
      this.max4 = max4;
   }
   public final void setMin5(int min5) {
      this.min5 = min5;
   }
   public final void setMax5(int max5) {
      this.max5 = max5;
   }
}
