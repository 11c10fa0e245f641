// Stand-in for the library internal androidx.appcompat ActionMenuView's private listener fields (Q, L) that the copied code in app/core/AdapterHolder.java names; compiles only.
package menu;

import menuhost.MenuHolder;

public class ActionMenuView {
    public MenuHolder Q;
    public MenuCallback L;
}
