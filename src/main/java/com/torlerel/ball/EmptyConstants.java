/*
 * Declares an empty final class with no fields or methods.
 */
package com.torlerel.ball;

public final class EmptyConstants {
}
