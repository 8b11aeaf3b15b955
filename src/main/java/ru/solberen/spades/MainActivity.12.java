package ru.solberen.spades;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {


	public class GraphicsView extends View {
		String Version_G = "V 5.0S";
		/**
		 * L_Me and L_Date are indexed by W_L, in English, Russian, German order. A W_L outside
		 * 0..2 throws ArrayIndexOutOfBoundsException.
		 */
		String[] L_Me = { "J. Smith", "Дж. Смит", "J. Smith" };
		String[] L_Date = { "December 4, 2022", "4 Декабря, 2022", "4. Dezember 2022" };

		Bitmap BMTitle, BMBG, BMCaption, BMHelp, BMMyAdv, BMMenu0, BMStat, BMClock;
		Bitmap BMSvitok, BMNext, BMArrowL, BMArrowR;
		Bitmap BMOptBG, BMOptSound, BMOptSpeed, BMOptGame, BMOptY, BMOptN, BMOptFlagRus, BMOptFlagEng, BMOptFlagDeu;
		Bitmap BMCandlesA, BMCandles0, BMCandles1, BMCandles2, BMCandles3, BMCandles4, BMCandles5, BMCandles6,
				BMElite;
		Bitmap BMPopupClose, BMFirma, BMIcon, BMKeyL, BMWTEarth, BMWTMan, BMWTWoman;
		Bitmap BMMedalBg, BMMedalBg1, BMMedalBg2, BMMedalBg3;

		int Res, Wi;

		/**
		 * Each group a/b/c/d gives left, top, right and bottom of a Rect. For example, the left
		 * candles fill 50,3..150,253, a box 100 by 250.
		 */
		int aSvechiL = 50, bSvechiL = 3, cSvechiL = 150, dSvechiL = 253, aSvechiR = 650, bSvechiR = 3, cSvechiR = 750, dSvechiR = 253, // СВЕЧИ
				aBtnAb = 25, bBtnAb = 206, cBtnAb = 175, dBtnAb = 235, aBtnOp = 625, bBtnOp = 206, cBtnOp = 775,
				dBtnOp = 235,
				aMenuL = 20, bMenuL = 238, aMenuR = 620, bMenuR = 238,
				aCaption = 200, bCaption = 15, bBtnCh1 = 100,
				aElite = 225, bElite = 205, cElite = 575, dElite = 235,
				aBtnPl0 = 200, bBtnPl0 = 250, cBtnPl0 = 600, dBtnPl0 = 279, // МЕНЮ
				aBtnPl1 = 200, bBtnPl1 = 295, cBtnPl1 = 600, dBtnPl1 = 324,
				aBtnPl2 = 200, bBtnPl2 = 325, cBtnPl2 = 600, dBtnPl2 = 354,
				aBtnPl3 = 200, bBtnPl3 = 355, cBtnPl3 = 600, dBtnPl3 = 384,
				aBtnExit = 325, bBtnExit = 400, cBtnExit = 475, dBtnExit = 429,
				aSvitok = 250, bSvitok = 20, cSvitok = 550, // СВИТОКИ
				aAbCap = 302, bAbCap = 80, cAbCap = 502, dAbCap = 115, bAbVer = 125, bAbDate = 150, bAbMe = 185,
				bAbLink1 = 215, // О ПРОГРАММЕ
				aAbFirma = 300, bAbFirma = 275, cAbFirma = 364, dAbFirma = 339, // О ПРОГРАММЕ
				aAbIcon = 440, bAbIcon = 275, cAbIcon = 504, dAbIcon = 339, // О ПРОГРАММЕ
				aBtnTh = 300, bBtnTh = 240, cBtnTh = 500, dBtnTh = 270, // БЛАГОДАРНОСТИ
				bOpCap = 85, bOpKat = 115, // НАСТРОЙКИ
				aOpItm11 = 335, bOpItm11 = 145, cOpItm11 = 383, dOpItm11 = 193, aOpItm12 = 335, bOpItm12 = 169,
				cOpItm12 = 359, dOpItm12 = 193, aOpItm13 = 385, bOpItm13 = 145, aOpItm14 = 385, bOpItm14 = 170,
				aOpItm21 = 335, bOpItm21 = 200, cOpItm21 = 383;

		/**
		 * Renders one frame of the menu screen chosen by ModeMenu onto BMIn and returns it. It
		 * also advances the candle, menu and pointer animation counters, so each call is one
		 * animation step. Canvas c stays bound to the bitmap passed in. Draws through c and draws
		 * through the helpers that take and return BMIn reach the same image only while those
		 * helpers return the bitmap they were given.
		 */
		public Bitmap DrawMenu(Bitmap BMIn) {
			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			String S, SM1, SM2, SM3, SM4;
			int Place = 0, i;
			c.drawBitmap(BMBG, 0, 0, null); // BACKGROUND
			if (ModeMenu == 1)
				c.drawBitmap(BMCaption, aCaption, bCaption, null);
			// KK at or above 1.6 switches both banks to BMCandlesA with five flames instead of
			// BMCandles0 with three.
			if (KK < 1.6)
				c.drawBitmap(BMCandles0, null, new Rect(aSvechiL, bSvechiL, cSvechiL, dSvechiL), null); // 50.3…150.253
			if (KK >= 1.6)
				c.drawBitmap(BMCandlesA, null, new Rect(aSvechiL, bSvechiL, cSvechiL, dSvechiL), null);
			// Each flame slot cycles through the six flame images. The slot at offset k from the
			// left shows image ((NSvechi + k - 1) mod 6) + 1. For example, with NSvechi 5 the
			// three small slots show 5, 6, 1. Slots alternate between y+15 and y+1.
			int x = aSvechiL, y = bSvechiL;
			if (KK < 1.6) { // LEFT ГОРЯЩИЕ СВЕЧИ
				if (NSvechi == 1)
					c.drawBitmap(BMCandles1, x + 16, y + 15, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles2, x + 41, y + 1, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles3, x + 66, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles2, x + 16, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles3, x + 41, y + 1, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles4, x + 66, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles3, x + 16, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles4, x + 41, y + 1, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles5, x + 66, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles4, x + 16, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles5, x + 41, y + 1, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles6, x + 66, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles5, x + 16, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles6, x + 41, y + 1, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles1, x + 66, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles6, x + 16, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles1, x + 41, y + 1, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles2, x + 66, y + 15, null);
			}
			// The wide candle image gets five flame slots, shifted 6 right and 18 down from the
			// small layout.
			if (KK >= 1.6) { // LEFT ГОРЯЩИЕ СВЕЧИ
				x = x + 6;
				y = y + 18;
				if (NSvechi == 1)
					c.drawBitmap(BMCandles1, x + 16, y + 15, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles2, x + 41, y + 1, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles3, x + 66, y + 15, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles4, x + 91, y + 1, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles5, x + 116, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles2, x + 16, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles3, x + 41, y + 1, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles4, x + 66, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles5, x + 91, y + 1, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles6, x + 116, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles3, x + 16, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles4, x + 41, y + 1, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles5, x + 66, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles6, x + 91, y + 1, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles1, x + 116, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles4, x + 16, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles5, x + 41, y + 1, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles6, x + 66, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles1, x + 91, y + 1, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles2, x + 116, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles5, x + 16, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles6, x + 41, y + 1, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles1, x + 66, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles2, x + 91, y + 1, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles3, x + 116, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles6, x + 16, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles1, x + 41, y + 1, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles2, x + 66, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles3, x + 91, y + 1, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles4, x + 116, y + 15, null);
			}

			// RIGHT
			if (KK < 1.6)
				c.drawBitmap(BMCandles0, null, new Rect(aSvechiR, bSvechiR, cSvechiR, dSvechiR), null);
			if (KK >= 1.6)
				c.drawBitmap(BMCandlesA, null, new Rect(aSvechiR, bSvechiR, cSvechiR, dSvechiR), null);
			x = aSvechiR;
			y = bSvechiR;
			// The right bank runs two images ahead of the left. With NSvechi 1 the left shows 1,
			// 2, 3 and the right shows 3, 4, 5.
			if (KK < 1.6) { // RIGHT ГОРЯЩИЕ СВЕЧИ
				if (NSvechi == 1)
					c.drawBitmap(BMCandles3, x + 16, y + 15, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles4, x + 41, y + 1, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles5, x + 66, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles4, x + 16, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles5, x + 41, y + 1, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles6, x + 66, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles5, x + 16, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles6, x + 41, y + 1, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles1, x + 66, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles6, x + 16, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles1, x + 41, y + 1, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles2, x + 66, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles1, x + 16, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles2, x + 41, y + 1, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles3, x + 66, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles2, x + 16, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles3, x + 41, y + 1, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles4, x + 66, y + 15, null);
			}
			if (KK >= 1.6) { // RIGHT ГОРЯЩИЕ СВЕЧИ
				x = x + 6;
				y = y + 18;
				if (NSvechi == 1)
					c.drawBitmap(BMCandles3, x + 16, y + 15, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles4, x + 41, y + 1, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles5, x + 66, y + 15, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles6, x + 91, y + 1, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles1, x + 116, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles4, x + 16, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles5, x + 41, y + 1, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles6, x + 66, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles1, x + 91, y + 1, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles2, x + 116, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles5, x + 16, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles6, x + 41, y + 1, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles1, x + 66, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles2, x + 91, y + 1, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles3, x + 116, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles6, x + 16, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles1, x + 41, y + 1, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles2, x + 66, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles3, x + 91, y + 1, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles4, x + 116, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles1, x + 16, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles2, x + 41, y + 1, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles3, x + 66, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles4, x + 91, y + 1, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles5, x + 116, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles2, x + 16, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles3, x + 41, y + 1, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles4, x + 66, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles5, x + 91, y + 1, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles6, x + 116, y + 15, null);
			}

			// NSvechi stays in 1..6. A value outside that range on entry draws no flames for one
			// frame before it wraps back to 1.
			NSvechi++;
			if (NSvechi >= 7)
				NSvechi = 1;

			c.drawBitmap(BMHelp, null, new Rect(aHelp, bHelp, cHelp, dHelp), paint);
			c.drawBitmap(BMMyAdv, aMyAdv, bMyAdv, null);

			if (ModeMenu == 1) {
				// add buttons About Options
				String myN = getString(getResources().getIdentifier("L_About_" + W_L, "string", getPackageName()));
				BMIn = DrawButton(BMIn, aBtnAb, bBtnAb, cBtnAb, dBtnAb, myN, "", "", "red", 0, true);
				myN = getString(getResources().getIdentifier("L_Options_" + W_L, "string", getPackageName()));
				BMIn = DrawButton(BMIn, aBtnOp, bBtnOp, cBtnOp, dBtnOp, myN, "", "", "red", 0, true);

				c.drawBitmap(BMTitle, (Wi / 2) - P(150), bBtnCh1, null);
				c.drawBitmap(BMElite, null, new Rect(aElite, bElite, cElite, dElite), paint);

				SM1 = getString(getResources().getIdentifier("L_PlayerM_" + W_L, "string", getPackageName()));
				SM2 = getString(getResources().getIdentifier("L_KonM_" + W_L, "string", getPackageName()));
				SM3 = getString(getResources().getIdentifier("L_ScoreM_" + W_L, "string", getPackageName()));
				SM4 = getString(getResources().getIdentifier("L_Exit_" + W_L, "string", getPackageName()));
				BMIn = DrawButton(BMIn, aBtnPl0, bBtnPl0, cBtnPl0, dBtnPl0, SM1, SM2, SM3, "aqua", 2, true);
				// Player column 3 is passed second and column 2 third, to line up with the KonM
				// and ScoreM headers drawn above.
				BMIn = DrawButton(BMIn, aBtnPl1, bBtnPl1, cBtnPl1, dBtnPl1, Players[1][1], Players[1][3],
						Players[1][2], "navy", 2, true);
				BMIn = DrawButton(BMIn, aBtnPl2, bBtnPl2, cBtnPl2, dBtnPl2, Players[2][1], Players[2][3],
						Players[2][2], "navy", 2, true);
				// With account mode 3 open, the third row shows the account's nick, KonL and Score
				// in red instead of Players[3].
				if (GAMES.AcOpen != 3)
					BMIn = DrawButton(BMIn, aBtnPl3, bBtnPl3, cBtnPl3, dBtnPl3, Players[3][1], Players[3][3],
							Players[3][2], "navy", 2, true);
				if (GAMES.AcOpen == 3)
					BMIn = DrawButton(BMIn, aBtnPl3, bBtnPl3, cBtnPl3, dBtnPl3, GAMES.AcUser.Nick,
							String.valueOf(CARDS0.AcGame.KonL), String.valueOf(CARDS0.AcGame.Score), "red", 2, true);
				BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, SM4, "", "", "red", 0, true);
				c.drawBitmap(BMWTEarth, null, new Rect(aEarth, bEarth, cEarth, dEarth), paint);
				c.drawBitmap(BMKeyL, aKeyL, bKeyL, null);
				BMIn = ShowAcc(BMIn, GAMES.AcOpen);
				c.drawBitmap(BMStat, aStat, bStat, null);
			}

			if (ModeMenu == 2) { // О ПРОГРАММЕ
				String LinkA = CARDS.L_Link12;
				if (GAMES.N_Link == 2)
					LinkA = CARDS.L_Link22;
				String VG = Version_G;
				if (GAMES.Demo)
					VG = VG + " Demo";
				c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);
				c.drawBitmap(BMCaption, null, new Rect(aAbCap, bAbCap, cAbCap, dAbCap), paint);
				int s10 = (int) (26 * KK);
				// -65536 is Color.RED and -16776961 is Color.BLUE. The int cast truncates, so with
				// KK 1.5 the size is 39.
				BMIn = GAMES.MyWrite3D(BMIn, VG, s10, -65536, aSvitok, cSvitok, bAbVer, (byte) 1);
				BMIn = GAMES.MyWrite3D(BMIn, L_Date[W_L], s10, -16776961, aSvitok, cSvitok, bAbDate, (byte) 1);
				BMIn = GAMES.MyWrite3D(BMIn, L_Me[W_L], s10, -65536, aSvitok, cSvitok, bAbMe, (byte) 1);
				s10 = (int) (12 * KK);
				BMIn = GAMES.MyWriteUL(BMIn, LinkA, s10, -16776961, aSvitok, cSvitok, bAbLink1, (byte) 1);
				S = GetStr("L_Thank_", W_L);
				BMIn = DrawButton(BMIn, aBtnTh, bBtnTh, cBtnTh, dBtnTh, S, "", "", "red", 0, true);

				c.drawBitmap(BMFirma, null, new Rect(aAbFirma, bAbFirma, cAbFirma, dAbFirma), paint);
				c.drawBitmap(BMIcon, null, new Rect(aAbIcon, bAbIcon, cAbIcon, dAbIcon), paint);

				ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
				// The memory class is the per-app heap limit in megabytes. It is queried again on
				// every frame while this page is open.
				int mmax = am.getMemoryClass(); // Чтение размера доступной памяти
				S = String.valueOf(mmax) + " Mb";
				BMIn = MyWrite(BMIn, S, P(12), -65536, aSvitok, cSvitok, dAbIcon + P(10), (byte) 1);

				BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, "Ok", "", "", "red", 0, true);
			}

			if (ModeMenu == 3) { // НАСТРОЙКИ
				c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);
				// NOpt selects one of five option pages. Page 1 draws only the right arrow, page 5
				// only the left, and pages 2..4 draw both.
				S = String.valueOf(NOpt) + "/5";
				BMIn = MyWrite(BMIn, S, (int) (16 * KK), -65536, aSvitok, cSvitok, bOpNiz, (byte) 1);
				BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, "Ok", "", "", "red", 0, true);
				String myN = getString(
						getResources().getIdentifier("L_Options_" + W_L, "string", getPackageName()));
				BMIn = MyWrite(BMIn, myN, (int) (24 * KK), -65536, aSvitok, cSvitok, bOpCap, (byte) 1);
				if (NOpt == 1) { // GENERAL
					myN = getString(getResources().getIdentifier("L_General_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, myN, (int) (20 * KK), Color.BLUE, aSvitok, cSvitok, bOpKat, (byte) 1);
					if (W_L == 0)
						c.drawBitmap(BMOptFlagEng, null, new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11), paint);
					if (W_L == 1)
						c.drawBitmap(BMOptFlagRus, null, new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11), paint);
					if (W_L == 2)
						c.drawBitmap(BMOptFlagDeu, null, new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11), paint);

					c.drawBitmap(BMNext, null, new Rect(aOpItm12, bOpItm12, cOpItm12, dOpItm12), paint);

					myN = getString(getResources().getIdentifier("L_Lang_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, myN, (int) (18 * KK), -65536, aOpItm13, 0, bOpItm13, (byte) 2);

					if (W_L == 0) {
						myN = getString(getResources().getIdentifier("L_Eng_" + W_L, "string", getPackageName()));
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte) 2);
					}
					if (W_L == 1) {
						myN = getString(getResources().getIdentifier("L_Rus_" + W_L, "string", getPackageName()));
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte) 2);
					}
					if (W_L == 2) {
						myN = getString(getResources().getIdentifier("L_Deu_" + W_L, "string", getPackageName()));
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte) 2);
					}

					c.drawBitmap(BMOptSpeed, null, new Rect(aOpItm21, bOpItm21, cOpItm21, dOpItm21), paint);
					c.drawBitmap(BMNext, null, new Rect(aOpItm22, bOpItm22, cOpItm22, dOpItm22), paint);

					myN = getString(getResources().getIdentifier("L_Speed0_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, myN, (int) (18 * KK), -65536, aOpItm23, 0, bOpItm23, (byte) 2);
					BMIn = MyWrite(BMIn, String.valueOf(O_Speed), (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24,
							(byte) 2);

					// SOUND
					c.drawBitmap(BMOptSound, null, new Rect(aOpItm31, bOpItm31, cOpItm31, dOpItm31), paint);
					myN = getString(getResources().getIdentifier("L_Sound_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, myN, (int) (18 * KK), -65536, aOpItm33, 0, bOpItm33, (byte) 2);
					if (O_SoundW) {

						myN = getString(getResources().getIdentifier("L_Enabled_" + W_L, "string", getPackageName()));
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm34, 0, bOpItm34, (byte) 2);
						c.drawBitmap(BMOptY, null, new Rect(aOpItm32, bOpItm32, cOpItm32, dOpItm32), paint);
					}
					if (!O_SoundW) {
						myN = getString(getResources().getIdentifier("L_Disabled_" + W_L, "string", getPackageName()));
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm34, 0, bOpItm34, (byte) 2);
						c.drawBitmap(BMOptN, null, new Rect(aOpItm32, bOpItm32, cOpItm32, dOpItm32), paint);
					}
					c.drawBitmap(BMArrowR, null, new Rect(aOpArR, bOpArR, cOpArR, dOpArR), paint);

				} // end GENERAL

				if (NOpt == 2) { // CARDS
					myN = getString(getResources().getIdentifier("L_Cards_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, myN, (int) (20 * KK), Color.BLUE, aSvitok, cSvitok, bOpKat, (byte) 1);
					BMIn = CARDS.Card_W(BMIn, "Вч", aOpCard1, bOpCards);
					BMIn = CARDS.Card_W(BMIn, "Дб", aOpCard2, bOpCards);
					BMIn = CARDS.Card_W(BMIn, "Кк", aOpCard3, bOpCards);
					BMIn = CARDS.Card_W(BMIn, "Тп", aOpCard4, bOpCards);
					BMIn = DrawButton(BMIn, aOpBtn, bOpBtn, cOpBtn, dOpBtn, "", "", "", "red", 0, true);
					c.drawBitmap(BMNext, null, new Rect(aOpBtnN, bOpBtnN, cOpBtnN, dOpBtnN), paint);
					c.drawBitmap(BMArrowL, null, new Rect(aOpArL, bOpArL, cOpArL, dOpArL), paint);
					c.drawBitmap(BMArrowR, null, new Rect(aOpArR, bOpArR, cOpArR, dOpArR), paint);
				} // END CARDS

				if (NOpt == 3) { // COLODA
					myN = getString(getResources().getIdentifier("L_Decks_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, myN, (int) (20 * KK), Color.BLUE, aSvitok, cSvitok, bOpKat, (byte) 1);
					BMIn = CARDS.Card_B(BMIn, aOpDeck, bOpCards);
					BMIn = DrawButton(BMIn, aOpBtn, bOpBtn, cOpBtn, dOpBtn, "", "", "", "red", 0, true);
					c.drawBitmap(BMNext, null, new Rect(aOpBtnN, bOpBtnN, cOpBtnN, dOpBtnN), paint);
					c.drawBitmap(BMArrowL, null, new Rect(aOpArL, bOpArL, cOpArL, dOpArL), paint);
					c.drawBitmap(BMArrowR, null, new Rect(aOpArR, bOpArR, cOpArR, dOpArR), paint);
				} // END COLODA

				if (NOpt == 4) { // GAME
					myN = getString(getResources().getIdentifier("L_GameX_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, myN, (int) (20 * KK), Color.BLUE, aSvitok, cSvitok, bOpKat, (byte) 1);

					c.drawBitmap(BMOptGame, null, new Rect(aOpItm21, bOpItm21, cOpItm21, dOpItm21), paint);
					c.drawBitmap(BMNext, null, new Rect(aOpItm22, bOpItm22, cOpItm22, dOpItm22), paint);

					myN = getString(getResources().getIdentifier("L_ShowC_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, myN, (int) (18 * KK), -65536, aOpItm23, 0, bOpItm23, (byte) 2);
					if (O_ShowEnd) {
						myN = getString(getResources().getIdentifier("L_Yes_" + W_L, "string", getPackageName()));
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);
					}
					if (!O_ShowEnd) {
						myN = getString(getResources().getIdentifier("L_No_" + W_L, "string", getPackageName()));
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);
					}
					c.drawBitmap(BMArrowL, null, new Rect(aOpArL, bOpArL, cOpArL, dOpArL), paint);
					c.drawBitmap(BMArrowR, null, new Rect(aOpArR, bOpArR, cOpArR, dOpArR), paint);

				} // END GAME

				if (NOpt == 5) { // BG
					myN = getString(getResources().getIdentifier("L_BG2_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, myN, (int) (20 * KK), Color.BLUE, aSvitok, cSvitok, bOpKat, (byte) 1);
					i = (int) (18 * KK);

					c.drawBitmap(BMOptBG, null, new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11), paint);
					c.drawBitmap(BMNext, null, new Rect(aOpItm12, bOpItm12, cOpItm12, dOpItm12), paint);
					c.drawBitmap(BMOptBG, null, new Rect(aOpItm21, bOpItm21, cOpItm21, dOpItm21), paint);
					c.drawBitmap(BMNext, null, new Rect(aOpItm22, bOpItm22, cOpItm22, dOpItm22), paint);

					myN = GetStr("L_BG2_", W_L);
					BMIn = MyWrite(BMIn, myN, i, -65536, aOpItm13, 0, bOpItm13, (byte) 2);

					// O_BG 1..21 is three styles of seven colours: 1..7 is A, 8..14 is B and
					// 15..21 is C. A value outside 1..21 prints neither style nor colour.
					if (O_BG >= 1 & O_BG <= 7) {
						myN = GetStr("L_BGA_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte) 2);
					}
					if (O_BG >= 8 & O_BG <= 14) {
						myN = GetStr("L_BGB_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte) 2);
					}
					if (O_BG >= 15 & O_BG <= 21) {
						myN = GetStr("L_BGC_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte) 2);
					}
					myN = GetStr("L_BGColor_", W_L);
					i = (int) (18 * KK);
					BMIn = MyWrite(BMIn, myN, i, -65536, aOpItm23, 0, bOpItm23, (byte) 2);

					// The colour is (O_BG - 1) mod 7. For example, O_BG 10 is style B with the
					// third colour, orange.
					if ((O_BG == 1) | (O_BG == 8) | (O_BG == 15)) { // RED
						myN = GetStr("L_BGRed_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);
					}
					if ((O_BG == 2) | (O_BG == 9) | (O_BG == 16)) { // GREEN
						myN = GetStr("L_BGGreen_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);
					}
					if ((O_BG == 3) | (O_BG == 10) | (O_BG == 17)) { // ORANGE
						myN = GetStr("L_BGOrang_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);
					}
					if ((O_BG == 4) | (O_BG == 11) | (O_BG == 18)) { // YELLOW
						myN = GetStr("L_BGYellow_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);
					}
					if ((O_BG == 5) | (O_BG == 12) | (O_BG == 19)) { // BLUE1
						myN = GetStr("L_BGBlue1_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);
					}
					if ((O_BG == 6) | (O_BG == 13) | (O_BG == 20)) { // BLUE2
						myN = GetStr("L_BGBlue2_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);
					}
					if ((O_BG == 7) | (O_BG == 14) | (O_BG == 21)) { // FIOLET
						myN = GetStr("L_BGFiolet_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);
					}
					c.drawBitmap(BMArrowL, null, new Rect(aOpArL, bOpArL, cOpArL, dOpArL), paint);
				} // END BG

			} // END OPTIONS

			if (ModeMenu == 4) { // SPISOK
				c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);
				c.drawBitmap(BMMedalBg, null, new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg), paint);
				// Only places 1..3 get a medal overlay on top of BMMedalBg.
				if (NewMesto == 1)
					c.drawBitmap(BMMedalBg1, null, new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg), paint);
				if (NewMesto == 2)
					c.drawBitmap(BMMedalBg2, null, new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg), paint);
				if (NewMesto == 3)
					c.drawBitmap(BMMedalBg3, null, new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg), paint);

				i = (int) (20 * KK);
				if (NewMesto == 1) {
					S = getString(getResources().getIdentifier("L_Congr_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, i, -65536, aSvitok, cSvitok, bSvitok + (int) (80 * KK), (byte) 1);
					i = (int) (16 * KK);
					S = getString(getResources().getIdentifier("L_YouBest_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, i, Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (105 * KK), (byte) 1);

					i = (int) (20 * KK);
					S = getString(getResources().getIdentifier("L_Resul_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, i, Color.RED, aSvitok, cSvitok, bSvitok + (int) (140 * KK), (byte) 1);
					S = String.valueOf(Res);
					BMIn = MyWrite(BMIn, S, (int) (16 * KK), Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (167 * KK),
							(byte) 1);
				}
				// Here i still holds 20 * KK from above, so the headline matches the first-place
				// size.
				if (NewMesto >= 2) {
					S = getString(getResources().getIdentifier("L_Congr_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, i, -65536, aSvitok, cSvitok, bSvitok + (int) (80 * KK), (byte) 1);
					i = (int) (16 * KK);
					S = getString(getResources().getIdentifier("L_YouGood_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, i, Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (105 * KK), (byte) 1);
					i = (int) (20 * KK);

					S = getString(getResources().getIdentifier("L_Resul_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, i, Color.RED, aSvitok, cSvitok, bSvitok + (int) (140 * KK), (byte) 1);
					S = String.valueOf(Res);
					BMIn = MyWrite(BMIn, S, (int) (16 * KK), Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (167 * KK),
							(byte) 1);
				}
				// Place 0 also draws the close cross. A negative NewMesto draws none of these
				// texts.
				if (NewMesto == 0) {
					S = getString(getResources().getIdentifier("L_Sorry_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, i, -65536, aSvitok, cSvitok, bSvitok + (int) (80 * KK), (byte) 1);
					i = (int) (16 * KK);
					S = getString(getResources().getIdentifier("L_YouBad_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, i, Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (105 * KK), (byte) 1);
					i = (int) (20 * KK);
					S = getString(getResources().getIdentifier("L_Resul_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, i, Color.RED, aSvitok, cSvitok, bSvitok + (int) (140 * KK), (byte) 1);
					S = String.valueOf(Res);
					BMIn = MyWrite(BMIn, S, (int) (16 * KK), Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (167 * KK),
							(byte) 1);
					c.drawBitmap(BMPopupClose, null, new Rect(aKrest, bKrest, cKrest, dKrest), paint);
				}

				BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, "Ok", "", "", "red", 0, true);
			} // END SPISOK

			if (ModeMenu == 5) { // РЕГИСТРАЦИЯ В WORLD TOP
				c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);
				if (GAMES.WTAccount) {
					// The star is decoded and recycled within the frame, so no bitmap is kept
					// between frames.
					Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.starac128);
					int a = cSvitok - P(40) - P(50), b = bSvitok + P(40), right = cSvitok - P(40);
					c.drawBitmap(BM, null, new Rect(a, b, right, b + P(50)), paint);
					BM.recycle();
				}
				int s10 = P(20);
				BMIn = MyWrite(BMIn, NewName, s10, -65536, aSvitok, cSvitok, bSvitok + P(50), (byte) 1);
				BMIn = MyWrite(BMIn, NewCountry, s10, -16776961, aSvitok, cSvitok, bSvitok + P(80), (byte) 1);
				BMIn = MyWrite(BMIn, NewCity, s10, -65536, aSvitok, cSvitok, bSvitok + P(110), (byte) 1);
				x = Wi / 2;
				int a = x - P(15);
				int b = bSvitok + P(132);
				int right = x + P(15);
				int d = b + P(30);
				// Only "M" or "W" draws a sex icon. Any other value leaves that spot empty.
				if (NewSex.equals("M"))
					c.drawBitmap(BMWTMan, null, new Rect(a, b, right, d), paint);
				if (NewSex.equals("W"))
					c.drawBitmap(BMWTWoman, null, new Rect(a, b, right, d), paint);
				BMIn = MyWrite(BMIn, "$: " + Res, s10, -16776961, aSvitok, cSvitok, bSvitok + P(170), (byte) 1);
				// state 2: send the result to the server
				if (GAMES.WTState == 2) {
					if (!GAMES.WTAccount)
						GAMES.WTPlaceX = GAMES.ServerWriteRes(NewName, NewCountry, NewCity, NewSex, Res, "#", "#");
					if (GAMES.WTAccount)
						GAMES.WTPlaceX = GAMES.ServerWriteResAc(NewName, NewCountry, NewCity, NewSex, Res, "#", "#");
					// A failed send stores NOCONNECT0 as the place. That re-enables the Send
					// button further down so the user can try again.
					if (!GAMES.WTGood)
						GAMES.WTPlaceX = NOCONNECT0;
					// State 0 ends the exchange. A WTPlaceX of "-1" means no result has been sent
					// yet.
					GAMES.WTState = 0;
				}

				// state 1: show the clock for one frame before sending
				if (GAMES.WTState == 1) {
					c.drawBitmap(BMClock, null, new Rect(x - P(15), bSvitok + P(200),
							x + P(15), bSvitok + P(200) + P(30)), paint);
					GAMES.WTState = 2;
				}

				// This runs on every frame once a place is known, including NOCONNECT0, which is
				// shown as the place text itself.
				if (!GAMES.WTPlaceX.equals("-1") & GAMES.WTState != 2) {
					S = getString(getResources().getIdentifier("L_Place_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, s10, Color.RED, aSvitok, cSvitok, bSvitok + P(200), (byte) 1);
					BMIn = MyWrite(BMIn, GAMES.WTPlaceX, s10, Color.BLUE, aSvitok, cSvitok, bSvitok + P(230), (byte) 1);

					// The place is parsed only after a successful send. A non-numeric reply throws
					// NumberFormatException. Otherwise Place stays 0, which skips the bonus.
					if (GAMES.WTGood)
						Place = Integer.parseInt(GAMES.WTPlaceX);
					i = 0;

					// A bonus is paid only outside demo mode, with an account, and for places
					// 1..10. Place 1 earns Bonus1 and places 2..10 earn Bonus2.
					if (!GAMES.Demo & GAMES.WTAccount & Place <= 10 & Place >= 1) {
						if (Place == 1)
							i = CARDS0.Bonus1;
						if (Place <= 10 & Place >= 2)
							i = CARDS0.Bonus2;

						GAMES.UsersSaveDiDs(i);

						// Good keeps WTGood as it stands right after UsersSaveDiDs. WTGood is read
						// again after UsersReadDiDs before ResultPOST is parsed.
						boolean Good = GAMES.WTGood;
						Toast Tt = Toast.makeText(getApplicationContext(), GetStr("L_AcDiDsWin_", W_L) + " " + i + " DiDs!!!",
								Toast.LENGTH_LONG);
						if (Good) {
							Tt.show();
							GAMES.UsersReadDiDs();
							if (GAMES.WTGood)
								GAMES.AcUser.R04 = Integer.parseInt(GAMES.ResultPOST);
						}
						if (Place <= 10 & Place >= 1)
							Zv_Sound(S_FiGood); // Good
						if (Place >= 11)
							Zv_Sound(S_FiBads);

					}

					// Clearing WTGood leaves Place at 0 on later frames. The bonus, toast and
					// sound therefore fire once per successful send, not on every frame.
					GAMES.WTGood = false;
				}

				S = getString(getResources().getIdentifier("L_Send_" + W_L, "string", getPackageName()));
				// Send is enabled only before the first send or after a failed one, and never
				// while a send is pending.
				BMIn = DrawButton(BMIn, aBtnSend, bBtnSend, cBtnSend, dBtnSend, S, "", "", "red", 0,
						(GAMES.WTPlaceX.equals("-1") | GAMES.WTPlaceX.equals(NOCONNECT0)) & GAMES.WTState != 2);
				S = getString(getResources().getIdentifier("L_Passport_" + W_L, "string", getPackageName()));
				BMIn = DrawButton(BMIn, aBtnPasp, bBtnPasp, cBtnPasp, dBtnPasp, S, "", "", "red", 0, !GAMES.WTAccount);
				S = getString(getResources().getIdentifier("L_WTClose_" + W_L, "string", getPackageName()));
				BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, S, "", "", "red", 0, true);
			}

			c.drawBitmap(BMMenu0, aMenuL, bMenuL, null);
			c.drawBitmap(BMMenu0, aMenuR, bMenuR, null);
			// On slow devices both menu animations hold frame 1 and their counters are not
			// advanced.
			if (GAMES.Slow) {
				c.drawBitmap(BMMenuF[1], aMenuL + P(30), bMenuL + P(5), null);
				c.drawBitmap(BMMenuF[1], aMenuR + P(30), bMenuR + P(5), null);
			}

			if (!GAMES.Slow) {
				c.drawBitmap(BMMenuF[NMenuL], aMenuL + P(30), bMenuL + P(5), null);
				c.drawBitmap(BMMenuF[NMenuR], aMenuR + P(30), bMenuR + P(5), null);
				NMenuL++;
				NMenuR++;
				// NMenuL and NMenuR run 1..50, so BMMenuF[0] is never drawn here.
				if (NMenuL >= 51)
					NMenuL = 1;
				if (NMenuR >= 51)
					NMenuR = 1;
			}
			// NMouse 0 means the pointer animation is off. It plays frames 1..30 once, then
			// returns to 0 and stops until set again.
			if (!GAMES.Slow & CARDS.NMouse != 0) // support Slow Device
			{
				c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
				CARDS.NMouse++;
				if (CARDS.NMouse >= 31)
					CARDS.NMouse = 0;
			}
			return BMIn;
		}
	}

	private int S_FiBads, S_FiGood;

	/**
	 * The modes are 1 for the main menu, 2 for about, 3 for options, 4 for the result list and 5
	 * for world top registration.
	 */
	int ModeMenu = 1;
	String NewName = "", NewCity = "", NewCountry = "";
	String NewSex = "M";

	/**
	 * WTPlaceX is compared with this text by equals, so the sentinel and the value stored on a
	 * failed send must stay the same string.
	 */
	String NOCONNECT0 = "No Connect";

	/**
	 * W_L 0 is English, 1 Russian and 2 German, matching the flags on the options page.
	 */
	byte W_L = 0; // Index_Text

}
