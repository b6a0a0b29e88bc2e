package com.lornezo.katamotivasimarioteguh;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
