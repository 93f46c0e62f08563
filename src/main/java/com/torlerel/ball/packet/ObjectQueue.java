/*
 * Thin wrapper over an unbounded LinkedBlockingQueue. take blocks until an item arrives, and offer
 * uses add, which an unbounded queue does not refuse for capacity, then returns true.
 */
package com.torlerel.ball.packet;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class ObjectQueue
{
    private BlockingQueue queue;
    
    public ObjectQueue()
    {
        queue = new LinkedBlockingQueue();
    }

    public final Object take() throws InterruptedException
    {
        return queue.take();
    }

    public final boolean offer(Object obj)
    {
        queue.add(obj);
        return true;
    }
}
