package ru.solberen.spades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;

/** A player's game on the real screens: menu slot, deal, bids, cards, tricks, scores, records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {
	/** Stored settings before the app starts: the fastest card speed of the options, and more. */
	static void prefs(String... keysValues) {
		SharedPreferences.Editor e = RuntimeEnvironment.getApplication().getSharedPreferences("Champions", 0).edit();
		e.putString("Speed", "15");
		for (int i = 0; i < keysValues.length; i += 2) e.putString(keysValues[i], keysValues[i + 1]);
		e.commit();
	}

	/** The free licence, and a stored player in slot 1, so the slot starts play at once. */
	static Host freePlayer(boolean slow, String kon) {
		prefs("Play1_Name", "Tester", "Play1_Score", "100", "Play1_Kon", kon);
		Host h = Host.start();
		h.touch(400, slow ? 336 : 144);
		assertEquals(slow, GAMES.Slow);
		GAMES.LicStat = 1;
		GAMES.Demo = false;
		MainActivity.GraphicsView v = h.view();
		slot1(h);
		assertEquals(1, h.a.Mode);
		assertEquals(0, v.XX);
		return h;
	}

	static void slot1(Host h) {
		MainActivity.GraphicsView v = h.view();
		h.touch((v.aBtnPl1 + v.cBtnPl1) / 2, (v.bBtnPl1 + v.dBtnPl1) / 2);
	}

	/** Ok, Start bidding, Next deal: the table's first button. */
	static void button7(Host h) {
		MainActivity.GraphicsView v = h.view();
		h.touch(v.xBtn7 + v.KnopL / 2, v.yBtn7 + v.KnopH / 2);
	}

	static void card(Host h, int i) {
		MainActivity.GraphicsView v = h.view();
		int[] x = v.DrawCardsHelp(v.Ka[4], v.Kc[4], v.Kb[4], v.Kol_Cards[4]);
		h.touch(x[i] + 3, v.Kb[4] + v.HCard / 2);
	}

	/** The player's card as the computer would choose it (a legal one). */
	static int legal(MainActivity.GraphicsView v) {
		return v.IntHodEvr((byte) 4, v.cards_i[4], v.cards_j[4], v.Bito, v.Karta_Hod, v.Dost_Hod, v.Number_Hod, v.Zak, v.Tak);
	}

	/** Plays on by touches until the table waits for what until() names; bids 1, plays legal cards. */
	static void playUntil(Host h, java.util.function.BooleanSupplier until) {
		MainActivity.GraphicsView v = h.view();
		for (int n = 0; !until.getAsBoolean(); n++) {
			assertTrue("stuck at XX " + v.XX + " YY " + v.YY, n < 100);
			if (v.XX == 14 & v.YY == 1) h.touch(v.aBtnZ[1] + 5, v.bBtnZ[1] + 5);
			else if (v.XX == 4 & v.YY == 1) {
				card(h, legal(v));
				assertEquals(0, v.GLog);
			} else button7(h);
		}
	}

	@Test
	public void playerPlaysADealThroughTheScreens() {
		prefs();
		Host h = Host.menu();
		assertTrue(GAMES.Demo);
		MainActivity.GraphicsView v = h.view();
		slot1(h); // in demo the profile form comes first
		assertEquals(4, h.a.Mode);
		Button ok = h.a.findViewById(R.id.button1);
		EditText name = h.a.findViewById(R.id.EditText01);
		ok.performClick();
		assertEquals(View.VISIBLE, name.getVisibility());
		assertEquals("Newbie", name.getText().toString());
		name.setText("Tester");
		ok.performClick();
		assertEquals(View.INVISIBLE, name.getVisibility());
		h.frames();
		assertEquals(1, h.a.Mode);
		assertEquals("Tester", v.Players[1][1]);

		// the deal: 13 cards each, all 52 different, the player's face up, the others' backs
		assertEquals(0, v.XX);
		HashSet<String> all = new HashSet<>();
		for (int s = 1; s <= 4; s++) {
			assertEquals(13, v.Kol_Cards[s]);
			for (int i = 1; i <= 13; i++) all.add(v.cards_i[s][i]);
		}
		assertEquals(52, all.size());
		int w = v.WCard - 6, hc = v.HCard - 6;
		int[] x4 = v.DrawCardsHelp(v.Ka[4], v.Kc[4], v.Kb[4], (byte) 13), x2 = v.DrawCardsHelp(v.Ka[2], v.Kc[2], v.Kb[2], (byte) 13);
		int face = CARDS.BMCards.get(v.cards_i[4][13]).getPixel(w, hc), back = CARDS.BMBack.getPixel(w, hc);
		assertNotEquals(face, back);
		assertEquals(face, h.pixel(x4[13] + w, v.Kb[4] + hc));
		assertEquals(back, h.pixel(x2[13] + w, v.Kb[2] + hc));

		// bids: seats 2 and 3 first (demo keeps game 0, so seat 2 begins), then the player's buttons
		button7(h);
		assertEquals(14, v.XX);
		assertEquals(1, v.YY);
		for (int i = 1; i <= 13; i++) assertEquals("bid " + i, v.Zak[2] + i <= 13, v.ZakButtonEn[i]);
		int closed = v.Zak[2] == 0 ? 14 : 13; // 13 beside a partner's bid, nil beside a partner's nil
		assertFalse(v.ZakButtonEn[closed]);
		h.touch(v.aBtnZ[closed] + 5, v.bBtnZ[closed] + 5);
		assertEquals(20, v.Zak[4]);
		h.touch(v.aBtnZ[2] + 5, v.bBtnZ[2] + 5);
		assertEquals(2, v.Zak[4]);
		assertEquals(10, v.XX); // seat 1 has bid too, Ok waits
		for (int s = 1; s <= 4; s++) assertTrue(v.Zak[s] <= 13);
		button7(h);

		// a card off the suit led is refused with its message while that suit is held; a legal one goes
		boolean refused = false;
		int trick = 0;
		while (!refused) {
			playUntil(h, () -> v.XX == 4 & v.YY == 1 & v.Number_Hod > 1 | v.XX == 5 & v.YY == 0);
			if (v.XX == 5) { // the player led this trick: see it taken and go on
				trick = checkTaken(h, trick);
				continue;
			}
			int off = 0;
			for (int i = 1; i <= v.Kol_Cards[4]; i++) if (!v.cards_i[4][i].substring(1, 2).equals(v.Mast_Hod)) off = i;
			int follow = legal(v);
			if (off == 0 || !v.cards_i[4][follow].substring(1, 2).equals(v.Mast_Hod)) {
				card(h, follow);
				continue;
			}
			Bitmap before = h.screen.copy(Bitmap.Config.ARGB_8888, false);
			card(h, off);
			assertEquals(1, v.GLog);
			assertEquals(1, v.YY);
			assertEquals(13 - trick, v.Kol_Cards[4]);
			assertEquals(0, Host.red(before, v.Ka[4], v.Kb[4] - 72, v.Kc[4], v.Kb[4] - 48));
			assertTrue("You must follow suit!", Host.red(h.screen, v.Ka[4], v.Kb[4] - 72, v.Kc[4], v.Kb[4] - 48) > 30);
			card(h, follow);
			assertEquals(0, v.GLog);
			assertEquals(12 - trick, v.Kol_Cards[4]);
			refused = true;
		}
		// the rest of the deal, then its score
		while (v.XX != 6) {
			playUntil(h, () -> v.XX == 5 & v.YY == 0 | v.XX == 6);
			if (v.XX == 5) trick = checkTaken(h, trick);
		}
		assertEquals(2, v.YY);
		assertEquals(13, trick);
		assertEquals(13, v.Tak[1] + v.Tak[2] + v.Tak[3] + v.Tak[4]);
		int des1 = v.Des[1];
		assertEquals(GameRulesTest.points(v.Zak[2], v.Zak[4], v.Tak[2], v.Tak[4], 0), v.Des[2]);
		int des2 = v.Des[2];

		// the next deal: a new hand, the next seat begins, the totals stay
		button7(h);
		assertEquals(0, v.XX);
		assertEquals(2, v.Pula);
		assertEquals(3, v.FHod);
		for (int s = 1; s <= 4; s++) {
			assertEquals(13, v.Kol_Cards[s]);
			assertEquals(0, v.Tak[s]);
		}
		assertEquals(des1, v.Des[1]);
		assertEquals(des2, v.Des[2]);
	}

	/** At a finished trick: the right seat took it; Ok clears the table and that seat leads the next. */
	static int checkTaken(Host h, int trick) {
		MainActivity.GraphicsView v = h.view();
		String[] t = v.Karta_Hod.clone();
		int taker = GameRulesTest.winner(t, v.HodWas);
		assertEquals(taker, v.Hod);
		assertEquals(trick + 1, v.Tak[1] + v.Tak[2] + v.Tak[3] + v.Tak[4]);
		for (int i = 1; i <= 4; i++) assertEquals(t[i], v.Bito[trick * 4 + i]);
		button7(h);
		assertEquals("##", v.Karta_Hod[4]);
		assertEquals(taker, v.Hod); // the taker leads the next trick
		return trick + 1;
	}

	@Test
	public void lastGameOfASessionGoesIntoTheLocalRecords() {
		Host h = freePlayer(false, "19"); // 19 games played: this is the session's last
		MainActivity.GraphicsView v = h.view();
		assertEquals(20, v.Kon[1]);
		GAMES.ServerReadStat();
		int sessions = GAMES.Stat[2];
		v.Des[1] = -1000; // seats 1 and 3 are far behind: this deal ends the game
		playUntil(h, () -> v.XX == 7);
		button7(h); // Game result
		assertEquals(2, v.YY);
		int res = v.Res;
		assertTrue(res > 0);
		h.touch(v.xBtn8 + v.KnopL / 2, v.yBtn8 + v.KnopH / 2); // To menu
		assertEquals(6, h.a.Mode);
		assertEquals(4, h.a.ModeMenu);
		assertEquals(1, v.NewMesto);
		SharedPreferences p = h.a.getSharedPreferences("Champions", 0);
		assertEquals("Tester", p.getString("Cham01_Name", ""));
		assertEquals("" + (100 + res), p.getString("Cham01_Score", ""));
		assertEquals("Unknown", p.getString("Cham02_Name", ""));
		assertEquals("New player", p.getString("Play1_Name", "")); // the slot starts a new session
		assertEquals("0", p.getString("Play1_Kon", ""));
		assertEquals(0, v.Kon[1]);
		GAMES.ServerReadStat();
		assertEquals(sessions + 1, GAMES.Stat[2]);
		h.touch((v.aBtnExit + v.cBtnExit) / 2, (v.bBtnExit + v.dBtnExit) / 2);
		assertEquals(5, h.a.ModeMenu); // on to sending the result to the world top
	}

	@Test
	public void slowVersionPlaysADealAndComesBackToTheMenu() {
		Host h = freePlayer(true, "0"); // frees the menu it loaded without frames 2..50
		MainActivity.GraphicsView v = h.view();
		assertNull(v.BMMenuF[2]);
		playUntil(h, () -> v.XX == 6 & v.YY == 2);
		h.touch((v.aPopupMenu1 + v.cPopupMenu1) / 2, (v.bPopupMenu1 + v.dPopupMenu1) / 2);
		assertEquals(6, h.a.Mode);
		assertEquals(1, h.a.ModeMenu);
		assertFalse(v.BMMenuF[1].isRecycled());
		assertEquals(v.BMMenuF[1].getPixel(v.P(50), v.P(80)), h.pixel(v.aMenuL + v.P(80), v.bMenuL + v.P(85)));
		GAMES.Slow = false;
	}

	@Test
	public void pauseKeepsTheLastFrameAndResumeGoesOn() {
		Host h = freePlayer(false, "0"); // game 1 of the slot: seat 3 bids first
		MainActivity.GraphicsView v = h.view();
		Bitmap last = h.screen.copy(Bitmap.Config.ARGB_8888, false);
		AppRun.touch(h.a, new String[] { "" + (v.xBtn7 + v.KnopL / 2), "" + (v.yBtn7 + v.KnopH / 2) }); // Start bidding
		assertEquals(13, v.XX); // seat 3 is to bid on the next frame
		h.controller.pause();
		assertEquals(1, h.a.MyStop);
		h.controller.resume();
		assertEquals(2, h.a.MyStop);
		assertTrue(last.sameAs(h.draw(1).screen)); // the last frame again, not the next one
		assertEquals(0, h.a.MyStop);
		h.frames(); // and the game goes on by itself up to the player's bid
		assertEquals(14, v.XX);
		assertEquals(1, v.YY);
		assertTrue(v.Zak[3] <= 13); // seat 3 has bid, seats 1 and 2 bid after the player
		assertEquals(20, v.Zak[1]);
	}
}
