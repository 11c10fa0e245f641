// Placeholder name of Material's BottomSheetDialogFragment used by GameResultSheet, LocaleSheet and DateChoiceSheet;
// the same short-name mapping as base.BaseDialogFragment, which it extends.
package sheet;

public class BaseDialogFragment extends base.BaseDialogFragment {
}
