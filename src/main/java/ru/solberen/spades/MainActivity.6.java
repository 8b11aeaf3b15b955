package ru.solberen.spades;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {
	// States
	int Mode = 6;
	// This is View Class
	public class GraphicsView extends View {
		Bitmap BMStat, BMDraw, BMRamka, BMCandlesA, BMIcon, BMMyAdv, BMKeyL, BMSvitok;
		Bitmap BMCandles0, BMCandles1, BMCandles2, BMCandles3, BMCandles4,
				BMCandles5, BMCandles6, BMFirma, BMTablo, BMTitle, BMMenu0;
		Bitmap BMMedal1, BMMedal2, BMMedal3, BMAdv1, BMAdv2, BMAdv3,
				BMAdv4, BMMedalBg1, BMMedalBg2, BMMedalBg3, BMMedalBg;
		Bitmap BMStarR,BMStarV, BMStarA, BMStarY, BMStarB, BMClock, BMHandU, BMHandR, BMCircle;
		Bitmap BMPopupClose, BMPopupMenu;
		Bitmap BMOptFlagRus, BMOptFlagEng, BMOptFlagDeu, BMOptSpeed, BMOptSound, BMOptBG, BMOptGame,
				BMOptY, BMOptN, BMNext, BMArrowL, BMArrowR;
		Bitmap BMR00B, BMR29L, BMR29R, BMR29T, BMN29L, BMN29R, BMN29T, BMV29L, BMV29R, BMV29T,
				BMA29L, BMA29R, BMA29T;
		Bitmap BMSayPl_R, BMSayPl_B, BMSayPl_Y, BMSayPl_G, BMSayPl_V;
		Bitmap BMWTMan, BMWTWoman, BMWTEarth, BMHelp;
		Bitmap[] BMMenuF;
		
		int Hi, Wi;
		int[] Ta;
		int[] Tc;
		int[] Tb;
		int[] Td;
		byte N_G = 85;

		float KK, KKG, KKV;

		int WCard, HCard;

		byte O_CardSet, O_CardBack;


		public void LoadBitmaps() {
			// These read the measured size, so this must run after the view has been measured. A
			// zero width or height makes Bitmap.createBitmap throw.
			Wi = getMeasuredWidth();
			Hi = getMeasuredHeight();
			BMDraw = Bitmap.createBitmap(Wi, Hi,
					Bitmap.Config.ARGB_8888);
			// Scale factors against an 800x440 reference layout. The smaller one is kept so
			// everything fits both ways. For example, 1600x1000 gives KKG 2.0 and KKV about 2.27,
			// so KK is 2.0.
			KKG = (float) Wi / 800;
			KKV = (float) Hi / 440;
			if (KKG > KKV)
				KK = KKV;
			else
				KK = KKG;
			// Cards are half of 146x198 at reference scale. KK 1.0 gives 73x99, and KK 2.0 gives
			// 146x198.
			WCard = (int) (146 * KK / 2);
			HCard = (int) (198 * KK / 2);
			// Runs after KK, WCard and HCard are set and before BMTablo is sized from Ta, Tb, Tc
			// and Td.
			RecountXY();

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inScaled = false;

			LoadCaption();
			LoadBG();
			
			// Try to load cards
			CARDS.LoadDeck(O_CardBack, WCard, HCard, MainActivity.this,
					MainActivity.this.getPackageName(), false, (O_CardSet >= 4) );
			CARDS.LoadCards(true, O_CardSet, (byte) 2, N_G, WCard,
					HCard, MainActivity.this, MainActivity.this.getPackageName());
			
			LoadMenu();
			Paint PaintScale = new Paint();
			PaintScale.setAntiAlias(true);
			PaintScale.setDither(true);
			PaintScale.setFilterBitmap(true);
			// Tc[1] must exceed Ta[1] and Td[1] must exceed Tb[1], or createBitmap throws.
			BMTablo = Bitmap.createBitmap(Tc[1]-Ta[1], Td[1]-Tb[1], Bitmap.Config.ARGB_8888);
			Canvas CanvasTablo = new Canvas(BMTablo);
			Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.tablo);
			// A null source rectangle stretches the whole image into the target. Bitmap filtering
			// on PaintScale smooths that scaling.
			CanvasTablo.drawBitmap(BM, null, new Rect(0, 0, Tc[1]-Ta[1], Td[1]-Tb[1]), PaintScale);

			BMRamka = BitmapFactory.decodeResource(getResources(),
					R.drawable.ramkaebbg);
			BMHandU = BitmapFactory.decodeResource(getResources(),
					R.drawable.hand_up);
			BMHandR = BitmapFactory.decodeResource(getResources(),
					R.drawable.hand_right);
			BMPopupClose = BitmapFactory.decodeResource(getResources(),
					R.drawable.popup_close);
			BMPopupMenu = BitmapFactory.decodeResource(getResources(),
					R.drawable.popup_menu);
			BMClock = BitmapFactory.decodeResource(getResources(),
					R.drawable.clock);
			
			BMStarR = BitmapFactory.decodeResource(getResources(),
					R.drawable.star_r);
			BMStarV = BitmapFactory.decodeResource(getResources(),
					R.drawable.star_v);
			BMStarA = BitmapFactory.decodeResource(getResources(),
					R.drawable.star_a);
			BMStarY = BitmapFactory.decodeResource(getResources(),
					R.drawable.star_y);
			BMStarB = BitmapFactory.decodeResource(getResources(),
					R.drawable.star_b);
			BMCircle = BitmapFactory.decodeResource(getResources(),
					R.drawable.circle);
			BMOptFlagRus = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_rus);
			BMOptFlagEng = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_eng);
			BMOptFlagDeu = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_deu);
			BMOptSpeed = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_speed);
			BMOptSound = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_sound);
			BMOptBG = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_bg);
			BMOptGame = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_game);
			BMOptY = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_y);
			BMOptN = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_nr);
			BMNext = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_next);
			BMArrowL = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_arrowl);
			BMArrowR = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_arrowr);
			

			BMR00B = BitmapFactory.decodeResource(getResources(), R.drawable.button_00b);
			BMR29L = BitmapFactory.decodeResource(getResources(), R.drawable.buttonr59l);
			BMR29R = BitmapFactory.decodeResource(getResources(), R.drawable.buttonr59r);
			BMR29T = BitmapFactory.decodeResource(getResources(), R.drawable.buttonr59t);
			BMN29L = BitmapFactory.decodeResource(getResources(), R.drawable.buttonn59l);
			BMN29R = BitmapFactory.decodeResource(getResources(), R.drawable.buttonn59r);
			BMN29T = BitmapFactory.decodeResource(getResources(), R.drawable.buttonn59t);
			BMV29L = BitmapFactory.decodeResource(getResources(), R.drawable.buttonv59l);
			BMV29R = BitmapFactory.decodeResource(getResources(), R.drawable.buttonv59r);
			BMV29T = BitmapFactory.decodeResource(getResources(), R.drawable.buttonv59t);
			BMA29L = BitmapFactory.decodeResource(getResources(), R.drawable.buttona59l);
			BMA29R = BitmapFactory.decodeResource(getResources(), R.drawable.buttona59r);
			BMA29T = BitmapFactory.decodeResource(getResources(), R.drawable.buttona59t);
			BMSayPl_B = BitmapFactory.decodeResource(getResources(), R.drawable.spblue);
			BMSayPl_G = BitmapFactory.decodeResource(getResources(), R.drawable.spgreen);
			BMSayPl_R = BitmapFactory.decodeResource(getResources(), R.drawable.spred);
			BMSayPl_Y = BitmapFactory.decodeResource(getResources(), R.drawable.spyellow);
			BMSayPl_V = BitmapFactory.decodeResource(getResources(), R.drawable.spfiolet);
			
			BMWTMan = BitmapFactory.decodeResource(getResources(), R.drawable.faceman48);
			BMWTWoman = BitmapFactory.decodeResource(getResources(), R.drawable.facewoman48);
			BMWTEarth = BitmapFactory.decodeResource(getResources(), R.drawable.earth128);
			BMHelp = BitmapFactory.decodeResource(getResources(), R.drawable.help);

			// The mouse image is loaded only when GAMES.Slow is off.
			if (!GAMES.Slow)
				CARDS.LoadMouse(P(50), MainActivity.this, MainActivity.this.getPackageName());

			// Screen smaller than 800x440
			if ((Wi < 800)
					| (Hi < 440))
				Mode = 0;


		}

		
		/**
		 * Every bitmap here must already be loaded, or recycle on a null field throws. After this
		 * call none of them may be drawn until they are loaded again.
		 */
		public void FreeMenu() {
			BMCandlesA.recycle();
			BMCandles0.recycle();
			BMCandles1.recycle();
			BMCandles2.recycle();
			BMCandles3.recycle();
			BMCandles4.recycle();
			BMCandles5.recycle();
			BMCandles6.recycle();
			BMSvitok.recycle();
			BMMedal1.recycle();
			BMMedal2.recycle();
			BMMedal3.recycle();
			BMAdv1.recycle();
			BMAdv2.recycle();
			BMAdv3.recycle();
			BMAdv4.recycle();
			BMFirma.recycle();
			BMIcon.recycle();
			BMMedalBg.recycle();
			BMMedalBg1.recycle();
			BMMedalBg2.recycle();
			BMMedalBg3.recycle();
			BMMyAdv.recycle();
			BMStat.recycle();
			BMKeyL.recycle();

			BMTitle.recycle();
			BMMenu0.recycle();

			// BMMenuF needs at least 51 entries. Indexes 1 to 50 are released, and index 0 is left
			// as is.
			BMMenuF[1].recycle();
			for (int i = 2; i <= 50; i++)
				BMMenuF[i].recycle();

		}

	}

}
