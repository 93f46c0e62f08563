package com.torlerel.ballui.config;

import com.torlerel.ball.config.Table;

/**
 * The free players' table (free_get_player.csv) under the name ConfigRegistry declares it by;
 * FreePlayerTable reads it.
 */
public abstract class ItemTable extends Table {
}
