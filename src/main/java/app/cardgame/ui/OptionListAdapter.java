/*
 * Shows a list of answer cards, each with a title and a capitalised answer text, and marks the
 * card at selectedIndex as checked. Entries come from an optional map of title to answer, falling
 * back to answerList by position. Taps go either to an AnswerClickListener built with the
 * presenter or, in the onPick form, straight to onPick with the card's position and list text.
 */
package app.cardgame.ui;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.text.CharsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralrazo.cardsgame.R;
import com.google.android.material.card.MaterialCardView;

import app.game.coroutines.GamePresenter;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import optionbinding.OptionBinding;

import kotlin.jvm.internal.Intrinsics;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;

public final class OptionListAdapter extends BaseAdapter {
    /**
     * Optional; when null, the item count and texts come from answerList alone.
     */
    public final Map answers;
    public final GamePresenter listener;
    /** GameActivity's form: a tap on a card hands its position and text here (no AnswerClickListener). */
    public final Function2<? super Integer, ? super String, Unit> onPick;
    public OptionBinding binding;
    /**
     * -1 means no card is checked.
     */
    public int selectedIndex;
    public final List<String> answerList;

    public OptionListAdapter(Map answers, GamePresenter listener, List<String> answerList) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(answerList, "answers");

        this.answers = answers;
        this.listener = listener;
        this.answerList = answerList;
        this.selectedIndex = -1;
        this.onPick = null;
    }

    /** The form GameActivity builds: answers read from answerList, each tap handed to onPick. */
    public OptionListAdapter(Map answers, Function2<? super Integer, ? super String, Unit> onPick, List<String> answerList) {
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        Intrinsics.checkNotNullParameter(answerList, "answers");
        this.answers = answers;
        this.listener = null;
        this.onPick = onPick;
        this.answerList = answerList;
        this.selectedIndex = -1;
    }

    @Override
    public final int getItemCount() {
        // A non-null map sets the count even if answerList differs in size; positions past the
        // list's end then get an empty list text.
        return this.answers != null ? this.answers.size() : this.answerList.size();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {

        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.opcao_item, viewGroup, false);
        MaterialCardView materialCard = (MaterialCardView) inflate;

        int id2 = R.id.resposta;
        TextView responseTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.resposta);

        if (responseTextView != null) {
            id2 = R.id.titulo;
            TextView titleTexView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titulo);
            if (titleTexView != null) {
                binding = new OptionBinding(materialCard, materialCard, responseTextView, titleTexView);

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // In the onPick form listener is null, and the holder stores that null.
                return new CardViewHolder(binding, listener);
            }
        }
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(inflate.getResources().getResourceName(id2)));
    }


    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        Pair<String, String> answer;
        CardViewHolder holder = (CardViewHolder) baseViewHolder;

        if (this.answers != null) {
            // The map is turned into a list of pairs on every bind, in the map's own iteration
            // order; a position outside it yields no pair.
            List<Pair<String, String>> answersList = MapsKt.toList((Map<String, String>) this.answers);
            if (i >= 0 && i <= CollectionsKt.getLastIndex(answersList))
                answer = answersList.get(i);
            else
                answer = null;
        } else {
            answer = null;
        }

        List<String> answers = this.answerList;
        Intrinsics.checkNotNullParameter(answers, "<this>");
        String answerValue = "";

        // An index outside answerList, or a null entry, leaves answerValue empty.
        if (i >= 0 && i <= CollectionsKt.getLastIndex(answers)) {
            String str = answers.get(i);
            if (str != null)
                answerValue = str;
        }


        Boolean isSelected = this.selectedIndex != -1 && i == this.selectedIndex;

        OptionBinding binding = holder.binding;

        // Without a pair, the title text is not set here.
        if (answer != null) {
            ((TextView) binding.titulo).setText(answer.getFirst());
        }

        TextView answerTextView = (TextView) binding.resposta;

        String answerText = answer != null ? answer.getSecond() : null;
        // The map's answer wins over the list's; the list text is used only when there is no pair
        // or the pair's value is null.
        answerText = answerText == null ? answerValue : answerText;
        if (answerText.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char charAt = answerText.charAt(0);

            // Only a lower-case first letter is title-cased, in the default locale, so "yes" shows
            // as "Yes" and "42" stays as it is.
            String textToAdd = (Character.isLowerCase(charAt)) ? CharsKt.titlecase(charAt, Locale.getDefault()) : String.valueOf(charAt);
            answerText = sb.append(textToAdd).append(answerText.substring(1)).toString();
        }
        answerTextView.setText(answerText);

        MaterialCardView materialCardView = (MaterialCardView) binding.card;
        materialCardView.setChecked(isSelected);

        // The listener gets the pair, the list text and whether this card was checked at bind
        // time.
        AnswerClickListener listener = new AnswerClickListener(holder, answer, answerValue, isSelected);
        materialCardView.setOnClickListener(listener);
        // A view keeps one click listener, so in the onPick form this replaces the
        // AnswerClickListener just set.
        if (onPick != null) {
            String pickedText = answerValue;
            // The position is read at tap time, so it follows any moves since binding, while the
            // text is the one captured at bind.
            materialCardView.setOnClickListener(v -> onPick.invoke(holder.getAbsoluteAdapterPosition(), pickedText));
        }
    }

}
