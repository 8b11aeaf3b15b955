package ru.solberen.spades;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import ru.solberen.units.CARDS;

public class MainActivity extends Activity {
	/**
	 * Every drawing method paints onto the bitmap it is given and returns that same instance, so
	 * the bitmap must be mutable for new Canvas(BMIn). The Ka/Kb/Kc and Sa..Sd arrays are indexed
	 * by the same Wh value.
	 */
	public class GraphicsView extends View {
		private Paint paint;
		int[] Ka;
		int[] Kb;
		int[] Kc;
		int[] Sa;
		int[] Sb;
		int[] Sc;
		int[] Sd;

		int aPopupMenu1;
		int bPopupMenu1;
		int cPopupMenu1;
		int dPopupMenu1;

		int aPopupMenu2;
		int bPopupMenu2;
		int cPopupMenu2;
		int dPopupMenu2;

		int aPopupClose1;
		int bPopupClose1;
		int cPopupClose1;
		int dPopupClose1;

		int aPopupClose2;
		int bPopupClose2;
		int cPopupClose2;
		int dPopupClose2;

		float KK;


		/**
		 * CardsI and LKoIm are read from index 1 to count, so index 0 is unused and each needs at
		 * least count + 1 entries. If count is 0, nothing is drawn.
		 */
		public Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open, boolean Test, int Wh, byte count) {
			int[] LKoIm = DrawCardsHelp(Ka[Wh], Kc[Wh],
					Kb[Wh], count);
			if (Test | Open) {
				for (int i = 1; i <= count; i++) {
					BMIn = CARDS.Card_W(BMIn, CardsI[i], LKoIm[i],
							Kb[Wh]);
				}
			}
			else{
				for (int i = 1; i <= count; i++) {
					BMIn = CARDS.Card_B(BMIn, LKoIm[i],
							Kb[Wh]);
				}
			}
			return BMIn;
		}

		/**
		 * Text that Kak 1 to 3 places has its top edge at y, because the baseline is y plus the
		 * text height. Kak 4 to 6 treats y as the baseline. Any other Kak draws nothing.
		 */
		public Bitmap MyWrite(Bitmap BMIn, String S, int Size, int MyColor,
				int x1, int x2, int y, byte Kak) {
			Canvas c = new Canvas(BMIn);
			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			paint.setTextSize(Size);
			paint.setColor(MyColor);
			Rect bounds = new Rect(0, 0, 0, 0);
			paint.getTextBounds(S, 0, S.length(), bounds);
			// The centred x uses integer division. For example, x1 = 100, x2 = 300 and a width of
			// 50 give (300 - 100 - 50) / 2 + 100 = 175.
			if (Kak == 1) { // по центру 2*y
				c.drawText(S, (x2 - x1 - bounds.width()) / 2 + x1,
						bounds.height() + y, paint);
			}
			if (Kak == 2) { // слева 2*y
				c.drawText(S, x1, bounds.height() + y, paint);
			}
			if (Kak == 3) { // справа 2*y
				c.drawText(S, x2 - bounds.width(), bounds.height() + y, paint);
			}
			if (Kak == 4) { // по центру y
				c.drawText(S, (x2 - x1 - bounds.width()) / 2 + x1, y, paint);
			}
			if (Kak == 5) { // слева y
				c.drawText(S, x1, y, paint);
			}
			if (Kak == 6) { // справа y
				c.drawText(S, x2 - bounds.width(), y, paint);
			}
			return BMIn;
		}

		public Bitmap MyWrite3D(Bitmap BMIn, String S, int Size, int MyColor,
				int x1, int x2, int y, byte Kak) {
			int Col;
			// Any colour not listed below gets the dark red shadow.
			Col = Color.argb(0xff, 0x80, 0, 0);
			if (MyColor == Color.RED) {
				Col = Color.argb(0xff, 0x80, 0, 0);
			}
			if (MyColor == Color.GREEN) {
				Col = Color.argb(0xff, 0, 0x80, 0);
			}
			if (MyColor == Color.YELLOW) {
				Col = Color.argb(0xff, 0x80, 0x80, 0);
			}
			if (MyColor == Color.CYAN) {
				Col = Color.argb(0xff, 0, 0x80, 0x80);
			}
			if (MyColor == Color.BLUE) {
				Col = Color.argb(0xff, 00, 0x40, 0x80);
			}
			// The shadow is drawn first, 2 px down and to the right, so the main text drawn next
			// covers it.
			BMIn = MyWrite(BMIn, S, Size, Col, x1 + 2, x2 + 2, y + 2, Kak);
			BMIn = MyWrite(BMIn, S, Size, MyColor, x1, x2, y, Kak);
			return BMIn;
		}



