package tz.co.yetu.elnorix.elnorix;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
