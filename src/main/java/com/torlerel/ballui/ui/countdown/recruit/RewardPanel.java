/*
 * Builds one row per login reward from config, marking claimed rows and highlighting one target
 * row. A toggle button reflects GameState.extra's flag. show() attaches the view and calls
 * refresh. reload() runs FetchDataTask, which replaces GameState.extra and calls show() again.
 * Tapping the toggle while the flag is false starts EnableTask.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.view.ActivityHost;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Team;
import com.torlerel.ballui.render.CardViews;
import com.torlerel.ballui.ui.SelectedImageButton;
import com.torlerel.ball.util.ViewUtils;

import java.util.List;

public final class RewardPanel implements View.OnClickListener {

  private View root;

  private ViewGroup container;

  /**
   * 状态改变监听器
   */
  EventListener listener;

  private ActivityHost context;

  private ViewGroup rowContainer;

  private SelectedImageButton toggleButton;

  /**
   * 构造一个显示面板,并指定事件监听相应器
   */
  public RewardPanel(EventListener listener, ViewGroup container) {
    this.listener = listener;
    this.container = container;

    this.context = GameContext.getController();
    this.root = this.context.findView(2130903117);
    this.rowContainer = (ViewGroup) this.root.findViewById(2131427336);
    this.toggleButton = (SelectedImageButton) this.root.findViewById(2131427754);
    this.toggleButton.setOnClickListener(this);
  }

  /**
   * 刷新界面
   */
  private synchronized void refresh() {
    // When the flag is set, the button gets one image and is deselected; otherwise it gets another
    // image and is selected.
    if (GameState.extra.isFlag()) {
      CardViews.setImageValue(this.toggleButton, Integer.valueOf(2130838451));
      this.toggleButton.applySelection(false);
    } else {
      CardViews.setImageValue(this.toggleButton, Integer.valueOf(2130838474));
      this.toggleButton.applySelection(true);
    }

    // The target level is exp when the flag is set and exp + 1 otherwise.
    int level = GameState.extra.isFlag() ? GameState.extra.getExp() : GameState.extra.getExp() + 1;
    // Old rows are removed so that repeated refreshes rebuild the list instead of appending to it.
    this.rowContainer.removeAllViews();
    List ups = ConfigRegistry.loginRewardTable.getAllRewards();

    // With 7 rewards, exp 2 and the flag false, level is 3 and num is 3, so row index 2 is
    // highlighted. A level of 8 gives num 0, which matches no row.
    int num = level % (ups.size() + 1);
    for (int i = 0; i < ups.size(); i++) {
      Team up = (Team) ups.get(i);
      View row = this.context.findView(2130903118);

      // The last row gets its own background.
      if (i == ups.size() - 1) {
        ViewUtils.setBackgroundById(row, 2131427755, Integer.valueOf(2130837928));
      } else {
        ViewUtils.setBackgroundById(row, 2131427755, Integer.valueOf(2130837929));
      }

      // Rows below exp show the marker view; exp 2 marks rows 0 and 1.
      if (i < GameState.extra.getExp()) {
        ViewUtils.showById(row, 2131427757);
      } else {
        ViewUtils.invisibleById(row, 2131427757);
      }

      if (i == num - 1) {
        ViewUtils.setBackground(row, Integer.valueOf(2130837930));
      } else {
        // Every other row has its background removed, so only the target row stands out.
        row.setBackgroundDrawable(null);
      }

      // The [xxx] placeholder in the label is replaced with the reward's id.
      ViewUtils.setContentById(row, 2131427756,
          GameContext.getController().getContext().getResources().getString(2131100176).replace(
            "[xxx]", up.getId() + ""));
      LinearLayout layout = (LinearLayout) row.findViewById(2131427758);
      // One params object is shared by every text view in the row; rightMargin is reset to 25 on
      // each pass.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      // Icons are 35 by 27 scaled by textScale. A scale of 1.5 gives 52 by 40 after truncation.
      ViewGroup.LayoutParams lp1 = new ViewGroup.LayoutParams(
          (int) (35.0F * GameContext.textScale), (int) (27.0F * GameContext.textScale));

      for (AssetType asset : (List<AssetType>) up.getMembers()) {
        ImageView imageView = new ImageView(this.context.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        CardViews.setImageValue(imageView, Integer.valueOf(asset.getIconRes()));
        imageView.setLayoutParams(lp1);

        TextView textView = new TextView(this.context.getContext());
        textView.setTextSize(11F);
        ViewUtils.setContent(textView, Integer.valueOf(asset.getCount()));
        params.rightMargin = 25;
        textView.setLayoutParams(params);

        layout.addView(imageView);
        layout.addView(textView);
      }

      this.rowContainer.addView(row);
    }
  }

  /**
   * 显示面板
   */
  public final void show() {
    if (this.root.getParent() == null) {
      this.container.addView(this.root, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
    }

    refresh();
  }

  /**
   * 重新加载
   */
  public final void reload() {
    new FetchDataTask(this).start2();
  }

  @Override
  public final void onClick(View v) {
    // Acts only on the toggle's id while the flag is false; once the flag is set, taps do nothing.
    if ((v.getId() == 2131427754) && (!GameState.extra.isFlag())) {
      new EnableTask(this).start2();
    }
  }

}
