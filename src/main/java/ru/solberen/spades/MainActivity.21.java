package ru.solberen.spades;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {
	private int S_DemoLi;
	private int S_FiGood;
	int Mode = 6;
	String NewName = "";
	String NewCity = "";
	String NewCountry = "";
	String NewSex = "M";

	public class GraphicsView extends View {
		private Paint paint;
		byte N_G = 85;
		byte V_G = 1;
		String VGT = "5.0S";
		int L_G = 100;
		String KeyNews = "NewsSpades5.3";
		String LicKeyYYY = "LicCardGames5.0SYes";
		String LicKeyNNN = "LicCardGames5.0SDemo";
		String ShowAdvKeyL = "ShowAdvCards5.0S";
		boolean PleaseWait;
		String[][] Players;
		int NPlayer;
		boolean First, FirstInMenu;
		byte XX, YY;
		boolean Move;
		byte[] q;

		public GraphicsView(Context context) {
			super(context);

		}

		boolean OWasRun;
		Bitmap BMDraw, BMClock;

		@Override
		protected void onDraw(Canvas canvas) {
			// Shows one waiting frame, then clears the flag and redraws, so the licensing screen
			// in Mode -1 follows on the next pass.
			if (PleaseWait) {
				Mode = -1;
				int W = this.getMeasuredWidth();
				int H = this.getMeasuredHeight();
				String S = "Please Wait...";
				int Sz = 30;
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setDither(true);
				paint.setFilterBitmap(true);
				paint.setColor(Color.argb(255, 200, 255, 200));
				canvas.drawRect(0, 0, W, H, paint);
				paint.setColor(Color.RED);
				paint.setTextSize(Sz);
				Rect bounds = new Rect(0, 0, 0, 0);
				paint.getTextBounds(S, 0, S.length(), bounds);
				BMClock = BitmapFactory.decodeResource(getResources(),
						R.drawable.clock);
				canvas.drawBitmap(BMClock, W / 2 - 24, H / 2 - 50, null);
				canvas.drawText(S, W / 2 - bounds.width() / 2, H / 2
						- bounds.height() / 2 + 50, paint);
				PleaseWait = false;
				invalidate();
			} else if (Mode == -1) {
				int W = this.getMeasuredWidth();
				int H = this.getMeasuredHeight();
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setDither(true);
				paint.setFilterBitmap(true);
				paint.setColor(Color.argb(255, 200, 255, 200));
				canvas.drawRect(0, 0, W, H, paint);
				paint.setColor(Color.argb(255, 255, 100, 100));
				canvas.drawRect(W / 4, H * 1 / 5, W * 3 / 4, H * 2 / 5, paint);
				canvas.drawRect(W / 4, H * 3 / 5, W * 3 / 4, H * 4 / 5, paint);

				String S1 = "Full Version", S2 = "Slow Version";
				paint.setColor(Color.WHITE);
				// Text size scales with width, e.g. W = 900 gives 30 and W = 1800 gives 60.
				paint.setTextSize(W * 30 / 900);
				Rect bounds = new Rect(0, 0, 0, 0);
				paint.getTextBounds(S1, 0, S1.length(), bounds);
				canvas.drawText(S1, W / 2 - bounds.width() / 2, H * 3 / 10
						+ bounds.height() / 2, paint);
				// Centred with the bounds of S1, not S2.
				canvas.drawText(S2, W / 2 - bounds.width() / 2, H * 7 / 10
						+ bounds.height() / 2, paint);

				GAMES.imei = GAMES.getDeviceName();
				GAMES.LicKeyY = LicKeyYYY;
				GAMES.LicKeyN = LicKeyNNN;

				// This branch never clears First, so these First blocks run again on each redraw
				// while Mode stays -1.
				if (First) {
					GAMES.N_G = N_G;
					GAMES.V_G = V_G;
					GAMES.L_G = L_G;
					GAMES.VGT = VGT;
					GAMES.X_G = 805;
				}

				if (First) {
					LoadChampions();
					GAMES.ReadLinkWT();
					GAMES.ReadLinkStat();
				}

				// OWasRun is set only after this call, so the first pass sends (1, 1) and later
				// passes send (1, 0).
				if (First && !NewName.equals("Ivan-Tester"))
					if (OWasRun)
						GAMES.ServerWriteStat1(1, 0);
					else
						GAMES.ServerWriteStat1(1, 1);

				OWasRun = true;

				SaveChampions();

				if (First) {
					GAMES.AcOpen = 1;
					GAMES.AcIsOnDisk = false;
					GAMES.AcGameID = "crdspa"; // Game unique ID
					GAMES.Index = "indexcrd12.php";
					CARDS0.Index = GAMES.Index;
					GAMES.AcGameOn = false;
					GAMES.ShowAdvKey = ShowAdvKeyL;
					GAMES.ReadShowAdv();

					if (LoadAcc()) {
						GAMES.AcIsOnDisk = true;
						GAMES.UsersReadAc(GAMES.AcUser.Nick, GAMES.AcUser.Pw);
						if (GAMES.ResultPOST.equals("0"))
							GAMES.AcOpen = 2;
						if (GAMES.ResultPOST.equals("0")) {
							// The argument is true when N_G is at most 80.
							String L = GAMES.UsersReadLics(N_G <= 80);
							// Each character of L is the online license flag of one game
							boolean b = GAMES.WTGood & L.length() >= 80;
							// For N_G up to 80 the flag is character N_G - 1. Above 80 it is
							// character N_G - 81, e.g. N_G = 85 reads index 4. Both need WTGood
							// and at least 80 characters.
							if (N_G <= 80 & b)
								GAMES.LicOnLine = L.substring(N_G - 1,
										N_G).equals("Y");
							b = GAMES.WTGood & L.length() >= 80;
							if (N_G >= 81 & b)
								GAMES.LicOnLine = L.substring(
										N_G - 1 - 80, N_G - 80)
										.equals("Y");

						}
					}
					for (int q = 1; q <= 10; q++) {
						GAMES.AcTop10[q] = new GAMES.TDiDTop10();
					}
					GAMES.KeyNews = KeyNews;
					GAMES.ReadPay();
				}

				// Demo stays true unless LicStat is 0 or 1 or the online flag is set. A matching
				// key sets LicStat to 0 first, so ReadDemo is skipped.
				GAMES.Demo = true;
				if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(
						GAMES.DiDKey)) {
					GAMES.LicStat = 0;
				}
				if (GAMES.LicStat != 0) {
					GAMES.ReadDemo();
				}
				if (GAMES.LicStat == 0) {
					GAMES.Demo = false;
				}
				if (GAMES.LicStat == 1) {
					GAMES.Demo = false;
				}
				if (GAMES.LicOnLine) {
					GAMES.Demo = false;
				}
				if (GAMES.LicStat <= 1 | GAMES.LicOnLine) {

					String S3 = "";
					if (GAMES.AcOpen == 2) {
						// Moving AcOpen from 2 to 3 makes the game read happen once.
						GAMES.AcOpen = 3;
						CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,
								GAMES.AcUser.Pw, GAMES.AcGameID);
					}
					if (GAMES.LicStat == 0 & GAMES.LicOnLine) {
						S3 = "License: Online+Full";
					}
					if (GAMES.LicStat == 1 & GAMES.LicOnLine) {
						S3 = "License: Online+FreeWare";
					}
					if (GAMES.LicStat >= 2 & GAMES.LicOnLine) {
						S3 = "License: Online";
					}
					if (GAMES.LicStat == 0 & !GAMES.LicOnLine) {
						S3 = "License: Full";
					}
					if (GAMES.LicStat == 1 & !GAMES.LicOnLine) {
						S3 = "License: FreeWare";
					}
					paint.setColor(Color.RED);
					paint.setTextSize(W * 25 / 900);
					paint.getTextBounds(S3, 0, S3.length(), bounds);
					canvas.drawText(S3, W / 2 - bounds.width() / 2, H * 9 / 100
							+ bounds.height() / 2, paint);
				}
				// Status 2 or higher without an online license shows a warning banner instead of
				// the status line.
				if (GAMES.LicStat >= 2 & !GAMES.LicOnLine) {
					Zv_Sound(S_DemoLi);
					String S3 = "";
					if (GAMES.LicStat == 2)
						S3 = "I can not license the game! No Internet? Click me!";
					if (GAMES.LicStat == 3)
						S3 = "The game is no longer freeware! Click me!";
					paint.setColor(Color.argb(255, 255, 100, 100));
					canvas.drawRect(10, H * 1 / 20, W - 10, H * 3 / 20, paint);
					paint.setColor(Color.WHITE);
					paint.setTextSize(W * 25 / 900);
					paint.getTextBounds(S3, 0, S3.length(), bounds);
					canvas.drawText(S3, W / 2 - bounds.width() / 2, H * 9 / 100
							+ bounds.height() / 2, paint);
				}
			} else {
				if (First) {
					// First completed draw outside Mode -1 loads the bitmaps and opens the menu.
					LoadBitmaps();
					First = false;
					FirstInMenu = true;
					Mode = 6;
				}

				if (Mode == 12) // Licensing!
				{
					if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei))
							.equals(GAMES.DiDKey)) {
						// ----Get full version by key...:
						if (GAMES.LicStat != 0)
							Zv_Sound(S_FiGood);
						GAMES.LicStat = 0;
						GAMES.Demo = false;
					} else {
						// A key that does not match is cleared.
						GAMES.DiDKey = "";
						if (GAMES.LicStat >= 2 & !GAMES.LicOnLine)
							Zv_Sound(S_DemoLi);
					}
					SaveChampions();
					Mode = 6;
				}

				if (Mode >= 22 & Mode <= 26) {
					BMDraw = DrawAccount(BMDraw, Mode);
					canvas.drawBitmap(BMDraw, 0, 0, null);
				}

				if (Mode == 6) {
					BMDraw = DrawMenu(BMDraw);
					canvas.drawBitmap(BMDraw, 0, 0, null);
					// Continuous redraw loop for the menu, paced by a 10 ms sleep on the drawing
					// thread.
					try {
						Thread.sleep(10);
					} catch (java.lang.InterruptedException e) {
					}
					invalidate();
					if (FirstInMenu) {
						FirstInMenu = false;
					}
				}
				if (Mode == 7) {
					BMDraw = DrawReadWT(BMDraw, GAMES.WTState);
					canvas.drawBitmap(BMDraw, 0, 0, null);
					// The frame for state 1 is drawn first, then state 2 on the next pass.
					if (GAMES.WTState == 1) {
						GAMES.WTState = 2;
						invalidate();
					}
				}

				if (Mode == 8) {
					BMDraw = DrawAdvR(BMDraw);
					canvas.drawBitmap(BMDraw, 0, 0, null);
				}
				if (Mode == 9) {
					BMDraw = DrawStat(BMDraw, GAMES.WTState);
					canvas.drawBitmap(BMDraw, 0, 0, null);
					if (GAMES.WTState == 1) {
						GAMES.WTState = 2;
						invalidate();
					}
				}

				if (Mode == 5) {
					// Mode becomes 1 here, so the game is drawn in this same pass.
					Mode = 1;
					if (NewName.equals("")) {
						// An empty name falls back to the string resource "novichok".
						NewName = getString(getResources().getIdentifier(
								"novichok", "string", getPackageName()));

					}
					if (NPlayer == 1) {
						Players[1][1] = NewName;
					}
					if (NPlayer == 2) {
						Players[2][1] = NewName;
					}
					if (NPlayer == 3) {
						Players[3][1] = NewName;
					}
					// NPlayer is used directly as the row index, so it must be within Players.
					Players[NPlayer][4] = NewCountry;
					Players[NPlayer][5] = NewCity;
					Players[NPlayer][6] = NewSex;
				}

				if (Mode == 1 & MyStop == 0) {
					BMDraw = DrawGame(BMDraw);
					canvas.drawBitmap(BMDraw, 0, 0, null);
				}
				// While MyStop is 1 or 2, the last game bitmap is shown again without redrawing
				// the game.
				if (Mode == 1 & MyStop == 1) {
					canvas.drawBitmap(BMDraw, 0, 0, null);
				}
				if (Mode == 1 & MyStop == 2) {
					canvas.drawBitmap(BMDraw, 0, 0, null);
				}
				if (Mode == 1 & MyStop >= 1) {
					boolean b = Move | XX == 1 | XX == 2
							| XX == 11 | XX == 12;
					// Parsed as (XX == 5 & YY != 0) | b, because & binds tighter than |.
					if (XX == 5 & YY != 0 | b) {
						MyStop = 0;
						invalidate();
					}
				}

				if (Mode == 0) {
					BMDraw = DrawError(BMDraw);
					canvas.drawBitmap(BMDraw, 0, 0, null);
				}

			}
		}

	}

	byte MyStop = 0;

}
