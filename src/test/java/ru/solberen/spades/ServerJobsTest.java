/*
 * Robolectric tests of the menu actions that reach the game server: sending a result, the world
 * top tables, statistics with likes, the licence key form, and what each shows when the server is
 * down. menu() starts the app on the main menu, against a given server or Host's shared one, and
 * tap() follows each touch with the three frames a step needs. finishedSession() puts the app into
 * the state the end of a local session leaves, so Send and Passport can be used without playing.
 * Tests on the shared server compare counts before and after, as rows from other tests may already
 * be there; the statistics test starts its own server so its counts begin at zero.
 */
package ru.solberen.spades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import gameserver.GameServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import ru.solberen.units.GAMES;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServerJobsTest {
	/** The app on the main menu, started against server s (Host's shared one when s is null). */
	static Host menu(GameServer s) {
		// Statics outlive a test, so the world-top tab and the account flag are set again before
		// each start.
		GAMES.ShowWindows = 2;
		GAMES.WTAccount = false;
		return Host.menu(s == null ? Host.start() : Host.start(s));
	}

	/** A touch in the middle of a, b, c, d, then the 3 frames a step needs (the menu animates for ever). */
	static Host tap(Host h, int a, int b, int c, int d) {
		// draw(3) rather than frames(): the menu animates without end, so a fixed number of frames
		// is drawn.
		return h.tap(a, b, c, d).draw(3);
	}

	static int row(String nick) {
		// Rows are 1-based; -1 means the nick is not among the 10 shown.
		for (int i = 1; i <= 10; i++) if (GAMES.WTNick[i].equals(nick)) return i;
		return -1;
	}

	/** The state the end of a full local session leaves (ModeMenu 4, the player's data, the total), licence free. */
	static void finishedSession(Host h, String name, int res) {
		GAMES.LicStat = 1;
		GAMES.Demo = false;
		h.a.NewName = name;
		h.a.NewCountry = "Chile";
		h.a.NewCity = "Lima";
		h.a.NewSex = "W";
		h.view().Res = res;
		h.a.ModeMenu = 4;
		GAMES.WTPlaceX = "3"; // an earlier session's place
		MainActivity.GraphicsView v = h.view();
		// Ok of the result list moves to panel 5 and clears the earlier place to "-1".
		tap(h, v.aBtnExit, v.bBtnExit, v.cBtnExit, v.dBtnExit); // Ok of the result list
		assertEquals(5, h.a.ModeMenu);
		assertEquals("-1", GAMES.WTPlaceX);
	}

	@Test
	public void resultPanelSendsPassportAndCloses() {
		Host h = menu(null);
		MainActivity.GraphicsView v = h.view();
		finishedSession(h, "Sess", 77777);
		// Passport opens the player form, Mode 4.
		tap(h, v.aBtnPasp, v.bBtnPasp, v.cBtnPasp, v.dBtnPasp);
		assertEquals(4, h.a.Mode);
		EditText name = h.a.findViewById(R.id.EditText01);
		h.click(R.id.button1);
		// The form's name field holds the session's player name.
		assertEquals("Sess", name.getText().toString());
		name.setText("T3Pass");
		h.click(R.id.button1);
		// The second click closes the form: Mode 6, with the GraphicsView back as the first child
		// of the content view.
		assertEquals(6, h.a.Mode);
		assertSame(v, AppRun.content(h.a).getChildAt(0));
		// Rows already in table 2 are counted first, since other tests on the shared server may
		// have written some.
		int kols = Integer.parseInt(GAMES.ServerReadKols(2));
		tap(h, v.aBtnSend, v.bBtnSend, v.cBtnSend, v.dBtnSend);
		// WTPlaceX holds the place the server gave for the new row.
		int place = Integer.parseInt(GAMES.WTPlaceX);
		assertEquals(kols + 1, Integer.parseInt(GAMES.ServerReadKols(2)));
		tap(h, v.aBtnSend, v.bBtnSend, v.cBtnSend, v.dBtnSend); // sent: Send is off
		assertEquals(kols + 1, Integer.parseInt(GAMES.ServerReadKols(2)));
		tap(h, v.aBtnExit, v.bBtnExit, v.cBtnExit, v.dBtnExit); // Close
		assertEquals(1, h.a.ModeMenu);
		// The world top read from the server holds the sent row with its place, score, country and
		// sex.
		tap(h, v.aEarth, v.bEarth, v.cEarth, v.dEarth);
		assertEquals(7, h.a.Mode);
		int r = row("T3Pass");
		assertTrue(r > 0);
		assertEquals(String.valueOf(place), GAMES.WTPlace[r]);
		assertEquals("77777", GAMES.WTScore[r]);
		assertEquals("Chile", GAMES.WTCountry[r]);
		assertEquals("W", GAMES.WTR07[r]);
	}

	@Test
	public void worldTopTabsReadTheServerTables() {
		Host h = menu(null);
		MainActivity.GraphicsView v = h.view();
		// One row is written straight into each table, anonymous and accounts, so the tabs can be
		// told apart.
		GAMES.ServerWriteRes("T3Anon", "Peru", "Cusco", "M", 99999, "#", "#");
		GAMES.ServerWriteResAc("T3Acc", "Peru", "Cusco", "W", 99998, "#", "#");
		tap(h, v.aEarth, v.bEarth, v.cEarth, v.dEarth);
		assertEquals(7, h.a.Mode);
		assertTrue(GAMES.WTGood);
		assertTrue(row("T3Anon") > 0);
		assertEquals(-1, row("T3Acc"));
		tap(h, v.aReadWTAc, v.bReadWTAc, v.cReadWTAc, v.dReadWTAc);
		assertEquals(3, GAMES.ShowWindows);
		assertEquals(7, h.a.Mode);
		assertTrue(row("T3Acc") > 0);
		assertEquals(-1, row("T3Anon"));
		assertEquals("Cusco", GAMES.WTCity[row("T3Acc")]);
		// Row 1 is marked so the check below shows whether the next tab read the server.
		GAMES.WTNick[1] = "local";
		tap(h, v.aReadWTLo, v.bReadWTLo, v.cReadWTLo, v.dReadWTLo);
		assertEquals(1, GAMES.ShowWindows);
		assertEquals("local", GAMES.WTNick[1]); // the local top 3 asks no server
		tap(h, v.aReadWTAn, v.bReadWTAn, v.cReadWTAn, v.dReadWTAn);
		assertTrue(row("T3Anon") > 0);
		// A tap at the bottom centre of the screen leaves the world top for the menu.
		tap(h, 400, 470, 400, 470);
		assertEquals(6, h.a.Mode);
	}

	@Test
	public void statisticsCountStartsAndOneLike() {
		// Its own server, so launches, installs and likes start from zero.
		GameServer s = GameServer.start();
		try {
			Host h = menu(s);
			MainActivity.GraphicsView v = h.view();
			tap(h, v.aStat, v.bStat, v.cStat, v.dStat);
				assertEquals(9, h.a.Mode);
			assertTrue(GAMES.WTGood);
			int starts = GAMES.Stat1;
			assertTrue(starts >= 1);
			assertEquals(1, GAMES.Stat2); // one install
			assertEquals(0, GAMES.Stat3);
			tap(h, v.aBtnLike, v.bBtnLike, v.cBtnLike, v.dBtnLike);
			assertEquals(9, h.a.Mode);
			assertTrue(v.OWasLike);
			assertEquals(1, GAMES.Stat3);
			// Stat4 is the last liker's name, the default player name here.
			assertEquals("Newbie", GAMES.Stat4);
			tap(h, v.aBtnLike, v.bBtnLike, v.cBtnLike, v.dBtnLike); // liked: sends nothing
			// Read again from the server, as the second Like changed nothing locally to show.
			GAMES.ServerReadStat();
			assertEquals(1, GAMES.Stat3);
			assertEquals(9, h.a.Mode);
			tap(h, 400, 470, 400, 470);
			assertEquals(6, h.a.Mode);
			// The like is stored as "1", and the next start reads it back.
			assertEquals("1", h.a.getSharedPreferences("Champions", 0).getString("OWasLike", ""));
			Host h2 = menu(s); // the next start
			assertTrue(h2.view().OWasLike);
			GAMES.ServerReadStat();
			// The second start adds a launch, while the install count stays at 1.
			assertTrue(GAMES.Stat1 > starts);
			assertEquals(1, GAMES.Stat2);
		} finally {
			// Stopped in finally so the server's port is freed even when an assertion fails.
			s.stop();
		}
	}

	@Test
	public void keyScreenShowsCopiesAndRefusesAWrongKey() {
		Host h = menu(null);
		MainActivity.GraphicsView v = h.view();
		// The key form is Mode 11.
		tap(h, v.aKeyL, v.bKeyL, v.cKeyL, v.dKeyL);
		assertEquals(11, h.a.Mode);
		EditText code = h.a.findViewById(R.id.EditText01), key = h.a.findViewById(R.id.EditText02);
		assertEquals(View.INVISIBLE, code.getVisibility());
		h.click(R.id.button1);
		// The code field stays hidden until the first button is clicked, then shows the code made
		// from the device id, read-only.
		assertEquals(View.VISIBLE, code.getVisibility());
		assertEquals(GAMES.IMEIToCode1(GAMES.imei), code.getText().toString());
		assertFalse(code.isEnabled());
		assertEquals("Demo-version", ((TextView) h.a.findViewById(R.id.TextView03)).getText().toString());
		// The second button copies that code to the clipboard.
		h.click(R.id.button2);
		ClipboardManager cb = (ClipboardManager) h.a.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(code.getText().toString(), cb.getPrimaryClip().getItemAt(0).getText().toString());
		key.setText("0123456789ABCDEF0123");
		h.click(R.id.button1);
		// A key the licence server won't take: Mode 12 holds it while it is checked.
		assertEquals(12, h.a.Mode);
		assertEquals("0123456789ABCDEF0123", GAMES.DiDKey);
		assertSame(v, AppRun.content(h.a).getChildAt(0));
		// Two frames finish the check: back on the menu, the key is cleared in memory and in
		// preferences, and the game stays in demo.
		h.draw(2);
		assertEquals(6, h.a.Mode);
		assertEquals("", GAMES.DiDKey);
		assertEquals("", h.a.getSharedPreferences("Champions", 0).getString("DiDKey", "?"));
		assertTrue(GAMES.Demo);
		assertEquals(3, GAMES.LicStat);
	}

	@Test
	public void serverDownShowsNoConnect() {
		GameServer s = GameServer.start();
		Host h = menu(s);
		// Stopped after the start, so the app holds the server's address but can't connect.
		s.stop();
		MainActivity.GraphicsView v = h.view();
		tap(h, v.aEarth, v.bEarth, v.cEarth, v.dEarth);
		assertEquals(7, h.a.Mode);
		assertFalse(GAMES.WTGood);
		// "#" is left in row 1 when nothing could be read.
		assertEquals("#", GAMES.WTNick[1]);
		// The box under the middle of the screen holds the red no-connect message.
		assertTrue(Host.red(h.screen, 340, 215, 460, 245) > 0);
		tap(h, 400, 470, 400, 470);
		tap(h, v.aStat, v.bStat, v.cStat, v.dStat);
		assertEquals(9, h.a.Mode);
		assertFalse(GAMES.WTGood);
		assertTrue(Host.red(h.screen, 340, 215, 460, 245) > 0);
		tap(h, v.aBtnLike, v.bBtnLike, v.cBtnLike, v.dBtnLike);
		assertFalse(v.OWasLike); // a failed Like may be tried again
		tap(h, 400, 470, 400, 470);
		assertEquals(6, h.a.Mode);
		// The result panel is reached without the server.
		finishedSession(h, "Down", 10);
		tap(h, v.aBtnSend, v.bBtnSend, v.cBtnSend, v.dBtnSend);
		// Send fails, and the place shows the no-connect text.
		assertEquals(h.a.NOCONNECT0, GAMES.WTPlaceX);
		h.tap(v.aBtnSend, v.bBtnSend, v.cBtnSend, v.dBtnSend); // Send stays on
		// WTState 1 means Send stays on, so it may be tried again.
		assertEquals(1, GAMES.WTState);
	}
}
