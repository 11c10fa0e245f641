// Placeholder name of Play Games v2's Player as MainActivity.applyPlayerName takes it.
package account;

public interface PlayerAccount {
    String getDisplayName();
}
