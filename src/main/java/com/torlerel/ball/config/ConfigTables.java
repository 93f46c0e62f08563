/*
 * Static slots for the step and error-code tables, null until assigned.
 */
package com.torlerel.ball.config;

public class ConfigTables {

	public static StepTable stepTable = null;
	public static ErrCodeTable errCodeTable = null;

}
