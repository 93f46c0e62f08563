/*
 * Loads equipment.csv, parsing each whole line through Equipment.parse and keying rows by
 * equipment id; getEquipment wraps getRow, printing any ServerException and returning null instead
 * of throwing, so callers must check for null.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ballui.data.Equipment;

public final class EquipmentTable extends Table {
	@Override
	public final String getFileName() {
		return "equipment.csv";
	}

	@Override
	public final Object parseLine(String line) {
		return Equipment.parse(line);
	}

	@Override
	public final Object getKey(Object obj) {
		return ((Equipment) obj).getId();
	}
	
	public final Equipment getEquipment(int equipCode)  {
	    Equipment equipment = null;	    
	    try {
	      equipment = (Equipment) this.getRow(Integer.valueOf(equipCode));
	    } catch (ServerException e) {
	      e.printStackTrace();
	    }
	    return equipment;
	  }
}
