/*
 * Sole array resource id, eqp_prop, read through a Resources array getter.
 */
package com.torlerel.ballui;

public final class R$array {
    public static final int eqp_prop = 2131361792;
}
