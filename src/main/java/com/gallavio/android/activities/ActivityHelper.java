/*
 * Declares an empty public class with no fields or methods.
 */
package com.gallavio.android.activities;

public class ActivityHelper {
}
