// Stand-in for the maker's updater library (see UpdaterDialogManager): a message the update server asks
// the app to show. None arrives here.
package tr.com.turkcellteknoloji.turkcellupdater;

public class Message {
}
