package com.sydabex.takeaway;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
