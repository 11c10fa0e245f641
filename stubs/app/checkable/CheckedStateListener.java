// Stand-in for the library internal (Material's MaterialCheckable.OnCheckedChangeListener) that the copied code in
// OptionCheckedListener's default branch names; compiles only.
package app.checkable;

public interface CheckedStateListener {
}
