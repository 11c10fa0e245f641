// Stand-in for the library internal (Material's CheckableGroup child listener) that the copied code in
// OptionCheckedListener's default branch names; compiles only.
package app.group;

import app.checkable.CheckedStateListener;

public class GroupCheckedListener implements CheckedStateListener {
    public Object group;
}
