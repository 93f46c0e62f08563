/*
 * Drives the matching screen: the constructor inflates the panel and wires its clicks, refresh
 * starts a RefreshTask whose success fills the opponent rows, marks the panel loaded and starts
 * the once-a-second CountdownTask loop, and later calls to show re-run that task without a
 * callback. A row's match button starts a BattleTask while attempts remain, the timer view opens
 * the rank list and the bonus view opens the record page. Fields without private are read and
 * written directly by these tasks, so the panel's state is shared with them.
 */
package com.torlerel.ballui.ui.battle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.guide.TimedStepBase;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Unit;
import com.torlerel.ballui.data.UserProfile;
import com.torlerel.ballui.download.ImageViewTarget;
import com.torlerel.ballui.ui.dialog.ItemDetailView;
import com.torlerel.ballui.ui.dialog.RecordDialog;
import com.torlerel.ballui.ui.dialog.RecordPage;
import com.torlerel.ballui.ui.guide.Step10000003.Step_5;

import java.util.Collections;
import java.util.List;

/**
 * 匹配界面
 */
public final class BattlePanel extends TimedStepBase implements View.OnClickListener {
    /**
     * Created by RefreshTask.onSuccess with wrap-content size and a scaled right margin; every
     * opponent row and the empty-list text is added with it.
     */
    LinearLayout.LayoutParams rowLayoutParams;
    /**
     * Set only after a refresh has succeeded and cleared by onRelease; scheduleRefresh posts the
     * next countdown tick only while it is true, so releasing the panel stops the loop after the
     * current tick.
     */
    boolean loaded;
    ViewGroup panel;
    LinearLayout listLayout;
    View bonusView;
    View timerView;
    private RefreshTask refreshTask;
    View adView;
    private Runnable countdownRunnable = new CountdownTask(this);// 计时任务，用于时间更新
    /**
     * Cleared by refresh and set by show, so the first show after a refresh sends no second
     * request and every later show restarts the task.
     */
    private boolean refreshed = false;
    /**
     * Written by CountdownTask as 1000 ms minus the time the tick took, keeping ticks about one
     * second apart; it starts at 0, so the first tick is posted without delay.
     */
    long delayMillis = 0;
    /**
     * Match button of the last row whose star equals the first row's; exposed through
     * getSelectedView.
     */
    private View selectedView;
    /**
     * Makes the guide step in show fire only from the second show after a release; onRelease
     * clears it again.
     */
    private boolean resumedBefore = false;

    public BattlePanel() {
        panel = (ViewGroup) manager.findView(R.layout.battle_panel);
        bonusView = panel.findViewById(R.id.battle_bonus_view);
        timerView = panel.findViewById(R.id.battle_timer_view);
        adView = panel.findViewById(R.id.battle_ad_view);
        panel.findViewById(R.id.back_main_panel_button).setOnClickListener(this);
        panel.findViewById(R.id.record_panel_button).setOnClickListener(this);
        timerView.setOnClickListener(this);
        bonusView.setOnClickListener(this);
        listLayout = (LinearLayout) panel.findViewById(R.id.battle_opponents);
        ViewUtils.hide(bonusView);
        ViewUtils.hide(timerView);
        ViewUtils.invisible(adView);
    }

