/*
 * Shows upgrade gifts from config in a list; ownedIds stays null until loaded. show() starts
 * LoadPlayersTask with a RefreshCallback2 while ownedIds is null, and otherwise attaches the view.
 * countAvailable counts gifts whose level the player has reached and that are not in ownedIds.
 * When ownedIds is null it starts FetchListTask instead and returns 0.
 */
package com.torlerel.ballui.ui.countdown.recruit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.view.ActivityHost;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.IndexedList;
import com.torlerel.ballui.data.UserProfile;
import com.torlerel.ballui.ui.adapter.LevelAdapter;

import java.util.List;

public final class ListItemPanel implements View.OnClickListener {

	private View root;

	private ViewGroup container;

	private ListView listView;

	LevelAdapter adapter;

	/**
	 * 点击事件监听
	 */
	private View.OnClickListener clickListener;

	ActivityHost context;

	/**
	 * Checked with Integer values of item levels, so it is expected to hold levels as Integers.
	 */
	List ownedIds;

	List items;

	EventListener listener;

	/**
	 * 构造列表
	 * 
	 * @param listener
	 *            监听数据事件
	 */
	public ListItemPanel(EventListener listener, ViewGroup container) {
		this.listener = listener;
		this.container = container;

		this.context = GameContext.getController();
		this.root = this.context.findView(2130903110);

		this.clickListener = new PlayerClickListener(this);
		this.listView = (ListView) this.root
				.findViewById(2131427723);
		this.items = ConfigRegistry.upgradeGiftTable.getSortedGifts();
		this.adapter = new LevelAdapter(this.clickListener);
		this.adapter.setItems(this.items);
		this.listView.setAdapter(this.adapter);
	}

	/**
	 * 显示列表，如果列表未加载则加载之。
	 */
	public final void show() {
		// check and load data if needed
		if (this.ownedIds == null) {
			new LoadPlayersTask(this, new RefreshCallback2(this)).start2();
		} else if (this.root.getParent() == null) {
			this.container.addView(this.root, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));
		}
	}

	/**
	 * 统计等级已达到但尚未拥有的条目数，数据未加载时先加载。
	 */
	public final int countAvailable() {

		int used = 0;
		if (this.ownedIds != null) {
			// The loop stops at the first item above the player's position, so it relies on items
			// being in ascending level order. For levels 1, 3 and 5, position 3 and owned {1}, the
			// result is 1.
			for (IndexedList v : (List<IndexedList>) this.items) {
				int index = v.getLevel();
				UserProfile profile = GameState.wallet;
				if (index <= GameState.player.getPosition()) {
					if (!this.ownedIds.contains(Integer.valueOf(v.getLevel()))) {
						used++;
					}
				} else
					break;
			}
		} else {
			// Nothing is counted on this path, so the method returns 0.
			new FetchListTask(this, (byte) 0).start2();
		}
		return used;
	}

	@Override
	public final void onClick(View v) {
	}
}
