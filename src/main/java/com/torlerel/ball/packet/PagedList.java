/*
 * Tracks paged loading of a result list. items holds the current list, totalCount the expected
 * size and loadedCount the number fetched so far. The page size is read from the resultPageSize
 * setting at construction.
 */
package com.torlerel.ball.packet;

import com.torlerel.ball.app.GameContext;

import java.util.ArrayList;
import java.util.List;

public final class PagedList
{

    private List items;
    private int totalCount;
    private int loadedCount;
    private short pageSize;

    public PagedList()
    {
        items = new ArrayList();
        loadedCount = 0;
        pageSize = (short) GameContext.getConfigInt("resultPageSize");
    }

    public final void clear()
    {
        items = null;
    }

    public final void addLoaded(int count)
    {
        loadedCount += count;
    }

    public final void setItems(List items)
    {
        this.items = items;
    }

    public final List getItems()
    {
        if(items == null)
        {
            // The empty list is new and not stored, so adding to it after clear has no lasting
            // effect.
            return new ArrayList();
        }
        return items;
    }

    public final void setTotalCount(int totalCount)
    {
        this.totalCount = totalCount;
    }

    /**
     * With totalCount 45, two addLoaded(20) calls leave 40 and return false; a further
     * addLoaded(5) reaches 45 and returns true. An unset totalCount of 0 reports complete at once.
     */
    public final boolean isComplete()
    {
    	
        return loadedCount >= totalCount;
    }

    public final int getLoadedCount()
    {
        return loadedCount;
    }

    public final short getPageSize()
    {
        return pageSize;
    }
}
