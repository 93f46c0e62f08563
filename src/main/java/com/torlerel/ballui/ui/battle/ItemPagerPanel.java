/*
 * Builds a paged map list with one zoomable page per sorted chapter, and scales and places each
 * chapter's stage icons over the chapter image. refreshItems first walks the rank chain from the
 * current chapter to find the open chapters. It then builds every page, greys locked stages and
 * wires clicks on unlocked stages to ItemClickListener. That listener writes selectedItem and
 * equipped back into this panel, and PageChangeListener reads rootView, items, dotsLayout and
 * itemLayouts.
 */
package com.torlerel.ballui.ui.battle;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.ui.control.DragZoomLayout;
import com.torlerel.ball.ui.control.ScrollLayout;
import com.torlerel.ball.ui.guide.TimedStepBase;
import com.torlerel.ball.util.ImageFilters;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.ChapterRecord;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Stage;
import com.torlerel.ballui.data.StageSlot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 地图列表 - 面板
 */
public final class ItemPagerPanel extends TimedStepBase implements View.OnClickListener {
	ViewGroup rootView;
	private ScrollLayout pager;
	LinearLayout dotsLayout;

	/**
	 * Ids of the chapters reached by following the rank chain from the current chapter; cleared
	 * and refilled by each refreshItems.
	 */
	private List selectedIds; // 已解锁

	List items;// 地图列表
	/**
	 * Holds one DragZoomLayout per chapter, added in the same order as items, so a pager page
	 * index is also a chapter index.
	 */
	List itemLayouts = null; // 地图显示组装
	Stage selectedItem; // 已选地图
	private ImageView selectedView; // 图标
	/**
	 * Set from the clicked icon's stage_id tag; while it is true, show skips rebuilding the pages.
	 */
	boolean equipped = false;

	public ItemPagerPanel() {
		this.selectedIds = new ArrayList();
		rootView = (ViewGroup) manager.findView(R.layout.item_pager_panel);
		ViewUtils.setClickListenerById(rootView, R.id.close_button, this);
		items = ConfigRegistry.chapterMapTable.getSortedChapters();
		this.pager = (ScrollLayout) rootView.findViewById(R.id.pager);
		this.dotsLayout = (LinearLayout) rootView.findViewById(R.id.dots);
		PageChangeListener pageChangeListener = new PageChangeListener(this, dotsLayout);
		this.pager.setPageListener(pageChangeListener);
		refreshItems();
		selectedItem = null;
	}