		/**
		 * x, y, W1 and H1 are corner coordinates, and the width and height are derived from them.
		 * Any Col not listed falls back to the red bitmaps.
		 */
		public Bitmap DrawButton(Bitmap BMIn, int x, int y, int W1, int H1,
				String S1, String S2, String S3, String Col, int Flag,
				boolean Enabled) {
			int W = W1 - x;
			int H = H1 - y;
			Canvas c = new Canvas(BMIn);
			Bitmap BMLL = BMR29L;
			Bitmap BMRR = BMR29R;
			Bitmap BMTT = BMR29T;
			if (Col.equals("red")) {
				BMLL = BMR29L;
				BMRR = BMR29R;
				BMTT = BMR29T;
			}
			if (Col.equals("navy")) {
				BMLL = BMN29L;
				BMRR = BMN29R;
				BMTT = BMN29T;
			}
			if (Col.equals("violet")) {
				BMLL = BMV29L;
				BMRR = BMV29R;
				BMTT = BMV29T;
			}
			if (Col.equals("aqua")) {
				BMLL = BMA29L;
				BMRR = BMA29R;
				BMTT = BMA29T;
			}
			if (Col.equals("orang")) {
				BMLL = BMO29L;
				BMRR = BMO29R;
				BMTT = BMO29T;
			}
			if (Col.equals("green")) {
				BMLL = BMG29L;
				BMRR = BMG29R;
				BMTT = BMG29T;
			}
			if (Col.equals("yellow")) {
				BMLL = BMY29L;
				BMRR = BMY29R;
				BMTT = BMY29T;
			}

			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			// The cap width is a third of the height, rounded up to even. For example, H = 40
			// gives 13 and then 14. The middle strip fills the space between the two caps.
			int j = (int) (H / 3.0);
			if (j % 2 == 1) {
				j++;
			}
			c.drawBitmap(BMLL, null, new Rect(x, y, x + j, y + H), paint);
			c.drawBitmap(BMRR, null, new Rect(x + W - j * 1, y, x + W, y + H),
					paint);
			c.drawBitmap(BMTT, null, new Rect(x + j, y, x + W - j, y + H),
					paint);
			paint.setAntiAlias(true);
			paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			float F = 15 * KK;
			paint.setTextSize(F);
			// 60% of the text size serves as the text height for vertical centring. For example,
			// KK = 2 gives a size of 30 and F = 18. With H = 40, the baseline is y + 11 + 18 = y +
			// 29.
			F = F * 6 / 10;
			if (Enabled)
				paint.setColor(Color.YELLOW);
			else
				paint.setColor(Color.LTGRAY);

			Rect bounds = new Rect(0, 0, 0, 0);
			// A Flag other than 0, 1 or 2 draws the button with no text.
			if (Flag == 0) {
				paint.getTextBounds(S1, 0, S1.length(), bounds);
				c.drawText(S1, (W - bounds.width()) / 2 + x, y + (H - F)
						/ (float) 2. + F, paint);
			}
			if (Flag == 1) {
				// This white replaces the Enabled colour set above.
				paint.setColor(Color.WHITE);
				paint.getTextBounds(S2, 0, S2.length(), bounds);
				c.drawText(S1, P(40) + x,
						y + (H - F) / (float) 2. + F, paint);
				c.drawText(S2, x + W - P(40) - bounds.width(), y
						+ (H - F) / (float) 2. + F, paint);
			}
			if (Flag == 2) {
				if (Col.equals("aqua"))
					paint.setColor(Color.WHITE);
				if (Col.equals("navy"))
					paint.setColor(Color.CYAN);

				paint.getTextBounds(S2, 0, S2.length(), bounds);
				c.drawText(S1, x + 30 * KK, y + (H - F) / (float) 2. + F,
						paint);
				c.drawText(S2, x + W - 100 * KK - bounds.width(), y
						+ (H - F) / (float) 2. + F, paint);
				paint.getTextBounds(S3, 0, S3.length(), bounds);
				c.drawText(S3, x + W - 30 * KK - bounds.width(), y
						+ (H - F) / (float) 2. + F, paint);
			}

			return BMIn;
		}

