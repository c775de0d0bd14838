package com.obnevo.cyviza;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
