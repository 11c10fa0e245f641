// Stand-in for the library internal androidx.appcompat ActionMenuView.OnMenuItemClickListener that the copied code in app/core/AdapterHolder.java names; compiles only.
package menuhost;

import android.view.MenuItem;
import menu.MenuBuilder;

public interface MenuHolder {
    boolean onMenuItemClicked(MenuBuilder menu, MenuItem item);
}