	/***
	 * 根据最新数据 刷新/初始化 地图列表
	 */
	private void refreshItems() {
		try {
			selectedIds.clear();

			// The index is -1 when the current chapter is not in the sorted list; the pager then
			// starts at page 0, selectedIds stays empty and every stage is greyed.
			int currentStageIndex = items.indexOf(GameState.config.findChapter());

			if (currentStageIndex != -1) {
				ViewUtils.setContentById(rootView, R.id.chapter_title, ((ChapterRecord) items.get(currentStageIndex)).getTitle());

				pager.setCurrentPage(currentStageIndex);

				ChapterRecord p = ((ChapterRecord) items.get(currentStageIndex));
				selectedIds.add(p.getId());
				// Follows each chapter's rank to the table row it names until a rank of 0, or a
				// row not in the list, ends the walk.
				while (p.getRank() != 0) {
					int k = p.getRank();
					p = (ChapterRecord) ConfigRegistry.chapterMapTable.getRow(k);
					int index = items.indexOf(p);

					if (index == -1) {
						break;
					}

					selectedIds.add(((ChapterRecord) items.get(index)).getId());
				}
			} else {
				pager.setCurrentPage(0);
			}
		} catch (ServerException e2) {
			e2.printStackTrace();
		}

		// This block still runs if the chain walk above threw, and selectedIds then holds only the
		// ids added before the failure.
		try {
			if (itemLayouts == null)this.itemLayouts = new ArrayList();
			this.itemLayouts.clear();

			ChapterRecord p;// 地图
			DragZoomLayout layout;// 无限缩放的地图容器

			for (int i = 0; i < items.size(); i++) {
				p = (ChapterRecord) items.get(i);
				layout = new DragZoomLayout(manager.getContext());// 地图的显示区域
				layout.setBackgroundDrawable(GameContext.getController().getDrawableByName(p.getSummary()));

				// 计算地图与实际屏幕比例
				float widthRatio = (float) (GameContext.getController().getDrawableByName(p.getSummary()).getIntrinsicWidth() * 1.0 / GameContext.screenWidth);
				float heightRatio = (float) (GameContext.getController().getDrawableByName(p.getSummary()).getIntrinsicHeight() * 1.0 / GameContext.screenHeight);

				StageSlot slot = GameState.config;
				int storySetId = p.getId();
				List stages = ConfigRegistry.propStageTable.getStagesOf(storySetId);
				// 该地图下所有已解锁的关卡ID数组
				List completedStages = ChapterRecord.collectChainIds();
				completedStages.add(Integer.valueOf(GameState.config.loadStage().getId()));
				for (Iterator ite = stages.iterator(); ite.hasNext();) {
					Stage plotLevel = (Stage) ite.next();
					// 附加控件的根控件
					View placeView = manager.findView(R.layout.item_pager_panel_mark);

					TextView textView = (TextView) placeView.findViewById(R.id.mark_id);
					ImageView icon = (ImageView) placeView.findViewById(R.id.mark_location);
					ImageView equipView = (ImageView) placeView.findViewById(R.id.mark_equip);
					Drawable iconDrawable = manager.getDrawableByName(plotLevel.getSubtitle());

					// 调整大小
					FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) icon.getLayoutParams();
					params.width = (int) (iconDrawable.getIntrinsicWidth() / widthRatio);
					params.height = (int) (iconDrawable.getIntrinsicHeight() / heightRatio);
					icon.setLayoutParams(params);

					// 调整图片
					icon.setBackgroundDrawable(iconDrawable);

					// 灰度已上章过关后未解锁的关卡
					boolean blured = false;
					Drawable textDrawable = null;

					// A stage is clickable only when its chapter is in selectedIds and its id is
					// in completedStages; otherwise its icon is greyed and gets no listener.
					if (!selectedIds.contains(p.getId())) {
						ImageFilters.grayBackground(icon);
					} else {
						if (!completedStages.contains(plotLevel.getId())) {
							ImageFilters.grayBackground(icon);
						} else {
							// The current stage gets the green label and becomes selectedView;
							// every other unlocked stage is flagged true, which shows the equip
							// marker and is read back by ItemClickListener.
							if (plotLevel.getId() == GameState.config.getStageId()) {
								textDrawable = manager.getDrawableById(R.drawable.textbg_green1);// 已选中
								selectedView = icon;
							} else {
								blured = true;
							}

							icon.setTag(R.id.stage_id, blured); 
							icon.setTag(R.id.stage_info, plotLevel);
							icon.setOnClickListener(new ItemClickListener(this));
						}
					}
					// 设置文字
					ViewUtils.setContent(textView, plotLevel.getName());
					ViewUtils.setBackground(textView, textDrawable);

					// 设置装备标记
					if (blured) {
						ViewUtils.show(equipView);
					} else {
						ViewUtils.hide(equipView);
					}

					// 关卡ICON应放置在地图的位置
					RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) (iconDrawable.getIntrinsicWidth() / widthRatio), (int) (iconDrawable.getIntrinsicHeight() / heightRatio) + textView.getLayoutParams().height);
					lp.leftMargin = (int) (plotLevel.getRewardIds()[0] * GameContext.textScale / widthRatio);
					lp.topMargin = (int) (plotLevel.getRewardIds()[1] * GameContext.textScale / heightRatio - textView.getLayoutParams().height);
					layout.addView(placeView, lp);// 放置到地图上
				}
				// 放置完成后的地图
				itemLayouts.add(layout);
			}

			pager.removeAllViews();
			for (Iterator ite = itemLayouts.iterator(); ite.hasNext();) {
				pager.addView((View) ite.next());
			}

		} catch (ServerException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onPrepare() {
		manager.addContent(rootView);
	}

	@Override
	protected void onRelease() {
		manager.removeContent(rootView);
	}

	@Override
	protected View getRootView() {
		return rootView;
	}

	@Override
	public void show() {
		super.show();

		// Skipped after an unlocked non-current stage was clicked, so the pages stay as built.
		if (!equipped) {
			refreshItems();
		}

	}

	/**
	 * Icon of the current stage from the last rebuild; it keeps its earlier value, or null, when
	 * no icon matched.
	 */
	public ImageView getSelectedView() {
		return selectedView;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.close_button:
			manager.handleBack();
			break;
		}
	}
}
