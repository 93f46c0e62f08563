/*
 * Holds the config tables in static fields shared across the app and uses them to fill in
 * references inside a SyncPacket. resolveReferences walks each non-null section of the packet,
 * binding quest missions directly, equipment and player templates through resolveItems, and
 * message texts through fillErrorText. The packet is changed in place and the same object is
 * returned. The tables it reads must already be assigned, since static fields start out null.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.config.ConfigTables;
import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.Group;
import com.torlerel.ballui.data.ItemCategory;
import com.torlerel.ballui.data.ListUpdate;
import com.torlerel.ballui.data.Mission;
import com.torlerel.ballui.data.Quest;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.data.SyncPacket;
import com.torlerel.ballui.data.Squad;
import com.torlerel.ballui.data.TimedMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConfigRegistry extends ConfigTables {
	/**
	 * All of these start null until assigned; accessoryTable and attriTransformTable share the
	 * AttriTransformTable type.
	 */
	public static ItemTable itemTable;
	public static PlayerEquipLevelTable playerEquipLevelTable;
	public static AttriTransformTable accessoryTable;
	public static MatchTextLiveTable matchTextLiveTable;
	public static BaseExpTable baseExpTable;
	public static AttriAdditionTable attriAdditionTable;
	public static GiftPackageTable giftPackageTable;
	public static LuckRankTable luckRankTable;
	public static SoftObjectCache objectCache;
	public static ChargeTable chargeTable;
	public static BoyNameTable boyNameTable;
	public static PreludeTable preludeTable;
	public static UpgradeGiftTable upgradeGiftTable;
	public static GirlNameTable girlNameTable;
	public static GoldExchangeTable goldExchangeTable;
	public static FilterWordTable filterWordTable;
	public static com.torlerel.ball.config.DictTable comConfig;
	public static PropQuestTable propQuestTable;
	public static PropDialogueTable dialogueTable;
	public static PlayerPropTable playerTable;
	public static BuildingTable buildingTable;
	public static ChapterMapTable chapterMapTable;
	public static PropStageTable propStageTable;
	public static PropCounterpartTable counterpartTable;
	public static NpcTable npcTable;
	public static LevelExpTable levelExpTable;
	public static AttriTransformTable attriTransformTable;
	public static TalkExpressionTable expressionTable;
	public static LoginRewardTable loginRewardTable;
	public static FundTypeTable fundTypeTable;
	public static EverydayFundRaisingCostTable fundRaisingCostTable;
	public static EverydayFundRaisingGetTable fundRaisingGetTable;
	public static WorkConfigTable workConfigTable;
	public static WorkParaTable workParaTable;
	public static PropShopTable propShopTable;
	public static BuyCountTable buyCountTable;
	public static BuyCountLimitTable buyCountLimitTable;
	public static EquipmentTable equipmentTable;
	public static GiftTable giftTable;
	public static FirstNameTable firstNameTable;
	public static FreePlayerTable freePlayerTable;
	
	public static SyncPacket resolveReferences(SyncPacket res)
			throws ServerException {
		// Each quest's id, boxed as an Integer, looks up its Mission in propQuestTable; a
		// ServerException from getRow aborts the whole call, leaving earlier entries already set.
		if (res.items != null) {
			for (int i = 0; i < res.items.size(); i++) {
				Mission m = (Mission) propQuestTable
						.getRow(Integer.valueOf(((Quest) ((ListUpdate) res.items.get(i))
								.getValue()).getId()));
				((Quest) ((ListUpdate) res.items.get(i)).getValue()).setMission(m);
			}
		}

		// The gem squad's own entries are resolved first, then each of its entry lists in turn.
		if (res.gems != null) {
			Squad ng = (Squad) res.gems.getValue();
			List l1 = ng.getEntries();
			resolveItems(l1);
			int len = ((Squad) res.gems.getValue()).getEntryLists().size();
			for (int i = 0; i < len; i++) {
				resolveItems((List) ((Squad) res.gems.getValue()).getEntryLists()
						.get(i));
			}
		}

		if (res.energy != null) {
			Group members = (Group) res.energy.getValue();
			resolveItems(members.getMembers());
		}

		// Hero updates wrap their slots, so the values are copied into a new list before
		// resolveItems can walk them as Slot objects.
		if (res.heroes != null) {
			int size = res.heroes.size();
			List items = new ArrayList();
			for (int i = 0; i < size; i++) {
				Object hi = ((ListUpdate) res.heroes.get(i)).getValue();
				items.add(hi);
			}
			resolveItems(items);
		}

		// Chapter updates carry TimedMessage values whose texts are filled from string resources
		// by kind.
		if (res.chapters != null) {
			int size = res.chapters.size();
			for (int i = 0; i < size; i++) {
				fillErrorText((TimedMessage) ((ListUpdate) res.chapters.get(i)).getValue());
			}
		}
		return res;
	}

	// Codes 2 and 3 only get a title; 4 to 6 also get a text naming the target
	public static void fillErrorText(TimedMessage chat) {
		// Each text comes from the Android resources of the controller's context, and the [xxx]
		// placeholder in a sender template is replaced with the message body. Kinds outside 2 to 6
		// leave the message unchanged, and kinds 5 and 6 share a title but use different sender
		// templates.
		switch (chat.getKind()) {
		case 2:
		case 3:
			chat.setTitle(GameContext.getController().getContext().getResources()
					.getString(2131100162));
			break;
		case 4:
			chat.setTitle(GameContext.getController().getContext().getResources()
					.getString(2131100295));
			chat.setSender(GameContext.getController().getContext().getResources()
					.getString(2131100297).replace("[xxx]", chat.getBody()));
			break;
		case 5:
			chat.setTitle(GameContext.getController().getContext().getResources()
					.getString(2131100296));
			chat.setSender(GameContext.getController().getContext().getResources()
					.getString(2131100298).replace("[xxx]", chat.getBody()));
			break;
		case 6:
			chat.setTitle(GameContext.getController().getContext().getResources()
					.getString(2131100296));
			chat.setSender(GameContext.getController().getContext().getResources()
					.getString(2131100299).replace("[xxx]", chat.getBody()));
		}
	}

	/**
	 * Binds each slot's item to its table row: EQUIPMENT slots look up equipmentTable and PLAYER
	 * slots playerTable, both keyed by the primary id as an Integer; other categories are skipped,
	 * and a failed lookup throws out mid-list.
	 */
	public static void resolveItems(List items) throws ServerException {
		for (Iterator localIterator = items.iterator(); localIterator.hasNext();) {
			Slot st = (Slot) localIterator.next();
			if (st.getCategory() == ItemCategory.EQUIPMENT) {
				Equipment res = (Equipment) equipmentTable.getRow(Integer
						.valueOf(st.getPrimaryId()));
				st.getItem().bind(res);
			}
			if (st.getCategory() == ItemCategory.PLAYER) {
				CardTemplate res = (CardTemplate) playerTable.getRow(Integer
						.valueOf(st.getPrimaryId()));
				st.getItem().bind(res);
			}
		}
	}

}
