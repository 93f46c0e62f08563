/*
 * Chapter row with an id, rank, title and summary, compared by id alone. Its static
 * collectChainIds walks the stage table's next-stage links, starting from the stage the game
 * config reports, and gathers the ids of the stages reached after it.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ballui.config.ConfigRegistry;
import java.util.ArrayList;
import java.util.List;

public final class ChapterRecord {
   private int rank;
   private int id;
   private String title;
   private String summary;

   public final void setId(int id) {
      this.id = id;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final int getId() {
      return this.id;
   }

   public final void setRank(int rank) {
      this.rank = rank;
   }

   public final void setSummary(String summary) {
      this.summary = summary;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getSummary() {
      return this.summary;
   }

   public final int getRank() {
      return this.rank;
   }

   /**
    * Returns the ids of the stages after the config's current stage, in link order, leaving out
    * the start stage itself. If the start is not in the table, the list is empty. A
    * ServerException is printed, and whatever was gathered so far is returned.
    */
   public static List collectChainIds() {
      ArrayList chainIds = new ArrayList();

      try {
         List stages = ConfigRegistry.propStageTable.getAllStages();
         int index = stages.indexOf(GameState.config.loadStage());
         if(index != -1) {
            Stage stage = (Stage)stages.get(index);
            // A next id of 0 ends the chain.
            while(stage.getNextStageId() != 0) {
               int nextId = stage.getNextStageId();
               // a next id of -1 falls back to the stage id held by the config
               if(nextId == -1) {
                  stage = (Stage)ConfigRegistry.propStageTable.getRow(Integer.valueOf(GameState.config.getStageId()));
               } else {
                  stage = (Stage)ConfigRegistry.propStageTable.getRow(Integer.valueOf(nextId));
               }

               // Stage.equals compares ids, so this checks that the fetched row's id appears among
               // all stages; the walk stops at the first one that does not.
               if(stages.indexOf(stage) == -1) {
                  break;
               }

               chainIds.add(Integer.valueOf(stage.getId()));
            }
         }
      } catch (ServerException e) {
         e.printStackTrace();
      }

      return chainIds;
   }

   /**
    * Two records are equal when they are the same class and share an id; title, rank and summary
    * are ignored.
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
            ChapterRecord record = (ChapterRecord)other;
            if(this.id != record.id) {
               same = false;
            }
         }
      }

      return same;
   }

   /**
    * Agrees with equals because it depends only on id, e.g. id 5 hashes to 36.
    */
   @Override
   public final int hashCode() {
      return this.id + 31;
   }
}
