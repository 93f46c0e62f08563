/*
 * Public-field bundle for one sync. It holds ListUpdate fields for single values such as coins,
 * gems and energy, lists for cards, items, heroes and similar collections, and a ServerException
 * field.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.error.ServerException;
import java.util.List;

public final class SyncPacket {
   public ListUpdate level;
   public ListUpdate gems;
   public ListUpdate vip;
   public ListUpdate tickets;
   public ListUpdate energy;
   public ListUpdate medals;
   public ListUpdate rank;
   public ListUpdate coins;
   public ListUpdate exp;
   public List chapters;
   public List cards;
   public List equipment;
   public ListUpdate fragments;
   public List items;
   public List skills;
   public ServerException error;
   public ListUpdate score;
   public List heroes;
   public ListUpdate stamina;
}
