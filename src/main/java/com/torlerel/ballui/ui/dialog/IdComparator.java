/*
 * Sorts SaveData entries by ascending serial by subtracting one serial from the other;
 * DeckPanel.show uses it before splitting entries into pages.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ballui.data.SaveData;

import java.util.Comparator;

class IdComparator implements Comparator {

    final DeckPanel panel;

    IdComparator(DeckPanel panel) {
        this.panel = panel;
    }

    @Override
    public int compare(Object object, Object object2) {
        SaveData obj1 = (SaveData) object;
        SaveData obj2 = (SaveData) object2;
        return obj1.getSerial() - obj2.getSerial();
    }

}
