/*
 * Plays an intro sequence of prelude records in a full-screen dialog. Each record's title names a
 * background drawable. Its getImagePath string is typed out one character at a time by a
 * TypingThread, which posts CharAppender runnables through the shared Handler and clears isBusy
 * when it finishes. While isBusy is set, Next clicks are ignored. Otherwise a click advances to
 * the next id, jumps to the next block of ten with a fresh fade whose listener starts typing, or
 * closes the dialog and opens RoleCreateDialog. init must run before show, since show uses the
 * dialog that init creates.
 */
package com.torlerel.ballui.ui.dialog;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.BaseController;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Reward;

public final class TypewriterDialog extends BaseController implements View.OnClickListener {
    private Callback callback;
    private Window window;
    private Dialog dialog;
    private WindowManager.LayoutParams layoutParams;
    private View dialogView;
    /**
     * Package-visible so DialogAnimationListener can hide it at the end of each fade.
     */
    View animatedView;
    TextView typingText;
    private ImageView backgroundImage;
    private View nextButton;
    private Animation fadeAnimation;
    /**
     * Set to true by init, the Next branches and TypingThread; only TypingThread clears it when it
     * finishes, so Next is ignored until typing ends.
     */
    boolean isBusy;
    /**
     * Id of the current prelude record, starting at 0.
     */
    int index;
    /**
     * Position of the next character to post; it is advanced only by TypingThread.
     */
    int charIndex;
    char[] chars;
    /**
     * new Handler() binds to the looper of the thread that calls init, so every character is
     * appended on that thread.
     */
    Handler handler;

    public TypewriterDialog() {
    }

    /**
     * Replaces chars and clears the text view before the new thread starts posting characters.
     */
    void typeText(String text) {
        this.chars = text.toCharArray();
        this.charIndex = 0;
        this.typingText.setText("");
        new TypingThread(this).start();
    }

    @Override
    protected final void init() {
        dialogView = manager.findView(R.layout.dialog_story);
        dialog = new Dialog(manager.getContext(), R.style.dialogNoTitleBar);
        animatedView = dialogView.findViewById(R.id.animatedView);
        backgroundImage = (ImageView) dialogView.findViewById(R.id.backgroundImage);
        typingText = (TextView) dialogView.findViewById(R.id.typingText);
        nextButton = dialogView.findViewById(R.id.dialogNext);
        nextButton.setOnClickListener(this);
        // Fades from 0.95 to 0.05 alpha over 2000 ms; when it ends, its listener types the current
        // record.
        this.fadeAnimation = new AlphaAnimation(0.95F, 0.05F);
        this.fadeAnimation.setDuration(2000L);
        this.fadeAnimation.setAnimationListener(new DialogAnimationListener(this));
        this.index = 0;
        this.charIndex = 0;
        // Starts busy so that Next does nothing until the first text has finished typing.
        this.isBusy = true;
        this.handler = new Handler();
        Reward reward = ConfigRegistry.preludeTable.getRecord(this.index);
        // Record 0's title is used as a drawable name for the opening background.
        this.backgroundImage.setBackgroundDrawable(manager.getDrawableByName(reward.getTitle()));
    }

    public final void show(Callback callback) {
        // Window setup and the fade run only when the dialog is not already showing, but the
        // callback is replaced on every call.
        if (!dialog.isShowing()) {
            dialog.show();
            window = dialog.getWindow();
            layoutParams = window.getAttributes();
            window.setGravity(android.view.Gravity.CENTER);
            layoutParams.gravity = android.view.Gravity.CENTER;
            // Sized to the full screen dimensions held in GameContext.
            layoutParams.width = GameContext.screenWidth;
            layoutParams.height = GameContext.screenHeight;
            window.setBackgroundDrawableResource(R.drawable.img_alpha);
            window.setAttributes(layoutParams);
            window.setContentView(dialogView);
            animatedView.startAnimation(fadeAnimation);
        }
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Nothing happens while typing is in progress or for any id other than dialogNext.
        if (!isBusy) if (id == R.id.dialogNext) if (ConfigRegistry.preludeTable.containsId(this.index + 1)) {
            this.isBusy = true;
            this.index++;
            typeText(ConfigRegistry.preludeTable.getRecord(this.index).getImagePath());
        } else if (ConfigRegistry.preludeTable.containsId((this.index + 10) / 10 * 10)) {
            // jump to the first entry of the next block of ten
            isBusy = true;
            // With integer division, index 7 gives 17 / 10 * 10 = 10, and index 13 gives 23 / 10 *
            // 10 = 20.
            this.index = (this.index + 10) / 10 * 10;
            // The text is not typed here; DialogAnimationListener types it when this fade ends.
            ViewUtils.show(animatedView);
            typingText.setText("");
            Reward reward = ConfigRegistry.preludeTable.getRecord(this.index);
            this.backgroundImage.setBackgroundDrawable(manager.getDrawableByName(reward.getTitle()));
            animatedView.startAnimation(fadeAnimation);
        } else {
            // Reached when neither the next id nor the next block of ten exists, for example at
            // index 13 when ids 14 and 20 are both absent.
            dialog.dismiss();
            // The callback given to show is passed on to the role creation dialog.
            new RoleCreateDialog().show(callback);
        }
    }
}
