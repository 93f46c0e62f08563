/*
 * Mission definition with an id, type, title and description, progress toward a goal, a priority,
 * a sort index, a hidden flag and a completed flag. It also holds lists of subtasks, rewards and
 * requirements. The lists are stored and returned by reference, so callers that change them change
 * the mission's own list. Quest wraps a Mission alongside its own conditions.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class Mission {

   private List subtasks;
   private String title;
   /**
    * Set independently of goal; nothing here clamps progress to goal or derives completion from
    * the two.
    */
   private int progress;
   private List rewards;
   private byte type;
   private String description;
   private List requirements;
   private int sortIndex;
   private byte hidden;
   private int id;
   /**
    * Byte flag read by isCompleted; only the value 1 counts as complete.
    */
   private byte completedFlag;
   private byte priority;
   private int goal;

   public final int getId() {
      return this.id;
   }

   public final void setType(byte type) {
      this.type = type;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setRequirements(List requirements) {
      this.requirements = requirements;
   }

   public final byte getType() {
      return this.type;
   }

   public final void setPriority(byte priority) {
      this.priority = priority;
   }

   public final void setProgress(int progress) {
      this.progress = progress;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final void setRewards(List rewards) {
      this.rewards = rewards;
   }

   public final int getProgress() {
      return this.progress;
   }

   public final void setCompletedFlag(byte completedFlag) {
      this.completedFlag = completedFlag;
   }

   public final void setGoal(int goal) {
      this.goal = goal;
   }

   public final void setSubtasks(List subtasks) {
      this.subtasks = subtasks;
   }

   public final List getRequirements() {
      return this.requirements;
   }

   public final void setHidden(byte hidden) {
      this.hidden = hidden;
   }

   public final void setSortIndex(int sortIndex) {
      this.sortIndex = sortIndex;
   }

   public final List getRewards() {
      return this.rewards;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getDescription() {
      return this.description;
   }

   public final List getSubtasks() {
      return this.subtasks;
   }

   /**
    * Any flag value other than 1, such as 0 or 2, reports not completed.
    */
   public final boolean isCompleted() {
      boolean completed;
      if(this.completedFlag == 1) {
         completed = true;
      } else {
         completed = false;
      }

      return completed;
   }
}
