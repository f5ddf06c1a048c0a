/*
 * Declares a callback through which an implementer reports, as an int, which screen it is
 * displaying.
 */
package tr.com.sysabex.ui.main.common;

public interface VisibleScreenListener {

    int getDisplayingScreen();
}
