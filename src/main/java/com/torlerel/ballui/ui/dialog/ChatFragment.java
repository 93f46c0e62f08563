/*
 * Chat dialog with four channel tabs, a message list, an input box and an emoji grid. selectTab
 * sets mode, which both filters the list and picks the channel sendMessage uses. A send starts a
 * SendMessageTask2 plus a PollThread whose PollTicks, posted through handler, count down countdown
 * and restore sendEnabled. setTarget picks the direct tab when given a target and shows the
 * dialog; tapping a message opens an ItemDetailView.
 */
package com.torlerel.ballui.ui.dialog;

import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ButtonStates;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ProfileInfo;
import com.torlerel.ballui.data.Setting;
import com.torlerel.ballui.render.CardViews;
import com.torlerel.ballui.ui.SelectedImageButton;
import com.torlerel.ballui.ui.adapter.HtmlListAdapter;
import com.torlerel.ballui.ui.adapter.IconListAdapter;
import com.torlerel.ballui.ui.home.HomeMenu;

import java.util.Iterator;

public final class ChatFragment extends BaseDialog implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	private int selectedTab;
	private ImageButton[] tabButtons;
	private ListView messageList;
	private TextView hintText;
	EditText inputEdit;
	private ImageButton emojiButton;
	private GridView emojiGrid;
	private IconListAdapter emojiAdapter;
	/**
	 * Recipient for mode 2: its tag fills the hint text and its min is sent as the target id.
	 */
	Setting target;
	Handler handler;
	/**
	 * Set to 5 by sendMessage and decremented by each PollTick; sending is re-enabled once it
	 * drops below zero.
	 */
	int countdown;
	/**
	 * PollThread keeps posting ticks for as long as this is false.
	 */
	boolean sendEnabled = true;
	private short mode;
	private HtmlListAdapter messageAdapter;
	private ItemDetailView detailView;
	/**
	 * Field initializers run before the constructor body, so rootView is already inflated when the
	 * constructor looks up its children.
	 */
	private View rootView = this.manager
			.findView(2130903100);
	SelectedImageButton sendButton;

	public ChatFragment() {
		ViewUtils.goneById(this.rootView, 2131427949);
		this.tabButtons = new ImageButton[4];
		this.tabButtons[0] = ((ImageButton) this.rootView
				.findViewById(2131427667));
		this.tabButtons[1] = ((ImageButton) this.rootView
				.findViewById(2131427668));
		this.tabButtons[2] = ((ImageButton) this.rootView
				.findViewById(2131427669));
		this.tabButtons[3] = ((ImageButton) this.rootView
				.findViewById(2131427670));

		for (int i = 0; i < this.tabButtons.length; ++i) {
			this.tabButtons[i]
					.setOnClickListener(this);
		}

		this.messageList = ((ListView) this.rootView.findViewById(2131427672));
		// Stacking from the bottom with always-scroll mode keeps the newest message visible.
		this.messageList.setStackFromBottom(true);
		this.messageList
				.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
		this.messageList.setOnItemClickListener(this);
		this.messageAdapter = new HtmlListAdapter();
		this.messageList.setAdapter(this.messageAdapter);
		this.hintText = ((TextView) this.rootView.findViewById(2131427674));
		this.inputEdit = ((EditText) this.rootView.findViewById(2131427675));

		this.sendButton = ((SelectedImageButton) this.rootView
				.findViewById(2131427677));
		this.sendButton.setOnClickListener(this);

		this.emojiButton = ((ImageButton) this.rootView
				.findViewById(2131427676));
		this.emojiButton.setOnClickListener(this);
		this.emojiGrid = ((GridView) this.rootView.findViewById(2131427673));
		this.emojiGrid.setOnItemClickListener(this);
		this.emojiAdapter = new IconListAdapter();
		this.emojiAdapter.setItems(ConfigRegistry.expressionTable.getAll());
		this.emojiGrid.setAdapter(this.emojiAdapter);
		this.handler = new Handler();
	}

	private void selectTab(int inSelectedTab) {
		this.selectedTab = inSelectedTab;
		for (int i = 0; i < this.tabButtons.length; ++i) {
			if (i == inSelectedTab)
				ButtonStates.select(this.tabButtons[i]);

			else {
				ButtonStates.deselect(this.tabButtons[i]);
			}
		}
		// each tab maps to the chat channel used for sending and filtering
		switch (inSelectedTab) {
		case 0:
			this.mode = 1;
			ViewUtils.setContent(this.hintText, this.manager
					.getResources().getString(2131100300));
			break;
		case 1:
			this.mode = 0;
			ViewUtils.setContent(this.hintText, this.manager
					.getResources().getString(2131100300));
			break;
		case 2:
			this.mode = 4;
			ViewUtils.setContent(this.hintText, this.manager
					.getResources().getString(2131100302));
			break;
		case 3:
			this.mode = 2;
			// Without a target the hint shows a resource string instead of a recipient's name.
			if (this.target != null) {
				ViewUtils.setContent(this.hintText, "TO "
						+ this.target.getTag() + ": ");
			} else {
				ViewUtils.setContent(this.hintText, this.manager
						.getResources().getString(2131100301));
			}
			ViewUtils.goneById(this.rootView,
					2131427671);
			break;
		default:
			mode = -1;
		}

		this.messageAdapter.filterByType(this.mode);
	}

	private synchronized void sendMessage() {
		// Sending on channel 0 goes out as channel 1, so tabs 0 and 1 send alike and differ only
		// in how the list is filtered.
		short mode2 = mode;
		if (mode2 == 0)
			mode2 = 1;

		// Nothing is sent on mode 4 (tab 2), and on mode 2 only when a target is set and its min
		// is not the user's own id; failing these checks does nothing, with no toast.
		if ((mode != 4)
				&& ((mode != 2) || (this.target != null))
				&& ((mode != 2) || (this.target.getMin() != GameState.wallet
						.getUserId()))) {
			// The input is converted to HTML, image tags are collapsed by CardViews, and the
			// result is turned back into trimmed plain text, so input of only spaces ends up
			// empty.
			String content = Html.fromHtml(
					CardViews.collapseImageTags(Html
							.toHtml(this.inputEdit.getText()).trim()))
					.toString().trim();
			if (TextUtils.isEmpty(content))
				this.manager.showToast(this.manager
						.getResources().getString(2131100107));
			else {
				if (ViewUtils.isVisible(this.emojiGrid)) {
					ViewUtils.hide(this.emojiGrid);
				}
				int targetId = 0;
				if (mode2 == 2) {
					targetId = this.target.getMin();
				}
				// Sending is then locked: the first PollTick takes countdown from 5 to 4, and the
				// sixth, about five seconds later, takes it to -1 and re-enables it.
				new SendMessageTask2(this, mode2, targetId, content)
						.start2();
				this.sendEnabled = false;
				this.countdown = 5;
				new PollThread(this).start();
			}
		}
	}

	public final void setTarget(Setting target) {
		((HomeMenu) this.manager.getTag()).clearThirdAnimation();
		this.target = target;
		if (target != null) {
			selectTab(3);
		} else {
			selectTab(0);
		}
		refreshSendState();
		showWithView(this.rootView);
	}

	@Override
	protected final int getButtonId() {
		return 2131427644;
	}

	@Override
	protected final boolean isSmallSize() {
		return true;
	}

	@Override
	protected final void onDismissed() {
	}

	public final void refreshSendState() {
		// If any history entry has index 2 and is not enabled, and the direct tab is not selected,
		// the view with id 2131427671 is shown; otherwise it is hidden.
		this.messageAdapter.filterByType(this.mode);
		boolean muted = false;
		for (Iterator<Setting> localIterator = GameState.chatHistory.iterator(); localIterator
				.hasNext();) {
			Setting setting = localIterator.next();
			if ((setting.getIndex() != 2) || (setting.isEnabled()))
				continue;
			muted = true;
			break;
		}

		if ((muted) && (selectedTab != 3))
			ViewUtils.showById(this.rootView,
					2131427671);
		else
			ViewUtils.goneById(this.rootView,
					2131427671);
	}

	@Override
	public final void onClick(View view) {
		// Reselecting the current tab does nothing; tab ids match no case below.
		int tabIndex = ViewUtils.indexOfView(this.tabButtons, view);
		if ((tabIndex != -1) && (this.selectedTab != tabIndex)) {
			selectTab(tabIndex);
		}

		switch (view.getId()) {
		case 2131427676:
			if (ViewUtils.isVisible(this.emojiGrid))
				ViewUtils.hide(this.emojiGrid);
			else
				ViewUtils.show(this.emojiGrid);
			break;
		case 2131427677:
			if (sendEnabled)
				sendMessage();
			else {
				this.manager.showToast(this.manager
						.getResources().getString(2131100122)
						.replace("[xxx]", "5"));
			}
			break;
		}
	}

	@Override
	public final void onItemClick(AdapterView view, View child, int position,
			long id) {
		// An emoji tap appends an img tag named after the expression, which EmojiImageGetter
		// resolves to a drawable sized to the input.
		if (view == this.emojiGrid) {
			ProfileInfo item = (ProfileInfo) this.emojiAdapter
					.getItem(position);
			Html.ImageGetter imageGetter = new EmojiImageGetter(this);
			this.inputEdit.append(Html.fromHtml(
					"<img src=\"" + item.getName() + "\">", imageGetter, null));
		} else if (view == this.messageList) {
			// The detail view is built on first use and reused; it shows itself only after
			// LoadItemTask finishes for the entry's min id.
			if (this.detailView == null) {
				this.detailView = new ItemDetailView();
			}

			Setting setting = (Setting) this.messageAdapter.getItem(position);
			this.detailView.loadItem(setting.getMin());
		}
	}
}
