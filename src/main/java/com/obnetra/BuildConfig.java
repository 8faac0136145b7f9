package com.obnetra;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.obnetra";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = Integer.parseInt("1");
  public static final String VERSION_NAME = "1.0";
  public static final String GIT_REVISION = "a3f025f";
  public static final String BUILD_DATE = "2016-8-18 11:42:49";
}
