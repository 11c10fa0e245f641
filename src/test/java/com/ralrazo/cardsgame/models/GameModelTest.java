/*
 * Round-trips a filled GameModel through an Android Parcel and expects an equal copy, so the write
 * order in writeToParcel and the read order in CREATOR must agree for every field set here,
 * including the three maps.
 */
package com.ralrazo.cardsgame.models;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import enums.GameMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameModelTest {
    @Test
    public void roomWithPlayersAndAnswersSurvivesParcel() {
        GameModel room = new GameModel();
        room.setRoom("Ana's room");
        room.setGameMode(GameMode.DEFINED);
        room.getPlayersLead().put("Ana", 2);
        room.getPlayersPic().put("Ana", 3);
        room.getAnswers().put("Bo", "a cat");
        room.setChoice("a cat");

        Parcel parcel = Parcel.obtain();
        room.writeToParcel(parcel, 0);
        // Reading has to start at offset zero; without this rewind CREATOR would read from the end
        // of the written data.
        parcel.setDataPosition(0);
        GameModel copy = GameModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(room, copy);
    }
}
