package ir.valritix.salavat;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