    /**
     * 添加物品列表
     */
    final void addItemRows(List items) {
        // Reverses the caller's list in place, so the last item supplied becomes the top row and
        // the list object itself stays reversed afterwards.
        Collections.reverse(items);
        for (Object item : items) {
            Unit unit = (Unit) item;
            FrameLayout iconLayout = (FrameLayout) manager.findView(R.layout.battle_opponent_row_layout);
            ImageView avatarView = (ImageView) iconLayout.findViewById(R.id.battle_opponent);
            new ImageViewTarget(unit.getTemplate().getIconName(), "lucky_cat.png", avatarView);
            avatarView.setOnClickListener(this);
            // The avatar tag holds the unit level, which onClick casts back to Integer for the
            // detail view; the match button tag below holds the whole unit for BattleTask.
            avatarView.setTag(unit.getLevel());
            ViewUtils.setContentById(iconLayout, R.id.battle_opponent_rank, "Lv:" + (int) unit.getRank());
            ViewUtils.setContentById(iconLayout, R.id.battle_opponent_name, unit.getName());
            TextView phoneView = (TextView) iconLayout.findViewById(R.id.battle_opponent_exp);
            phoneView.setText(manager.getResources().getString(R.string.battle_exp_text) + " :" + unit.getExperience());
            iconLayout.findViewById(R.id.match_btn).setOnClickListener(this);
            iconLayout.findViewById(R.id.match_btn).setTag(unit);
            listLayout.addView(iconLayout, rowLayoutParams);
            // items.get(0) is read after the reversal, so each row sharing the first row's star
            // overwrites selectedView; with stars 3, 5, 3 the third row's button ends up selected.
            if (((Unit) items.get(0)).getStar() == unit.getStar()) {
                selectedView = iconLayout.findViewById(R.id.match_btn);
            }
        }
    }

    @Override
    protected final void onPrepare() {
        View wrapper = panel.findViewById(R.id.background_wrapper);
        stepState.setRecyclableBackground(wrapper, R.drawable.battle_background);
        manager.addContent(panel);
    }

    @Override
    protected final void onRelease() {
        loaded = false;
        resumedBefore = false;
        manager.removeContent(panel);
    }

    @Override
    protected final View getRootView() {
        return panel;
    }

    @Override
    public final void show() {
        super.show();
        // The first show after refresh sends no request; later shows restart the shared task with
        // a null callback, so only rows and labels are rebuilt and the panel is not entered again.
        if (refreshed) {
            refreshTask.setCallback(null).start2();
        }
        refreshed = true;
        // The guide step runs only when loadState is non-zero, this is not the first show since
        // release, and the player's position is below 3.
        if (GameContext.loadState != 0 && resumedBefore) {
            UserProfile userProfile = GameState.wallet;
            if (GameState.player.getPosition() < 3) {
                new Step_5().start3();
            }
        }
        resumedBefore = true;
    }

    public final void refresh() {
        // The task is created once and reused; here it gets a BattleStepCallback, which enters the
        // panel when the request succeeds.
        refreshed = false;
        if (refreshTask == null) {
            refreshTask = new RefreshTask(this);
        }
        refreshTask.setCallback(new BattleStepCallback(this)).start2();
    }

    public final void scheduleRefresh() {
        // Posting on the panel runs the tick on the UI thread; once loaded is false no further
        // tick is posted.
        if (loaded) {
            panel.postDelayed(this.countdownRunnable, this.delayMillis);
        }
    }

    public final View getSelectedView() {
        return selectedView;
    }

    @Override
    public final void onClick(View view) {
        // Each id is tested in its own if; a view has a single id, so at most one branch runs.
        if (view.getId() == R.id.back_main_panel_button) manager.handleBack();
        if (view.getId() == R.id.match_btn) {
            // A battle starts only while attempts remain; BattleTask itself takes the attempt
            // after its request returns.
            if (GameState.sink.getCountdown().getValue() > 0) {
                new BattleTask(this, (Unit) view.getTag()).start2();
            } else {
                manager.showToast(manager.getResources().getString(R.string.battle_no_counttime));
            }
        }
        if (view.getId() == R.id.record_panel_button) {
            new RecordDialog().refresh();
        }
        if (view.getId() == R.id.battle_timer_view) {
            new RankTask(this).start2();
        }
        if (view.getId() == R.id.battle_bonus_view) {
            new RecordPage().refresh();
        }
        // The avatar tag set in addItemRows is unboxed to the level passed to the detail view.
        if (view.getId() == R.id.battle_opponent) {
            new ItemDetailView().loadItem((Integer) view.getTag());
        }
    }
}
