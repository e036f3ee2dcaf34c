package com.sydelia.p2187;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
