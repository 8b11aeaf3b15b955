package ru.solberen.spades;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import gameserver.GameServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import ru.solberen.units.GAMES;

/** Test helper: starts the app as AppRun does, against one stand-in server, and drives it. */
class Host {
	static GameServer server;
	ActivityController<MainActivity> controller;
	MainActivity a;
	AppRun.Screen shown;
	Bitmap screen;

	/** The app started behind the licence check (the stand-in refuses), on the Full/Slow screen. */
	static Host start() {
		if (server == null) server = GameServer.start();
		return start(server);
	}

	/** The same against server s. */
	static Host start(GameServer s) {
		GAMES.LicStat = 2; // statics outlive a test in Robolectric's sandbox
		GAMES.DiDKey = "";
		GAMES.LicOnLine = false;
		GAMES.AcUser = new GAMES.TDiDUser();
		RuntimeEnvironment.getApplication().getSharedPreferences("Champions", 0).edit()
				.putString("PHPPath", s.url()).commit();
		Host h = new Host();
		h.controller = Robolectric.buildActivity(MainActivity.class).setup();
		h.a = h.controller.get();
		h.shown = new AppRun.Screen(h.a);
		h.frames();
		return h;
	}

	/** Started and past the Full/Slow choice, on the main menu, drawn once. */
	static Host menu() {
		return menu(start());
	}

	static Host menu(Host h) {
		h.tap(400, 144).draw(1);
		assertEquals(6, h.a.Mode);
		return h;
	}

	Host touch(int x, int y) {
		return tap(x, y).frames();
	}

	/** A touch without the frames after it: the menu animates for ever, so a test draws what it needs. */
	Host tap(int x, int y) {
		AppRun.touch(a, new String[] {"" + x, "" + y});
		return this;
	}

	/** A touch in the middle of the rectangle left, top, right, bottom. */
	Host tap(int l, int t, int r, int b) {
		return tap((l + r) / 2, (t + b) / 2);
	}

	/** The window drawn n times, asked or not, into a new screen. */
	Host draw(int n) {
		View root = a.getWindow().getDecorView();
		screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		for (int f = 0; f < n; f++) {
			root.draw(new Canvas(screen));
			shadowOf(Looper.getMainLooper()).idle();
		}
		return this;
	}

	/** Clicks a view of the shown form. */
	void click(int id) {
		a.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	Host frames() {
		screen = shown.frames(false);
		return this;
	}

	/** The red pixels of b in the box x1, y1 to x2, y2: the app writes its messages in red. */
	static int red(Bitmap b, int x1, int y1, int x2, int y2) {
		int n = 0;
		for (int x = x1; x < x2; x++) for (int y = y1; y < y2; y++) if (b.getPixel(x, y) == Color.RED) n++;
		return n;
	}

	int pixel(int x, int y) {
		return screen.getPixel(x, y);
	}

	MainActivity.GraphicsView view() {
		return a.myview2;
	}
}
