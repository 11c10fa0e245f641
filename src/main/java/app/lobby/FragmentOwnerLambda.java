package app.lobby;

import androidx.fragment.app.Fragment;

// Returns the fragment itself or, by index, a value taken from its host activity.
public final class FragmentOwnerLambda extends e7.i_2 implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final Fragment fragment;

    public FragmentOwnerLambda(int index, Fragment fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Index 0 returns the fragment. After that the results repeat in threes: 1, 4 and 7 give the
     * activity's ViewModelStore, 2, 5 and 8 its default creation extras, and 3, 6 or any other index its default factory.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.fragment;
            case 1:
                return this.fragment.requireActivity().getViewModelStore();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 4:
                return this.fragment.requireActivity().getViewModelStore();
            case 5:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 6:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 7:
                return this.fragment.requireActivity().getViewModelStore();
            case 8:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
