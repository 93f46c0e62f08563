/*
 * Mutable holder for a level, an experience value, a long time and a boolean flag. QueryResponse
 * passes it to BinaryParser.readFlags, which fills it in place, and callers read it back through
 * the getters.
 */
package com.torlerel.ballui.data;

public final class StatusInfo {
  private int level;
  private int exp;
  private long time;
  private boolean flag;
  
  public final int getLevel() {
    return this.level;
  }
  
  public final void setLevel(int level) {
    this.level = level;
  }
  
  public final void setTime(long time) {
    this.time = time;
  }
  
  public final void setFlag(boolean flag) {
    this.flag = flag;
  }
  
  public final int getExp() {
    return this.exp;
  }
  
  public final void setExp(int exp) {
    this.exp = exp;
  }
  
  public final boolean isFlag() {
    return this.flag;
  }
}
