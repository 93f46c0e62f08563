/*
 * Mutable page number, page total and state code, bound to one MatchPage.
 */
package com.torlerel.ballui.ui.battle;

public final class PageInfo {
    public int pageNumber;
    public int totalPages;
    public short state;
    final MatchPage owner;

    public PageInfo(MatchPage owner) {
        this.owner = owner;
    }
}
