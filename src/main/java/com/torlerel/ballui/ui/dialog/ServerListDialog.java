/*
 * Server picker shown during login. show hides the home screen's progress bar and fills the grid
 * from GameState.pending. It also labels the server whose icon path matches the name saved in
 * Prefs, and the entry with id 10000. Picking a grid item, or tapping the right panel for the id
 * 10000 entry, saves address, port and name to preferences, connects through the facade and
 * cancels the dialog. onDismissed opens a LoginPage with the stored callback and turns the home
 * progress bar back on. It needs homeScreen, which only show sets.
 */
package com.torlerel.ballui.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.storage.PrefsHelper;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.Prefs;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Hero;
import com.torlerel.ballui.facade.BallFacade;
import com.torlerel.ballui.ui.LoadingPage;
import com.torlerel.ballui.ui.adapter.NoticeAdapter;

import java.util.List;

public final class ServerListDialog extends BaseDialog implements View.OnClickListener, AdapterView.OnItemClickListener {

	private GridView serverGrid;
	private View rootView;
	private NoticeAdapter adapter = new NoticeAdapter();
	private ViewGroup leftPanel;
	private Callback listener;
	private ViewGroup rightPanel;
	private LayoutAnimationController gridAnimation;
	private LoadingPage homeScreen;

	public ServerListDialog(Callback callback) {
		this.listener = callback;
		this.rootView = this.manager.findView(R.layout.server_list_dialog);
		((TextView) this.rootView.findViewById(R.id.dp_tv_title)).setText(this.manager.getResources().getString(R.string.server_list));

		this.rootView.findViewById(R.id.title_button).setOnClickListener(this);

		this.serverGrid = ((GridView) this.rootView.findViewById(R.id.dp_gv_items));

		// A ColorDrawable of color 0 is fully transparent, so grid items get no selection
		// highlight.
		this.serverGrid.setSelector(new ColorDrawable(0));
		this.serverGrid.setOnItemClickListener(this);

		this.leftPanel = ((ViewGroup) this.rootView.findViewById(R.id.dp_fl_left));

		this.rightPanel = ((ViewGroup) this.rootView.findViewById(R.id.dp_fl_right));

		this.leftPanel.setOnClickListener(this);
		this.rightPanel.setOnClickListener(this);

		// When the layout animation runs, each grid item fades in from alpha 0 to 1 over 150 ms.
		AnimationSet animaSet = new AnimationSet(false);
		Animation anima = new AlphaAnimation(0.0F, 1.0F);
		anima.setDuration(150L);
		animaSet.addAnimation(anima);
		this.gridAnimation = new LayoutAnimationController(animaSet);
	}

	@Override
	protected final int getButtonId() {
		return 0;
	}

	@Override
	protected final void onDismissed() {
		new LoginPage(this.listener).show();
		// homeScreen is assigned only in show, so this line depends on show having run first.
		this.homeScreen.showProgressBar();
	}

	@Override
	protected final boolean isAnimated() {
		return false;
	}

	public final void show() {
		showWithView(this.rootView);
		this.homeScreen = ((LoadingPage) GameContext.readField("home", MainActivity.class));
		this.homeScreen.hideProgressBar();
		// The adapter is cleared on every show so that reopening the dialog does not duplicate
		// entries. With no pending servers the grid stays empty and the labels are left as they
		// were.
		this.adapter.clearItems();

		if ((GameState.pending != null) && (GameState.pending.size() > 0)) {

			this.adapter.addItems(GameState.pending);
			this.serverGrid.setAdapter(this.adapter);
			this.adapter.notifyDataSetChanged();
			this.serverGrid.setLayoutAnimation(this.gridAnimation);

			// This placeholder label stays if no entry's icon path equals the saved server name.
			ViewUtils.setContentById(this.rootView, R.id.dp_tv_name, "无");

			String serverName = Prefs.getString("server_name");

			for (Hero hero : (List<Hero>) GameState.pending) {

				// Matching uses getIconPath, the same value saved as server_name on selection, so
				// the last choice is found again next time. If several entries match, the last one
				// wins.
				if (hero.getIconPath().equals(serverName)) {
					ViewUtils.setContentById(this.rootView, R.id.dp_tv_name, hero.getIconPath());
					ViewUtils.setContentById(this.rootView, R.id.dp_tv_last_login, "【" + hero.getDescription() + "】");
				}

				if (hero.getId() == 10000) {
					ViewUtils.setContentById(this.rootView, R.id.dp_iv_name_server, hero.getIconPath());
					ViewUtils.setContentById(this.rootView, R.id.dp_tv_server_descripe, "【" + hero.getDescription() + "】");
				}
			}
		}

	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_button:
		case R.id.dp_fl_left:
			cancelDialog();
			break;
		case R.id.dp_fl_right:
			// Only the first entry with id 10000 is used; the inner break leaves the loop after
			// connecting.
			for (int i = 0; i < GameState.pending.size(); i++) {
				Hero hero = (Hero) GameState.pending.get(i);
				if (hero.getId() == 10000) {
					try {
						if (hero != null) {
							PrefsHelper.putString2("address", hero.getName());
							PrefsHelper.putInt2("port", hero.getLevel());
							PrefsHelper.putString2("server_name", hero.getIconPath());
						}
						// A ServerException from connectTo is only printed, and the dialog is
						// cancelled in either case.
						BallFacade.getInstance().connectTo(hero.getName(), hero.getLevel());

					} catch (ServerException e) {
						e.printStackTrace();
					}
					cancelDialog();
					break;
				}
			}
			break;
		default:
			break;
		}

	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// A null item at the tapped position is ignored, and the dialog stays open.
		if (this.adapter.getItem(position) != null) {

			Hero hero = (Hero) this.adapter.getItem(position);

			try {
				if (hero != null) {
					// The address comes from getName and the port from getLevel, the same two
					// values passed to connectTo below.
					PrefsHelper.putString2("address", hero.getName());
					PrefsHelper.putInt2("port", hero.getLevel());
					PrefsHelper.putString2("server_name", hero.getIconPath());
				}
				BallFacade.getInstance().connectTo(hero.getName(), hero.getLevel());

			} catch (ServerException e) {

				e.printStackTrace();

			}
			cancelDialog();
		}
	}
}
