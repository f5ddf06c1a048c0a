package com.gallavio.client.controller;

import com.gallavio.client.services.ExternalServiceCache;
import com.gallavio.client.services.Service;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.Screen;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

import java.util.Vector;

/**
 * The ShareDialogController is used to show a dialog with the list of possible
 * actions associated with sending items (email, social network, etc)...
 */
public class ShareDialogController extends OpenItemDialogController {

    /**
     * These are the names of the services which are allowed to be shown from
     * client.
     */
    protected static final String[] ENABLED_SERVICES = {
        "facebook",
        "youtube",
        "twitter",
        "mms"
    };

    //
    // Boolean indicating whether to show the save option
    //
    protected boolean includeSaveOption;

    // true if any of the items to share is copyrighted
    protected boolean hasAnyCopyrightedItem;
    
    public ShareDialogController(Vector itemsIds, SourcePlugin sourcePlugin,
            Screen screen, Controller controller, boolean includeSaveOption,
            boolean hasAnyCopyrightedItem) {
        super(itemsIds, sourcePlugin, screen, controller);
        this.includeSaveOption = includeSaveOption;
        this.hasAnyCopyrightedItem = hasAnyCopyrightedItem;
    }

    /**
     * Create the list of possible options
     */
    protected DialogOption[] getDialogOptions() {

        //
        // Calculate the number of options
        //
        Vector services = getSupportedServices();
        // One slot per supported service, one for email, and one more only when the save option is
        // shown. For example, 2 services with save gives 4 options.
        int optionsCount = services.size() + 1 + (includeSaveOption ? 1 : 0); // +1 is for the email option, +1 (optional) is for save option

        // The email option always has value 0, the save option value 1
        DialogOption emailOption = getEmailOption(0);

        //
        // Create the options
        //
        DialogOption [] options = new DialogOption[optionsCount];

        // With save shown, the layout is save, then email, then services; without it, email comes
        // first.
        int optionIndex = 0;
        if (includeSaveOption) {
            // When present, the save option sits at index 0 but has value 1, and email at index 1
            // has value 0, so values do not match positions.
            options[optionIndex] = getSaveOption(optionIndex + 1);
            optionIndex++;
        }
        // Add the email option
        options[optionIndex] = emailOption;
        optionIndex++;

        //
        // Add an option for each service that can send items
        //
        for (int i=0;i<services.size();++i) {
            Service s = (Service)services.get(i);

            // Build the option title
            String title;

            // MMS gets its own title, with no service name substituted into it.
            if (s.getServiceName().equals("mms")) {
                title = localization.getLanguage(
                        "share_option_send_to_mms_service");
            } else {
                title = localization.getLanguage(
                        "share_option_send_to_service");
                title = StringUtil.replaceAll(title, "${SERVICE_NAME}",
                        s.getDisplayName());
            }

            // Create the option
            options[optionIndex + i] = getOptionForShareService(optionIndex + i, s, title);
        }

        return options;
    }

    private DialogOption getOptionForShareService(
            int value, final Service s, String title) {
       return new DialogOption(displayManager, screen, title,
               value) {
            @Override
            public void onClick() {
                if (hasAnyCopyrightedItem) {
                    String errorMessage = localization.getLanguageWithSource(
                            "copyright_item_share_error_long",
                            sourcePlugin.getTag());
                    Log.error(OpenItemDialogController.TAG_LOG, "Cannot share item");
                    String okLabel = localization.getLanguage("dialog_ok");
                    displayManager.showOkDialog(screen, errorMessage, okLabel);
                } else {
                    //
                    // Share the item
                    //
                    Vector items = new Vector();
                    // The ids are copied so the handler gets its own list, separate from the
                    // controller's vector.
                    items.addAll(itemsIds);

                    ShareItemsHandler shareItemsHandler =
                            new ShareItemsHandler(sourcePlugin, screen, controller);
                    shareItemsHandler.shareItemsWithService(items, s);
                    if (getOptionCompletedAction() != null) {
                        getOptionCompletedAction().run();
                    }
                }
            }
        };
    }

    /**
     * Get the supported services. Get only the services that support
     * this kind of source and are enabled client side.
     */
    private Vector getSupportedServices() {
        ExternalServiceCache services = controller.getExternalServiceCache();
        Vector s = services.getCachedServices();
        Vector orderedServices = new Vector();

        //
        // Add all the supported services
        //
        for (int i=0; i<s.size(); ++i) {
            Service service = (Service) s.get(i);

            //
            // Check is the service is enabled client side
            //
            if (!isServiceEnabled(service)) {
                if (Log.isLoggable(2)) {
                    Log.debug(TAG_LOG, "Service not enabled client side: " +
                            service.getServiceName());
                }
            } else {
                // The remote URI decides which services can accept this source's items.
                String remoteSourceUri = sourcePlugin.getSyncSource().getConfig().getRemoteUri();
                if (service.supportSource(remoteSourceUri)) {
                    orderedServices.addElement(service);
                }
            }
        }
        return orderedServices;
    }

    /**
     * The match is exact and case-sensitive against ENABLED_SERVICES.
     */
    private boolean isServiceEnabled(Service service) {
        for (int i=0; i<ENABLED_SERVICES.length; ++i) {
            if (ENABLED_SERVICES[i].equals(service.getServiceName())) {
                return true;
            }
        }
        return false;
    }
}
