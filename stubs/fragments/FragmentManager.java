// Stand-in for the library internal androidx.fragment FragmentManager's private fields (E launched fragments, c store) and LaunchedFragmentInfo that the copied code in app/core/AdapterHolder.java names; compiles only.
package fragments;

import java.util.ArrayDeque;

public class FragmentManager {
    public ArrayDeque E;
    public FragmentStore c;

    public static class LaunchedFragmentInfo {
        public String a;
        public int b;
    }
}
