package com.lorvizo.android.extension;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
