/*
 * Runs a three-option timed panel whose phase is state.hp. In phase 0 the user selects an option
 * and starts it through SelectOptionTask, which sets phase 1 and starts CountdownThread. That
 * thread ticks remainingSeconds off the UI thread, posts updates through handler and sets phase 2
 * at zero. During phase 1 the remaining time can be paid through CostCheckCallback, and in phase 2
 * the action runs RecruitTask. Both paths end in rotateIcon, whose FlipEndListener resets the
 * panel to phase 0. setStatus must come before show, since refresh reads state.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ball.view.ActivityHost;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.Counters;
import com.torlerel.ballui.data.GameConfig;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.render.CardViews;

public final class RecruitOptionsPanel
        implements android.view.View.OnClickListener {

    /**
     * Binds the three option buttons and the action button to this listener and sets the option
     * icons from work configs 0 to 2. selectedIndex starts at 0, and state stays null until
     * setStatus.
     */
    public RecruitOptionsPanel(EventListener eventlistener, ViewGroup viewgroup)
    {
        counting = false;
        callback = eventlistener;
        container = viewgroup;
        dialog = GameContext.getController();
        handler = new Handler();
        rootView = dialog.findView(2130903135);
        optionButtons = new ImageButton[3];
        optionButtons[0] = (ImageButton)rootView.findViewById(2131427848);
        optionButtons[1] = (ImageButton)rootView.findViewById(2131427851);
        optionButtons[2] = (ImageButton)rootView.findViewById(2131427854);
        for(int i = 0; i < optionButtons.length; i++)
            optionButtons[i].setOnClickListener(this);

        infoText = (TextView)rootView.findViewById(2131427845);
        balanceText = (TextView)rootView.findViewById(2131427704);
        actionButton = (ImageButton)rootView.findViewById(2131427846);
        ViewUtils.setClickListenerById(rootView, 2131427846, this);
        ViewUtils.setBackgroundById(rootView, 2131427847, ConfigRegistry.workConfigTable.getWorkConfig((short)0).getIcon());
        ViewUtils.setBackgroundById(rootView, 2131427850, ConfigRegistry.workConfigTable.getWorkConfig((short)1).getIcon());
        ViewUtils.setBackgroundById(rootView, 2131427853, ConfigRegistry.workConfigTable.getWorkConfig((short)2).getIcon());
    }

    /**
     * Records the index and gives the selected button one background and the other two buttons
     * another.
     */
    private void selectOption(int i)
    {
        selectedIndex = i;
        for(int j = 0; j < optionButtons.length; j++)
            if(j == i)
                ViewUtils.setBackground(optionButtons[j], Integer.valueOf(2130837781));
            else
                ViewUtils.setBackground(optionButtons[j], Integer.valueOf(2130837782));

    }

    final void refresh()
    {
        // Both labels substitute a value for the [xxx] marker of a resource string.
        ViewUtils.setContent((View)infoText, (Object)GameContext.getController().getContext().getResources().getString(2131100189).replace("[xxx]", (int)state.getPower() + ""));
        ViewUtils.setContent((View)balanceText, (Object)GameContext.getController().getContext().getResources().getString(2131100206).replace("[xxx]", GameState.wallet.getBalance() + ""));
        // The action button is hidden only in phase 0 with power 0, when there is nothing left to
        // start.
        if(state.getPower() == 0 && state.getHp() == 0)
            ViewUtils.invisible(actionButton);
        else
            ViewUtils.show(actionButton);
        if(state.getHp() == 0)
        {
            ViewUtils.showById(container, 2131427843);
            ViewUtils.invisibleById(container, 2131427844);
            selectOption(selectedIndex);
            // currentOption is reused for each option's label, so it ends holding option 2's
            // asset. onClick reloads it from selectedIndex before asking for confirmation.
            currentOption = ConfigRegistry.workConfigTable.getWorkConfig((short)0).getAsset();
            float f = ConfigRegistry.workConfigTable.getWorkConfig((short)0).getRatio() * GameConfig.thirdSetting;
            // The reward line is ratio times thirdSetting times the player position, truncated. A
            // ratio of 0.2, a thirdSetting of 1.5 and position 7 give 2.1, which is shown as 2.
            int i1 = (int)(f * GameState.player.getPosition());
            ViewUtils.setContentById(container, 2131427849, GameContext.getController().getContext().getResources().getString(2131100175).replace("[xxx]", currentOption.getCount() + "") + "\r\n" + GameContext.getController().getResources().getString(2131100191).replace("[xxx]", i1 + ""));
            currentOption = ConfigRegistry.workConfigTable.getWorkConfig((short)1).getAsset();
            float f1 = ConfigRegistry.workConfigTable.getWorkConfig((short)1).getRatio() * GameConfig.thirdSetting;
            int j1 = (int)(f1 * GameState.player.getPosition());
            ViewUtils.setContentById(container, 2131427852, GameContext.getController().getContext().getResources().getString(2131100175).replace("[xxx]", currentOption.getCount() + "") + "\r\n" + GameContext.getController().getResources().getString(2131100191).replace("[xxx]", j1 + ""));
            currentOption = ConfigRegistry.workConfigTable.getWorkConfig((short)2).getAsset();
            float f2 = ConfigRegistry.workConfigTable.getWorkConfig((short)2).getRatio() * GameConfig.thirdSetting;
            int k1 = (int)(f2 * GameState.player.getPosition());
            ViewUtils.setContentById(container, 2131427855, GameContext.getController().getContext().getResources().getString(2131100175).replace("[xxx]", currentOption.getCount() + "") + "\r\n" + GameContext.getController().getResources().getString(2131100191).replace("[xxx]", k1 + ""));
            CardViews.setImageValue(actionButton, Integer.valueOf(2130838488));
        } else
        if(state.getHp() == 1)
        {
            // Phase 1 swaps to the progress layout, shows the chosen option's icon from state mp
            // and starts a frame animation. The countdown label itself is written by
            // CountdownTick.
            ViewUtils.invisibleById(container, 2131427843);
            ViewUtils.showById(container, 2131427844);
            ViewUtils.setBackgroundById(container, 2131427856, ConfigRegistry.workConfigTable.getWorkConfig(state.getMp()).getIcon());
            ViewUtils.setBackgroundById(container, 2131427858, Integer.valueOf(2130838748));
            ((AnimationDrawable)container.findViewById(2131427858).getBackground()).start();
            View view = container;
            Integer integer = Integer.valueOf(2130838475);
            if(view != null)
            {
                Object obj = view.findViewById(2131427846);
                CardViews.setImageValue(((View) (obj)), integer);
            }
        } else
        if(state.getHp() == 2)
        {
            // Phase 2 shows the same layout with a different frame animation and a fixed label
            // text.
            ViewUtils.invisibleById(container, 2131427843);
            ViewUtils.showById(container, 2131427844);
            ViewUtils.setBackgroundById(container, 2131427856, ConfigRegistry.workConfigTable.getWorkConfig(state.getMp()).getIcon());
            ViewUtils.setBackgroundById(container, 2131427858, Integer.valueOf(2130838756));
            ((AnimationDrawable)container.findViewById(2131427858).getBackground()).start();
            ViewUtils.setContentById(container, 2131427859, GameContext.getController().getContext().getResources().getString(2131100190));
            CardViews.setImageValue(actionButton, Integer.valueOf(2130838474));
        }
    }

    /**
     * Turns the flip icon 180 degrees about its centre over 600 ms, after which FlipEndListener
     * resets the panel. Both PayRecruitTask and RecruitTask call this from onSuccess.
     */
    final synchronized void rotateIcon()
    {
        ImageView imageview = (ImageView)container.findViewById(2131427857);
        ViewUtils.show(imageview);
        RotateAnimation animation = new RotateAnimation(0.0F, 180F, 1, 0.5F, 1, 0.5F);
        animation.setDuration(600L);
        animation.setAnimationListener(new FlipEndListener(this, imageview));
        imageview.startAnimation(animation);
    }

    public final void show()
    {
        if(rootView.getParent() == null)
            container.addView(rootView, new android.view.ViewGroup.LayoutParams(-1, -1));
        refresh();
    }

    /**
     * Only phase 1 starts a countdown here. Drawing waits for show or for a later task's refresh.
     */
    public final void setStatus(Counters states)
    {
        state = states;
        if(states.getHp() == 1)
        {
            // The end time is subtracted as seconds: an end of 10,000 with a clock of 9,700,000 ms
            // leaves 300. A past end time goes negative, and CountdownThread's first pass turns
            // that into 0 and phase 2.
            remainingSeconds = states.getTime() - GameContext.getTime() / 1000L;
            counting = true;
            (new CountdownThread(this, (byte)0)).start();
        }
    }

    /**
     * Returns state's power, which SelectOptionTask lowers by one for each option it starts.
     */
    public final short getCount()
    {
        return state.getPower();
    }

    /**
     * CountdownThread sees the cleared flag on its next loop check, up to a second later. State is
     * left untouched.
     */
    public final void stopCountdown()
    {
        counting = false;
    }

    @Override
    public final void onClick(View view)
    {
        // Clicking the option that is already selected fails the first test. Because it lacks the
        // action button's id, the click then does nothing.
        int i = ViewUtils.indexOfView(optionButtons, view);
        if(i != -1 && selectedIndex != i)
        {
            selectOption(i);
        } else
        if(view.getId() == 2131427846)
        {
            // In phase 0 a free option starts at once. A paid one starts after a dialog whose
            // confirm step rechecks the balance in ConfirmClaimCallback.
            if(state.getHp() == 0)
            {
                currentOption = ConfigRegistry.workConfigTable.getWorkConfig((short)selectedIndex).getAsset();
                if(currentOption.getCount() == 0)
                {
                    (new SelectOptionTask(this, (short)selectedIndex)).start2();
                    return;
                }
                dialog.showDialog(GameContext.getController().getContext().getResources().getString(2131100200).replace("XXX", currentOption.getCount() + ""), new ConfirmClaimCallback(this), null);
                return;
            }
            if(state.getHp() == 1)
            {
                // The cost is the rate per whole minute left, plus one, with any partial minute
                // dropped. A rate of 2 with 150 seconds left gives 2 times 2 plus 1, which is 5,
                // and 59 seconds gives 1.
                int j = (int)(GameConfig.version.getRate() * (remainingSeconds / 60L) + 1L);
                dialog.showDialog(GameContext.getController().getContext().getResources().getString(2131100193).replace("[xxx]", j + GameConfig.version.getUnit()), new CostCheckCallback(this, j), null);
                return;
            }
            // RecruitTask's success flips the icon, and FlipEndListener then brings the panel back
            // to phase 0.
            if(state.getHp() == 2)
                (new RecruitTask(this, (byte)0)).start2();
        }
    }

    private ImageButton actionButton;
    /**
     * hp is the phase 0, 1 or 2, mp is the started option's index and power is the number of
     * starts remaining.
     */
    Counters state;
    private ImageButton optionButtons[];
    private TextView infoText;
    private TextView balanceText;
    AssetType currentOption;
    int selectedIndex;
    EventListener callback;
    ActivityHost dialog;
    Handler handler;
    ViewGroup container;
    View rootView;
    /**
     * Shared with CountdownThread: counting keeps its loop alive, and remainingSeconds is
     * decremented there and read by the ticks and the cost dialog.
     */
    boolean counting;
    long remainingSeconds;
}
