package com.torlerel.ballui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Slot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamTest {

	private MainActivity activity;
	private String account;
	private String team;

	/** A new team on the map; exp and coins from the stand-in afterwards, as rewards give them. */
	private void newTeam(int exp, int coins) throws Exception {
		activity = Game.toLogin();
		account = Game.registerAndLogin();
		team = "球队" + account.substring(6);
		Game.toMap(activity, team);
		if (exp != 0 || coins != 0) {
			int before = GameState.wallet.getCoins(), total = GameState.player.getLevel();
			Game.server.earn(account, coins, exp);
			Game.waitFor("the reward", () -> GameState.wallet.getCoins() == before + coins
					&& GameState.player.getLevel() == total + exp);
		}
	}

	private String shown() {
		return Game.dialog() == null ? "" : Game.texts(Game.dialog().getWindow().getDecorView());
	}

	private void click(int id) {
		Game.dialog().findViewById(id).performClick();
		Game.idle();
	}

	/** The texts of a list's row as its adapter shows it. */
	private String row(int listId, int position) {
		ListView list = (ListView) Game.dialog().findViewById(listId);
		return Game.texts(list.getAdapter().getView(position, null, list));
	}

	/** The lineup window, from the map's lineup button. */
	private View lineup() {
		activity.findViewById(R.id.combat_rank_txt).performClick();
		Game.idle();
		return activity.findViewById(2131427361).getRootView();
	}

	@Test
	public void theLineupWindowShowsFivePlacesAndSixEquipmentSlots() throws Exception {
		newTeam(0, 0);
		View window = lineup();

		int[] places = { 2131427361, 2131427362, 2131427363, 2131427364, 2131427365 };
		for (int i = 0; i < places.length; i++) {
			assertEquals(GameState.player.getEntries().get(i), window.findViewById(places[i]).getTag());
		}
		int[] slots = { 2131427366, 2131427367, 2131427368, 2131427375, 2131427376, 2131427377 };
		for (int id : slots) {
			assertTrue(window.findViewById(id).getTag() instanceof Slot);
		}
		String texts = Game.texts(window);
		assertTrue(texts, texts.contains("钢铁中锋") && texts.contains("球队进攻"));
	}

	@Test
	public void aSamePositionPlayerGoesIntoTheLineupAndStaysThere() throws Exception {
		newTeam(0, 0);
		View window = lineup();
		window.findViewById(2131427947).performClick();
		Game.idle();
		assertTrue(shown().contains("球员上阵") && row(R.id.max_list, 0).contains("替补中锋"));

		Game.pick(R.id.max_list, 0);
		click(R.id.up_set_btn);
		Game.waitFor("the swap", () -> Game.texts(window).contains("替补中锋"));

		activity = Game.login(account, team);
		assertTrue(Game.texts(lineup()).contains("替补中锋"));
	}

	@Test
	public void swappingWithNoPlayerChosenAsksForOne() throws Exception {
		newTeam(0, 0);
		lineup().findViewById(2131427947).performClick();
		Game.idle();

		click(R.id.up_set_btn);

		assertTrue(shown().contains("请先选择一名球员"));
	}

	@Test
	public void equipmentFromTheBagIsWornAndStaysOn() throws Exception {
		newTeam(0, 0);
		View window = lineup();
		window.findViewById(2131427366).performClick();
		window.findViewById(2131427429).performClick();
		Game.idle();
		assertTrue(shown().contains("装备穿戴") && !row(R.id.inventory_list, 0).isEmpty());

		Game.pick(R.id.inventory_list, 0);
		click(R.id.dialog_button_primary);
		Game.waitFor("the equipment on", () -> ((Slot) window.findViewById(2131427366).getTag()).getPrimaryId() == 2001);

		activity = Game.login(account, team);
		assertEquals(2001, ((Slot) lineup().findViewById(2131427366).getTag()).getPrimaryId());
	}

	/** The result's experience animation, run to its end. */
	private String result() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		return shown();
	}

	/** Enhance (building 80001): a target, then the materials from the bag, then the check. */
	private void enhance(int... materials) throws Exception {
		PveTest.tapBuilding(activity, 80001);
		Game.waitFor("the enhance dialog", () -> shown().contains("强化"));
		Game.pick(R.id.inventory_list, 0);
		click(R.id.dialog_button_primary);
		assertTrue(shown().contains("选择被吞噬的装备"));
		for (int position : materials) {
			Game.pick(R.id.inventory_list, position);
		}
		click(R.id.dialog_button_primary);
	}

	@Test
	public void enhancingDevoursTheMaterialAndShowsTheExperience() throws Exception {
		// 10000 gold and 100 gems: two white level-1 materials cost 200 gold
		newTeam(100, 0);
		enhance(0, 1);

		Game.waitFor("the result", () -> Game.dialog().findViewById(R.id.equip_level_cell) != null);
		assertTrue(result().contains("等级：2"));
		Game.waitFor("the gold charged", () -> "9800".equals(((TextView) activity.findViewById(R.id.lv_count)).getText().toString()));
	}

	@Test
	public void enhancingNeedsEnoughGold() throws Exception {
		// 50 gold (and 100 gems) for a material that costs 100 gold
		newTeam(0, -9950);
		enhance(0);

		assertTrue(shown().contains("金币不足"));
	}

	@Test
	public void enhancingWithNoEquipmentChosenStaysOnTheChoice() throws Exception {
		newTeam(0, 0);
		PveTest.tapBuilding(activity, 80001);
		Game.waitFor("the enhance dialog", () -> shown().contains("强化"));
		click(R.id.dialog_button_primary);

		assertFalse(shown().contains("选择被吞噬的装备"));
	}

	@Test
	public void enhancingStopsAtTheTeamLevel() throws Exception {
		newTeam(0, 0);
		enhance(0);

		assertTrue(shown().contains("已达到等级上限"));
	}

	/** Upgrade (building 80003): a player, then players from the bag to devour, then the check. */
	private void upgrade(int... materials) throws Exception {
		PveTest.tapBuilding(activity, 80003);
		Game.waitFor("the upgrade page", () -> shown().contains("球员升级"));
		Game.pick(2131427944, 0);
		click(2131427356);
		assertTrue(shown().contains("选择被吞噬的球员"));
		for (int position : materials) {
			Game.pick(2131427944, position);
		}
		click(2131427356);
	}

	@Test
	public void upgradingDevoursPlayersAndTheLevelStays() throws Exception {
		newTeam(100, 0);
		upgrade(0, 1);

		Game.waitFor("the result", () -> Game.dialog().findViewById(R.id.player_cell) != null);
		assertTrue(result().contains("等级：2"));
		activity = Game.login(account, team);
		assertTrue(Game.texts(lineup()).contains("等级：2"));
	}

	@Test
	public void upgradingNeedsEnoughCoins() throws Exception {
		newTeam(100, -9950);
		upgrade(0);

		assertTrue(shown().contains("金币不足"));
	}

	@Test
	public void theServerRefusesAnUpgradeItsGoldDoesNotCover() throws Exception {
		newTeam(100, 0);
		Game.server.coinsLeft(account, 50);
		upgrade(0);

		Game.waitFor("the refusal", () -> shown().contains("金币不足"));
	}

	@Test
	public void upgradingWithNoPlayerChosenAsksForOne() throws Exception {
		newTeam(0, 0);
		PveTest.tapBuilding(activity, 80003);
		Game.waitFor("the upgrade page", () -> shown().contains("球员升级"));
		click(2131427356);

		assertTrue(shown().contains("选择需要升级的球员") && !shown().contains("选择被吞噬的球员"));
	}

	@Test
	public void aPlayerStaysAtMostAtTheTeamLevel() throws Exception {
		newTeam(0, 0);
		upgrade(0);

		assertTrue(shown().contains("球员等级不能超过球队等级"));
	}

	@Test
	public void theBackpackListsPlayersAndEquipmentAndFilters() throws Exception {
		newTeam(0, 0);
		activity.findViewById(R.id.bag_button).performClick();
		Game.idle();
		GridView grid = activity.findViewById(R.id.gridview);
		assertEquals(7, grid.getAdapter().getCount());

		activity.findViewById(R.id.sort_btn).performClick();
		Game.idle();
		((CheckBox) Game.dialog().findViewById(R.id.df_cb_forward_1)).setChecked(false);
		click(R.id.df_tv_close);
		assertEquals(5, grid.getAdapter().getCount());

		activity.findViewById(R.id.equipment_list).performClick();
		assertEquals(3, grid.getAdapter().getCount());

		activity.findViewById(R.id.equip_editor).performClick();
		Game.idle();
		assertTrue(Game.texts(activity.getWindow().getDecorView()).contains("球队进攻"));
	}
}
