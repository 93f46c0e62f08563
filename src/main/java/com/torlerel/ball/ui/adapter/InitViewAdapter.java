/*
 * Adapter base that splits one-time setup of a newly created row view from per-position binding,
 * so subclasses configure a view once and rebind it each time it is reused.
 */
package com.torlerel.ball.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.torlerel.ball.app.GameContext;

public abstract class InitViewAdapter extends ObjectAdapter {

    public abstract void initView(final View convertView);

    @Override
    public View getView(final int position, final View convertView,
            final ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = GameContext.getController().findView(getLayoutId());
            initView(view);
        }
        bindItem(view, getItem(position), position);
        return view;
    }

}
