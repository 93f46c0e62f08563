/*
 * Keeps the filter dialog's three selection sets in step with its check boxes. Each box id is
 * mapped to its position in the matching id array. That position is added when the box is ticked
 * and removed when it is unticked. Ids outside the three groups fall through the switch and change
 * nothing.
 */
package com.torlerel.ballui.ui.dialog;

import android.widget.CompoundButton;

import com.torlerel.ballui.R;

final class FilterCheckListener implements
		CompoundButton.OnCheckedChangeListener {
	@Override
	public final void onCheckedChanged(CompoundButton button,
			boolean isChecked) {
		int id = button.getId();
		int index;
		switch (id) {
		case R.id.df_cb_forward_0:
		case R.id.df_cb_midfield_0:
		case R.id.df_cb_defense_0:
		case R.id.df_cb_goalkeeper_0:
		case R.id.df_cb_normal_0:

			// The -1 check means an id missing from firstGroupIds never puts -1 into the set. Each
			// case id here is in that array, so the index falls in 0..4.
			index = FilterDialog.indexOf(id, this.owner.firstGroupIds);
			if (isChecked) {
				if (index != -1) {
					this.owner.selectedFirst.add(Integer.valueOf(index));
				}
			} else if (index != -1) {
				this.owner.selectedFirst.remove(Integer.valueOf(index));
			}
			break;
		case R.id.df_cb_forward_1:
		case R.id.df_cb_midfield_1:
		case R.id.df_cb_defense_1:
		case R.id.df_cb_goalkeeper_1:
		case R.id.df_cb_normal_1:
			index = FilterDialog.indexOf(id, this.owner.secondGroupIds);
			if (isChecked) {
				if (index != -1) {
					this.owner.selectedSecond.add(Integer.valueOf(index));
				}

			} else if (index != -1) {
				this.owner.selectedSecond.remove(Integer.valueOf(index));
			}
			break;
		case R.id.df_cb_img:
		case R.id.df_cb_virttualize:
		case R.id.df_cb_text:
		case R.id.df_cb_over:
		case R.id.df_cb_background:
		case R.id.df_cb_anti_aliasing:
			// The third group has six boxes, so the positions stored here run from 0 to 5. The
			// first two groups use 0 to 4.
			index = FilterDialog.indexOf(id, this.owner.thirdGroupIds);
			if (isChecked) {
				if (index != -1) {
					this.owner.selectedThird.add(Integer.valueOf(index));
				}
			} else if (index != -1) {
				this.owner.selectedThird.remove(Integer.valueOf(index));
			}
			break;
		}
	}

	FilterCheckListener(FilterDialog paramFilterDialog) {
		this.owner = paramFilterDialog;
	}

	final FilterDialog owner;
}
