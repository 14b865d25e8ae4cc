/*
 * Fixed variable ids, where setVariable matches view (1) to call setView.
 */
package com.example.module_mine;

/**
 * The module's bindable variable ids, which the data-binding compiler generates in a Gradle build.
 */
public class BR {
    public static final int _all = 0;
    public static final int view = 1;
}
