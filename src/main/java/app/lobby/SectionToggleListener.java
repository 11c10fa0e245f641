/*
 * Handles three actions of the host-room bottom-sheet dialog, each run through its owner
 * HostRoomDialogFragment at click time. The reopen branch uses the owner's hostDialog and
 * activity: it cancels the current sheet and shows a fresh fragment. The two section branches
 * share one pattern, using the owner's binding and the dialog from U(). Each flips a RecyclerView
 * between visible and gone, sets the header arrow from the new state, then, in portrait only,
 * queues an ExpandSheetRunnable on the current looper for the sheet's Material container. An owner
 * field read while null ends in a throw rather than a silent skip.
 */
package app.lobby;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrazo.cardsgame.R;

import app.databinding.HostRoomBinding;
import app.ui.ExpandSheetRunnable;

/**
 * One click listener shared by the host-room dialog. action picks the handler: 0 reopens the sheet, 1
 * toggles the created rooms, and any other value toggles the started rooms.
 */
public final class SectionToggleListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always runs the same branch; a value such as 5 or -1
     * lands in the default branch just as 2 would.
     */
    public final int action;
    /**
     * Its fields hostDialog, activity and binding are read on each click, not at construction, so
     * they must be set before the first click.
     */
    public final HostRoomDialogFragment owner;

    public SectionToggleListener(HostRoomDialogFragment hostRoomDialogFragment, int action) {
        this.action = action;
        this.owner = hostRoomDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HostRoomDialogFragment hostRoomDialogFragment = this.owner;
                e7.h.e(hostRoomDialogFragment, "this$0");
                // Nothing is done unless u() returns true; otherwise the click is ignored.
                if (hostRoomDialogFragment.u()) {
                    BottomSheetDialog hostDialog = hostRoomDialogFragment.hostDialog;
                    if (hostDialog == null) {
                        e7.h.i("dialog");
                        throw null;
                    }
                    // The current dialog is cancelled before the replacement is shown, so the old
                    // sheet is not left open under the new one.
                    hostDialog.cancel();
                    // A new fragment instance is created rather than reusing this one, so none of
                    // the current instance's fields carry over.
                    DialogFragment hostRoomDialogFragment2 = new HostRoomDialogFragment();
                    FragmentActivity fragmentActivity = hostRoomDialogFragment.activity;
                    if (fragmentActivity != null) {
                        // The new sheet is shown through the activity's support fragment manager
                        // under the tag OnlineClient, by which the fragment manager can later find
                        // it.
                        hostRoomDialogFragment2.show(fragmentActivity.getSupportFragmentManager(), "OnlineClient");
                        return;
                    } else {
                        e7.h.i("activity");
                        throw null;
                    }
                }
                return;
            case 1:
                // Shows or hides the created rooms and points the header arrow to match.
                HostRoomDialogFragment hostRoomDialogFragment3 = this.owner;
                e7.h.e(hostRoomDialogFragment3, "this$0");
                HostRoomBinding hostRoomBinding = hostRoomDialogFragment3.binding;
                if (hostRoomBinding == null) {
                    e7.h.i("binding");
                    throw null;
                }
                RecyclerView recyclerView = hostRoomBinding.recyclerSalasCreated;
                e7.h.d(recyclerView, "recyclerSalasCreated");
                HostRoomBinding hostRoomBinding2 = hostRoomDialogFragment3.binding;
                if (hostRoomBinding2 == null) {
                    e7.h.i("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = hostRoomBinding2.recyclerSalasCreated;
                e7.h.d(recyclerView2, "recyclerSalasCreated");
                // Inverts the section: visible (0) becomes gone (8), and any other state, gone or
                // invisible (4), becomes visible; e.g. a gone list reads 8, the inner test gives
                // 0, so 0 is set.
                recyclerView.setVisibility((recyclerView2.getVisibility() == 0 ? 1 : 0) != 0 ? 8 : 0);
                HostRoomBinding hostRoomBinding3 = hostRoomDialogFragment3.binding;
                if (hostRoomBinding3 == null) {
                    e7.h.i("binding");
                    throw null;
                }
                RecyclerView recyclerView3 = hostRoomBinding3.recyclerSalasCreated;
                e7.h.d(recyclerView3, "recyclerSalasCreated");
                // Visibility is read after the flip, so a list that is now visible gets the up
                // arrow and a hidden one the down arrow.
                int arrowIcon = recyclerView3.getVisibility() == 0 ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down;
                HostRoomBinding hostRoomBinding4 = hostRoomDialogFragment3.binding;
                if (hostRoomBinding4 == null) {
                    e7.h.i("binding");
                    throw null;
                }
                // Only the end slot gets a drawable; the zeros leave the start, top and bottom
                // slots empty.
                hostRoomBinding4.createdButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, arrowIcon, 0);
                // The result of U() is cast to BottomSheetDialog, so this branch needs the dialog
                // to be of that type; the Material sheet container is then looked up by
                // design_bottom_sheet.
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) hostRoomDialogFragment3.U();
                Context ownerActivity = bottomSheetDialog.getOwnerActivity();
                View bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                    e7.h.d(behavior, "from(...)");
                    if (ownerActivity != null) {
                        Resources resources = ownerActivity.getResources();
                        if (resources != null) {
                            Configuration configuration = resources.getConfiguration();
                            // Orientation 1 is portrait; in landscape, or with no owner activity
                            // or no sheet container, the section is still toggled but no runnable
                            // is posted.
                            if (configuration != null && configuration.orientation == 1) {
                                Looper myLooper = Looper.myLooper();
                                e7.h.b(myLooper);
                                // Posting with zero delay to the current thread's looper defers
                                // the runnable until after this click handler returns, so it runs
                                // after the visibility change rather than inline.
                                new Handler(myLooper).postDelayed(new ExpandSheetRunnable(8, bottomSheet, behavior), 0L);
                                return;
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                // Shows or hides the started rooms and points the header arrow to match.
                HostRoomDialogFragment hostRoomDialogFragment4 = this.owner;
                e7.h.e(hostRoomDialogFragment4, "this$0");
                HostRoomBinding hostRoomBinding5 = hostRoomDialogFragment4.binding;
                if (hostRoomBinding5 == null) {
                    e7.h.i("binding");
                    throw null;
                }
                // Same steps as the created-rooms branch, applied to recyclerSalasStarted and the
                // startedButton arrow; the two branches must be edited together to stay alike.
                RecyclerView recyclerView4 = hostRoomBinding5.recyclerSalasStarted;
                e7.h.d(recyclerView4, "recyclerSalasStarted");
                HostRoomBinding hostRoomBinding6 = hostRoomDialogFragment4.binding;
                if (hostRoomBinding6 == null) {
                    e7.h.i("binding");
                    throw null;
                }
                RecyclerView recyclerView5 = hostRoomBinding6.recyclerSalasStarted;
                e7.h.d(recyclerView5, "recyclerSalasStarted");
                recyclerView4.setVisibility((recyclerView5.getVisibility() == 0 ? 1 : 0) != 0 ? 8 : 0);
                HostRoomBinding hostRoomBinding7 = hostRoomDialogFragment4.binding;
                if (hostRoomBinding7 == null) {
                    e7.h.i("binding");
                    throw null;
                }
                RecyclerView recyclerView6 = hostRoomBinding7.recyclerSalasStarted;
                e7.h.d(recyclerView6, "recyclerSalasStarted");
                int arrowIcon2 = recyclerView6.getVisibility() == 0 ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down;
                HostRoomBinding hostRoomBinding8 = hostRoomDialogFragment4.binding;
                if (hostRoomBinding8 == null) {
                    e7.h.i("binding");
                    throw null;
                }
                hostRoomBinding8.startedButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, arrowIcon2, 0);
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) hostRoomDialogFragment4.U();
                Context ownerActivity2 = bottomSheetDialog2.getOwnerActivity();
                View bottomSheet2 = bottomSheetDialog2.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet2 != null) {
                    BottomSheetBehavior<View> behavior2 = BottomSheetBehavior.from(bottomSheet2);
                    e7.h.d(behavior2, "from(...)");
                    if (ownerActivity2 != null) {
                        Resources resources2 = ownerActivity2.getResources();
                        if (resources2 != null) {
                            Configuration configuration2 = resources2.getConfiguration();
                            if (configuration2 != null && configuration2.orientation == 1) {
                                Looper myLooper2 = Looper.myLooper();
                                e7.h.b(myLooper2);
                                new Handler(myLooper2).postDelayed(new ExpandSheetRunnable(8, bottomSheet2, behavior2), 0L);
                                return;
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }
}
