/*
 * Slot that refers to a stage by id, with an index and an owning Counter. loadStage and
 * findChapter resolve the id through the config tables and may throw ServerException.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ballui.config.ConfigRegistry;

public final class StageSlot {
   private int index;
   private int stageId;
   private Counter owner;

   /**
    * Uses the stage's requiredPower as the key into chapterMapTable, the same key
    * Stage.collectStageIds passes to that table.
    */
   public final ChapterRecord findChapter() throws ServerException {
      int chapterKey = ConfigRegistry.propStageTable.getRecord(this.stageId).getRequiredPower();
      return (ChapterRecord)ConfigRegistry.chapterMapTable.getRow(Integer.valueOf(chapterKey));
   }

   public final void setIndex(int index) {
      this.index = index;
   }

   public final void setOwner(Counter owner) {
      this.owner = owner;
   }

   public final Stage loadStage() throws ServerException {
      return ConfigRegistry.propStageTable.getRecord(this.stageId);
   }

   public final void setStageId(int stageId) {
      this.stageId = stageId;
   }

   public final int getIndex() {
      return this.index;
   }

   public final Counter getOwner() {
      return this.owner;
   }

   public final int getStageId() {
      return this.stageId;
   }
}
