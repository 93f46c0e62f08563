/*
 * Empty interface with no members.
 */
package com.torlerel.ball.packet;

public interface Command
{
}
