/*
 * Handles clicks in the card editor, using act to pick one of three actions on a ColorEditBinding
 * and its ColorEditFragment. Acts 0 and 1 each reconfigure the single text input: counter limit,
 * hint, helper text, and a sample hint taken from a string array. Any other act validates the
 * typed text and saves it, based on which toggle button is checked. The 2131296368 button writes
 * to the fragment's "Black" list and the 2131296928 button to its "White" list, each replacing the
 * fragment's question entry and posting a message. With optionSwitch checked, the saved text is
 * also sent to the fragment's database.
 */
package app.lobby;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.internal.games_v2.zzce;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import editor.ColorEditBinding;
import app.game.SharedPrefs;
import app.ui.ExpandSheetRunnable;
import g7.d_2;

/**
 * One class serves three buttons; the act passed to the constructor fixes which branch every click
 * runs.
 */
public final class WordListClickListener implements View.OnClickListener {
    public final int act;
    /**
     * The editor's binding, whose textInputLayout and colorToggleGroup are read on each click.
     * optionSwitch is read through the fragment's own binding instead.
     */
    public final ColorEditBinding binding;
    /**
     * Supplies activity, sharedPreferences, question, gamesClient and database. Each is checked
     * for null just before use and reported to e7.h.i by name.
     */
    public final ColorEditFragment fragment;

