package com.evdevo.fastfind;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.evdevo.fastfind";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String BaseUrl = "http://backend.example:9035";
    public static final int VERSION_CODE = 1001;
    public static final String VERSION_NAME = "1.0.0.1";
    public static final int fromProject = 3001;
}
