/*
 * Plain holder that pairs a short error code with its text; no rule links the two.
 */
package com.torlerel.ball.packet;

public final class ErrorInfo
{

    private short code;
    private String text;

    public final short getCode()
    {
        return code;
    }

    public final void setText(String text)
    {
        this.text = text;
    }

    public final void setCode(short code)
    {
        this.code = code;
    }

    public final String getText()
    {
        return text;
    }

}
