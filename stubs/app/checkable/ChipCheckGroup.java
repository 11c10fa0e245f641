// Stand-in for the library internal (Material's CheckableGroup) that the copied code in OptionCheckedListener's
// default branch names; compiles only.
package app.checkable;

public class ChipCheckGroup {
    public boolean selectionRequired;

    public boolean check(Object chip) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean uncheck(Object chip, boolean selectionRequired) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void notifyCheckedChanged() {
        throw new UnsupportedOperationException("stand-in");
    }
}
