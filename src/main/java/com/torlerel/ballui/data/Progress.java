/*
 * Mutable counter record with current, total and count values plus a label, set through plain
 * setters with no range checks.
 */
package com.torlerel.ballui.data;

public final class Progress {
   /**
    * Not clamped against total, so it may exceed total or be negative.
    */
   private int current;
   private int total;
   private String label;
   private int count;

   public final int getTotal() {
      return this.total;
   }

   public final void setCurrent(int current) {
      this.current = current;
   }

   public final void setLabel(String label) {
      this.label = label;
   }

   public final void setTotal(int total) {
      this.total = total;
   }

   public final void setCount(int count) {
      this.count = count;
   }
}
