/*
 * Shows one stage's entries as cards on swipeable pages of four, with a looping glow on the
 * selected card and reward icons from the last entry. setStage stores the stage and calls enter().
 * show() then sorts the entries, resolves the selection, rebuilds every page through buildGrid and
 * binds the rewards. The selection, the glowing cell and the glow view are fields that show and
 * buildGrid share.
 */
package com.torlerel.ballui.ui.dialog;

import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.ui.control.ScrollLayout;
import com.torlerel.ball.ui.guide.TimedStepBase;
import com.torlerel.ball.util.ListUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.download.ImageViewTarget;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.SaveData;
import com.torlerel.ballui.data.Stage;
import com.torlerel.ballui.data.UserProfile;
import com.torlerel.ballui.ui.guide.Step10000001.Step_8;
import com.torlerel.ballui.render.CardViews;
import com.torlerel.ballui.render.RewardParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class DeckPanel extends TimedStepBase implements OnClickListener {

    private static int layoutRes = R.layout.battle_panel;
    private Stage stage;
    private SaveData selectedUnit;
    /**
     * True when the selection is the stage's last entry. Only setStage clears it, and it decides
     * whether the stage is reloaded.
     */
    private boolean isCurrentSelected = false;
    private View selectedCell;
    private ScrollLayout pager;
    private LinearLayout container;
    private LinearLayout rewardLayout;
    private AnimationDrawable glowAnimation;
    private ImageView glowImage;
    private FrameLayout.LayoutParams glowParams;
    /**
     * False until the first show after construction or release, so that show skips the tutorial
     * check and later shows run it.
     */
    private boolean firstResume;
    private View rootView = manager.findView(layoutRes);

    public DeckPanel() {
        pager = (ScrollLayout) rootView.findViewById(R.id.viewpaper);
        container = (LinearLayout) rootView.findViewById(R.id.dotLayout);
        pager.setPageListener(new PageSelectListener(this, container));
        ViewUtils.setClickListenerById(rootView, R.id.back_button, this);
        rewardLayout = (LinearLayout) rootView.findViewById(R.id.reward);
        glowImage = new ImageView(rootView.getContext());
        glowImage.setImageResource(R.anim.equip_glow_animation);
        glowAnimation = (AnimationDrawable) glowImage.getDrawable();
        // The glow loops on one ImageView, which buildGrid moves from card to card.
        glowAnimation.setOneShot(false);
        glowAnimation.start();
        glowParams = new FrameLayout.LayoutParams(-2, -2);
        glowParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    /**
     * Picks rewards from every group of the entry's extras: all of type 1001 or 1002, but only the
     * first of type 1 and the first of type 2. For groups [[1,1001],[1,2]] the result is
     * [1,1001,2].
     */
    private void bindHighlights(SaveData save) {
        List extras = save.getExtras();
        List assets = new ArrayList();
        int[] limits = new int[]{0, 0};
        Iterator rewardIter = extras.iterator();
        while (rewardIter.hasNext()) {
            List<AssetType> rewardGroup = (List<AssetType>) rewardIter.next();
            for (AssetType reward : rewardGroup) {
                if (reward.getType() == 1001 || reward.getType() == 1002) {
                    assets.add(reward);
                }
                if (limits[0] == 0 && reward.getType() == 1) {
                    limits[0] = 1;
                    assets.add(reward);
                }
                if (limits[1] == 0 && reward.getType() == 2) {
                    limits[1] = 1;
                    assets.add(reward);
                }
            }
        }
        List display = RewardParser.buildRewardRows(assets, false);
        CardViews.fillRewardRows(rewardLayout, display);
    }

    public void setStage(Stage stage) {
        isCurrentSelected = false;
        this.stage = stage;
        enter();
    }

    @Override
    protected void onPrepare() {
        manager.addContent(rootView);
        // Reads the stage, so setStage must have run before the panel is prepared.
        ViewUtils.setContent(rootView.findViewById(R.id.copy_title), (Object) stage.getName());
    }

    @Override
    protected void onRelease() {
        firstResume = false;
        manager.removeContent(rootView);
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    public void show() {
        super.show();

        // ================ 处理教学步骤 ====================
        if (GameContext.loadState != 0 && firstResume) {
            UserProfile profile = GameState.wallet;
            // The guide step starts only on a repeated show, while loadState is non-zero and the
            // player's position is below 3.
            if (GameState.player.getPosition() < 3) {
                new Step_8().start3();
            }
        }
        firstResume = true;

        // 按序号对关卡列表进行排序
        Collections.sort(stage.findEntries(), new IdComparator(this));
        // A config index of -1 means nothing is chosen; otherwise the entry is looked up by that
        // id.
        try {
            if (GameState.config.getIndex() != -1) {
                int selectedId = GameState.config.getIndex();
                selectedUnit = (SaveData) ConfigRegistry.counterpartTable.getRow(selectedId);
            } else {
                // 选择最后一个关卡
                selectedUnit = stage.getLastEntry();
            }
        } catch (ServerException e1) {
            // On failure selectedUnit keeps its value from the previous show, or null the first
            // time.
            e1.printStackTrace();
        }
        // 选中的就是最后一个关卡
        if (selectedUnit != null && selectedUnit.getSerial() == stage.getLastEntry().getSerial()) {
            // Compared by serial because the selection may come from counterpartTable rather than
            // from this list.
            isCurrentSelected = true;
        }
        // 选中的关卡不在列表中时，重新获取当前关卡
        if (stage.findEntries().contains(selectedUnit) == false && isCurrentSelected == true) {
            // A last-entry selection that is missing from the list makes the current stage load
            // again from config; on failure the old stage stays.
            try {
                stage = GameState.config.loadStage();
                ViewUtils.setContent(rootView.findViewById(R.id.copy_title), (Object) stage.getName());
            } catch (ServerException e) {
                e.printStackTrace();
            }
        }
        pager.removeAllViews();
        // 按数量平分Page
        List partitions = ListUtils.partition(stage.findEntries(), 4);
        // Ten sorted entries become pages of 4, 4 and 2. A selection at sorted position 5 lies in
        // the second chunk, so the pager snaps to page 1.
        for (int page = 0; page < partitions.size(); page++) {
            ViewGroup content = pager;
            content.addView(buildGrid((List<SaveData>) partitions.get(page)));
            // 判断选中的关卡组是第几组
            if (((List) partitions.get(page)).contains(selectedUnit)) {
                // The pager snaps to the page of the chunk that holds the selection.
                pager.snapToPage(page);
            }
        }
        // Rewards always come from the last entry, whichever card is selected.
        bindHighlights(stage.getLastEntry());
    }

    public View getSelectedCell() {
        return selectedCell;
    }

    @Override
    public void onClick(View v) {
        // While the world value is 0, every click, back included, only raises the confirm prompt
        // that leads to the purchase dialog.
        if (GameState.world.getValue() == 0) {
            manager.showConfirm(manager.getResources().getString(R.string.break_1),
                    false, new ConfirmCallback(this));
        } else {
            int id = v.getId();
            if (id == R.id.back_button) {
                manager.handleBack();
            }
        }
    }

    /**
     * The last entry goes into the layout's fixed copy_boss view and stays out of the returned
     * row; every other entry gets a new cell. Entries in collectStageIds are clickable, and of
     * those only the one matching the config index is unlocked and glows, while the rest show the
     * lock. Other entries are not clickable and show no lock.
     */
    private LinearLayout buildGrid(List<SaveData> cards) {
        LinearLayout layoutRow = new LinearLayout(manager.getContext());
        List<Integer> challengeEntryIds = stage.collectStageIds();
        for (SaveData challengeEntry : cards) {
            FrameLayout item;
            // 最后一个关卡，是BOSS战挑战关
            if (stage.getLastEntry().getSerial() == challengeEntry.getSerial()) {
                item = (FrameLayout) rootView.findViewById(R.id.copy_boss);
                ViewUtils.setContentById(rootView, R.id.container, stage.getBackground());
            } else {
                item = (FrameLayout) manager.findView(R.layout.battle_cell);
            }
            // The icon name comes from a random playerTable record each time a card is built.
            new ImageViewTarget(challengeEntry.getChecksum(), ConfigRegistry.playerTable.randomRecord()
                    .getIconName(), (ImageView) item.findViewById(R.id.copy_icon));
            ViewUtils.setContentById(item, R.id.copy_title, challengeEntry.getTitle());
            if (challengeEntryIds.contains(challengeEntry.getSerial())) {
                // A view may have only one parent, so the glow leaves the previous cell first.
                if (glowImage.getParent() != null) {
                    ((ViewGroup) selectedCell).removeView(glowImage);
                }
                // 选中的关卡
                if (challengeEntry.getSerial() == GameState.config.getIndex()) {
                    ViewUtils.invisibleById(item, R.id.copy_lock);
                    selectedCell = item;
                    ((ViewGroup) selectedCell).addView(glowImage, glowParams);
                } else {
                    ViewUtils.showById(item, R.id.copy_lock);
                }
                item.setTag(challengeEntry);
                item.setOnClickListener(new CardClickListener(this));
            } else {
                // copy_boss is reused across builds, so a listener from an earlier build is
                // removed.
                item.setOnClickListener(null);
                ViewUtils.invisibleById(item, R.id.copy_lock);
            }
            if (stage.getLastEntry().getSerial() != challengeEntry.getSerial()) {
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(-2, -2);
                layoutRow.addView(item, layout);
            }
        }
        return layoutRow;
    }
}
