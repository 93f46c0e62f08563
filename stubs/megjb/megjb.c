/*
 * Stand-in for the billing SDK's native library, libmegjb, which cannot be had here. It holds
 * nothing: the build makes it on this machine so that the game's System.loadLibrary("megjb")
 * calls find a library to load.
 */
