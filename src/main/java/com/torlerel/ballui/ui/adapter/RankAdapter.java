/*
 * List adapter for ranking rows that styles and labels each TimedMessage by its priority, kind and
 * flags. initView caches the row's views in a RankHolder tag. bindItem reads the tag back,
 * highlights the row at selectedPosition, then sets text style, icon background and texts.
 * setSelectedPosition changes the highlighted row and refreshes the whole list.
 */
package com.torlerel.ballui.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.ui.adapter.InitViewAdapter;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.TimedMessage;

public final class RankAdapter extends InitViewAdapter {

    private RankHolder holder;
    /**
     * -1 leaves every row unhighlighted.
     */
    private int selectedPosition = -1;

    public final void setSelectedPosition(int position) {
        selectedPosition = position;

        notifyDataSetChanged();
    }

    @Override
    public final void initView(View convertView) {
        holder = new RankHolder();

        holder.row = (LinearLayout) convertView.findViewById(R.id.rank_row_layout);
        holder.icon = (ImageView) convertView.findViewById(R.id.name_icon);
        holder.nameText = (TextView) convertView.findViewById(R.id.name_content);
        holder.scoreText = (TextView) convertView.findViewById(R.id.score_content);

        convertView.setTag(holder);
    }

    @Override
    public final void bindItem(View convertView, Object item, int position) {
        holder = (RankHolder) convertView.getTag();

        // The else branch clears the background, so a recycled view does not keep an earlier
        // highlight.
        if (selectedPosition == position) {
            holder.row.setBackgroundResource(R.drawable.rank_hl);
        } else {
            holder.row.setBackgroundDrawable(null);
        }

        TimedMessage rank = (TimedMessage) getItem(position);

        // Priority 0 rows are bold, with yellow text for flags 10000 and green otherwise. Other
        // priorities reset to white normal text; this reset matters because row views are recycled
        // and may carry an earlier style.
        if (rank.getPriority() == 0) {
            holder.nameText.setTypeface(Typeface.DEFAULT_BOLD);
            holder.scoreText.setTypeface(Typeface.DEFAULT_BOLD);

            if (rank.getFlags() == 10000) {
                holder.nameText.setTextColor(Color.YELLOW);
                holder.scoreText.setTextColor(Color.YELLOW);
            } else {
                holder.nameText.setTextColor(Color.GREEN);
                holder.scoreText.setTextColor(Color.GREEN);
            }
        } else {
            holder.nameText.setTextColor(Color.WHITE);
            holder.scoreText.setTextColor(Color.WHITE);
            holder.nameText.setTypeface(Typeface.DEFAULT);
            holder.scoreText.setTypeface(Typeface.DEFAULT);
        }

        // Kind 3 has three icon backgrounds: yellow for priority 0, red for 1 and gray otherwise.
        // Other kinds only separate priority 0 from the rest.
        if (rank.getKind() == 3) {
            if (rank.getPriority() == 0) {
                ViewUtils.setBackground(holder.icon, Integer.valueOf(R.drawable.icon_yellow_bg));
            } else if (rank.getPriority() == 1) {
                ViewUtils.setBackground(holder.icon, Integer.valueOf(R.drawable.icon_red_bg));
            } else {
                ViewUtils.setBackground(holder.icon, Integer.valueOf(R.drawable.icon_gray_bg));
            }

        } else {
            if (rank.getPriority() == 0) {
                ViewUtils.setBackground(holder.icon, Integer.valueOf(R.drawable.icon_tzq_bg));
            } else {
                ViewUtils.setBackground(holder.icon, Integer.valueOf(R.drawable.icon_gray_bg));
            }
        }

        // With flags 10000, the name line shows two fixed resource strings instead of the sender.
        // Both branches build the score line the same way, as the ranking label followed by the
        // title.
        if (rank.getFlags() == 10000) {
            ViewUtils.setContent((View) holder.nameText, GameContext.getController().getContext().getResources().getString(R.string.rankings_warnumber) + GameContext.getController().getContext().getResources().getString(R.string.rankings_warnumber_1));
            ViewUtils.setContent((View) holder.scoreText, GameContext.getController().getContext().getResources().getString(R.string.rankings_ranking) + rank.getTitle());
        } else {
            ViewUtils.setContent((View) holder.nameText, GameContext.getController().getContext().getResources().getString(R.string.rankings_warnumber) + rank.getSender());
            ViewUtils.setContent((View) holder.scoreText, GameContext.getController().getContext().getResources().getString(R.string.rankings_ranking) + rank.getTitle());
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.rank_row;
    }

    /**
     * Returns the highlighted index, or -1 when none is set.
     */
    public final int getSelectedPosition() {
        return selectedPosition;
    }
}
