/*
 * Runs on ResultDialog's handler to animate an experience gain. Steps 1 to 20 each raise the shown
 * experience by a twentieth of stepValue and redraw the level, bar and percent, reposting every 50
 * ms. Step 21 applies the gain to the card or equipment, writes the before and after stats and
 * starts the first fade-in; nothing reposts after that. It reads and writes ResultDialog's package
 * fields directly.
 */
package com.torlerel.ballui.ui.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemCategory;
import com.torlerel.ballui.data.Rect;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.render.CardViews;

import java.util.List;

final class ResultTicker2 implements Runnable {

    final ResultDialog resultDialog;

    ResultTicker2(ResultDialog resultDialog) {
        this.resultDialog = resultDialog;
    }

    @Override
    public void run() {
        resultDialog.tick = resultDialog.tick + 1;
        // Steps past 20 never repost, which ends the loop.
        if (resultDialog.tick <= 20) {
            byte rarity;
            if (resultDialog.unitType == ItemCategory.PLAYER) {
                rarity = resultDialog.playerCard.getRarity2();
            } else {
                rarity = resultDialog.equipment.getQuality();
            }
            int exp;
            // Steps below 20 add a truncated share: with stepValue 30 at step 7, 30 / 20 * 7 =
            // 10.5, which gives 10. Step 20 adds stepValue exactly, so truncation never leaves the
            // bar short.
            if (resultDialog.tick < 20) {
                exp = resultDialog.unit.getItem().getCost()
                        + (int) (((double) resultDialog.stepValue / 20.0D) * resultDialog.tick);
            } else {
                exp = resultDialog.unit.getItem().getCost() + resultDialog.stepValue;
            }
            // The level comes from the table for this experience and the item's rarity or quality.
            short level = ConfigRegistry.playerEquipLevelTable.findLevelForExp(exp, rarity);
            ViewUtils.setContent(
                    (View) resultDialog.nameText,
                    (Object) (GameContext.getController().getResources()
                            .getString(R.string.everyday_get_level) + level));
            // Above level 1, progress is the experience beyond the previous level's max for this
            // rarity; at level 1 it counts from zero.
            int progress = level != 1 ? exp
                    - ConfigRegistry.playerEquipLevelTable.getRecord((short) (level - 1)).getMaxOfKind(rarity) : exp;
            // Percent is progress over the current level's min for the rarity, times 100 and
            // truncated: 45 of 60 gives 75.
            int pct = (int) ((progress * 1.0D
                    / ConfigRegistry.playerEquipLevelTable.getRecord(level).getMinOfKind(rarity)) * 100.0D);
            resultDialog.progressBar.setProgress(pct);
            resultDialog.percentText.setText(pct + "%");
            // Reposts itself, so the next step follows 50 ms later.
            resultDialog.handler.postDelayed(resultDialog.tickRunnable, 50L);
        } else if (resultDialog.unit.getCategory() == ItemCategory.PLAYER) {
            CardTemplate playerCard = (CardTemplate) resultDialog.unit.getItem();
            View rootView = resultDialog.root;
            Slot slot = resultDialog.unit;
            List attributes = null;
            // The extra attribute lists apply only when the slot is among the player's entries;
            // otherwise null is passed.
            if (GameState.player.getEntries().contains(slot)) {
                attributes = (List) GameState.player.getEntryLists().get(playerCard.getType());
            }

            // These first stats are computed before the cost and level change below.
            Rect stats = CardViews.computeStats(playerCard, attributes);
            ((TextView) rootView.findViewById(R.id.player_hp)).setText(stats.getLeft() + "");
            ((TextView) rootView.findViewById(R.id.player_atk)).setText(stats.getTop() + "");
            ((TextView) rootView.findViewById(R.id.player_spd)).setText(stats.getRight() + "");
            ((TextView) rootView.findViewById(R.id.player_crit)).setText(stats.getBottom() + "");
            int oldLevel = resultDialog.playerCard.getLevel();
            // The gain is now stored on the card, and its level is recomputed from the new total.
            resultDialog.playerCard.setCost(resultDialog.playerCard.getCost() + resultDialog.stepValue);
            resultDialog.playerCard.setLevel(ConfigRegistry.playerEquipLevelTable
                    .findLevelForExp(resultDialog.playerCard.getCost(), resultDialog.playerCard.getRarity2()));

            TextView levelText1 = (TextView) rootView.findViewById(R.id.player_hp_level);
            TextView levelText2 = (TextView) rootView.findViewById(R.id.player_atk_level);
            TextView levelText3 = (TextView) rootView.findViewById(R.id.player_spd_level);
            TextView levelText4 = (TextView) rootView.findViewById(R.id.player_crit_level);
            // The level labels turn red when the level changed, and otherwise white from
            // resources.
            if (oldLevel != resultDialog.playerCard.getLevel()) {
                levelText1.setTextColor(Color.RED);
                levelText2.setTextColor(Color.RED);
                levelText3.setTextColor(Color.RED);
                levelText4.setTextColor(Color.RED);
            } else {
                levelText1.setTextColor(resultDialog.manager.getResources().getColor(R.drawable.white));
                levelText2.setTextColor(resultDialog.manager.getResources().getColor(R.drawable.white));
                levelText3.setTextColor(resultDialog.manager.getResources().getColor(R.drawable.white));
                levelText4.setTextColor(resultDialog.manager.getResources().getColor(R.drawable.white));
            }

            // Recomputed after the update, for the level labels.
            Rect playerStats = CardViews.computeStats(playerCard, attributes);
            levelText1.setText(playerStats.getLeft() + "");
            levelText2.setText(playerStats.getTop() + "");
            levelText3.setText(playerStats.getRight() + "");
            levelText4.setText(playerStats.getBottom() + "");
            ViewUtils.show(resultDialog.statsRow);
            // Fades in cell 0; ResultAnimationListener reveals the rest as each fade ends.
            View view = resultDialog.root.findViewById(resultDialog.cellIds[resultDialog.cellIndex]);
            ViewUtils.show(view);
            view.startAnimation(resultDialog.fadeInAnimation);
        } else {
            // The bonus before the update is the truncated level × 0.15 × item level. At level 10
            // and item level 4 it is 6, so the label reads the name plus 16.
            int oldLevel = (int) (resultDialog.equipment.getLevel() * 0.15F
                    * resultDialog.unit.getItem().getLevel());
            ViewUtils.setContent(
                    (View) resultDialog.levelText,
                    (Object) (resultDialog.equipment.getName() + "+"
                            + (oldLevel + resultDialog.equipment.getLevel())));
            int level = resultDialog.equipment.getLevel();
            // The gain is stored on the equipment, and its level is recomputed from the total.
            resultDialog.equipment.setCost(resultDialog.equipment.getCost() + resultDialog.stepValue);
            resultDialog.equipment.setLevel(ConfigRegistry.playerEquipLevelTable
                    .findLevelForExp(resultDialog.equipment.getCost(), resultDialog.equipment.getQuality()));
            // The same bonus formula, taken after the level update.
            int addedHp = (int) (resultDialog.equipment.getLevel() * 0.15F
                    * resultDialog.unit.getItem().getLevel());
            if (level != resultDialog.equipment.getLevel()) {
                resultDialog.hpText.setTextColor(Color.RED);
            } else {
                resultDialog.hpText.setTextColor(resultDialog.manager.getResources()
                        .getColor(R.drawable.white));
            }
            ViewUtils.setContent((View) resultDialog.hpText,
                    (Object) ("" + (addedHp + resultDialog.equipment.getLevel())));
            ViewUtils.show(resultDialog.singleCell);
            View cell = resultDialog.root.findViewById(R.id.equip_level_cell);
            ViewUtils.show(cell);
            // Equipment has one cell, so the end of this fade finishes the reveal.
            cell.startAnimation(resultDialog.fadeInAnimation);
        }
    }

}
