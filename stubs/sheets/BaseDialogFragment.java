// Placeholder name of Material's BottomSheetDialogFragment used by HostRoomDialog (which overrides the real names:
// onCreate, the 2-arg onCreateView) and SubscriptionSheetFragment (the short ones: A, B, I); the same short-name
// mapping as base.BaseDialogFragment, which it extends.
package sheets;

public class BaseDialogFragment extends base.BaseDialogFragment {
}
