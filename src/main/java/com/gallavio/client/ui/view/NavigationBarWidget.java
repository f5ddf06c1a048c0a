/*
 * Navigation bar that receives button views one at a time and can be shown or hidden.
 */
package com.gallavio.client.ui.view;

import com.gallavio.client.ui.Widget;

public interface NavigationBarWidget extends Widget {

    public void addNavigationBarButton(NavigationBarButtonView button);
    
    public void setNavigationBarVisible(boolean visible);

}
