package com.torlerel.ball;

/**
 * help class. <br>
 * it holds string resource ids, one field per resource.
 */
public final class StringIds {
    public static int loadingMessage = ResourceIds2.drawable337;
}
