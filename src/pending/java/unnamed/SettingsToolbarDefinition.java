/*
 * Toolbar setup that passes the settings title, a close icon and 1 to ToolbarDefinition.
 */
package unnamed;

import tr.com.sysabex.akillidepo.R;

public final class SettingsToolbarDefinition extends ToolbarDefinition {
    public SettingsToolbarDefinition() {
        super(R.string.settings_app, R.drawable.ic_top_bar_close, 1);
    }
}
