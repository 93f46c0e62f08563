/*
 * Describes one adjustable setting: a label, tag and unit for display, an enabled flag, an index,
 * and a min, max and step for its value range. Everything is set through setters, and nothing
 * checks that min stays below max or that step is positive.
 */
package com.torlerel.ballui.data;

public final class Setting {
   private String unit;
   private String label;
   private String tag;
   private int step;
   /**
    * A short, unlike the int range fields, so it holds at most 32767.
    */
   private short index;
   private int max;
   /**
    * Defaults to false, so a new Setting reads as disabled until setEnabled(true) is called.
    */
   private boolean enabled;
   private int min;

   public final short getIndex() {
      return this.index;
   }

   public final void setMin(int min) {
      this.min = min;
   }

   public final void setLabel(String label) {
      this.label = label;
   }

   public final void setIndex(short index) {
      this.index = index;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public final String getLabel() {
      return this.label;
   }

   public final void setMax(int max) {
      this.max = max;
   }

   public final void setTag(String tag) {
      this.tag = tag;
   }

   public final String getTag() {
      return this.tag;
   }

   public final void setStep(int step) {
      this.step = step;
   }

   public final void setUnit(String unit) {
      this.unit = unit;
   }

   public final int getMin() {
      return this.min;
   }

   public final int getMax() {
      return this.max;
   }

   public final int getStep() {
      return this.step;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }
}
