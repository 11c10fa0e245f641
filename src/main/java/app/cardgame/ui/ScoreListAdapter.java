/*
 * Shows a ranked list of players built from a name-to-score map. Each row shows a picture, the
 * name, a rank icon for the top three places and, when there are more than two players, a count
 * text. Rows are built once in the constructor and sorted there; binding only reads them.
 */
package app.cardgame.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;

import com.ralrazo.cardsgame.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import listbinding.ColorListBinding;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;

import sorting.ScoreComparator;

import tuples.ScoreItem;

public final class ScoreListAdapter extends BaseAdapter {
    public final ArrayList<ScoreItem> items;
    public final Context context;
    public ColorListBinding binding;

    public ScoreListAdapter(Context context, Map<String, Integer> data, Map<String, Integer> picsList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(picsList, "picsList");
        this.context = context;
        items = new ArrayList<>();
        // Each map entry becomes one row; a name missing from picsList gets a null picture index.
        Iterator<Map.Entry<String, Integer>> it = data.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Integer> next = it.next();
            items.add(new ScoreItem(next.getKey(), next.getValue(), picsList.get(next.getKey())));
        }
        // Sorting is skipped for zero or one row, where the order cannot change.
        if (items.size() > 1) {
            ScoreComparator comparator = new ScoreComparator(12);

            if (items.size() > 1) {
                Collections.sort(items, comparator);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int SHOW_TIMES;
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.color_item, viewGroup, false);
        int id = R.id.first;
        TextView firstView = (TextView) ViewBindings.findChildViewById(inflate, R.id.first);
        if (firstView != null) {
            id = R.id.second;
            TextView secondView = (TextView) ViewBindings.findChildViewById(inflate, R.id.second);
            if (secondView != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                binding = new ColorListBinding(linearLayout, firstView, secondView, 6);

                // More than two rows turns the count text on; the choice is made per holder at
                // creation, from the row count at that moment.
                if (items.size() > 2) {
                    SHOW_TIMES = 1;
                } else {
                    SHOW_TIMES = 0;
                }

                // The holder gets the adapter's context, which is used later for the count string.
                return new ResultViewHolder(this.context, this.binding, SHOW_TIMES == 1);
            }
        }
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        ResultViewHolder couterViewHolder = (ResultViewHolder) baseViewHolder;
        int rankIcon;
        // rank icon for the first three places; a score tied with a higher place shares its icon
        if (((Number) items.get(i).value).intValue() != 0) {
            // Index 0 always gets the crown. Index 1 gets silver, or the crown when tied with
            // index 0. Index 2 gets the crown when tied with index 0; otherwise silver when it
            // ties index 1 or indexes 0 and 1 tie; otherwise bronze. Later rows get none. For
            // scores 10, 10, 7, index 2 shows silver; for 10, 8, 5, it shows bronze.
            rankIcon = i == 0 ? R.drawable.crown : (i != 1 ? (i != 2 ? 0 :
                    (((Number) items.get(2).value).intValue() != ((Number) items.get(0).value).intValue()) ? (
                            (((Number) items.get(2).value).intValue() == ((Number) items.get(1).value).intValue()
                                    || ((Number) items.get(0).value).intValue() == ((Number) items.get(1).value).intValue()) ?
                                    R.drawable.medal_silver : R.drawable.medal_bronze
                    ) : R.drawable.crown)
                    : (((Number) items.get(1).value).intValue() != ((Number) items.get(0).value).intValue()) ?
                    R.drawable.medal_silver : R.drawable.crown);
        } else {
            rankIcon = 0;
        }

        ScoreItem item = items.get(i);
        Intrinsics.checkNotNullParameter(item, "item");

        String timesText;
        if (couterViewHolder.showCount) {
            // The string resource is formatted with the score.
            timesText = couterViewHolder.context.getString(R.string.times, item.value);
            Intrinsics.checkNotNullExpressionValue(timesText, "getString(...)");

            // Any score other than 1 gets an s appended, so 0 and 3 are plural and 1 is not.
            if (((Number) item.value).intValue() != 1) {
                timesText = timesText.concat("s");
            }
        } else
            timesText = "";


        List<Integer> picList = CollectionsKt.listOf(new Integer[]{
                R.drawable.cachorro, R.drawable.gatinho, R.drawable.lagarto, R.drawable.pinguim
        });

        ColorListBinding binding = couterViewHolder.binding;

        Number picIndex = (Integer) item.picIndex;
        // A null picture index shows no picture; otherwise it must be 0 to 3 to pick one of the
        // four images, or get throws IndexOutOfBoundsException.
        int picIndex2 = picIndex != null ? picList.get(picIndex.intValue()).intValue() : 0;

        ((TextView) binding.first).setCompoundDrawablesWithIntrinsicBounds(picIndex2 , 0, rankIcon , 0);
        ((TextView) binding.first).setText((CharSequence) item.name);

        ((TextView) binding.second).setText(timesText);
    }

}
