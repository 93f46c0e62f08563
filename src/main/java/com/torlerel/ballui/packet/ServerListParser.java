/*
 * Converts a JSON array of server records into Hero objects, one per element. The server data goes
 * into Hero's fields: address into name, port into level, desc into icon path and tip into
 * description.
 */
package com.torlerel.ballui.packet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.torlerel.ballui.data.Hero;

public final class ServerListParser {
  public static List parseServerList(JSONArray array) throws JSONException {
    ArrayList<Hero> list;
    list = new ArrayList<>();
    
    for (int i = 0; i < array.length(); i++) {
      // The JSON getters throw JSONException when a key is missing or has the wrong type, which
      // aborts the whole list.
      JSONObject obj = array.getJSONObject(i);
      Hero hero = new Hero();
      hero.setId(obj.getInt("id"));
      hero.setName(obj.getString("address"));
      hero.setLevel(obj.getInt("port"));
      hero.setIconPath(obj.getString("desc"));
      hero.setDescription(obj.getString("tip"));
      list.add(hero);
    } 
    
    return list;
  }
}
