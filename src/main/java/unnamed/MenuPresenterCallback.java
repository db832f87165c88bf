/*
 * Callback that is told when a MenuBuilder opens or closes, with an all-menus-closing flag.
 */
package unnamed;

public interface MenuPresenterCallback {
    boolean onMenuOpened(MenuBuilder menu);

    void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);
}
