/*
 * List adapter for notice rows showing a Hero's name and its description in bracket marks.
 * initView caches the two text views in a NoticeHolder tag on a new row; bindItem reads that tag
 * back and fills it from getItem(position).
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.torlerel.ball.ui.adapter.InitViewAdapter;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Hero;

public final class NoticeAdapter extends InitViewAdapter {

    private NoticeHolder holder = null;

    @Override
    public final void bindItem(View convertView, Object item, int position) {
        holder =  (NoticeHolder) convertView.getTag();

        Hero hero = (Hero) getItem(position);

        ViewUtils.setContent((View) holder.nameText, hero.getName());

        // The description is wrapped in full-width bracket characters, so an empty description
        // still shows the pair of brackets.
        ViewUtils.setContent((View) holder.tagText, "【" + hero.getDescription() + "】");
    }

    @Override
    public final void initView(View convertView) {
        holder = new NoticeHolder();

        holder.nameText = (TextView) convertView.findViewById(R.id.title);

        holder.tagText = (TextView) convertView.findViewById(R.id.member_name);

        convertView.setTag(holder);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.notices_rowlayout;
    }
}
