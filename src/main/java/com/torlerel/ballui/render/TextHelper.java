/*
 * Text utilities: masking words from the filter table, parsing pipe-delimited asset records out of
 * a StringBuilder, and filling the currency labels from the wallet. Each parse method reads the
 * text before the first comma and then deletes it from the front of the builder. Successive calls
 * on one builder therefore read successive comma-separated fields in order.
 */
package com.torlerel.ballui.render;

import android.view.View;

import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.TextItem;
import com.torlerel.ballui.data.UserProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本处理工具类。
 */
public final class TextHelper {

    /**
     * Each filter word found in the text has every occurrence replaced by as many asterisks as it
     * has characters, so "abc" becomes "***". Words are checked in table order against the text as
     * already masked. text must be non-null.
     */
    public static String maskBannedWords(String text) {
        List<TextItem> textItem = ConfigRegistry.filterWordTable.getAll();
        StringBuilder builder;
        int i;
        for (TextItem filters : textItem) {
            if (text.indexOf(filters.getText()) != -1) {
                String txt = filters.getText();
                String orgtxt = "";

                builder = new StringBuilder();
                for (i = 0; i < filters.getText().length(); i++) {
                    builder.append("*");
                }

                orgtxt = builder.toString();
                text = text.replace(txt, orgtxt);

            }
        }
        return text;
    }

    /**
     * Reads one comma field. Records are split by ';' and fields by '|' into type, amount, count
     * and value by position. Example: "1|5|2|0;1002|0|300|0,rest" yields two assets and leaves
     * "rest" in the builder.
     */
    public static List<AssetType> parseItemList(StringBuilder builder) {
        List<AssetType> items = new ArrayList();
        int index = builder.indexOf(",");
        if (index == -1) {
            index = builder.length();
        }
        String[] array = builder.substring(0, index).split(";");
        String[] data=null;
        String substring = null;
        int i=0;
        for (String item : array) {
            AssetType asset = new AssetType();
            data = item.split("\\|");
            i = 0;
            for (String field : data) {
                // Blank fields are skipped, leaving the asset's default for that position. Fields
                // after the fourth are ignored. A non-blank field that Integer.valueOf cannot
                // parse throws NumberFormatException out of the method.
                switch (i) {
                    case 0:
                        substring = field;
                        boolean blank = substring == null || substring.trim().length() == 0;
                        if (!blank) {
                            asset.setType(Integer.valueOf(substring).intValue());
                            break;
                        } else {
                            break;
                        }
                    case 1:
                        substring = field;
                        blank = substring == null || substring.trim().length() == 0;
                        if (!blank) {
                            asset.setAmount(Integer.valueOf(substring).intValue());
                            break;
                        } else {
                            break;
                        }
                    case 2:
                        substring = field;
                        blank = substring == null || substring.trim().length() == 0;
                        if (!blank) {
                            asset.setCount(Integer.valueOf(substring).intValue());
                            break;
                        } else {
                            break;
                        }
                    case 3:
                        substring = field;
                        blank = substring == null || substring.trim().length() == 0;
                        if (!blank) {
                            asset.setValue(Integer.valueOf(substring).intValue());
                            break;
                        } else {
                            break;
                        }
                    default:

                }
                i++;
            }
            items.add(asset);
        }
        // Removes the field and its comma. When there was no comma, the end lies one past the
        // length, and StringBuilder.delete clamps it, which empties the builder.
        builder.delete(0, index+1);
        return items;
    }


    /**
     * Works like parseItemList except that records in the field are separated by '_' instead of
     * ';'.
     */
    public static List<AssetType> parseUnderscoreItems(StringBuilder builder) {
        List<AssetType> items = new ArrayList();
        int index = builder.indexOf(",");
        if (index == -1) {
            index = builder.length();
        }
        String[] array = builder.substring(0, index).split("_");
        String[] data = null;
        String substring = null;
        int i = 0;
        for (String item : array) {
            AssetType asset = new AssetType();
            data = item.split("\\|");
            i = 0;
            for (String field : data) {
                switch (i) {
                    case 0:
                        substring = field;
                        boolean blank = substring == null || substring.trim().length() == 0;
                        if (!blank) {
                            asset.setType(Integer.valueOf(substring).intValue());
                            break;
                        } else {
                            break;
                        }
                    case 1:
                        substring = field;
                        blank = substring == null || substring.trim().length() == 0;
                        if (!blank) {
                            asset.setAmount(Integer.valueOf(substring).intValue());
                            break;
                        } else {
                            break;
                        }
                    case 2:
                        substring = field;
                        blank = substring == null || substring.trim().length() == 0;
                        if (!blank) {
                            asset.setCount(Integer.valueOf(substring).intValue());
                            break;
                        } else {
                            break;
                        }
                    case 3:
                        substring = field;
                        blank = substring == null || substring.trim().length() == 0;
                        if (!blank) {
                            asset.setValue(Integer.valueOf(substring).intValue());
                            break;
                        } else {
                            break;
                        }
                    default:


                }
                i++;
            }
            items.add(asset);
        }
        builder.delete(0, index+1);
        return items;
    }

    /**
     * Splits the first comma field into groups by '&' and parses each group with parseItemList on
     * its own builder, so records inside a group are split by ';'. Example: "1|1|1|0&2|3|1|0,x"
     * yields two one-item groups and leaves "x".
     */
    public static List<List<AssetType>> parseGroups(StringBuilder builder) {
        List<List<AssetType>> groups = new ArrayList();
        int index = builder.indexOf(",");
        if (index == -1) {
            index = builder.length();
        }
        String[] array = builder.substring(0, index).split("&");
        for (String item : array) {
            groups.add(parseItemList(new StringBuilder(item.trim())));
            // Deletes each group's untrimmed length plus one separator. Across all groups this
            // removes the whole field and its trailing comma.
            builder.delete(0, item.length() + 1);
        }
        return groups;
    }

    /**
     * Fills the coin and gem labels when they exist. Values of 100000 or more are shown in units
     * of ten thousand, truncated, so 123456 becomes "12" plus the unit. Smaller values are shown
     * as they are.
     */
    public static void bindCounterLabels(View mainView) {
        UserProfile wallet = GameState.wallet;
        String units = GameContext.getController().getResources().getString(R.string.tenthousand);
        // Each label is filled only if the layout contains it, so one method serves screens that
        // lack either label.
        if (mainView.findViewById(R.id.lv_count) != null) {
            int level= wallet.getCoins();
            if (level >= 100000) {
                ViewUtils.setContentById(mainView,R.id.lv_count, level/ 10000 + units);
            } else {
                ViewUtils.setContentById(mainView, R.id.lv_count, level);
            }
        }

        if (mainView.findViewById(R.id.exp_count) != null) {
            int  exp =wallet.getBalance();
            if (exp >= 100000) {
                ViewUtils.setContentById(mainView, R.id.exp_count, exp / 10000 + units);
            } else {
                ViewUtils.setContentById(mainView, R.id.exp_count,exp);
            }
        }
    }
}
