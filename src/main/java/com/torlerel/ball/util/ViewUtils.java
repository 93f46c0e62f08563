/*
 * Static helpers that find child views by id and set their text, background, visibility and click
 * listeners, and that render tagged rich text and tab-button states. Drawables and layouts are
 * resolved through the host activity from GameContext. Many single-view helpers return quietly on
 * a null view, while the …ById visibility helpers, isVisible, indexOfView and updateTabButtons
 * require non-null arguments.
 */
package com.torlerel.ball.util;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.R;
import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.view.ActivityHost;

/**
 * 视图操作类
 */
public final class ViewUtils {

	/**
	 * Index of the first match in an array.
	 */
	public static int indexOfView(View[] views, View view) {
		// Uses identity (==), so an equal but distinct view is not found.
		int index = -1;
		for (int i = 0; i < views.length; i++) {
			if (views[i] == view) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * 通过传入的id获取文本组件的文字
	 */
	public static String getTextById(View view, int id) {
		// Returns an empty string when the view is null, the child is missing or the child is not
		// a TextView; otherwise it returns the trimmed text.
		String msg = "";
		View item = null;
		if (view == null) {
			return msg;
		} else {
			item = view.findViewById(id);
		}
		if (item == null) {
			return msg;
		} else if (!(item instanceof TextView)) {
			return msg;
		}
		msg = ((TextView) item).getText().toString().trim();
		return msg;
	}

	public static void show(View view) {
		if (view != null) {
			view.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 根据比例设置进度条，内容为当前值在总值中的百分比
	 */
	public static void setImageWidthByRatio(View item, int current, int total) {
		// current is clamped to total so the bar never exceeds the full width. Example: current
		// 30, total 60 and a background 200 wide give 30*200/60 = 100; total 0 gives the full
		// width.
		current = current > total ? total : current;
		if (item != null) {
			ImageView top = (ImageView) item.findViewById(R.id.top);
			if (top != null) {
				ViewGroup parent = (ViewGroup) top.getParent();
				// The full width comes from the intrinsic width of the parent's background, so the
				// parent must have one.
				int maxWidth = parent.getBackground().getIntrinsicWidth();
				maxWidth = total != 0 ? (current * maxWidth / total) : maxWidth;
				ViewGroup.LayoutParams params = top.getLayoutParams();
				params.width = maxWidth;
				top.setLayoutParams(params);
				top.invalidate();
			}
		}
	}

	public static void setClickListenerById(View view, int id, View.OnClickListener listener) {
		if (view != null) {
			View item = view.findViewById(id);
			if (item != null) {
				item.setOnClickListener(listener);
			}
		}
	}

	public static void setContentById(View view, int id, Object content) {
		if (view != null) {
			setContent(view.findViewById(id), content);
		}
	}

	public static void setClickListener(View item, View.OnClickListener listener) {
		if (item != null) {
			item.setOnClickListener(listener);
		}
	}

	/**
	 * Set a control's content according to the given object.
	 */
	public static void setContent(View item, Object content) {
		if (item == null || content == null) {
			return;
		}
		// Items that are not TextViews are left unchanged; content that is not a String is shown
		// through toString.
		if (item instanceof TextView) {
			TextView text = (TextView) item;
			if (text == null || content == null) {
				return;
			}
			if (content instanceof String) {
				text.setText((String) content);
			} else {
				text.setText(content.toString());
			}
		}
	}

	/**
	 * 将含有html标志的string, 将#加括起来的标志位替换为图标
	 */
	public static void setHtmlText(View item, String htmlText) {
		if (item == null || htmlText == null) {
			return;
		}
		TextView text = (TextView) item;
		text.setText("");
		if (text == null || htmlText == null) {
			return;
		}
		// Each pass appends the HTML before the next #…# pair, then the tag's image, then deletes
		// through the closing '#'. Example: "a#coin#b" appends "a", the coin image, then "b". A
		// tag with no drawable is dropped, and an unpaired '#' stays in the HTML.
		StringBuilder msg = new StringBuilder(htmlText);
		while (true) {
			int tagFirstIndex = msg.indexOf("#");
			int tagSecondIndex = -1;
			if (tagFirstIndex != -1) {
				tagSecondIndex = msg.indexOf("#", tagFirstIndex + 1);
			}
			// 已经没有用#标注的标志符, 直接解析返回
			if (tagFirstIndex == -1 || tagSecondIndex == -1) {
				text.append(Html.fromHtml(msg.toString()));
				break;
			}
			String beforeTag = msg.substring(0, tagFirstIndex);
			text.append(Html.fromHtml(beforeTag));
			// 得到tag
			String id = msg.substring(tagFirstIndex + 1, tagSecondIndex);
			// 如果以"!"开头，代表不压缩
			boolean zip = true;
			if (id.length() > 0 && id.charAt(0) == '!') {
				zip = false;
				id = id.substring(1, id.length());
			}
			// 得到drawable
			String tag = "#" + id + "#";
			Drawable img = GameContext.getController().getDrawableByName(id);
			if (img != null) {
				final float MAXWIDTH = 60 * GameContext.textScale;
				int w = img.getIntrinsicWidth();
				int h = img.getIntrinsicHeight();
				// Example with textScale 1: a 90x30 image exceeds 60, so it becomes 40 wide and
				// 30*40/90 = 13 high. A '!' prefix keeps the original size.
				if (w > MAXWIDTH && zip) {
					// 等比缩放
					final float NEW_MAXWIDTH = 40 * GameContext.textScale;
					h = (int) (h * NEW_MAXWIDTH / w);
					w = (int) NEW_MAXWIDTH;
				}
				img.setBounds(0, 0, w, h);
				// The span covers the literal tag text, so the image is drawn in place of those
				// characters.
				ImageSpan span = new ImageSpan(img, DynamicDrawableSpan.ALIGN_BOTTOM);
				SpannableString spanString = new SpannableString(tag);
				spanString.setSpan(span, 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				text.append(spanString);
			}
			msg.delete(0, tagSecondIndex + 1);
		}
	}

	/**
	 * 更新tab选择的状态和背景图片
	 */
	public static void updateTabButtons(ImageButton[] imageButtons, int[] images, int[] backGroundIds, int selected, int[] selctedPadding, int[] unselectdPadding) {
		// images runs parallel to imageButtons. backGroundIds[0] is the unselected background and
		// [1] the selected one, and each padding array is left, top, right, bottom. Drawables are
		// mutated before tinting so other users of the same resource are not tinted too.
		ColorFilter cFilter = ImageFilters.coolFilter;
		for (int i = 0; i < imageButtons.length; i++) {
			imageButtons[i].setImageResource(images[i]);
			if (i == selected) {
				imageButtons[i].setBackgroundResource(backGroundIds[1]);
				imageButtons[i].getBackground().mutate();
				imageButtons[i].getBackground().setColorFilter(cFilter);
				imageButtons[i].getDrawable().mutate().setColorFilter(cFilter);
				imageButtons[i].setPadding(selctedPadding[0], selctedPadding[1], selctedPadding[2], selctedPadding[3]);
			} else {
				imageButtons[i].setBackgroundResource(backGroundIds[0]);
				imageButtons[i].getBackground().clearColorFilter();
				imageButtons[i].getDrawable().clearColorFilter();
				imageButtons[i].setPadding(unselectdPadding[0], unselectdPadding[1], unselectdPadding[2], unselectdPadding[3]);
			}
			imageButtons[i].invalidate();
		}
	}

	public static void hide(View view) {
		if (view != null) {
			view.setVisibility(View.GONE);
		}
	}

	public static void showById(View view, int id) {
		View item = view.findViewById(id);
		if (item != null) {
			item.setVisibility(View.VISIBLE);
		}
	}

	public static void setBackgroundById(View view, int id, Object drawable) {
		if (view != null) {
			setBackground(view.findViewById(id), drawable);
		}
	}

	@SuppressWarnings("deprecation")
	public static void setBackground(View item, Object drawable) {
		if (item == null || drawable == null) {
			return;
		}
		// The type checks are independent; a value of any other type leaves the background
		// unchanged.
		if (drawable instanceof Integer) {
			item.setBackgroundDrawable(GameContext.getController().getDrawableById((Integer) drawable));
		}
		if (drawable instanceof String) {
			item.setBackgroundDrawable(GameContext.getController().getDrawableByName((String) drawable));
		}
		if (drawable instanceof Drawable) {
			item.setBackgroundDrawable((Drawable) drawable);
		}
		if (drawable instanceof Bitmap) {
			item.setBackgroundDrawable(new BitmapDrawable(GameContext.getController().getResources(), (Bitmap) drawable));
		}
	}

	public static void invisible(View view) {
		if (view != null) {
			view.setVisibility(View.INVISIBLE);
		}
	}

	public static void goneById(View view, int id) {
		View item = view.findViewById(id);
		if (item != null) {
			item.setVisibility(View.GONE);
		}
	}

	public static void invisibleById(View view, int id) {
		View item = view.findViewById(id);
		if (item != null) {
			item.setVisibility(View.INVISIBLE);
		}
	}

	public static boolean isVisible(View item) {
		return item.getVisibility() == View.VISIBLE;
	}

	public static byte MODE_NONE = 0;
	public static byte MODE_FIRST = 1;
	public static byte MODE_SECOND = 2;
	public static byte MODE_THIRD = 3;

	public static void addToLayout(View item, int layoutId) {
		ActivityHost controller = GameContext.getController();
		ViewGroup main = (ViewGroup) controller.findViewById(layoutId);
		// The view is added at fill-parent size only if it is not already a child, so repeated
		// calls do not add it twice.
		if (main.indexOfChild(item) == -1) {
			main.addView(item, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		}
	}

	public static void removeFromLayout(View item, int id) {
		if (item != null) {
			ActivityHost controller = GameContext.getController();
			ViewGroup layout = (ViewGroup) controller.findViewById(id);
			layout.removeView(item);
		}
	}
}
