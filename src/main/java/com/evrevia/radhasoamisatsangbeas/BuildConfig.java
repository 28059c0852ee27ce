package com.evrevia.radhasoamisatsangbeas;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.evrevia.radhasoamisatsangbeas";
}
