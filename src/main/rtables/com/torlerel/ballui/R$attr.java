/*
 * Declares no attribute ids, so no R$attr field can be referenced.
 */
package com.torlerel.ballui;

public final class R$attr {
}
