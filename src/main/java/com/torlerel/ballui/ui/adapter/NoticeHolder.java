/*
 * Holds the name and tag text views of one notice row for reuse between binds.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.TextView;

final class NoticeHolder {
    public TextView nameText;
    public TextView tagText;
}
