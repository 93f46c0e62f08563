/*
 * Shows one daily recruit step and lets the user take it. refreshInfo reads the prize for the
 * player position and the cost for the next extra level from the fund-raising tables. The select
 * button starts ItemUseTask at once when the cost is zero; for type 1003 costs that the balance
 * covers, it starts it after a confirmation dialog. playFlipAnimation starts a chain through
 * HideIconEndListener, ShowEffectRunnable and EffectEndListener that ends in event 1 and a fresh
 * refreshInfo.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ball.view.ActivityHost;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.config.EverydayFundRaisingGetTable;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PrizeSlot;
import com.torlerel.ballui.data.RewardSlot;
import com.torlerel.ballui.ui.SelectedImageButton;

public final class RecruitView
        implements android.view.View.OnClickListener {

    /**
     * Inflates the layout through the host and binds its views. The effect views are
     * package-visible so the animation chain classes can reach them, and show attaches and fills
     * the layout.
     */
    public RecruitView(EventListener eventlistener, ViewGroup viewgroup)
    {
        listener = eventlistener;
        container = viewgroup;
        dialog = GameContext.getController();
        handler = new Handler();
        rootView = dialog.findView(2130903106);
        countText = (TextView)rootView.findViewById(2131427702);
        balanceText = (TextView)rootView.findViewById(2131427704);
        selectButton = (SelectedImageButton)rootView.findViewById(2131427703);
        selectButton.setOnClickListener(this);
        iconImage = (ImageView)rootView.findViewById(2131427705);
        effectImage = (ImageView)rootView.findViewById(2131427706);
        hintText = (TextView)rootView.findViewById(2131427707);
    }

    final void refreshInfo()
    {
        EverydayFundRaisingGetTable table = ConfigRegistry.fundRaisingGetTable;
        PrizeSlot prize = table.getEverydayFundRaisingGet(GameState.player.getPosition());
        // When the level equals the prize quantity the button is shown unselected; any other level
        // shows it selected.
        if(GameState.extra.getLevel() == prize.getQuantity())
            selectButton.applySelection(false);
        else
            selectButton.applySelection(true);
        // Steps remaining: a quantity of 5 at level 3 shows 2.
        int i = prize.getQuantity() - GameState.extra.getLevel();
        ViewUtils.setContent((View)countText, (Object)GameContext.getController().getContext().getResources().getString(2131100170).replace("[xxx]", "" + i));
        ViewUtils.setContentById(container, 2131427700, GameContext.getController().getContext().getResources().getString(2131100171).replace("[xxx]", "" + prize.getAsset().getCount()));
        // The cost is looked up for level + 1, the step the next click would take.
        RewardSlot reward = ConfigRegistry.fundRaisingCostTable.getEverydayFundRaisingCost(GameState.extra.getLevel() + 1);
        ViewUtils.setContentById(container, 2131427701, GameContext.getController().getContext().getResources().getString(2131100175).replace("[xxx]", "" + reward.getItem().getCount()));
        ViewUtils.setContent((View)balanceText, (Object)(GameContext.getController().getContext().getResources().getString(2131100172) + GameState.wallet.getBalance()));
        // All three effect views start hidden. hintText gets its text now, so ShowEffectRunnable
        // only has to show and animate it.
        ViewUtils.hide(iconImage);
        ViewUtils.hide(effectImage);
        ViewUtils.hide(hintText);
        ViewUtils.setContent((View)hintText, (Object)(GameContext.getController().getContext().getResources().getString(2131099961) + prize.getAsset().getCount() + prize.getAsset().getDisplayName()));
    }

    final synchronized void playFlipAnimation()
    {
        ViewUtils.show(iconImage);
        // The button stays unselected while the flip plays, and refreshInfo at the end of the
        // chain sets it again.
        selectButton.applySelection(false);
        RotateAnimation animation = new RotateAnimation(0.0F, 180F, 1, 0.5F, 1, 0.5F);
        animation.setDuration(600L);
        animation.setAnimationListener(new HideIconEndListener(this));
        iconImage.startAnimation(animation);
    }

    public final void show()
    {
        // Attaching only when the view has no parent lets show be called repeatedly, since addView
        // throws for a view that already has one.
        if(rootView.getParent() == null)
            container.addView(rootView, new android.view.ViewGroup.LayoutParams(-1, -1));
        refreshInfo();
    }

    @Override
    public final void onClick(View view)
    {
        if(view.getId() == 2131427703)
        {
            AssetType assettype = ConfigRegistry.fundRaisingCostTable.getEverydayFundRaisingCost(GameState.extra.getLevel() + 1).getItem();
            // A zero cost skips both the balance check and the dialog.
            if(assettype.getCount() == 0)
            {
                (new ItemUseTask(this)).start2();
            } else
            if(assettype.getType() == 1003)
            {
                // Types other than 1003 with a nonzero cost do nothing. A short balance shows a
                // toast, and ConfirmRecruitCallback rechecks the balance on confirm.
                if(GameState.wallet.getBalance() < assettype.getCount())
                    dialog.showToast(GameContext.getController().getContext().getResources().getString(2131100066));
                else
                    dialog.showDialog("\u52df\u8d44\u82b1\u8d39" + assettype.getCount() + assettype.getDisplayName(), new ConfirmRecruitCallback(this, assettype), null);
            }
        }
    }

    EventListener listener;
    ActivityHost dialog;
    Handler handler;
    private ViewGroup container;
    private View rootView;
    private SelectedImageButton selectButton;
    private TextView countText;
    private TextView balanceText;
    ImageView iconImage;
    ImageView effectImage;
    TextView hintText;
}
