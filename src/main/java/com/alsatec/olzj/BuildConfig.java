package com.alsatec.olzj;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
