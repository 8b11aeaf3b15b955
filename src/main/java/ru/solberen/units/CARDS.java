package ru.solberen.units;

import java.util.HashMap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

// Card pictures. The art is plain placeholders: one solid drawable per face set
// (cards_set1..7), per back (cards_back1..21) and one for the tap animation (cards_mouse).
public class CARDS {

	// About page: site and mirror addresses, and the text shown for them
	public static String L_Link11 = "http://www.cards-site.example/";
	public static String L_Link12 = "www.cards-site.example";
	public static String L_Link21 = "http://www.cards-mirror.example/";
	public static String L_Link22 = "www.cards-mirror.example";

	// Tap animation: frames BMMouse[1..30], NMouse the current frame (0 = off), drawn at XMouse, YMouse
	public static Bitmap[] BMMouse = new Bitmap[31];
	public static int NMouse = 0;
	public static int XMouse = 0;
	public static int YMouse = 0;

	// Face bitmaps by card name, and the back
	public static HashMap<String, Bitmap> BMCards = new HashMap<String, Bitmap>();
	public static Bitmap BMBack;

	static final String Ranks = "234567891ВДКТ";
	static final String Suits = "чбкп";
	static final String[] SuitSigns = { "\u2665", "\u2666", "\u2663", "\u2660" };

	// Decodes a placeholder drawable and draws it stretched onto a new mutable w x h bitmap
	static Bitmap LoadScaled(String name, int w, int h, Context context, String pack) {
		int id = context.getResources().getIdentifier(name, "drawable", pack);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = false;
		Bitmap src = BitmapFactory.decodeResource(context.getResources(), id, options);
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmp);
		Paint paint = new Paint();
		paint.setFilterBitmap(true);
		c.drawBitmap(src, null, new Rect(0, 0, w, h), paint);
		src.recycle();
		return bmp;
	}

	// Thin dark frame so overlapping cards stay apart
	static void Frame(Bitmap bmp) {
		Canvas c = new Canvas(bmp);
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.DKGRAY);
		paint.setStrokeWidth(1);
		c.drawRect(0, 0, bmp.getWidth() - 1, bmp.getHeight() - 1, paint);
	}

	// Back of set number Back (1..21) at w x h; the two flags are not needed by the placeholder art
	public static void LoadDeck(byte Back, int w, int h, Context context, String pack, boolean Flag1, boolean Flag2) {
		BMBack = LoadScaled("cards_back" + Back, w, h, context, pack);
		Frame(BMBack);
	}

	// Faces of set Set (1..7) at w x h: only Вч Дб Кк Тп when Preview, else all 52 (Kind 2)
	public static void LoadCards(boolean Preview, byte Set, byte Kind, byte Game, int w, int h, Context context, String pack) {
		BMCards = new HashMap<String, Bitmap>();
		for (int s = 0; s < 4; s++)
			for (int r = 0; r < 13; r++) {
				String name = "" + Ranks.charAt(r) + Suits.charAt(s);
				if (Preview & !(name.equals("Вч") | name.equals("Дб") | name.equals("Кк") | name.equals("Тп")))
					continue;
				Bitmap bmp = LoadScaled("cards_set" + Set, w, h, context, pack);
				Frame(bmp);
				Canvas c = new Canvas(bmp);
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setColor(s <= 1 ? Color.RED : Color.BLACK);
				String rank = r == 8 ? "10" : "" + Ranks.charAt(r);
				// rank and suit in the top left corner, seen when cards overlap
				paint.setTextSize(w * 0.3f);
				c.drawText(rank, w * 0.06f, w * 0.3f, paint);
				c.drawText(SuitSigns[s], w * 0.06f, w * 0.6f, paint);
				// big suit in the middle
				paint.setTextSize(w * 0.6f);
				paint.setTextAlign(Paint.Align.CENTER);
				c.drawText(SuitSigns[s], w * 0.55f, h * 0.5f + w * 0.2f, paint);
				BMCards.put(name, bmp);
			}
	}

	public static void FreeCards(byte Kind, byte Game) {
		for (Bitmap bmp : BMCards.values())
			bmp.recycle();
		BMCards.clear();
	}

	// Draws the face Name onto bmp at x, y
	public static Bitmap Card_W(Bitmap bmp, String Name, int x, int y) {
		Canvas c = new Canvas(bmp);
		c.drawBitmap(BMCards.get(Name), x, y, null);
		return bmp;
	}

	// Draws the back onto bmp at x, y
	public static Bitmap Card_B(Bitmap bmp, int x, int y) {
		Canvas c = new Canvas(bmp);
		c.drawBitmap(BMBack, x, y, null);
		return bmp;
	}

	// Tap animation frames 1..30 of size x size: a circle of the placeholder growing and fading
	public static void LoadMouse(int size, Context context, String pack) {
		Bitmap src = LoadScaled("cards_mouse", size, size, context, pack);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		for (int i = 1; i <= 30; i++) {
			BMMouse[i] = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(BMMouse[i]);
			paint.setAlpha(255 - i * 8);
			c.drawCircle(size / 2f, size / 2f, size / 2f * i / 30, paint);
		}
	}
}
