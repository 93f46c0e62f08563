/*
 * Chat dialog with a paged friend list, a message view for the selected friend, a sticker grid and
 * gift, remove and rename actions. showPage calls loadPlayers, which starts LoadPlayersTask. That
 * task sets playerList and calls refreshItemIds, which rebuilds itemIds and reloads the list, and
 * fetchPage then serves each page from the object cache and the facade. Selecting a friend sets
 * selectedPlayer, which gift, remove and send all require. The send path shares handler, canSend,
 * cooldownSeconds, sendButton and inputBox with CooldownThread, CooldownTick, SendMessageTask and
 * InputImageGetter, which is why these are package fields.
 */
package com.torlerel.ballui.ui.dialog;

import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.packet.PagedList;
import com.torlerel.ball.ui.adapter.InitViewAdapter;
import com.torlerel.ball.ui.adapter.ObjectAdapter;
import com.torlerel.ball.ui.dialog.ConfirmDialog;
import com.torlerel.ball.ui.dialog.PagedListDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemEntry;
import com.torlerel.ballui.data.ProfileInfo;
import com.torlerel.ballui.data.Setting;
import com.torlerel.ballui.download.ImageViewTarget;
import com.torlerel.ballui.ui.SelectedImageButton;
import com.torlerel.ballui.ui.adapter.HtmlListAdapter;
import com.torlerel.ballui.ui.adapter.IconListAdapter;
import com.torlerel.ballui.ui.adapter.ItemListAdapter;
import com.torlerel.ballui.render.CardViews;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MessageBoardPage extends PagedListDialog implements
		View.OnClickListener, android.widget.AdapterView.OnItemClickListener {

	/**
	 * Friend ids in the order of GameState.items; fetchPage takes one page-sized slice at a time.
	 */
	List itemIds;
	private ItemListAdapter listAdapter;
	private ItemDetailView giftPanel;
	private ConfirmDialog requestPanel;
	SelectedImageButton sendButton;
	private IconListAdapter stickerAdapter;
	private GridView stickerGrid;
	/**
	 * Holds both plain text and sticker image spans; InputImageGetter sizes the stickers to this
	 * box's height.
	 */
	EditText inputBox;
	private TextView nameText;
	private ImageView avatarImage;
	private RenameDialog menuPanel;
	/**
	 * Created in initContent on the thread that runs it. CooldownThread posts its ticks through
	 * this handler so that they run on that same thread.
	 */
	Handler handler;
	/**
	 * Set to 5 on each send and decremented by each CooldownTick; once it drops below zero,
	 * sending reopens.
	 */
	int cooldownSeconds;
	/**
	 * Starts true. It is false from a send until the cooldown ends, and CooldownThread polls it to
	 * know when to stop.
	 */
	boolean canSend = true;
	/**
	 * Null until a friend is picked; while it is null, gift, remove and send do nothing.
	 */
	ItemEntry selectedPlayer;
	/**
	 * Entries from the latest LoadPlayersTask, used by fetchPage as the source of each friend's
	 * enabled flag.
	 */
	List playerList;
	private View rootView;
	private ListView messageList;
	private InitViewAdapter messageListAdapter;

	/**
	 * The views are built in initContent, not here.
	 */
	public MessageBoardPage() {
	}

	@Override
	protected final boolean isSmallSize() {
		return true;
	}

	@Override
	protected final int getButtonId() {
		return R.id.btn_close;
	}

	@Override
	protected final void onDismissed() {
	}

	@Override
	protected final void initContent() {
		this.rootView = this.manager.findView(R.layout.dlg_message);
		ViewUtils.setContentById(this.rootView, R.id.title, GameContext
				.getController().getContext().getResources().getString(R.string.message_txt_title));

		this.avatarImage = (ImageView) this.rootView.findViewById(R.id.imgAvatar);
		this.nameText = (TextView) this.rootView
						.findViewById(R.id.labName);

		this.messageList = (ListView) this.rootView
				.findViewById(R.id.messageList);
		// New messages are stacked at the bottom, and transcript mode 2
		// (TRANSCRIPT_MODE_ALWAYS_SCROLL) keeps the list scrolled to them.
		this.messageList.setStackFromBottom(true);
		this.messageList.setTranscriptMode(2);
		this.messageListAdapter = new HtmlListAdapter();
		this.messageList.setAdapter(this.messageListAdapter);

		this.stickerGrid = (GridView) this.rootView.findViewById(R.id.iconGrid);
		this.stickerGrid.setOnItemClickListener(this);
		this.stickerAdapter = new IconListAdapter();
		// The sticker grid shows every entry of the expression table.
		this.stickerAdapter.setItems(ConfigRegistry.expressionTable.getAll());
		this.stickerGrid.setAdapter(this.stickerAdapter);
		this.rootView.findViewById(R.id.btnGift).setOnClickListener(this);
		this.rootView.findViewById(R.id.btnRequest).setOnClickListener(this);
		this.rootView.findViewById(R.id.btn_reset).setOnClickListener(this);
		this.sendButton = ((SelectedImageButton) this.rootView
				.findViewById(R.id.imgBtnSubmit));
		this.sendButton.setOnClickListener(this);
		this.rootView.findViewById(R.id.sticker).setOnClickListener(this);
		this.inputBox = ((EditText) this.rootView.findViewById(R.id.inputBox));
		this.listAdapter = new ItemListAdapter();
		this.handler = new Handler();
		this.itemIds = new ArrayList();
	} 

	@Override
	protected final View getRootView() {
		return this.rootView;
	} 

	@Override
	protected final ObjectAdapter createAdapter() {
		return this.listAdapter;
	} 

	@Override
	protected final int getListId() {
		return R.id.listFriends;
	} 

	@Override
	protected final void fetchPage(PagedList pagedList)
			throws ServerException {
		// The slice end is clamped to the id count. For example, 10 loaded, a page size of 10 and
		// 15 ids give the slice 10 to 15.
		int startIndex = pagedList.getLoadedCount();
		int itemSize = this.itemIds.size();
		int endIndex = 
				startIndex + pagedList.getPageSize() > itemSize ? itemSize : startIndex
						+ pagedList.getPageSize();
		List subItemIds = this.itemIds.subList(startIndex, endIndex);
		List allPlayerList = new ArrayList();
		List newPlayerList = new ArrayList();
		for (int i = 0; i < subItemIds.size(); i++) {
			int itemId = ((Integer) subItemIds.get(i)).intValue();
			ItemEntry item = ConfigRegistry.objectCache.getCached(itemId);
			// Cached entries are reused directly, and ids missing from the cache are collected for
			// the facade to fetch.
			if (item != null) {
				allPlayerList.add(item);
			} else {
				newPlayerList.add(Integer.valueOf(itemId));
			}

		}

		// Copies the enabled flag from the freshly loaded playerList onto each cached entry with
		// the same id, comparing every pair.
		for (int i2 = 0; i2 < allPlayerList.size(); i2++) {
			ItemEntry item2 = (ItemEntry) allPlayerList.get(i2);
			for (int j = 0; j < this.playerList.size(); j++) {
				ItemEntry player2 = (ItemEntry) this.playerList
						.get(j);
				if (item2.getId() == player2.getId()) {
					item2.setEnabled(player2.isEnabled());
				}

			}

		}

		// Both lists are handed to the facade together with the page state and the base class's
		// loader.
		BallFacade.getInstance().updateList(GameState.wallet.getUserId(),
				newPlayerList, allPlayerList, pagedList,
				this.loader);
	} 

	@Override
	public final void onItemSelected(Object obj) {
		ItemEntry player = (ItemEntry) obj;
		// Selecting a friend reveals the split line, and loadPlayers hides it again.
		ViewUtils.showById(this.rootView, R.id.messageSplitLine);// 分割线显示
		this.selectedPlayer = player;
		// The player's description and the icon name from the playerTable record for the player's
		// level are passed to ImageViewTarget along with the avatar view.
		new ImageViewTarget(player.getDescription(), 
				ConfigRegistry.playerTable.getRecord(player.getLevel()).getIconName(),
				this.avatarImage);
		ViewUtils.setContent((View) this.nameText, (Object) player.getName());
		refreshMessages();
	} 

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {

		case R.id.btnGift:
			// Each panel is created on its first use and then reused.
			if (this.giftPanel == null) {
				this.giftPanel = new ItemDetailView();
			} 
			if (this.selectedPlayer != null) {
				this.giftPanel.loadItem(this.selectedPlayer.getId());
			} 
			break;
		case R.id.btnRequest:
			if (this.requestPanel == null) {
				this.requestPanel = new ConfirmDialog();
			} 
			if (this.selectedPlayer != null) {
				// Confirming runs ConfirmRemoveCallback, which starts DeleteMessageTask; no
				// callback is passed for the other choice.
				this.requestPanel.showWithCallbacks(
						this.selectedPlayer.getName(),
						new ConfirmRemoveCallback(this), null);
			} 
			break;
		case R.id.btn_reset:
			if (this.menuPanel == null) {
				this.menuPanel = new RenameDialog();
			}
			this.menuPanel.show();
			break;
		case R.id.sticker:
			if (ViewUtils.isVisible(this.stickerGrid)) {
				ViewUtils.hide(this.stickerGrid);
			} else {
				ViewUtils.show(this.stickerGrid);
			}
			break;
		case R.id.imgBtnSubmit:
			if (this.selectedPlayer != null) {
				if (this.canSend) {
					// The input is converted to HTML, its image tags are collapsed by
					// CardViews.collapseImageTags, and the result is parsed back and flattened to
					// plain text, trimming at both stages. Input made only of whitespace therefore
					// ends up empty and is rejected below.
					String text = Html.fromHtml(
							CardViews.collapseImageTags(Html.toHtml(
									this.inputBox.getText()).trim())).toString().trim();// 获取消息内容
					if (TextUtils.isEmpty(text)) {// 空字符跳出
						this.manager
								.showMessage(this.manager.getResources()
										.getString(R.string.message_hint_3));
						break;
					}
					// The cooldown starts right after the task starts, whether or not the send
					// later succeeds.
					SendMessageTask task = new SendMessageTask(this,
							this.selectedPlayer.getId(), text);
					task.start2();
					if (ViewUtils.isVisible(this.stickerGrid)) {
						ViewUtils.hide(this.stickerGrid);
					}
					// canSend is cleared before the thread starts; otherwise the thread's first
					// check would end the loop at once.
					this.canSend = false;
					this.cooldownSeconds = 5;
					new CooldownThread(this).start();
				} else {
					// The placeholder [xxx] in the wait message is replaced by a literal 5.
					this.manager
							.showMessage(this.manager
									.getResources()
									.getString(
											R.string.message_hint_10)
									.replace("[xxx]", "5"));
				}
			}
			break;
		}
	} 

	@Override
	public final void onItemClick(AdapterView adapterView, View view,
			int position, long id) {

		// Clicks on the friend list go to the paged-list base class, and sticker clicks are
		// handled below; the two checks are independent.
		if (adapterView.getId() == R.id.listFriends) {
			super.onItemClick(adapterView, view, position, id);
		}

		if (adapterView == this.stickerGrid) {// 表情选择
			ProfileInfo sticker = (ProfileInfo) this.stickerAdapter
					.getItem(position);// 表情对象
			// Builds an img tag whose src is the sticker name. InputImageGetter turns that name
			// into a drawable sized to the box, and the resulting span is appended at the end of
			// the input.
			String htmlText = "<img src=\"" + sticker.getName() + "\">";
			Html.ImageGetter imageGetter = new InputImageGetter(this);
			this.inputBox.append(Html.fromHtml(htmlText,
					imageGetter, null));
		} 
	}   
	 
	public final void showPage() {
		// Loading starts before the dialog is shown, and the list fills in when the task
		// completes.
		loadPlayers();
		showWithView(this.rootView);
	} 

	public final void loadPlayers() {
		// When GameState.items is null or empty, the "no friend" text is shown and no task starts,
		// so the list keeps its previous contents.
		if (GameState.items != null
				&& GameState.items.size() != 0) {
			ViewUtils.goneById(this.rootView, R.id.txtNoFriend);
			new LoadPlayersTask(this, (byte) 0).start2();
		} else {
			ViewUtils.showById(this.rootView, R.id.txtNoFriend);
		}

		// The message split line is hidden on every load until a friend is picked again.
		ViewUtils.invisibleById(this.rootView, R.id.messageSplitLine);// 聊天信息区
	}  

	public final void refreshMessages() {
		// The friend list is notified even when no friend is selected.
		this.listAdapter.notifyDataSetChanged();
		if (this.selectedPlayer != null) {
			this.messageListAdapter.clearItems();
			Iterator iterator = GameState.chatHistory.iterator();
			while (iterator.hasNext()) {
				Setting setting = (Setting) iterator.next();
				// Keeps type-2 chat records in which the selected friend is on either side;
				// SendMessageTask stores the sender's id as min and the target's id as max.
				if ((setting.getMax() == this.selectedPlayer
						.getId() || setting.getMin() == this.selectedPlayer
						.getId()) && setting.getIndex() == 2) {
					this.messageListAdapter.addItem(setting);
				} 
			} 
			this.messageListAdapter.notifyDataSetChanged();
		}
	}  

	// Rebuilds the id list from the cached friends and reloads the list view.
	void refreshItemIds() {
		// The list is cleared before refilling, so the reload pages only over the current contents
		// of GameState.items.
		this.itemIds.clear();
		Iterator iterator = GameState.items.iterator();
		while (iterator.hasNext()) {
			ItemEntry player = (ItemEntry) iterator.next();
			this.itemIds.add(Integer.valueOf(player.getId()));
		} 
		reload();
	}

}