		public Bitmap SayPlayersZ(Bitmap BMIn, String WSay, String WColor,
				int Wh, boolean Hand, boolean Fst) {
			// An empty WSay draws nothing at all, including the hand and the star. A WColor not
			// listed leaves out the background but still draws the text.
			if (!WSay.equals("")) {
				Canvas c = new Canvas(BMIn);
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setDither(true);
				paint.setFilterBitmap(true);
				if (WColor.equals("b")) {
					c.drawBitmap(BMSayPl_B, null, new Rect(Sa[Wh],
							Sb[Wh], Sc[Wh], Sd[Wh]), paint);
				}
				if (WColor.equals("g")) {
					c.drawBitmap(BMSayPl_G, null, new Rect(Sa[Wh],
							Sb[Wh], Sc[Wh], Sd[Wh]), paint);
				}
				if (WColor.equals("r")) {
					c.drawBitmap(BMSayPl_R, null, new Rect(Sa[Wh],
							Sb[Wh], Sc[Wh], Sd[Wh]), paint);
				}
				if (WColor.equals("y")) {
					c.drawBitmap(BMSayPl_Y, null, new Rect(Sa[Wh],
							Sb[Wh], Sc[Wh], Sd[Wh]), paint);
				}
				if (WColor.equals("o")) {
					c.drawBitmap(BMSayPl_V, null, new Rect(Sa[Wh],
							Sb[Wh], Sc[Wh], Sd[Wh]), paint);
				}
				paint.setAntiAlias(true);
				paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				paint.setTextSize(12 * KK);
				paint.setColor(Color.WHITE);
				Rect bounds = new Rect(0, 0, 0, 0);
				paint.getTextBounds(WSay, 0, WSay.length(), bounds);
				// The size shrinks from 12 to 10 to 8 times KK until the text fits in 150 * KK. At
				// 8 it is drawn even if it is still wider.
				if (bounds.width() > 150 * KK) {
					paint.setTextSize(10 * KK);
					paint.getTextBounds(WSay, 0, WSay.length(), bounds);
				}
				if (bounds.width() > 150 * KK) {
					paint.setTextSize(8 * KK);
					paint.getTextBounds(WSay, 0, WSay.length(), bounds);
				}
				c.drawText(WSay,
						Sa[Wh]
								+ (Sc[Wh] - Sa[Wh] - bounds.width())
								/ 2,
						Sb[Wh]
								+ (Sd[Wh] - Sb[Wh] - bounds
										.height()) / 2 + bounds.height() - 1,
						paint);

				if (Hand) {
					c.drawBitmap(
							BMHandR,
							null,
							new Rect(Sa[Wh] + P(7), Sb[Wh]
									+ P(0), Sa[Wh]
									+ P(7) + P(30), Sb[Wh]
									+ P(0) + P(20)), paint);
				}
				// The circle is drawn before the star so that the star sits on top of it.
				if (Fst) {
					c.drawBitmap(BMCircle, null,
							new Rect(Sa[Wh] + P(133), Sb[Wh]
									+ P(0), Sa[Wh]
									+ P(133) + P(20),
									Sb[Wh] + P(0) + P(20)),
							paint);
				}
				if (Fst) {
					c.drawBitmap(BMStarB, null,
							new Rect(Sa[Wh] + P(135), Sb[Wh]
									+ P(2), Sa[Wh]
									+ P(135) + P(16),
									Sb[Wh] + P(2) + P(16)),
							paint);
				}
			}
			return BMIn;
		}


		public Bitmap Popup(Bitmap BMIn) {
			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);

			// Both backgrounds are drawn before the icons so that the icons appear on top.
			c.drawBitmap(BMR00B, null, new Rect(aPopupMenu1, bPopupMenu1, cPopupMenu1, dPopupMenu1), paint);
			c.drawBitmap(BMR00B, null, new Rect(aPopupClose1, bPopupClose1, cPopupClose1, dPopupClose1), paint);
			
			c.drawBitmap(BMPopupMenu, null, new Rect(aPopupMenu2, bPopupMenu2, cPopupMenu2, dPopupMenu2), paint);
			c.drawBitmap(BMPopupClose, null, new Rect(aPopupClose2, bPopupClose2, cPopupClose2, dPopupClose2), paint);
			

			return BMIn;
		}

		/**
		 * Only "M" or "W" draws anything.
		 */
		public Bitmap DrawMW(Bitmap BMIn, String S, int x1, int y1, int x2,
				int y2) {
			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			if (S.equals("M")) {
				c.drawBitmap(BMWTMan, null, new Rect(x1, y1, x2, y2), paint);
			}
			if (S.equals("W")) {
				c.drawBitmap(BMWTWoman, null, new Rect(x1, y1, x2, y2), paint);
			}
			return BMIn;
		}

		Bitmap BMR29L;
		Bitmap BMR29R;
		Bitmap BMR29T;
		Bitmap BMO29L;
		Bitmap BMO29R;
		Bitmap BMO29T;
		Bitmap BMG29L;
		Bitmap BMG29R;
		Bitmap BMG29T;
		Bitmap BMN29L;
		Bitmap BMN29R;
		Bitmap BMN29T;
		Bitmap BMV29L;
		Bitmap BMV29R;
		Bitmap BMV29T;
		Bitmap BMA29L;
		Bitmap BMA29R;
		Bitmap BMA29T;
		Bitmap BMY29L;
		Bitmap BMY29R;
		Bitmap BMY29T;

		Bitmap BMPopupMenu;		
		Bitmap BMPopupClose;

		Bitmap BMSayPl_R;
		Bitmap BMSayPl_Y;
		Bitmap BMSayPl_G;
		Bitmap BMSayPl_B;
		Bitmap BMSayPl_V;
		Bitmap BMCircle;
		Bitmap BMStarB;

		Bitmap BMHandR;
		Bitmap BMR00B;
		Bitmap BMWTMan;
		Bitmap BMWTWoman;
	}
}
