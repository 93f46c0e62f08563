package com.torlerel.ballui;

public final class R {
}
