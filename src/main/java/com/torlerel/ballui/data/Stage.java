/*
 * Stage row with an id, name, subtitle and background, a required-power value, a next-stage id,
 * waves and reward ids. Its saved entries come from counterpartTable by stage id. getLastEntry
 * picks the one with the highest serial, and collectStageIds walks owner links from a chosen
 * entry. ChapterRecord.collectChainIds follows nextStageId between stages. Equality uses the id
 * alone.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ballui.config.ConfigRegistry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Stage {
   private int requiredPower;
   private String name;
   private int id;
   private String subtitle;
   private String background;
   private int nextStageId;
   private List waves;
   private int[] rewardIds;

   /**
    * Sorts the fetched list in place by ascending serial and returns the last element; an empty
    * list throws IndexOutOfBoundsException.
    */
   public final SaveData getLastEntry() {
      List entries = ConfigRegistry.counterpartTable.getCounterparts(this.id);
      // StageComparator orders by serial alone, without consulting the stage it is given.
      Collections.sort(entries, new StageComparator(this));
      return (SaveData)entries.get(entries.size() - 1);
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setWaves(List waves) {
      this.waves = waves;
   }

   public final void setRewardIds(int[] rewardIds) {
      this.rewardIds = rewardIds;
   }

   /**
    * Picks a start serial. It uses the config index when this stage is not in the chain after the
    * current stage, and otherwise the highest serial among this stage's entries. It then adds that
    * entry's serial and follows loadOwner while ownerId is non-zero, stopping at the first owner
    * outside this stage's entries. A ServerException is printed, and the ids gathered so far are
    * returned.
    */
   public final List collectStageIds() {
      ArrayList ids = new ArrayList();

      try {
         List entries = ConfigRegistry.counterpartTable.getCounterparts(this.id);
         int chapterKey = this.requiredPower;
         ConfigRegistry.chapterMapTable.getRow(Integer.valueOf(chapterKey));
         int serial;
         if(!ChapterRecord.collectChainIds().contains(Integer.valueOf(this.id))) {
            serial = GameState.config.getIndex();
         } else {
            serial = this.getLastEntry().getSerial();
         }

         // If the start serial's row is not among this stage's entries, index is -1 and the list
         // stays empty.
         int index = entries.indexOf((SaveData)ConfigRegistry.counterpartTable.getRow(Integer.valueOf(serial)));
         if(index != -1) {
            SaveData entry = (SaveData)entries.get(index);
            ids.add(Integer.valueOf(entry.getSerial()));
            while(entry.getOwnerId() != 0) {
               entry = entry.loadOwner();
               if(entries.indexOf(entry) == -1) {
                  return ids;
               }

               ids.add(Integer.valueOf(entry.getSerial()));
            }
         }
      } catch (ServerException e) {
         e.printStackTrace();
      }

      return ids;
   }

   public final void setNextStageId(int nextStageId) {
      this.nextStageId = nextStageId;
   }

   public final List findEntries() {
      return ConfigRegistry.counterpartTable.getCounterparts(this.id);
   }

   public final void setRequiredPower(int requiredPower) {
      this.requiredPower = requiredPower;
   }

   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
   }

   public final void setBackground(String background) {
      this.background = background;
   }

   public final String getName() {
      return this.name;
   }

   public final int getId() {
      return this.id;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final String getBackground() {
      return this.background;
   }

   public final int getNextStageId() {
      return this.nextStageId;
   }

   public final int getRequiredPower() {
      return this.requiredPower;
   }

   public final int[] getRewardIds() {
      return this.rewardIds;
   }
   /**
    * Equal when the class and id match, which lets indexOf on stage lists match rows fetched
    * separately by id.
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
	        	 Stage stage = (Stage)other;
	            if(this.id != stage.id) {
	               same = false;
	            }
	         }
	      }

	      return same;
	   }

	   @Override
	   public final int hashCode() {
	      // Depends only on id, e.g. id 7 hashes to 38, so it agrees with equals.
	      return this.id + 31;
	   }

}
