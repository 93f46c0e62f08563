/*
 * Plain holder for a size and an array of shorts. setSize and setValues are independent, so
 * nothing ties size to the array's length.
 */
package com.torlerel.ball.packet;

public final class ArrayData
{

    private int size;
    private short values[];

    public final int getSize()
    {
        return size;
    }

    public final void setSize(int size)
    {
        this.size = size;
    }

    public final void setValues(short values[])
    {
        this.values = values;
    }

    public final short[] getValues()
    {
        return values;
    }
}
