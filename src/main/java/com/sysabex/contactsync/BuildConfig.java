package com.sysabex.contactsync;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.sysabex.contactsync";
  public static final String BUILD_TYPE = "sysabexRelease";
}
