// Stand-in for the library internal (Material's Chip with its private listener fields: z = the group's internal
// listener, y = the external one) that the copied code in OptionCheckedListener's default branch names; compiles only.
package app.checkable;

import android.widget.CompoundButton;

public class CheckableChip {
    public CheckedStateListener z;
    public CompoundButton.OnCheckedChangeListener y;
}
