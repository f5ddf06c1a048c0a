/*
 * Fixed integer screen ids; the logout handler shows the two-digit authentication one.
 */
package com.gallavio.client.controller;

public class CustomController {
    
    public static final int HELP_SCREEN_ID = 1002;
    
    public static final int TWO_DIGIT_AUTHENTICATION_SCREEN_ID = 1001;
    
}
