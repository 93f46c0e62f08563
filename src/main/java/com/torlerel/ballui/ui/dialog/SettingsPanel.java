/*
 * Settings dialog with on/off toggles for action sound and background music, plus buttons that
 * open MenuPage and InfoPage. refreshToggles syncs the labels and displays the dialog; each click
 * flips the stored preference and relabels its button.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.torlerel.ball.app.GamePrefs;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ballui.R;

public final class SettingsPanel extends BaseDialog implements OnClickListener {

    /**
     * Inflated in a field initializer, before the constructor binds the clicks.
     */
    private View root = manager.findView(R.layout.setting_dialog);
    private Button soundButton;
    private Button musicButton;

    public SettingsPanel() {
        ((TextView) root.findViewById(R.id.title))
                .setText(manager.getResources().getString(R.string.setting_dialog_title));
        root.findViewById(R.id.button).setOnClickListener(this);
        soundButton = (Button) root.findViewById(R.id.sound_button);
        soundButton.setOnClickListener(this);
        musicButton = (Button) root.findViewById(R.id.vibrate_button);
        musicButton.setOnClickListener(this);
        root.findViewById(R.id.info_button).setOnClickListener(this);
        root.findViewById(R.id.logo).setOnClickListener(this);
    }

    @Override
    protected int getButtonId() {
        return R.id.button;
    }

    /**
     * Sets both labels from the stored preferences on every show, so changes made elsewhere
     * appear. The sound label follows action music, and the music label (the vibrate_button view)
     * follows background music.
     */
    public void refreshToggles() {
        if (GamePrefs.isActionMusicOn()) {
            soundButton.setText("开");
        } else {
            soundButton.setText("关");

        }
        if (GamePrefs.isBackgroundMusicOn()) {
            musicButton.setText("开");
        } else {
            musicButton.setText("关");
        }
        // Display happens here; no other method in this class calls showWithView.
        showWithView(root);
    }

    @Override
    public void onClick(View v) {
        // Labels use 开 for on and 关 for off.
        switch (v.getId()) {
            case R.id.sound_button:
                // The sound toggle flips according to the stored preference.
                if (GamePrefs.isActionMusicOn()) {
                    GamePrefs.disableActionMusic();
                    soundButton.setText("关");
                } else {
                    GamePrefs.enableActionMusic();
                    soundButton.setText("开");
                }
                break;
            case R.id.vibrate_button:
                // The music toggle flips according to whether music is actually playing, not the
                // stored flag, and it updates playback and the preference together.
                if (SoundManager.isMusicPlaying()) {
                    SoundManager.pauseMusic();
                    GamePrefs.disableBackgroundMusic();
                    musicButton.setText("关");
                } else {
                    SoundManager.playMusic();
                    GamePrefs.enableBackgroundMusic();
                    musicButton.setText("开");
                }
                break;
            // The logo and the info button each open a new page.
            case R.id.logo:
                new MenuPage().show();
                break;
            case R.id.info_button:
                new InfoPage().show();
                break;
        }
    }

}
