/*
 * Turns reward assets into the Object[] rows that CardViews.fillRewardRows draws. Each row holds
 * the type, amount, icon, label and value at indices 0 to 4. The icon and label depend on the type
 * and on the noFullName flag.
 */
package com.torlerel.ballui.render;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.Equipment;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖励列表的显示数据
 */
public final class RewardParser {

    /**
     * A null input returns null. If any table lookup throws ServerException, the rows already
     * built are discarded and null is returned.
     */
    public static List<Object[]> buildRewardRows(List<AssetType> rewards, boolean noFullName) {
        List<Object[]> rows = null;
        if (rewards != null) {
            rows = new ArrayList();
            try {
                for(int i=0;i<rewards.size();i++){
                    AssetType reward = rewards.get(i);
                    Object[] entry = new Object[5];
                    entry[0] = reward.getType();
                    entry[1] = reward.getAmount();
                    // 1: 球员, 2: 装备, 1001-1003: 按数量显示的奖励
                    switch (reward.getType()) {
                        case 1: {
                            // With the flag set, amount is the row id in playerTable, and the
                            // card's own icon and name are shown. Otherwise a generic player icon
                            // and label are used.
                            if (noFullName) {
                                CardTemplate ct = (CardTemplate)ConfigRegistry.playerTable.getRow(reward.getAmount());
                                entry[2] = GameContext.getController().getDrawableByName(ct.getName());
                                entry[3] = ct.getName();
                                break;
                            }
                            entry[2] = GameContext.getController().getDrawableByName("rew_icon_player");
                            entry[3] = "球员";
                            break;
                        }
                        case 2: {
                            // Works the same way for equipment, using the equipment table row's
                            // desc as the icon name.
                            if (noFullName) {
                                Equipment et = (Equipment)ConfigRegistry.equipmentTable.getRow(reward.getAmount());
                                entry[2] = GameContext.getController().getDrawableByName(et.getDesc());
                                entry[3] = et.getName();
                                break;
                            }
                            entry[2] = GameContext.getController().getDrawableByName("rew_icon_equ");
                            entry[3] = "装备";
                            break;
                        }
                        case 1001: {
                            entry[2] = GameContext.getController().getDrawableById(R.drawable.reward_icon_jewel_g);
                            // These types label by count, so a count of 300 gives "×300". Types
                            // not handled by the switch leave the icon and label null.
                            entry[3] = "×" + reward.getCount();
                            break;
                        }
                        case 1002: {
                            entry[2] = GameContext.getController().getDrawableById(R.drawable.reward_icon_coin_g);
                            entry[3] = "×" + reward.getCount();
                            break;
                        }
                        case 1003: {
                            entry[2] = GameContext.getController().getDrawableById(R.drawable.reward_icon_energy_g);
                            entry[3] = "×" + reward.getCount();
                            break;
                        }
                    }
                    // Index 4 holds the value that fillRewardRows uses to choose the probability
                    // suffix.
                    entry[4] = reward.getValue();
                    rows.add(entry);
                }
            } catch (ServerException exception) {
                exception.printStackTrace();
                rows = null;
            }
        }
        return rows;
    }
}
