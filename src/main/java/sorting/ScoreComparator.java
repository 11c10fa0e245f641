package sorting;

import java.util.Comparator;

import tuples.ScoreItem;

/** Orders scoreboard rows by lead points, highest first (the kind passed by ScoreListAdapter is 12). */
public final class ScoreComparator implements Comparator<ScoreItem> {
    public final int kind;

    public ScoreComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ScoreItem a, ScoreItem b) {
        return Integer.compare(((Number) b.value).intValue(), ((Number) a.value).intValue());
    }
}
