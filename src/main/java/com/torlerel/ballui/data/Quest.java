/*
 * Quest identified by id, wrapping a Mission and a list of ShortPair conditions. isCompleted
 * reports done when every condition's second value equals its first. getProgressText renders
 * either a fixed string or one second/first line per condition. Equality and hashing use only the
 * id.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class Quest {
   private int id;
   private Mission mission;
   private List conditions;
   public final int getId() {
      return this.id;
   }

   public final void setConditions(List conditions) {
      this.conditions = conditions;
   }

   public final void setMission(Mission mission) {
      this.mission = mission;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final Mission getMission() {
      return this.mission;
   }

   /**
    * A null or empty condition list gives false; otherwise every pair must match.
    */
   public final boolean isCompleted() {
      boolean completed = false;
      if(this.conditions != null && this.conditions.size() != 0) {
         int i = 0;

         try {
            while(i < this.conditions.size()) {
               // The shorts are compared numerically, so a pair with first 10 and second 7 returns
               // false here at once.
               if(((ShortPair)this.conditions.get(i)).getSecond() != ((ShortPair)this.conditions.get(i)).getFirst()) {
                  return false;
               }

               ++i;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         completed = true;
      }

      return completed;
   }

   /**
    * A completed quest returns a fixed string. Otherwise each condition yields a line
    * "second/first", e.g. second 3 and first 5 gives "3/5\n".
    */
   public final String getProgressText() {
      String text = "";
      if(this.isCompleted()) {
         text = "\u5b8c\u6210";
      } else {
         StringBuilder builder = new StringBuilder();

         // The null check sits in the loop condition, so null conditions produce an empty string.
         for(int i = 0; this.conditions != null && i < this.conditions.size(); ++i) {
            builder.append(((ShortPair)this.conditions.get(i)).getSecond()).append("/").append(((ShortPair)this.conditions.get(i)).getFirst()).append("\n");
         }

         text = builder.toString();
      }

      return text;
   }
   /**
    * Equal when the class and id match; mission and conditions are ignored, and QuestList's
    * contains and remove depend on this.
    */
   @Override
   public final boolean equals(Object other) {
	      boolean same = true;
	      if(this != other) {
	         if(other == null) {
	            same = false;
	         } else if(this.getClass() != other.getClass()) {
	            same = false;
	         } else {
	        	 Quest quest = (Quest)other;
	            if(this.id != quest.id) {
	               same = false;
	            }
	         }
	      }

	      return same;
   }

	   @Override
	   public final int hashCode() {
	      return this.id + 31;
	   }
}
