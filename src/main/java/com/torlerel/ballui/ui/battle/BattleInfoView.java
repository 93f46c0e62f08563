/*
 * Binds the battle header widgets once: init looks up the header container through the manager,
 * then resolves the avatar frame, wallet area, avatar and frame images, and the name, level, value
 * and group-name labels inside it.
 */
package com.torlerel.ballui.ui.battle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.ui.guide.BaseGuideHost;
import com.torlerel.ballui.R;

/**
 * 头部信息
 */
public final class BattleInfoView extends BaseGuideHost {
    private View headerView;
    private View footerView;
    private ImageView avatarView;
    private ImageView badgeView;
    private TextView nameView;
    private TextView levelView;
    private TextView valueView;
    private TextView statusView;
    private View avatarFrame;

    @Override
    protected final void init() {
        // The header is looked up first because every later lookup searches inside it, so a header
        // id missing from the current layout makes the following calls fail.
        headerView = manager.findViewById(R.id.battle_info_view);
        avatarFrame = headerView.findViewById(R.id.battle_avatar);
        footerView = headerView.findViewById(R.id.battle_wallet_view);
        avatarView = (ImageView) headerView.findViewById(R.id.avatar_photo);
        badgeView = (ImageView) headerView.findViewById(R.id.battle_photo_frame);
        nameView = (TextView) headerView.findViewById(R.id.battle_player_name);
        levelView = (TextView) headerView.findViewById(R.id.battle_player_level);
        valueView = (TextView) headerView.findViewById(R.id.battle_player_value);
        statusView = (TextView) headerView.findViewById(R.id.battle_group_name);
    }
}
