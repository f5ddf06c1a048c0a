/*
 * Navigation bar button that exposes its id, its selection state and its underlying platform view
 * object.
 */
package com.gallavio.client.ui.view;

public interface NavigationBarButtonView {

    public Object getSourceNavigationButtonView();

    public int getButtonId();

    public void setSelected(boolean selected);
}
