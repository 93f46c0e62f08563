/*
 * Plain holder for a result status, message and type. The fields are set and read independently,
 * with no validation.
 */
package com.torlerel.ball.packet;

public final class ResultInfo
{

    private int status;
    private String message;
    private int type;

    public final int getType()
    {
        return type;
    }

    public final void setMessage(String message)
    {
        this.message = message;
    }
    
    public final void setType(int type)
    {
        this.type = type;
    }

    public final int getStatus()
    {
        return status;
    }

    public final void setStatus(int status)
    {
        this.status = status;
    }

    public final String getMessage()
    {
        return message;
    }

}
