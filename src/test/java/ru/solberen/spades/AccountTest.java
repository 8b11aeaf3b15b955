/*
 * Robolectric tests that drive the account form and pages through Host's touch and click helpers
 * on an 800x480 landscape screen. They check the static state GAMES and CARDS0 keep between calls,
 * and read records back from the server to confirm what the app sent. Each test starts its
 * activity through Host.menu() or Host.start() and sets the GAMES licence and account fields it
 * relies on before touching anything. The last test calls the activity's checkers directly,
 * without the form.
 */
package ru.solberen.spades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {
	/**
	 * Set at the top of each test; every helper below reads the activity through it.
	 */
	Host h;

	/**
	 * Sets the text directly with no key events, so the form sees the whole value at once.
	 */
	void type(int id, String s) {
		((TextView) h.a.findViewById(id)).setText(s);
	}

	String text(int id) {
		return ((TextView) h.a.findViewById(id)).getText().toString();
	}

	/**
	 * Resolves a string resource by name, so the case tables below can hold message names instead
	 * of ids.
	 */
	String str(String name) {
		return h.a.getString(h.a.getResources().getIdentifier(name, "string", h.a.getPackageName()));
	}

	/** Fills the form as a user types it. */
	void fill(String nick, String pw, String mail, String city, String country) {
		type(R.id.EditTextA1, nick);
		type(R.id.EditTextA2, pw);
		type(R.id.EditTextA3, mail);
		type(R.id.EditTextA4, city);
		type(R.id.EditTextA5, country);
	}

	/** The menu's Acc button: Mode 21 with the form shown. */
	void openForm() {
		// Touches the centre of the Acc button's rectangle (a,b)-(c,d). button1 then shows the
		// form, so the form's views exist only after this call.
		MainActivity.GraphicsView v = h.view();
		h.touch((v.aAcc + v.cAcc) / 2, (v.bAcc + v.dAcc) / 2);
		assertEquals(21, h.a.Mode);
		h.click(R.id.button1);
	}

	/** An account on the stand-in server, logged in (read back from it). */
	void account(String nick, byte open) {
		// Creating and then reading back leaves AcUser holding the server's own record. Each test
		// uses a different nick, so a CreateAc answer of "1" (nick taken) would fail the first
		// assert.
		GAMES.TDiDUser u = new GAMES.TDiDUser();
		u.Nick = nick;
		u.Pw = "pass1";
		u.City = "Tver";
		GAMES.UsersCreateAc(u);
		assertEquals("0", GAMES.ResultPOST);
		GAMES.UsersReadAc(nick, "pass1");
		assertEquals("0", GAMES.ResultPOST);
		GAMES.AcOpen = open;
	}

	@Test
	public void formCreatesRemembersSavesAndLogsOutAndIn() {
		h = Host.menu();
		GAMES.LicStat = 1; // free: the remember box may be used
		GAMES.Demo = false;
		openForm();
		assertEquals(android.view.View.VISIBLE, h.a.findViewById(R.id.EditTextA1).getVisibility());
		assertEquals("Log In", text(R.id.buttonexit));
		// The label reads "Members: N", and "Members: " is 9 characters, so "Members: 12" yields
		// 12.
		int members = Integer.parseInt(text(R.id.TextViewA1).substring(9));
		fill("t4user", "secret1", "t4@mail.ru", "Омск", "Россия");
		h.click(R.id.buttoncreate);
		assertEquals(str("L_AcCreateY_0"), text(R.id.TextViewMes));
		assertEquals(2, GAMES.AcOpen);
		assertEquals("Log Out", text(R.id.buttonexit));
		assertEquals("Members: " + (members + 1), text(R.id.TextViewA1));
		GAMES.AcUser = new GAMES.TDiDUser();
		GAMES.UsersReadAc("t4user", "secret1");
		assertEquals("0", GAMES.ResultPOST);
		assertEquals("Омск", GAMES.AcUser.City);
		assertEquals("t4@mail.ru", GAMES.AcUser.EMail);
		// Country2 is not typed by the user; it is CountryToN of the typed country, a "1-" prefix
		// plus three digits.
		assertEquals(GAMES.CountryToN("Россия"), GAMES.AcUser.Country2);
		// remember: 2 -> 3 -> 2
		CheckBox box = h.a.findViewById(R.id.checkBox1);
		assertTrue(box.isEnabled());
		h.click(R.id.checkBox1);
		assertEquals(3, GAMES.AcOpen);
		h.click(R.id.checkBox1);
		assertEquals(2, GAMES.AcOpen);
		// the account on disk
		h.click(R.id.buttonsave);
		SharedPreferences p = h.a.getSharedPreferences("Account", Context.MODE_PRIVATE);
		assertEquals("t4user", p.getString("Nick", null));
		assertEquals("secret1", p.getString("Pw", null));
		assertTrue(GAMES.AcIsOnDisk);
		assertFalse(h.a.findViewById(R.id.buttonsave).isEnabled());
		GAMES.AcUser = new GAMES.TDiDUser();
		assertTrue(h.view().LoadAcc());
		assertEquals("t4user", GAMES.AcUser.Nick);
		h.click(R.id.buttondelete);
		assertEquals("", p.getString("Nick", null));
		assertFalse(GAMES.AcIsOnDisk);
		// After delete the stored Nick is "", so loading from disk reports no account.
		assertFalse(h.view().LoadAcc());
		// log out, then in again
		h.click(R.id.buttonexit);
		assertEquals(1, GAMES.AcOpen);
		assertEquals("Log In", text(R.id.buttonexit));
		assertFalse(box.isEnabled());
		// Clearing the city proves that logging in refills the form from the server: the check
		// below expects "Омск" again.
		type(R.id.EditTextA4, "");
		h.click(R.id.buttonexit);
		assertEquals(2, GAMES.AcOpen);
		assertEquals("Log Out", text(R.id.buttonexit));
		assertEquals("Омск", text(R.id.EditTextA4));
		assertFalse(GAMES.Demo);
		// the Ok button hides the form and returns to the menu
		h.click(R.id.button1);
		assertEquals(6, h.a.Mode);
		assertSame(h.view(), AppRun.content(h.a).getChildAt(0));
	}

	@Test
	public void formRefusesBadFieldsTakenNickAndWrongPassword() {
		h = Host.menu();
		account("t4taken", (byte) 1);
		GAMES.AcUser = new GAMES.TDiDUser();
		openForm();
		// Each of the first four rows breaks one field and gets that field's message. The fifth
		// row breaks nick, password, mail, city and country together and gets the nick's
		// L_AcWr5_0.
		String[][] cases = { // nick, pw, mail, city, country -> message (the first bad field in form order wins)
				{ "ok1", "pass1", "a@b.c", "Tver", "", "L_AcWr1_0" },
				{ "ok1", "pass1", "a@b.c", "T#", "Russia", "L_AcWr2_0" },
				{ "ok1", "pass1", "ab@", "Tver", "Russia", "L_AcWr3_0" },
				{ "ok1", "pas", "a@b.c", "Tver", "Russia", "L_AcWr4_0" },
				{ "Иван", "pas", "ab@", "", "", "L_AcWr5_0" },
				{ "t4taken", "pass1", "a@b.c", "Tver", "Russia", "L_AcEstNick_0" } };
		for (String[] c : cases) {
			fill(c[0], c[1], c[2], c[3], c[4]);
			h.click(R.id.buttoncreate);
			assertEquals(c[0], str(c[5]), text(R.id.TextViewMes));
			assertEquals(1, GAMES.AcOpen);
			assertTrue(h.a.findViewById(R.id.buttoncreate).isEnabled());
		}
		// DateR still holds TDiDUser's default, so none of the refused attempts put a read record
		// into AcUser.
		assertEquals("00.00.0000", GAMES.AcUser.DateR);
		fill("t4taken", "wrong1", "", "", "");
		h.click(R.id.buttonexit);
		assertEquals(str("L_AcEnterErr_0"), text(R.id.TextViewMes));
		assertEquals(1, GAMES.AcOpen);
		assertEquals("pass1", GAMES.AcUser.Pw); // restored from before the failed read
		fill("t4taken", "pw", "", "", "");
		h.click(R.id.buttonexit);
		assertEquals(str("L_AcWr6_0"), text(R.id.TextViewMes));
		assertEquals(1, GAMES.AcOpen);
	}

	@Test
	public void accountPagesTopUpAndRefusedLicence() {
		h = Host.menu();
		account("t4pages", (byte) 2);
		GAMES.UsersSaveDiDs(150); // a top-up arrived
		// Lets the app's own balance check pass; only the server decides whether the purchase goes
		// through.
		GAMES.AcUser.R04 = GAMES.Price; // enough, as far as the app knows
		MainActivity.GraphicsView v = h.view();
		openForm();
		h.click(R.id.buttonA2);
		assertEquals(22, h.a.Mode);
		assertSame(v, AppRun.content(h.a).getChildAt(0));
		h.frames();
		int nx = (v.aBtnNe + v.cBtnNe) / 2, ny = (v.bBtnNe + v.dBtnNe) / 2, px = (v.aBtnPr + v.cBtnPr) / 2;
		h.touch(nx, ny);
		assertEquals(23, h.a.Mode);
		h.touch(nx, ny);
		assertEquals(24, h.a.Mode);
		h.touch(400, (v.bAcDiDs1 + v.dAcDiDs1) / 2);
		ClipboardManager cb = (ClipboardManager) h.a.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clipboard text is the nick, '#', then the L_AcDiDsAdd_0 text, and the DiDs link is
		// opened after it.
		assertEquals("t4pages#" + str("L_AcDiDsAdd_0"), cb.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals(GAMES.LinkYandex, shadowOf(h.a).getNextStartedActivity().getDataString());
		assertEquals(str("L_AcClip_0"), ShadowToast.getTextOfLatestToast());
		h.touch(400, (v.bAcDiDs2 + v.dAcDiDs2) / 2);
		assertTrue(GAMES.Demo);
		assertFalse(GAMES.LicOnLine);
		// Part 2 covers games 81..160. All 80 flags are still "N", so the refused purchase granted
		// no online licence.
		assertEquals("N".repeat(80), GAMES.UsersReadLics(false));
		GAMES.UsersReadDiDs();
		assertEquals("150", GAMES.ResultPOST);
		assertEquals(150, GAMES.AcUser.R04); // re-read from the server: the buy ran and took nothing
		h.touch(px, ny);
		assertEquals(23, h.a.Mode);
		h.touch(px, ny);
		assertEquals(22, h.a.Mode);
		h.tap(400, (v.bBtnAc + v.dBtnAc) / 2);
		assertEquals(6, h.a.Mode);
		h.touch((v.aAcc + v.cAcc) / 2, (v.bAcc + v.dAcc) / 2);
		// The menu's Acc button reopens the page shown last (22), not the form (21).
		assertEquals(22, h.a.Mode); // the last page shown
		h.touch(px, ny);
		assertEquals(21, h.a.Mode);
		assertTrue(h.a.findViewById(R.id.button1) != null);
	}

	@Test
	public void accountGameIsChargedInAdvanceAndSettled() {
		h = Host.menu();
		GAMES.LicStat = 1;
		GAMES.Demo = false;
		account("t4game", (byte) 3);
		MainActivity.GraphicsView v = h.view();
		// Starting a game while AcOpen is 3 makes it an account game, charged on the server before
		// play.
		h.tap((v.aBtnPl3 + v.cBtnPl3) / 2, (v.bBtnPl3 + v.dBtnPl3) / 2);
		assertEquals(1, h.a.Mode);
		assertTrue(GAMES.AcGameOn);
		assertEquals(3, v.NPlayer);
		assertEquals(str("L_AcMes3_0"), ShadowToast.getTextOfLatestToast());
		CARDS0.UsersReadGameCARDS("t4game", "pass1", GAMES.AcGameID); // what the server holds (the same as the app)
		assertEquals(1, CARDS0.AcGame.Kon); // charged: one game lost by CrushAc
		// This is AcRatingDown with rating 0, Kon 1 and MaxNet 1: (0*(1-1) - CrushAc*1*MaxKons)/1
		// = -CrushAc*MaxKons.
		assertEquals(-v.CrushAc * v.MaxKons, CARDS0.AcGame.Rating, 1e-9);
		// the deal ended with the result shown (XX 7, YY 2): Exit to menu settles it
		v.XX = 7;
		v.YY = 2;
		v.Res = 50;
		// Taps the centre of button 8: its corner plus half of KnopL and KnopH.
		h.tap(v.xBtn8 + v.KnopL / 2, v.yBtn8 + v.KnopH / 2);
		assertEquals(6, h.a.Mode);
		assertFalse(GAMES.AcGameOn);
		assertEquals(3, GAMES.AcOpen);
		assertEquals(1, h.a.ModeMenu);
		CARDS0.AcGame = new CARDS0.TDiDGame();
		CARDS0.UsersReadGameCARDS("t4game", "pass1", GAMES.AcGameID);
		assertTrue(CARDS0.WTGood);
		assertEquals(1, CARDS0.AcGame.Kon);
		assertEquals(1, CARDS0.AcGame.KonL);
		assertEquals(50, CARDS0.AcGame.Score);
		// AcRatingUp with Kon 1 and Res 50 gives -CrushAc*MaxKons + (50+CrushAc)*MaxKons/1 =
		// 50*MaxKons; the charged loss cancels out.
		assertEquals(50.0 * v.MaxKons, CARDS0.AcGame.Rating, 1e-9);
	}

	@Test
	public void formChecksByKindAndLimit() {
		MainActivity a = Host.start().a;
		assertTrue(a.GoodSymbol("a") & a.GoodSymbol("Ё") & a.GoodSymbol("@") & a.GoodSymbol("7"));
		// GoodSymbol takes exactly one character, so "ab" and "" are refused just like space and
		// '#'.
		assertFalse(a.GoodSymbol(" ") | a.GoodSymbol("#") | a.GoodSymbol("ab") | a.GoodSymbol(""));
		// GoodSymbol2 classes one character: 1 Latin, 2 Cyrillic, 3 another allowed sign, 0
		// refused.
		assertEquals(1, a.GoodSymbol2("Z"));
		assertEquals(2, a.GoodSymbol2("ж"));
		assertEquals(3, a.GoodSymbol2("-"));
		assertEquals(0, a.GoodSymbol2("#"));
		// The cases follow GAMES' limits: nick up to 15, city and country up to 20, password
		// 4..15, mail up to 40 with '@' inside. The mail row at exactly 40 characters (26+1+10+3)
		// passes, and one more character gives 1. Cyrillic gives 2 for city and country but 1 for
		// nick, password and mail.
		String[] cases = { // kind, value, result
				"1,,1", "1,a,1", "1,ab1,3", "1,abcdefghijklmno,3", "1,abcdefghijklmnop,1", "1,Иван,1", "1,a b,1",
				"2,Москва,2", "2,Tver-2,3", "2,abcdefghijklmnopqrst,3", "2,abcdefghijklmnopqrstu,1", "2,Мо#,1",
				"3,abc,1", "3,abcd,3", "3,abcdefghijklmno,3", "3,abcdefghijklmnop,1", "3,пароль,1",
				"4,a@b,3", "4,@ab,1", "4,ab@,1", "4,abc,1", "4,я@b.ru,1", "4,abcdefghijklmnopqrstuvwxyz@abcdefghij.ru,3",
				"4,abcdefghijklmnopqrstuvwxyz@abcdefghijk.ru,1",
				"5,Россия,2", "5,abcdefghijklmnopqrst,3", "5,abcdefghijklmnopqrstu,1", "5,R,1" };
		for (String c : cases) {
			String[] f = c.split(",", -1);
			assertEquals(c, Byte.parseByte(f[2]), a.CheckSA(f[1], Integer.parseInt(f[0])));
		}
	}
}
