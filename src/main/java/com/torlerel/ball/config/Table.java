/*
 * Base for CSV lookup tables: load reads the subclass's file through the controller's FileStorage,
 * parses each line and stores the row under getKey. getRow then fetches rows by key and throws
 * ServerException for missing ones.
 */
package com.torlerel.ball.config;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.storage.FileStorage;

import java.util.HashMap;
import java.util.List;

public abstract class Table {

	/**
	 * Set when the class loads, so GameContext.init must have run before any table class is used.
	 */
	protected static FileStorage csvReader = GameContext.getController().getConfig();
	protected HashMap rows;

	/**
	 * 文本一行 转对应的类
	 * 
	 * @param line
	 *            一行的文本
	 */
	public abstract Object parseLine(String line);

	public abstract Object getKey(Object row);

	public abstract String getFileName();

	/**
	 * 通过键 key 获得 实体
	 * 
	 * @return 实体
	 */
	public final Object getRow(Object key) throws ServerException {
		if (!rows.containsKey(key)) {
			throw new ServerException(getFileName() + "配置信息遗失，请重启游戏更新" + key);
		}
		return rows.get(key);
	}

	/**
	 * 读取数据 （框架中数据为 CSV ）
	 */
	public void load() {
		rows = new HashMap();
		List lines = csvReader.readLines(getFileName());
		// Starts at 1 to skip the header line; a duplicate key overwrites the earlier row.
		for (int i = 1; i < lines.size(); i++) {
			Object row = parseLine((String) lines.get(i));
			rows.put(getKey(row), row);
		}
	}

}
