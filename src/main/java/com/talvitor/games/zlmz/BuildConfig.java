package com.talvitor.games.zlmz;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
