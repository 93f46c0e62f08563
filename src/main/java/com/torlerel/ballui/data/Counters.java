/*
 * Mutable holder for three 16-bit counters and one 64-bit time. SyncResponse fills all four fields
 * in place from a received body, and callers read them back through the getters. No value is
 * range-checked.
 */
package com.torlerel.ballui.data;

public final class Counters {
  private short hp;
  private short mp;
  private short power;
  private long time;
  
  public final short getHp() {
    return this.hp;
  }
  
  public final void setTime(long time) {
    this.time = time;
  }
  
  public final void setHp(short hp) {
    this.hp = hp;
  }
  
  public final short getMp() {
    return this.mp;
  }
  
  public final void setMp(short mp) {
    this.mp = mp;
  }
  
  public final short getPower() {
    return this.power;
  }
  
  public final void setPower(short power) {
    this.power = power;
  }
  
  public final long getTime() {
    return this.time;
  }
}
