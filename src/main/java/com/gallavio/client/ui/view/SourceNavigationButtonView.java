/*
 * Wraps one source navigation button and returns its concrete view as a plain Object.
 */
package com.gallavio.client.ui.view;

public interface SourceNavigationButtonView {

    public Object getSourceNavigationButtonView();
}
