/*
 * Robolectric tests that write small CSV files into the launched activity's files and load tables
 * from them. The first test checks that an ErrCodeTable row's text becomes a ServerException
 * message and that a code with no row gets the fixed fallback text. The second checks three things
 * about StepTable: it treats the first line as a header, parses a quoted list into shorts, and
 * names its file when a key is missing.
 */
package com.torlerel.ball;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.torlerel.ball.config.ConfigTables;
import com.torlerel.ball.config.ErrCodeTable;
import com.torlerel.ball.config.StepTable;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.packet.ArrayData;
import com.torlerel.ballui.Game;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class ConfigTablesTest {

	private Activity activity;

	@Before
	public void setUp() throws Exception {
		activity = Game.launch();
	}

	private void write(String name, String text) throws Exception {
		// Mode 0 is Context.MODE_PRIVATE, so an existing file is replaced, not appended to.
		try (OutputStream out = activity.openFileOutput(name, 0)) {
			out.write(text.getBytes("UTF-8"));
		}
	}

	@Test
	public void errorCodesGiveTheirTextAndUnknownCodesTheFixedOne() throws Exception {
		write("errcode.csv", "code,text\n101,密码错误\n");
		// A fresh table replaces the shared static one, so code that reads ConfigTables afterwards
		// sees only the row written above.
		ConfigTables.errCodeTable = new ErrCodeTable();
		ConfigTables.errCodeTable.load();

		assertEquals("密码错误", new ServerException(710, (short) 101, null).getMessage());
		// Code 102 has no row, so the fixed unknown-error text comes back.
		assertEquals("未知错误", ConfigTables.errCodeTable.getMessage((short) 102));
	}

	@Test
	public void stepRowsSkipTheHeaderAndAMissingKeyThrows() throws Exception {
		// If the first line were read as data it would be key 1, so the failed getRow(1) below
		// shows that it is skipped.
		write("step.csv", "1,\"9,9\"\n10000001,\"1,2,3,-1\"\n");
		StepTable steps = new StepTable();
		steps.load();

		assertArrayEquals(new short[] { 1, 2, 3, -1 },
				((ArrayData) steps.getRow(10000001)).getValues());
		try {
			steps.getRow(1);
			fail("the header line is not a row");
		} catch (ServerException e) {
			// The missing-key message begins with the table's file name.
			assertTrue(e.getMessage().startsWith("step.csv"));
		}
	}
}
