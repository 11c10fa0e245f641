// Stand-in for the library internal androidx.appcompat MenuBuilder.Callback that the copied code in app/core/AdapterHolder.java names; compiles only.
package menu;

public interface MenuCallback {
    void dispatchMenuItemChanged(MenuBuilder menu);
}
