/*
 * Keeps six short tallies for one battle: strikes, hits, crits, dodges, blocks and turns. Each can
 * be set directly. Five of them, every one but turns, also have a next method that bumps the
 * count, and reset zeroes all six.
 */
package com.torlerel.ballui.data;

public final class BattleCounters {
   private short strikes;
   private short hits;
   private short crits;
   private short dodges;
   private short blocks;
   private short turns;

   public final short getStrikes() {
      return this.strikes;
   }

   public final void setStrikes(short strikes) {
      this.strikes = strikes;
   }

   public final short getHits() {
      return this.hits;
   }

   public final void setHits(short hits) {
      this.hits = hits;
   }

   public final short getCrits() {
      return this.crits;
   }

   public final void setCrits(short crits) {
      this.crits = crits;
   }

   public final short getDodges() {
      return this.dodges;
   }

   public final void setDodges(short dodges) {
      this.dodges = dodges;
   }

   public final short getBlocks() {
      return this.blocks;
   }

   public final void setBlocks(short blocks) {
      this.blocks = blocks;
   }

   /**
    * Post-increment returns the count before bumping it, so the first call after reset returns 0
    * and leaves 1. Past 32767 the short wraps to -32768.
    */
   public final short nextStrike() {
      return this.strikes++;
   }

   public final void setTurns(short turns) {
      this.turns = turns;
   }

   public final short nextHit() {
      return this.hits++;
   }

   public final short nextCrit() {
      return this.crits++;
   }

   public final short nextDodge() {
      return this.dodges++;
   }

   public final short nextBlock() {
      return this.blocks++;
   }

   public final short getTurns() {
      return this.turns;
   }

   /**
    * Turns are cleared here too, although no next method advances them.
    */
   public final void reset() {
      this.strikes = 0;
      this.hits = 0;
      this.crits = 0;
      this.dodges = 0;
      this.blocks = 0;
      this.turns = 0;
   }
}
