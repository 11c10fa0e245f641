/*
 * Plays solo games on GameActivity and checks which deck cards are dealt, using the app's string
 * arrays as the expected pools. The @Config screen is tall, so every dealt row is laid out and
 * cardsOnScreen can read each child. The helpers join decks, capitalise cards the way the screen
 * shows them, find the question that matches the shown sentence, and collect the card texts. Each
 * test sets prefs or test purchases before the activity starts, because the decks are chosen when
 * the screen sets up.
 */
package com.ralrazo.cardsgame.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.TestPurchases;
import com.google.firebase.database.FirebaseDatabase;
import com.ralrazo.cardsgame.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.game.SharedPrefs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Solo play: the solo button opens a hand of one question and ten answer cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SoloGameTest {
    /**
     * The blank the screen puts in place of %1$s when a question is shown unanswered.
     */
    private static final String BLANK = "_______________";

    @Before
    public void reset() {
        // Purchases and the in-memory database outlive a single test, so both are cleared first.
        TestPurchases.clear();
        FirebaseDatabase.getInstance().clear();
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Joins the given string arrays in argument order, keeping any card that appears in more than
     * one deck.
     */
    private static List<String> deck(int... arrays) {
        Resources res = ApplicationProvider.getApplicationContext().getResources();
        List<String> cards = new ArrayList<>();
        for (int array : arrays) cards.addAll(Arrays.asList(res.getStringArray(array)));
        return cards;
    }

    /** Card texts as shown: first letter capitalised. */
    private static Set<String> shown(List<String> cards) {
        Set<String> set = new HashSet<>();
        // Only the first character is raised, so "a cat" becomes "A cat"; an empty card would make
        // charAt(0) throw.
        for (String card : cards) set.add(Character.toUpperCase(card.charAt(0)) + card.substring(1));
        return set;
    }

    private static List<String> cardsOnScreen(GameActivity game) {
        RecyclerView cards = game.findViewById(R.id.recyclerRespostas);
        assertEquals(View.VISIBLE, cards.getVisibility());
        List<String> texts = new ArrayList<>();
        // Only laid-out children are read, so the list holds the rows that fit on the screen.
        for (int i = 0; i < cards.getChildCount(); i++) {
            texts.add(((TextView) cards.getChildAt(i).findViewById(R.id.resposta)).getText().toString());
        }
        return texts;
    }

    private static String questionOnScreen(GameActivity game, List<String> questions) {
        String text = ((TextView) game.findViewById(R.id.editText)).getText().toString();
        for (String question : questions) {
            if (String.format(question, BLANK).equals(text)) return question;
        }
        // Reaching this line means the shown question came from none of the decks the test
        // expected.
        throw new AssertionError("not a question of the enabled decks: " + text);
    }

    private static GameActivity startSoloGame() {
        // Built with no intent, so the screen relies on the screenMode pref that the test stores
        // before calling this.
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        idle(2000);
        return game;
    }

    @Test
    public void newInstallSoloGameDealsAQuestionAndTenAnswersAndATappedCardFillsTheBlank() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The intent started by the solo button is passed into a new GameActivity, so the game
        // gets exactly what the main screen sends.
        main.findViewById(R.id.soloButton).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        idle(2000);

        // New install: base and community decks on; questions have the blank, answers do not.
        List<String> questions = deck(R.array.base_cards, R.array.quest_cards);
        Set<String> answers = shown(deck(R.array.base_answers, 2130903047));
        String question = questionOnScreen(game, questions);
        List<String> cards = cardsOnScreen(game);
        assertEquals(10, cards.size());
        assertTrue(cards.toString(), answers.containsAll(cards));

        RecyclerView recycler = game.findViewById(R.id.recyclerRespostas);
        recycler.getChildAt(3).performClick();
        idle(5000);
        // The shown card is capitalised, so its first letter is lowered before it goes into the
        // sentence and the sentence's first letter is then raised; card "A cat" in "%1$s rules."
        // gives "A cat rules.".
        String answer = cards.get(3).substring(0, 1).toLowerCase() + cards.get(3).substring(1);
        String sentence = String.format(question, answer);
        sentence = Character.toUpperCase(sentence.charAt(0)) + sentence.substring(1);
        TextView text = game.findViewById(R.id.editText);
        assertEquals(sentence, text.getText().toString());
        Spanned spanned = (Spanned) text.getText();
        // Exactly one colour span must cover the inserted answer; case is ignored because the
        // answer may open the sentence with a capital.
        ForegroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(game.getColor(R.color.answer_color), spans[0].getForegroundColor());
        assertTrue(sentence.substring(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0]))
                .equalsIgnoreCase(answer));
        // Once a card is played the hand is hidden.
        assertEquals(View.GONE, recycler.getVisibility());

        TextView next = game.findViewById(R.id.buttonMain);
        assertEquals(game.getString(2131820855), next.getText().toString());
        assertTrue(next.isEnabled());
        // The next button deals a new question and ten new cards, after which its label changes.
        next.performClick();
        idle(2000);
        questionOnScreen(game, questions);
        assertEquals(10, cardsOnScreen(game).size());
        assertEquals(game.getString(2131820613), next.getText().toString());
    }

    @Test
    public void withNoDeckSwitchedOnTheBaseDecksAreDealt() {
        // Only screenMode is stored, so no deck switch is on and the game has to fall back to the
        // base decks.
        new SharedPrefs(ApplicationProvider.getApplicationContext()).putString("screenMode", "ALONE");
        GameActivity game = startSoloGame();
        questionOnScreen(game, deck(R.array.base_cards));
        List<String> cards = cardsOnScreen(game);
        assertEquals(10, cards.size());
        assertTrue(cards.toString(), shown(deck(R.array.base_answers)).containsAll(cards));
    }

    @Test
    public void ownAndChristmasAnswersJoinOnlyWhenOwnedAndSwitchedOn() {
        SharedPrefs prefs = new SharedPrefs(ApplicationProvider.getApplicationContext());
        prefs.putString("screenMode", "ALONE");
        prefs.putBoolean("family_pack", true);
        prefs.putBoolean("family_cards", true);
        List<String> own = new ArrayList<>();
        // The own answers are stored under the White list key, and the same list is added to the
        // expected pool later.
        for (int i = 0; i < 30; i++) own.add("own answer " + i);
        prefs.putList("White", own);
        Set<String> family = shown(deck(R.array.family_answers));

        // Owned but switched off, or switched on but not owned: the family deck alone.
        TestPurchases.add("own_quest");
        // own_quest is owned but creation_cards is off, and xmas_cards is on while xmas_pack is
        // not owned, so neither extra deck may join.
        prefs.putBoolean("creation_cards", false);
        prefs.putBoolean("xmas_cards", true);
        List<String> cards = cardsOnScreen(startSoloGame());
        assertTrue(cards.toString(), family.containsAll(cards));

        // Owned and switched on: own and Christmas answers join the pool.
        TestPurchases.add("xmas_pack");
        // With both packs owned and both switches on, the second assertion below needs at least
        // one dealt card from outside the family deck.
        prefs.putBoolean("creation_cards", true);
        cards = cardsOnScreen(startSoloGame());
        Set<String> pool = new HashSet<>(family);
        pool.addAll(shown(own));
        pool.addAll(shown(deck(2130903046)));
        assertTrue(cards.toString(), pool.containsAll(cards));
        assertFalse(cards.toString(), family.containsAll(cards));
    }
}
