/*
 * Controller for the team-creation panel. init wires five template tabs, three info texts, the
 * name box, the random and confirm buttons, a spinner, a Dialog and a Handler. show must follow
 * init because it uses that dialog and handler. show sizes the window, selects tab 2 and posts a
 * RandomNameRunnable. A tab click calls selectTab, which greys the other tabs and prints the
 * chosen template's data. Confirm checks the name in stages and then starts CreateRoleTask, whose
 * success path calls the listener and closes the dialog.
 */
package com.torlerel.ballui.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.BaseController;
import com.torlerel.ball.util.ByteUtils;
import com.torlerel.ball.util.ImageFilters;
import com.torlerel.ball.util.Validator;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.CardTemplate;
import com.torlerel.ballui.data.TextItem;

/**
 * 角色创建对话框
 * 共5个选项卡，各对应一个初始模板，显示其编号、类型、属性和备注。
 * 点击按钮后根据选中的模板创建角色
 */
public final class RoleCreateDialog extends BaseController implements
		View.OnClickListener {
	/**
	 * Five template ids, read once from the config registry when the class loads. Tab position i
	 * maps to itemIds[i], so this array must be at least as long as tabButtons.
	 */
	private static final int[] itemIds = ConfigRegistry.comConfig
			.getValues(new int[] { 1, 2, 3, 4, 5 });
	// 根View
	private View rootView;
	// 选项卡按钮
	private ImageButton[] tabButtons;
	// 选项卡当前下标
	private int selectedTab;
	private TextView summaryText;
	private TextView statsText;
	private TextView detailText;
	// 角色名输入框
	EditText nameInput;
	// 随机名按钮
	ImageButton randomButton;
	// 创建按钮
	private ImageButton confirmButton;
	// 滚动的进度条
	ImageView progressView;
	// 事件监听器
	Callback listener;
	/**
	 * The window and its layout parameters are captured when the dialog is first shown and are
	 * only set up again after the dialog has been hidden.
	 */
	private Window window;
	private WindowManager.LayoutParams layoutParams;
	// 对话框
	Dialog dialog;
	private Handler handler;

	// 初始化手动创建角色界面
	@Override
	protected final void init() {
		rootView = manager.findView(R.layout.role_creation_panel);
		tabButtons = new ImageButton[5];

		tabButtons[0] = ((ImageButton) rootView
				.findViewById(R.id.cc_ib_context1));

		tabButtons[1] = ((ImageButton) rootView
				.findViewById(R.id.cc_ib_context2));

		tabButtons[2] = ((ImageButton) rootView
				.findViewById(R.id.cc_ib_context3));

		tabButtons[3] = ((ImageButton) rootView
				.findViewById(R.id.cc_ib_context4));

		tabButtons[4] = ((ImageButton) rootView
				.findViewById(R.id.cc_ib_context5));

		// 给选项卡按钮设置监听器
		for (int i = 0; i < tabButtons.length; i++) {
			tabButtons[i].setOnClickListener(this);
		}

		// 概要文本
		summaryText = ((TextView) rootView.findViewById(R.id.cc_tv_summary));

		// 统计文本
		statsText = ((TextView) rootView.findViewById(R.id.cc_tv_stats));

		// 细节文本
		detailText = ((TextView) rootView.findViewById(R.id.cc_tv_detail));

		// 角色名输入框
		nameInput = ((EditText) rootView.findViewById(R.id.cc_et_player_name));

		// 随机命名按钮
		randomButton = ((ImageButton) rootView.findViewById(R.id.cc_ib_random));

		// 开始创建按钮
		confirmButton = ((ImageButton) rootView
				.findViewById(R.id.cc_ib_start_game));

		randomButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);

		// 滚动的进度条
		progressView = ((ImageView) rootView.findViewById(R.id.cc_iv_prog));

		// 对话框
		dialog = new Dialog(manager.getContext(), R.style.BottomDialog);

		// The no-argument Handler binds to the current thread's Looper, so init must run on a
		// thread that has one, normally the UI thread.
		handler = new Handler();
	}

	/**
	 * 显示对话框
	 * 
	 * @param callback
	 *            角色创建成功后的回调
	 */
	public final void show(Callback callback) {
		// Window setup runs only when the dialog is not already visible. A repeated show only
		// replaces the callback, resets the tab and schedules a new name.
		if (!this.dialog.isShowing()) {

			this.dialog.show();
			this.window = this.dialog.getWindow();
			this.layoutParams = this.window.getAttributes();
			this.window.setGravity(17);
			this.layoutParams.gravity = 17;
			// The window takes the full screen size stored in GameContext.
			this.layoutParams.width = GameContext.screenWidth;
			this.layoutParams.height = GameContext.screenHeight;
			this.window.setBackgroundDrawableResource(0x7f0204ec);
			this.window.setAttributes(this.layoutParams);
			this.window.setContentView(this.rootView);
		}

		// 设置监听器
		listener = callback;
		// 默认选中第三个选项卡
		selectTab(2);
		// 延迟生成随机昵称
		handler.postDelayed(new RandomNameRunnable(this), 500L);
	}

	/**
	 * 切换选项卡并显示对应模板的信息
	 * 
	 * @param tab
	 *            选项卡下标
	 */
	private void selectTab(int tab) {

		// 设置选中的按钮
		this.selectedTab = tab;

		// The loop below clears the filter on the selected tab and greys every other one, so only
		// one tab looks active. After it, the record for itemIds[tab] fills three texts. The stats
		// line pairs attr labels 0 to 5 with atk, hp growth, hp, def, atk growth and def growth,
		// in that order. Each value is cast to int, so a value of 12.7 shows as 12.
		for (int i = 0; i < this.tabButtons.length; i++) {
			if (i == tab) {
				ImageFilters
						.clearBackgroundFilter(this.tabButtons[i]);
			} else {
				ImageFilters.grayBackground(this.tabButtons[i]);
			}
		}

		// 取出选中模板的数据
		CardTemplate card = ConfigRegistry.playerTable
				.getRecord(itemIds[tab]);

		// 设置摘要（编号、类型）
		ViewUtils.setContent(
				this.summaryText,
				GameContext.getController().getContext().getResources()
						.getString(R.string.num)
						+ ":"
						+ card.getId()
						+ "\t\t"
						+ GameContext.getController().getContext()
								.getResources().getString(R.string.type)
						+ ":" + card.getTypeCode());
		// 设置属性数值
		ViewUtils.setContent(
				this.statsText,
				((Activity) GameContext.getController().getContext())
						.getResources().getStringArray(R.array.attr)[0] + ":"
						+ (int) card.getAtk()

						+ "\t"
						+ ((Activity) GameContext.getController().getContext())
								.getResources().getStringArray(R.array.attr)[1]
						+ ":" + (int) card.getHpGrowth()

						+ "\t"
						+ ((Activity) GameContext.getController().getContext())
								.getResources().getStringArray(R.array.attr)[2]
						+ ":" + (int) card.getHp()

						+ "\t"
						+ ((Activity) GameContext.getController().getContext())
								.getResources().getStringArray(R.array.attr)[3]
						+ ":" + (int) card.getDef()

						+ "\t"
						+ ((Activity) GameContext.getController().getContext())
								.getResources().getStringArray(R.array.attr)[4]
						+ ":" + (int) card.getAtkGrowth()

						+ "\t"
						+ ((Activity) GameContext.getController().getContext())
								.getResources().getStringArray(R.array.attr)[5]
						+ ":" + (int) card.getDefGrowth()

		);
		// 设置备注
		ViewUtils
				.setContent(
						this.detailText,
						GameContext.getController().getContext().getResources()
								.getString(R.string.remark) + ":"
								+ card.getDescription());
	}

	/**
	 * A click on the tab that is already selected falls through to the id switch. No case matches
	 * a tab id, so the click does nothing.
	 */
	@Override
	public final void onClick(View view) {
		// 查询选中的按钮
		int i = ViewUtils.indexOfView(this.tabButtons, view);
		// 按钮合法
		if ((i != -1) && (this.selectedTab != i)) {
			// 选中该按钮
			selectTab(i);
		} else {
			String str;
			switch (view.getId()) {
			// Shows the spinner and hides the button. After 500 ms, RandomNameRunnable reverses
			// both and writes a new name.
			case R.id.cc_ib_random:
				// 显示进度条
				ViewUtils.show(this.progressView);
				// 隐藏随机命名按钮
				ViewUtils.hide(this.randomButton);
				// 延迟生成随机昵称
				this.handler.postDelayed(
						new RandomNameRunnable(this), 500L);
				break;
			// The checks run in order: empty name, width between 4 and 12 inclusive with allowed
			// characters, then filter words. The first failure shows a message and returns without
			// starting the task.
			case R.id.cc_ib_start_game:
				// 取得用户输入的昵称
				str = this.nameInput.getText().toString();

				// 如果为空
				if (TextUtils.isEmpty(str)) {
					GameContext.getController().showMessage(
							GameContext.getController().getResources()
									.getString(R.string.player_name_not_empty));
					this.nameInput.requestFocus();
					return;
				}

				// 判断昵称长度和字符是否合法，过滤敏感词
				// 1 get length
				int len = ByteUtils.getUtf8Width(str);
				// 2 too short or too long
				if (len < 4 || len > 12
				// 3 invalid input
						|| !Validator.isAlphanumericChinese(str)) {

					GameContext.getController().showMessage(
							GameContext.getController().getResources()
									.getString(R.string.tip_player_name));
					nameInput.requestFocus();
					return;

				}

				// 4. 检测昵称中是否有敏感词
				boolean isContent = true;
				// This is a substring match: a filter word anywhere in the name rejects it, even
				// when it is embedded inside a longer word.
				for (TextItem textItem : ConfigRegistry.filterWordTable.getAll()) {
					if (str.indexOf(textItem.getText()) != -1) {
						isContent = false;
						break;
					}
				}
				// 包含敏感词
				if (isContent == false) {
					manager.showToast("昵称中不能含有敏感词，请重新输入！");
					return;
				}

				// 创建一个新任务,并开始运行
				CreateRoleTask createRoleTask = new CreateRoleTask(this, str,
						itemIds[this.selectedTab]);
				// The task receives the template id of the tab selected now. For example, with the
				// default tab 2 it sends itemIds[2].
				createRoleTask.start2();

			}
		}
	}
}
