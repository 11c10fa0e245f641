package tuples;

/** One scoreboard row: a player's name, lead points and picture index (null when unknown). */
public final class ScoreItem {
    public final Object name;
    public final Object value;
    public final Object picIndex;

    public ScoreItem(Object name, Object value, Object picIndex) {
        this.name = name;
        this.value = value;
        this.picIndex = picIndex;
    }
}
