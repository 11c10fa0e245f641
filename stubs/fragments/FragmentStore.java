// Stand-in for the library internal androidx.fragment FragmentStore that the copied code in app/core/AdapterHolder.java names; compiles only.
package fragments;

import androidx.fragment.app.Fragment;

public class FragmentStore {
    public Fragment q(String who) { throw new UnsupportedOperationException(); }
}