    public WordListClickListener(ColorEditBinding cardEditBinding, ColorEditFragment colorEditFragment, int i) {
        this.act = i;
        this.binding = cardEditBinding;
        this.fragment = colorEditFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String string;
        switch (this.act) {
            case 0:
                ColorEditBinding cardEditBinding = this.binding;
                e7.h.e(cardEditBinding, "$this_with");
                ColorEditFragment colorEditFragment = this.fragment;
                e7.h.e(colorEditFragment, "this$0");
                TextInputLayout textInputLayout = cardEditBinding.textInputLayout;
                // Act 0 allows up to 50 characters, against 20 for act 1, and the counter limit is
                // reset on every click.
                textInputLayout.setCounterMaxLength(50);
                Context context = colorEditFragment.activity;
                if (context == null) {
                    e7.h.i("activity");
                    throw null;
                }
                textInputLayout.setHint(context.getString(2131820673));
                Context context2 = colorEditFragment.activity;
                if (context2 == null) {
                    e7.h.i("activity");
                    throw null;
                }
                textInputLayout.setHelperText(context2.getString(2131820666));
                TextView editText = textInputLayout.getEditText();
                if (editText != null) {
                    androidx.appcompat.app.AppCompatActivity gameActivity2 = colorEditFragment.activity;
                    if (gameActivity2 == null) {
                        e7.h.i("activity");
                        throw null;
                    }
                    String[] stringArray = gameActivity2.getResources().getStringArray(2130903040);
                    e7.h.d(stringArray, "getStringArray(...)");
                    // One entry of string array 2130903040 is chosen through R6.g_2.b0 with d_2.a
                    // to serve as the sample hint.
                    Object randomEntry = R6.g_2.b0(stringArray, d_2.a);
                    e7.h.d(randomEntry, "random(...)");
                    // The entry's "%1$s" is passed to l7.n_2.F with "_", the reverse of the pair
                    // the save branch uses, so the hint shows the form the user is meant to type.
                    editText.setHint(l7.n_2.F((String) randomEntry, "%1$s", "_"));
                }
                break;
            case 1:
                ColorEditBinding cardEditBinding2 = this.binding;
                e7.h.e(cardEditBinding2, "$this_with");
                ColorEditFragment colorEditFragment2 = this.fragment;
                e7.h.e(colorEditFragment2, "this$0");
                TextInputLayout textInputLayout2 = cardEditBinding2.textInputLayout;
                textInputLayout2.setCounterMaxLength(20);
                Context context3 = colorEditFragment2.activity;
                if (context3 == null) {
                    e7.h.i("activity");
                    throw null;
                }
                textInputLayout2.setHint(context3.getString(2131820668));
                Context context4 = colorEditFragment2.activity;
                if (context4 == null) {
                    e7.h.i("activity");
                    throw null;
                }
                textInputLayout2.setHelperText(context4.getString(2131820671));
                TextView editText2 = textInputLayout2.getEditText();
                if (editText2 != null) {
                    androidx.appcompat.app.AppCompatActivity gameActivity22 = colorEditFragment2.activity;
                    if (gameActivity22 == null) {
                        e7.h.i("activity");
                        throw null;
                    }
                    String[] stringArray2 = gameActivity22.getResources().getStringArray(2130903045);
                    e7.h.d(stringArray2, "getStringArray(...)");
                    // Unlike act 0, entries of array 2130903045 become the hint unchanged, with no
                    // placeholder swap.
                    editText2.setHint((CharSequence) R6.g_2.b0(stringArray2, d_2.a));
                }
                break;
            default:
                ColorEditBinding cardEditBinding3 = this.binding;
                e7.h.e(cardEditBinding3, "$this_with");
                ColorEditFragment colorEditFragment3 = this.fragment;
                e7.h.e(colorEditFragment3, "this$0");
                // Any other toggle id, including -1 when no button is checked, makes the click do
                // nothing.
                int checkedButtonId = cardEditBinding3.colorToggleGroup.getCheckedButtonId();
                TextInputLayout textInputLayout3 = cardEditBinding3.textInputLayout;
                if (checkedButtonId == 2131296368) {
                    // Black card: the blank is typed as "_" and stored as a format placeholder
                    EditText editText3 = textInputLayout3.getEditText();
                    // String.valueOf turns a missing edit text into "null", which then passes
                    // through l7.f_2.a0 and the checks below like any other text.
                    String question = l7.f_2.a0(String.valueOf(editText3 != null ? editText3.getText() : null)).toString();
                    // The checks run in a fixed order, and only the first failing one sets its
                    // error: the '_' test through l7.f_2.H, the "__" test through l7.f_2.I, and
                    // then a length of 5 or less.
                    if (!l7.f_2.H(question, '_')) {
                        Context context5 = colorEditFragment3.activity;
                        if (context5 != null) {
                            textInputLayout3.setError(context5.getString(2131820665));
                        } else {
                            e7.h.i("activity");
                            throw null;
                        }
                    } else if (l7.f_2.I(question, "__")) {
                        Context context6 = colorEditFragment3.activity;
                        if (context6 != null) {
                            textInputLayout3.setError(context6.getString(2131820586));
                        } else {
                            e7.h.i("activity");
                            throw null;
                        }
                    } else if (question.length() <= 5) {
                        Context context7 = colorEditFragment3.activity;
                        if (context7 != null) {
                            textInputLayout3.setError(context7.getString(2131820664));
                        } else {
                            e7.h.i("activity");
                            throw null;
                        }
                    } else if (textInputLayout3.getError() == null) {
                        // When the first character is lowercase, it is title-cased in the default
                        // locale. For example, "my _ day" becomes "My _ day"; a leading capital or
                        // digit is kept as it is.
                        if (question.length() > 0) {
                            char cCharAt = question.charAt(0);
                            if (Character.isLowerCase(cCharAt)) {
                                Locale locale = Locale.getDefault();
                                e7.h.d(locale, "getDefault(...)");
                                string = kotlin.text.CharsKt.titlecase(cCharAt, locale);
                            } else {
                                string = String.valueOf(cCharAt);
                            }
                            StringBuilder sb = new StringBuilder(string);
                            String strSubstring = question.substring(1);
                            e7.h.d(strSubstring, "this as java.lang.String).substring(startIndex)");
                            sb.append(strSubstring);
                            question = sb.toString();
                        }
                        // storedQuestion comes from l7.n_2.F with "_" and "%1$s", the reverse of
                        // act 0's call. The list receives storedQuestion, while the database below
                        // receives question in its "_" form.
                        String storedQuestion = l7.n_2.F(question, "_", "%1$s");
                        SharedPrefs sharedPrefs = colorEditFragment3.sharedPreferences;
                        if (sharedPrefs == null) {
                            e7.h.i("mSharedPreferences");
                            throw null;
                        }
                        List blackList = sharedPrefs.getList("Black");
                        String str = colorEditFragment3.question;
                        if (str != null) {
                            // A non-null question is removed first, so an entry equal to it is
                            // replaced, not kept beside the new text. Collection.remove drops only
                            // the first equal element, and a value that is absent leaves the list
                            // unchanged.
                            kotlin.jvm.internal.TypeIntrinsics.asMutableCollection((Collection) blackList).remove(str);
                        }
                        // Nothing checks for duplicates, so saving text equal to another existing
                        // entry stores it twice.
                        blackList.add(storedQuestion);
                        SharedPrefs sharedPrefs2 = colorEditFragment3.sharedPreferences;
                        if (sharedPrefs2 == null) {
                            e7.h.i("mSharedPreferences");
                            throw null;
                        }
                        // The whole modified list is written back under "Black".
                        sharedPrefs2.putList("Black", blackList);
                        colorEditFragment3.X();
                        Activity activity = colorEditFragment3.activity;
                        if (activity == null) {
                            e7.h.i("activity");
                            throw null;
                        }
                        String string2 = colorEditFragment3.q().getString(2131820667);
                        e7.h.d(string2, "getString(...)");
                        // Message 2131820667 is posted with ExpandSheetRunnable kind 7 on the UI
                        // thread, the same form used after a White save.
                        activity.runOnUiThread(new ExpandSheetRunnable(7, activity, string2));
                        // Black saves call gamesClient twice: unlock with string 2131820575, and
                        // increment by 1 with string 2131820581. White saves make neither call.
                        if (blackList.size() >= 1) {
                            zzce zzceVar = colorEditFragment3.gamesClient;
                            if (zzceVar == null) {
                                e7.h.i("gamesClient");
                                throw null;
                            }
                            zzceVar.unlock(colorEditFragment3.q().getString(2131820575));
                        }
                        zzce zzceVar2 = colorEditFragment3.gamesClient;
                        if (zzceVar2 == null) {
                            e7.h.i("gamesClient");
                            throw null;
                        }
                        zzceVar2.increment(colorEditFragment3.q().getString(2131820581), 1);
                        ColorEditBinding cardEditBinding4 = colorEditFragment3.binding;
                        if (cardEditBinding4 == null) {
                            e7.h.i("binding");
                            throw null;
                        }
                        // optionSwitch is read from the fragment's binding, not from this
                        // listener's binding field.
                        if (cardEditBinding4.optionSwitch.isChecked()) {
                            J4.c_2 database = colorEditFragment3.database;
                            if (database == null) {
                                e7.h.i("mDatabase");
                                throw null;
                            }
                            // The database is sent question, capitalized but still holding "_",
                            // under "perguntas", through the chained b, c and e calls.
                            database.b("perguntas").c().e(question);
                        }
                    }
                } else if (checkedButtonId == 2131296928) {
                    // White card
                    EditText editText4 = textInputLayout3.getEditText();
                    // Empty text takes the final else branch and gets error 2131820670. A missing
                    // edit text or null text falls through to the length check instead.
                    if (editText4 == null || editText4.getText() == null || editText4.getText().length() != 0) {
                        EditText editText6 = textInputLayout3.getEditText();
                        CharSequence charSequence;
                        // numValueOf is null only when there is no edit text or no text; otherwise
                        // it is the length after l7.f_2.a0.
                        Integer numValueOf = (editText6 == null || (charSequence = editText6.getText()) == null) ? null : Integer.valueOf(l7.f_2.a0(charSequence).length());
                        e7.h.b(numValueOf);
                        // The length is taken from the trimmed text, as the saved text is: " a"
                        // has length 1 and fails this check.
                        if (numValueOf.intValue() < 2) {
                            Context context8 = colorEditFragment3.activity;
                            if (context8 != null) {
                                textInputLayout3.setError(context8.getString(2131820669));
                            } else {
                                e7.h.i("activity");
                                throw null;
                            }
                        } else if (textInputLayout3.getError() == null) {
                            EditText editText5 = textInputLayout3.getEditText();
                            // The text is read again and passed through l7.f_2.a0, then gets the
                            // same first-letter title-casing; for example, "apple" becomes
                            // "Apple".
                            String answer = l7.f_2.a0(String.valueOf(editText5 != null ? editText5.getText() : null)).toString();
                            if (answer.length() > 0) {
                                char cCharAt2 = answer.charAt(0);
                                if (Character.isLowerCase(cCharAt2)) {
                                    Locale locale2 = Locale.getDefault();
                                    e7.h.d(locale2, "getDefault(...)");
                                    string = kotlin.text.CharsKt.titlecase(cCharAt2, locale2);
                                } else {
                                    string = String.valueOf(cCharAt2);
                                }
                                StringBuilder sb2 = new StringBuilder(string);
                                String strSubstring2 = answer.substring(1);
                                e7.h.d(strSubstring2, "this as java.lang.String).substring(startIndex)");
                                sb2.append(strSubstring2);
                                answer = sb2.toString();
                            }
                            SharedPrefs sharedPrefs3 = colorEditFragment3.sharedPreferences;
                            if (sharedPrefs3 == null) {
                                e7.h.i("mSharedPreferences");
                                throw null;
                            }
                            // White entries are stored as typed apart from the first letter; no
                            // "_" to "%1$s" swap happens here.
                            List whiteList = sharedPrefs3.getList("White");
                            String str2 = colorEditFragment3.question;
                            if (str2 != null) {
                                // The fragment's question, if set, is removed from the White list
                                // as well, so that one field acts as the previous text for either
                                // list.
                                kotlin.jvm.internal.TypeIntrinsics.asMutableCollection((Collection) whiteList).remove(str2);
                            }
                            whiteList.add(answer);
                            SharedPrefs sharedPrefs4 = colorEditFragment3.sharedPreferences;
                            if (sharedPrefs4 == null) {
                                e7.h.i("mSharedPreferences");
                                throw null;
                            }
                            // The whole modified list is written back under "White" before the
                            // message is posted.
                            sharedPrefs4.putList("White", whiteList);
                            colorEditFragment3.X();
                            androidx.appcompat.app.AppCompatActivity gameActivity23 = colorEditFragment3.activity;
                            if (gameActivity23 == null) {
                                e7.h.i("activity");
                                throw null;
                            }
                            String string3 = gameActivity23.getString(2131820672);
                            e7.h.d(string3, "getString(...)");
                            gameActivity23.runOnUiThread(new ExpandSheetRunnable(7, gameActivity23, string3));
                            ColorEditBinding cardEditBinding5 = colorEditFragment3.binding;
                            if (cardEditBinding5 == null) {
                                e7.h.i("binding");
                                throw null;
                            }
                            if (cardEditBinding5.optionSwitch.isChecked()) {
                                J4.c_2 database2 = colorEditFragment3.database;
                                if (database2 == null) {
                                    e7.h.i("mDatabase");
                                    throw null;
                                }
                                // The answer is sent under "respostas" when optionSwitch on the
                                // fragment's binding is checked.
                                database2.b("respostas").c().e(answer);
                            }
                        }
                    } else {
                        Context context9 = colorEditFragment3.activity;
                        if (context9 != null) {
                            textInputLayout3.setError(context9.getString(2131820670));
                        } else {
                            e7.h.i("activity");
                            throw null;
                        }
                    }
                }
                break;
        }
    }
}
