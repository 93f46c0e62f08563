/*
 * Shows a summary for one squad card: portrait, name, stars and type, old and new level, two value
 * ranges, and counters. bind fills every view from the squad entry, the level pair and the
 * counters. It then starts a pulsing label animation and shows the panel. Dismissal runs the
 * stored callback, and cancelDialog stops the animation.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.BattleCounters;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.LevelGroup;
import com.torlerel.ballui.data.RecordKey;
import com.torlerel.ballui.data.Rect;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.data.Squad;

public final class StatsPanel extends BaseDialog {

   /**
    * Every view is looked up once from the summary layout, so bind only sets contents. The alpha
    * animation fades from 0.2 to 1.0 over 700 ms, repeats without end (-1) and reverses each cycle
    * (2 is REVERSE).
    */
   public StatsPanel() {
      this.dialog = new FirstTouchCloseDialog(this, this.manager.getContext());
      this.root = GameContext.getController().findView(R.layout.dialog_card_summary);
      this.icon = (ImageView)this.root.findViewById(R.id.dialog_group_icon_drawable);
      this.starsLayout = (LinearLayout)this.root.findViewById(R.id.dialog_group_name_stars);
      this.nameText = (TextView)this.root.findViewById(R.id.dialog_group_icon_text);
      this.descText = (TextView)this.root.findViewById(R.id.dialog_group_name_description);
      this.oldLevelText = (TextView)this.root.findViewById(R.id.dialog_levelup_oldlevel);
      this.newLevelText = (TextView)this.root.findViewById(R.id.dialog_levelup_newlevel);
      this.pulseText = (TextView)this.root.findViewById(R.id.dialog_levelup_pluslevel);
      this.totalText = (TextView)this.root.findViewById(R.id.dialog_stats_total_value);
      this.statText1 = (TextView)this.root.findViewById(R.id.dialog_stats_dodge_value);
      this.statText2 = (TextView)this.root.findViewById(R.id.dialog_stats_critical_value);
      this.statText3 = (TextView)this.root.findViewById(R.id.dialog_stats_block_value);
      this.levelIcon = (ImageView)this.root.findViewById(R.id.dialog_levelup_level_icon);
      this.rangeText1 = (TextView)this.root.findViewById(R.id.dialog_range_1);
      this.rangeText2 = (TextView)this.root.findViewById(R.id.dialog_range_2);
      this.pulseAnimation = new AlphaAnimation(0.2F, 1.0F);
      this.pulseAnimation.setDuration(700L);
      this.pulseAnimation.setRepeatCount(-1);
      this.pulseAnimation.setRepeatMode(2);
   }

   @Override
   protected final int getButtonId() {
      return 0;
   }

   /**
    * index picks the card in the squad's entries and the matching range source. When onlyId is
    * false and the level group has extras, the ranges come from the extras entry at index;
    * otherwise they come from the squad's stats. contrast must hold at least two levels: 0 is the
    * old one and 1 is the new one.
    */
   public final void bind(boolean onlyId, Squad group, int index, BattleCounters counters, Callback closeListener, LevelGroup contrast) {
      this.closeListener = closeListener;
      this.root.requestLayout();
      short oldLevel = contrast.getLevels()[0].getKind();
      short newLevel = contrast.getLevels()[1].getKind();
      // Only a strict drop counts; for example, 5 to 3 is a drop, while equal levels take the
      // non-drop colours and the red arrow.
      boolean levelDropped = oldLevel > newLevel;
      CardTemplate player = (CardTemplate)((Slot)group.getEntries().get(index)).getItem();
      this.icon.setImageDrawable(this.manager.getDrawableByName(player.getIconName()));
      this.nameText.setText(player.getLabel());
      this.starsLayout.removeAllViews();

      // Stars are rebuilt after removeAllViews, so rebinding never piles up stars; -2 is
      // WRAP_CONTENT for both sides.
      for(int star = 0; star < player.getStarCount(); ++star) {
         ImageView imageView = new ImageView(GameContext.getController().getContext());
         ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-2, -2);
         imageView.setLayoutParams(params);
         imageView.setImageDrawable(GameContext.getController().getDrawableById(R.drawable.icon_star));
         this.starsLayout.addView(imageView);
      }

      this.descText.setText(player.getTypeName());
      List extras = contrast.getExtras();
      if(!onlyId && extras != null) {
         this.rangeText1.setText(((RecordKey)extras.get(index)).getMin1() + "-" + ((RecordKey)extras.get(index)).getMax1());
         this.rangeText2.setText(((RecordKey)extras.get(index)).getMin2() + "-" + ((RecordKey)extras.get(index)).getMax2());
      } else {
         // The Rect holds the two ranges as left-top and right-bottom pairs.
         Rect stats = group.statsAt(index);
         this.rangeText1.setText(stats.getLeft() + "-" + stats.getTop());
         this.rangeText2.setText(stats.getRight() + "-" + stats.getBottom());
      }

      // A drop colours the old level gold and the new level green_diyan with the green arrow;
      // otherwise the two colours swap and the red arrow is used.
      if(levelDropped) {
         this.oldLevelText.setTextColor(this.manager.getResources().getColor(R.drawable.gold));
         this.newLevelText.setTextColor(this.manager.getResources().getColor(R.drawable.green_diyan));
         this.levelIcon.setImageDrawable(this.manager.getDrawableById(R.drawable.icon_arrow_green));
      } else {
         this.oldLevelText.setTextColor(this.manager.getResources().getColor(R.drawable.green_diyan));
         this.newLevelText.setTextColor(this.manager.getResources().getColor(R.drawable.gold));
         this.levelIcon.setImageDrawable(this.manager.getDrawableById(R.drawable.icon_arrow_red));
      }

      this.oldLevelText.setText("" + oldLevel);
      this.newLevelText.setText("" + newLevel);
      // Weighted total: hits count 3 and strikes count 2, so 4 hits and 5 strikes give 22.
      this.totalText.setText("" + (3 * counters.getHits() + 2 * counters.getStrikes()));
      this.statText1.setText("" + counters.getDodges());
      this.statText2.setText("" + counters.getCrits());
      this.statText3.setText("" + counters.getBlocks());
      this.pulseText.startAnimation(this.pulseAnimation);
      this.showWithView(this.root);
   }

   /**
    * Supplied by each bind; onDismissed calls it before the base dismissal handling.
    */
   private Callback closeListener;
   private View root;
   private ImageView icon;
   private LinearLayout starsLayout;
   private TextView nameText;
   private TextView descText;
   private TextView oldLevelText;
   private TextView newLevelText;
   private TextView pulseText;
   private TextView totalText;
   private TextView statText1;
   private TextView statText2;
   private TextView statText3;
   private ImageView levelIcon;
   private TextView rangeText1;
   private TextView rangeText2;
   private Animation pulseAnimation;

   /**
    * The caller is notified first, then the base class finishes the dismissal.
    */
   @Override
   protected final void onDismissed() {
      if(this.closeListener != null) {
         this.closeListener.onDone();
      }

      super.onDismissed();
   }

   /**
    * The pulse repeats without end, so it is cleared here after the base cancel.
    */
   @Override
   public final void cancelDialog() {
      super.cancelDialog();
      this.pulseText.clearAnimation();
   }
}
