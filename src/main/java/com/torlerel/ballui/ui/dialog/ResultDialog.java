/*
 * Full-screen dialog that shows the experience gain of a player card or a piece of equipment.
 * show() fills the view, resets the counters and starts ResultTicker2, which animates the
 * experience bar and then fades in the first stat cell. ResultAnimationListener chains the
 * remaining fades and sets finished. After that, DismissDialog closes the dialog on a touch and
 * runs the callback. Dismissal may start a guide step.
 */
package com.torlerel.ballui.ui.dialog;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.RotatingView;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.ItemCategory;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.ui.guide.Step10000002.Step_7;
import com.torlerel.ballui.ui.guide.Step10000004.Step_8;
import com.torlerel.ballui.render.CardViews;

public final class ResultDialog extends BaseDialog {

    Handler handler;
    Animation fadeInAnimation;
    Animation blinkAnimation;
    /**
     * Ticker steps since show; the bar animates over steps 1 to 20.
     */
    int tick;
    /**
     * Experience added, spread across the 20 steps.
     */
    int stepValue;
    private final int[] singleCellIds = new int[]{R.id.equip_level_cell};
    final int[] cellIds = new int[]{R.id.player_hp_cell, R.id.player_atk_cell, R.id.player_spd_cell,
            R.id.player_crit_cell};
    /**
     * Index into cellIds of the stat cell being faded in.
     */
    int cellIndex;
    CardTemplate playerCard;
    TextView nameText;
    ProgressBar progressBar;
    TextView percentText;
    LinearLayout singleCell;
    TextView levelText;
    TextView hpText;
    LinearLayout statsRow;
    TextView tapHint;
    Equipment equipment;
    Slot unit;
    ItemCategory unitType;
    Callback callback;
    Runnable tickRunnable;
    /**
     * Set once the reveal ends; until then touches don't close the dialog.
     */
    boolean finished;
    View root;
    private RotatingView expBar;

    public ResultDialog() {
        // Replaces the base dialog so that touches go through DismissDialog's finished check.
        this.dialog = new DismissDialog(ResultDialog.this, manager.getContext());
        root = GameContext.getController().findView(R.layout.everyday_get_dialog);
        // An alpha of 160 out of 255 leaves the background partly transparent.
        root.getBackground().setAlpha(160);
        tick = 0;
        cellIndex = 0;
        finished = false;
        nameText = (TextView) root.findViewById(R.id.name);
        progressBar = (ProgressBar) root.findViewById(R.id.progress);
        percentText = (TextView) root.findViewById(R.id.percentage);
        singleCell = (LinearLayout) root.findViewById(R.id.equip_level_cell);
        levelText = (TextView) root.findViewById(R.id.equip_level);
        hpText = (TextView) root.findViewById(R.id.equip_level_value);
        statsRow = (LinearLayout) root.findViewById(R.id.player_level);
        fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
        fadeInAnimation.setDuration(400L);
        fadeInAnimation.setAnimationListener(new ResultAnimationListener(this));
        blinkAnimation = new AlphaAnimation(0.3F, 1.0F);
        blinkAnimation.setDuration(600L);
        // Mode 2 is REVERSE and count -1 is INFINITE, so the hint pulses until its animation is
        // cleared.
        blinkAnimation.setRepeatMode(2);
        blinkAnimation.setRepeatCount(-1);
        tapHint = (TextView) root.findViewById(R.id.tap_hint);
        handler = new Handler();
        tickRunnable = new ResultTicker2(this);
        expBar = new RotatingView(root.getContext(),
                manager.getDrawableById(R.drawable.everyday_get_exp_bar), 1, 1);
        final ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
        ((ViewGroup) root.findViewById(R.id.exp_bar)).addView(expBar, params);
    }

    /**
     * Must run before the ticker fires, because it sets the unit, the category, the card or
     * equipment and the counters that the ticker reads. The counters reset on each call, so the
     * dialog can be shown again for another unit.
     */
    public void show(Slot unit, int stepValue, Callback callback) {
        this.unit = unit;
        this.stepValue = stepValue;
        this.callback = callback;
        unitType = unit.getCategory();
        root.requestLayout();
        SoundManager.playSound(R.raw.result_sound);
        ViewUtils.hide(singleCell);
        ViewUtils.hide(statsRow);
        ViewUtils.hide(tapHint);
        // Player units show the player cell with all four stat cells hidden for the reveal; other
        // units show the equipment cell.
        if (unitType == ItemCategory.PLAYER) {
            ViewUtils.goneById(root, R.id.equip_cell);
            ViewUtils.showById(root, R.id.player_cell);
            for (int index = 0; index < cellIds.length; index++) {
                ViewUtils.hide(root.findViewById(cellIds[index]));
            }
        } else {
            ViewUtils.goneById(root, R.id.player_cell);
            ViewUtils.showById(root, R.id.equip_cell);
        }
        if (unitType == ItemCategory.PLAYER) {
            playerCard = (CardTemplate) unit.getItem();
            CardViews.bindPlayerDetails(root, unit);
            CardViews.bindStatsText(root, unit);
        } else {
            equipment = (Equipment) unit.getItem();
            CardViews.bindEquipmentDetails(root, unit);
        }
        tick = 0;
        cellIndex = 0;
        finished = false;
        // The first tick runs 100 ms after this call, and each later tick follows 50 ms after the
        // one before.
        handler.postDelayed(tickRunnable, 100L);
        showWithView(root);
    }

    @Override
    protected int getButtonId() {
        return 0;
    }

    @Override
    protected boolean isFullSize() {
        return true;
    }

    @Override
    protected void onDismissed() {
        // Guide states 10000002 and 10000004 start their next tutorial step when the dialog
        // closes.
        if (GameContext.loadState == 10000002) {
            new Step_7().start3();
        }
        if (GameContext.loadState == 10000004) {
            new Step_8().start3();
        }
    }

    @Override
    protected boolean isBackBlocked() {
        return false;
    }
}
