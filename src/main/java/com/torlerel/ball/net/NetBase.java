/*
 * Empty public class with no fields or methods.
 */
package com.torlerel.ball.net;

public class NetBase
{
}
