/*
 * Robolectric tests of the main menu panels, driven through Host by taps at the centre of each
 * button's rectangle, whose edges the GraphicsView keeps in its a/b/c/d fields. The main menu is
 * ModeMenu 1, About 2 and Options 3, and their Exit button steps back to 1. Four helpers carry the
 * checks: prefs() reads and seeds the stored settings, opened() takes the next link the app
 * launched, exitStatus() traps System.exit, and restart() builds a fresh activity so stored values
 * are read again.
 */
package ru.solberen.spades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import java.security.Permission;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
	/**
	 * The preferences file Host writes the server path into; the app keeps its options, players
	 * and champions there too.
	 */
	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("Champions", 0);
	}

	/**
	 * Each call takes the next intent the activity started, so two calls see two different starts;
	 * null means nothing was started since the last call, which is how a test proves a tap opened
	 * nothing more.
	 */
	static String opened(Host h) {
		Intent i = shadowOf(h.a).getNextStartedActivity();
		return i == null ? null : i.getDataString();
	}

	/** The status System.exit was called with while r ran, or null if it was not called. */
	static Integer exitStatus(Runnable r) {
		// Carries the exit status out of checkExit; being a local type, the catch below can't
		// mistake any other SecurityException for it.
		class Exit extends SecurityException {
			final int status;

			Exit(int status) {
				this.status = status;
			}
		}
		// The previous manager is kept so the finally block restores it; otherwise the trap would
		// stay in place for later tests in the same JVM.
		SecurityManager old = System.getSecurityManager();
		// checkPermission allows everything, so only exit is intercepted; checkExit throws before
		// the JVM would stop, turning System.exit into an exception here.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission p) {
			}

			@Override
			public void checkExit(int status) {
				throw new Exit(status);
			}
		});
		try {
			// Returning normally means System.exit was never reached.
			r.run();
			return null;
		} catch (Exit e) {
			return e.status;
		} finally {
			System.setSecurityManager(old);
		}
	}

	/**
	 * The old activity runs its full lifecycle before a new Host reads the preferences again, so a
	 * value survives only if the app wrote it out.
	 */
	static Host restart(Host h) {
		h.controller.pause().stop().destroy();
		return Host.start();
	}

	@Test
	public void exitOnTheMainMenuEndsTheAppButOnAPanelGoesBack() {
		Host h = Host.menu();
		MainActivity.GraphicsView v = h.view();
		h.tap(v.aBtnAb, v.bBtnAb, v.cBtnAb, v.dBtnAb);
		assertEquals(2, h.a.ModeMenu);
		// On a panel Exit only steps back to ModeMenu 1, so no exit is seen.
		assertNull(exitStatus(() -> h.tap(v.aBtnExit, v.bBtnExit, v.cBtnExit, v.dBtnExit)));
		assertEquals(1, h.a.ModeMenu);
		// On the main menu the same button calls System.exit, with the view's Res field as the
		// status.
		assertEquals(Integer.valueOf(v.Res), exitStatus(() -> h.tap(v.aBtnExit, v.bBtnExit, v.cBtnExit, v.dBtnExit)));
	}

	@Test
	public void aboutOpensTheSiteOrMirrorByNLinkAndThanksOpensYandex() {
		Host h = Host.menu();
		MainActivity.GraphicsView v = h.view();
		Set<String> seen = new HashSet<>();
		// The link depends on N_Link, drawn anew each time About opens, so rounds repeat until
		// both links are seen; if both are equally likely, 40 rounds showing one link only has
		// chance 2 × 2^-40.
		for (int round = 0; round < 40 && seen.size() < 2; round++) {
			h.tap(v.aBtnAb, v.bBtnAb, v.cBtnAb, v.dBtnAb);
			assertEquals(2, h.a.ModeMenu);
			h.tap(v.aAbLink3, v.bAbLink3, v.cAbLink3, v.dAbLink3);
			String url = opened(h);
			// N_Link is read after the tap, so the check holds whichever value was drawn.
			assertEquals(GAMES.N_Link == 2 ? CARDS.L_Link21 : CARDS.L_Link11, url);
			seen.add(url);
			h.tap(v.aBtnExit, v.bBtnExit, v.cBtnExit, v.dBtnExit);
			assertEquals(1, h.a.ModeMenu);
		}
		assertEquals(2, seen.size()); // N_Link is chosen anew, 1 or 2, each time About opens
		h.tap(v.aBtnAb, v.bBtnAb, v.cBtnAb, v.dBtnAb);
		h.tap(v.aBtnTh, v.bBtnTh, v.cBtnTh, v.dBtnTh);
		assertEquals(GAMES.LinkYandex, opened(h));
		// Thanks started one activity only: a second look finds none.
		assertNull(opened(h));
	}

	@Test
	public void everyOptionPageChangesItsOptionAndTheOptionsOutliveARestart() {
		// stored values at the top of their ranges, so the taps wrap
		prefs().edit().putString("Speed", "15").putString("Decks", "21").putString("BG", "21").commit();
		// The values above were stored before the activity starts, because the app reads them on
		// start.
		Host h = Host.menu();
		MainActivity.GraphicsView v = h.view();
		h.tap(v.aBtnOp, v.bBtnOp, v.cBtnOp, v.dBtnOp);
		assertEquals(3, h.a.ModeMenu);
		assertEquals(1, v.NOpt);
		h.tap(v.aOpArL, v.bOpArL, v.cOpArL, v.dOpArL); // no page 0
		assertEquals(1, v.NOpt);
		// Page 1 holds language, speed and sound: W_L goes from 0 to 1, O_Speed wraps from the
		// stored 15 to 1, and sound turns off.
		h.tap(v.aOpItm11, v.bOpItm11, v.cOpItm11, v.dOpItm11);
		h.tap(v.aOpItm21, v.bOpItm21, v.cOpItm21, v.dOpItm21);
		h.tap(v.aOpItm31, v.bOpItm31, v.cOpItm31, v.dOpItm31);
		assertEquals(1, h.a.W_L);
		assertEquals(1, v.O_Speed);
		assertFalse(v.O_SoundW);
		h.tap(v.aOpArR, v.bOpArR, v.cOpArR, v.dOpArR);
		assertEquals(2, v.NOpt);
		// The card-set button moves O_CardSet on to 2 and starts the tap animation at the touch
		// point.
		h.tap(v.aOpBtn, v.bOpBtn, v.cOpBtn, v.dOpBtn);
		assertEquals(2, v.O_CardSet);
		assertEquals(1, CARDS.NMouse); // the tap animation starts at the touch
		// A pixel 25 scaled units right of and below the touch is sampled while the animation
		// covers it.
		int x = CARDS.XMouse + v.P(25), y = CARDS.YMouse + v.P(25), shown = h.draw(1).screen.getPixel(x, y);
		// With the frame above, 29 more make the animation's 30, after which the same pixel shows
		// the screen without it.
		h.draw(29);
		assertEquals(0, CARDS.NMouse); // and plays its 30 frames once
		assertTrue(shown != h.draw(1).screen.getPixel(x, y));
		h.tap(v.aOpArR, v.bOpArR, v.cOpArR, v.dOpArR);
		h.tap(v.aOpBtn, v.bOpBtn, v.cOpBtn, v.dOpBtn);
		assertEquals(1, v.O_CardBack);
		h.tap(v.aOpArR, v.bOpArR, v.cOpArR, v.dOpArR);
		// Page 4's second item turns the end-of-game display off.
		h.tap(v.aOpItm21, v.bOpItm21, v.cOpItm21, v.dOpItm21);
		assertFalse(v.O_ShowEnd);
		h.tap(v.aOpArR, v.bOpArR, v.cOpArR, v.dOpArR);
		assertEquals(5, v.NOpt);
		h.tap(v.aOpItm11, v.bOpItm11, v.cOpItm11, v.dOpItm11); // next row: 21 -> 7
		assertEquals(7, v.O_BG);
		h.tap(v.aOpItm21, v.bOpItm21, v.cOpItm21, v.dOpItm21); // next colour in the row: 7 -> 1
		assertEquals(1, v.O_BG);
		h.tap(v.aOpArR, v.bOpArR, v.cOpArR, v.dOpArR); // no page 6
		assertEquals(5, v.NOpt);
		h.tap(v.aBtnExit, v.bBtnExit, v.cBtnExit, v.dBtnExit);
		assertEquals(1, h.a.ModeMenu);

		// After the restart every option set above must come back from the preferences, which
		// shows the app saved each one.
		h = restart(h);
		v = h.view();
		assertEquals(1, h.a.W_L);
		assertEquals(1, v.O_Speed);
		assertFalse(v.O_SoundW);
		assertEquals(2, v.O_CardSet);
		assertEquals(1, v.O_CardBack);
		assertFalse(v.O_ShowEnd);
		assertEquals(1, v.O_BG);
	}

	@Test
	public void advertsPageOpensItsFourLinksAndExitsBack() {
		Host h = Host.menu();
		MainActivity.GraphicsView v = h.view();
		// The adverts page is a Mode of its own, 8, not a ModeMenu panel.
		h.tap(v.aMyAdv, v.bMyAdv, v.cMyAdv, v.dMyAdv);
		assertEquals(8, h.a.Mode);
		h.draw(1);
		int[][] buttons = {{v.aAdv1But, v.bAdv1But, v.cAdv1But, v.dAdv1But}, {v.aAdv2But, v.bAdv2But, v.cAdv2But, v.dAdv2But},
				{v.aAdv3But, v.bAdv3But, v.cAdv3But, v.dAdv3But}, {v.aAdv4But, v.bAdv4But, v.cAdv4But, v.dAdv4But}};
		// Links are string resources, compared through getString so the test follows whatever the
		// resource holds.
		int[] links = {R.string.L_Adv1_L, R.string.L_Adv2_L, R.string.L_Adv3_L, R.string.L_Adv4_L};
		for (int n = 0; n < 4; n++) {
			h.tap(buttons[n][0], buttons[n][1], buttons[n][2], buttons[n][3]);
			assertEquals(h.a.getString(links[n]), opened(h));
		}
		assertEquals(8, h.a.Mode);
		h.tap(v.aBtnExit, v.bBtnExit, v.cBtnExit, v.dBtnExit);
		assertEquals(6, h.a.Mode);
		assertEquals(1, h.a.ModeMenu);
		// Leaving the page opened no further link.
		assertNull(opened(h));
	}

	@Test
	public void helpOpensOneOfTheTwoHelpPages() {
		Host h = Host.menu();
		MainActivity.GraphicsView v = h.view();
		Set<String> seen = new HashSet<>();
		// Help picks one of two pages at random; the Set.of check needs exactly these two, so a
		// third URL or a tap that opened nothing would fail.
		for (int n = 0; n < 40 && seen.size() < 2; n++) {
			h.tap(v.aHelp, v.bHelp, v.cHelp, v.dHelp);
			seen.add(opened(h));
		}
		assertEquals(Set.of("http://www.cards-site.example/progr/cards.html#Label_Spades",
				"http://www.cards-mirror.example/progr/cards.php#Label_Spades"), seen);
		// Help opens a page without leaving the menu.
		assertEquals(6, h.a.Mode);
	}

	@Test
	public void twentyCaptionTapsInARowPutTheGameBackToDemo() {
		Host h = Host.menu();
		MainActivity.GraphicsView v = h.view();
		// A free licence with a typed key, so the reset below can be seen.
		GAMES.LicStat = 1; // free, behind the licence check
		GAMES.Demo = false;
		GAMES.DiDKey = "typed";
		for (int n = 0; n < 19; n++)
			h.tap(v.aCaption, v.bCaption, v.cCaption, v.dCaption);
		h.tap(700, 300); // elsewhere: the count starts again
		for (int n = 0; n < 19; n++)
			h.tap(v.aCaption, v.bCaption, v.cCaption, v.dCaption);
		// 19 taps, a tap elsewhere and 19 more leave the licence alone, as the count restarts.
		assertEquals(1, GAMES.LicStat);
		assertFalse(GAMES.Demo);
		// The 20th tap in a row puts the game into demo: LicStat 3, the key cleared in memory and
		// in preferences, and the name stored as Demo-Tester.
		h.tap(v.aCaption, v.bCaption, v.cCaption, v.dCaption);
		assertEquals(3, GAMES.LicStat);
		assertTrue(GAMES.Demo);
		assertEquals("", GAMES.DiDKey);
		assertEquals("", prefs().getString("DiDKey", null));
		assertEquals("Demo-Tester", prefs().getString("WTName", null));
		assertEquals(6, h.a.Mode);
	}

	@Test
	@Config(qualifiers = "w700dp-h400dp-land")
	public void aScreenSmallerThan800x440ShowsTheErrorScreenWhoseOkExits() {
		// Slow is static and may be left on by another test.
		GAMES.Slow = false;
		Host h = Host.start();
		h.tap(350, 120); // Full Version
		Bitmap b = h.draw(1).screen;
		// Mode 0 is the error screen shown instead of the menu on a screen this small.
		assertEquals(0, h.a.Mode);
		MainActivity.GraphicsView v = h.view();
		int yellow = 0; // the three error lines
		for (int y = 15; y < 85; y++)
			for (int x = 0; x < 700; x++)
				if (b.getPixel(x, y) == Color.YELLOW) yellow++;
		assertTrue(yellow > 100);
		// A tap away from the Ok button does nothing.
		assertNull(exitStatus(() -> h.tap(350, 300)));
		// A point inside the Ok button, measured from its top-left corner, exits with Res.
		assertEquals(Integer.valueOf(v.Res), exitStatus(() -> h.tap(v.xBtnEr + 95, v.yBtnEr + 15)));
	}

	@Test
	public void menuPanelsDrawInAllThreeLanguages() {
		Host h = Host.menu();
		MainActivity.GraphicsView v = h.view();
		Bitmap[] aboutButton = new Bitmap[3];
		// W_L starts at 0, and the language item moves it on once a round: 0 → 1 → 2 → 0, which
		// the check after the loop confirms.
		for (int lang = 0; lang < 3; lang++) {
			assertEquals(lang, h.a.W_L);
			Bitmap b = h.draw(1).screen;
			// The About button's area is cut out in each language; the three crops must all
			// differ, so each language draws its own caption.
			aboutButton[lang] = Bitmap.createBitmap(b, v.aBtnAb, v.bBtnAb, v.cBtnAb - v.aBtnAb, v.dBtnAb - v.bBtnAb);
			h.tap(v.aBtnAb, v.bBtnAb, v.cBtnAb, v.dBtnAb);
			h.draw(1);
			h.tap(v.aBtnExit, v.bBtnExit, v.cBtnExit, v.dBtnExit);
			h.tap(v.aMyAdv, v.bMyAdv, v.cMyAdv, v.dMyAdv);
			h.draw(1);
			h.tap(v.aBtnExit, v.bBtnExit, v.cBtnExit, v.dBtnExit);
			h.tap(v.aBtnOp, v.bBtnOp, v.cBtnOp, v.dBtnOp);
			for (int page = 1; page <= 5; page++) {
				assertEquals(page, v.NOpt);
				h.draw(1);
				h.tap(v.aOpArR, v.bOpArR, v.cOpArR, v.dOpArR);
			}
			// Four left taps return to page 1, where the first item is the language.
			for (int page = 5; page > 1; page--)
				h.tap(v.aOpArL, v.bOpArL, v.cOpArL, v.dOpArL);
			h.tap(v.aOpItm11, v.bOpItm11, v.cOpItm11, v.dOpItm11); // next language
			h.tap(v.aBtnExit, v.bBtnExit, v.cBtnExit, v.dBtnExit);
			assertEquals(1, h.a.ModeMenu);
		}
		assertEquals(0, h.a.W_L);
		assertFalse(aboutButton[0].sameAs(aboutButton[1]));
		assertFalse(aboutButton[0].sameAs(aboutButton[2]));
		assertFalse(aboutButton[1].sameAs(aboutButton[2]));
	}

	@Test
	public void championsAndOptionsRoundTripAndBlankOrUnknownValuesFallBackToDefaults() {
		Host h = Host.menu();
		MainActivity.GraphicsView v = h.view();
		String[] ann = {null, "Ann", "120", "7", "Norway", "Oslo", "W"};
		// A copy, so later changes to Players can't change what is expected.
		v.Players[1] = ann.clone();
		v.Cham[2][1] = "Bob";
		v.Cham[2][2] = "300";
		h.a.NewName = "Eve";
		h.a.NewCountry = "Chile";
		h.a.NewCity = "Lima";
		h.a.NewSex = "W";
		v.O_Speed = 3;
		v.O_CardSet = 7;
		v.O_BG = 9;
		// Writes every field to preferences; the edit after it then overwrites some of them with
		// blank or unusable values before the restart.
		v.SaveChampions();
		// a blank second player and values no option takes
		prefs().edit().putString("Play2_Name", "").putString("Play2_Score", "55").putString("Play2_City", "Rome")
				.putString("Cham03_Name", "").putString("Cham03_Score", "").putString("Lan", "3").putString("Sound", "")
				.putString("Decks", "0").putString("Opt0", "yes").commit();
		h = restart(h);
		v = h.view();
		for (int i = 1; i <= 6; i++)
			assertEquals(ann[i], v.Players[1][i]);
		assertEquals(120, v.Sco[1]);
		assertEquals(7, v.Kon[1]);
		assertEquals("Bob", v.Cham[2][1]);
		assertEquals(300, v.Scores[2]);
		assertEquals("Eve Chile Lima W", h.a.NewName + " " + h.a.NewCountry + " " + h.a.NewCity + " " + h.a.NewSex);
		assertEquals(3, v.O_Speed);
		assertEquals(7, v.O_CardSet);
		assertEquals(9, v.O_BG);
		// blanks
		assertEquals(h.a.getString(R.string.novichok), v.Players[2][1]);
		assertEquals(0, v.Sco[2]);
		assertEquals("Rome", v.Players[2][5]);
		// A blank champion name becomes "Unknown", with score 0.
		assertEquals("Unknown", v.Cham[3][1]);
		assertEquals(0, v.Scores[3]);
		// Language 3, blank sound, card back 0 and a non-numeric end-display flag give the
		// defaults: language 0, sound on, card back 4, display on.
		assertEquals(0, h.a.W_L);
		assertTrue(v.O_SoundW);
		assertEquals(4, v.O_CardBack);
		assertTrue(v.O_ShowEnd);

		// Blank names and an unknown sex fall back to the default player Newbie, Russia, Moscow,
		// M.
		prefs().edit().putString("WTName", "").putString("WTCountry", "").putString("WTCity", "").putString("WTSex", "X")
				.commit();
		h = restart(h);
		v = h.view();
		assertEquals("Newbie Russia Moscow M", h.a.NewName + " " + h.a.NewCountry + " " + h.a.NewCity + " " + h.a.NewSex);
	}
}
