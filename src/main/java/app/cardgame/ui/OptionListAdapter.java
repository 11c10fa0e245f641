package app.cardgame.ui;

import collections.CollectionUtils;
import collections.MapUtils;

import tuples.Answer;

import helpers.AdRequestHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralrazo.cardsgame.R;
import com.google.android.material.card.MaterialCardView;

import app.game.coroutines.MultiTypeAdapter;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import optionbinding.OptionBinding;

import kotlin.jvm.internal.Intrinsics;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;

public final class OptionListAdapter extends BaseAdapter {
    public final Map answers;
    public final MultiTypeAdapter listener;
    public OptionBinding binding;
    public int selectedIndex;
    public final List<String> answerList;

    public OptionListAdapter(Map answers, MultiTypeAdapter listener, List<String> answerList) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(answerList, "answers");

        this.answers = answers;
        this.listener = listener;
        this.answerList = answerList;
        this.selectedIndex = -1;
    }

    @Override
    public final int getItemCount() {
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
                return new CardViewHolder(binding, listener);
            }
        }
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(inflate.getResources().getResourceName(id2)));
    }


    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        Answer answer;
        CardViewHolder holder = (CardViewHolder) baseViewHolder;

        if (this.answers != null) {
            List<Answer> answersList = MapUtils.toList(this.answers);
            if (i >= 0 && i <= CollectionUtils.lastIndex(answersList))
                answer = answersList.get(i);
            else
                answer = null;
        } else {
            answer = null;
        }

        List<String> answers = this.answerList;
        Intrinsics.checkNotNullParameter(answers, "<this>");
        String answerValue = "";

        if (i >= 0 && i <= CollectionUtils.lastIndex(answers)) {
            String str = answers.get(i);
            if (str != null)
                answerValue = str;
        }


        Boolean isSelected = this.selectedIndex != -1 && i == this.selectedIndex;

        OptionBinding binding = holder.binding;

        if (answer != null) {
            ((TextView) binding.titulo).setText((CharSequence) answer.header);
        }

        TextView answerTextView = (TextView) binding.resposta;

        String answerText = answer != null ? (String) answer.text : null;
        answerText = answerText == null ? answerValue : answerText;
        if (answerText.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char charAt = answerText.charAt(0);

            String textToAdd = (Character.isLowerCase(charAt)) ? AdRequestHelper.capitalize(charAt, Locale.getDefault()) : String.valueOf(charAt);
            answerText = sb.append(textToAdd).append(answerText.substring(1)).toString();
        }
        answerTextView.setText(answerText);

        MaterialCardView materialCardView = (MaterialCardView) binding.card;
        materialCardView.setChecked(isSelected);

        AnswerClickListener listener = new AnswerClickListener(holder, answer, answerValue, isSelected);
        materialCardView.setOnClickListener(listener);
    }

}
