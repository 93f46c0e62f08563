/*
 * Orders SaveData by ascending serial for Stage.getLastEntry; the stored stage is never read.
 */
package com.torlerel.ballui.data;

import java.util.Comparator;

final class StageComparator implements Comparator {
   final Stage stage;

   StageComparator(Stage stage) {
      this.stage = stage;
   }

   @Override
   public final int compare(Object first, Object second) {
      SaveData left = (SaveData)first;
      SaveData right = (SaveData)second;
      // Negative when first has the smaller serial, e.g. serials 3 and 8 give -5.
      return left.getSerial() - right.getSerial();
   }
}
