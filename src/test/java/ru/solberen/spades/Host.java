package ru.solberen.spades;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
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
		GAMES.LicStat = 2; // statics outlive a test in Robolectric's sandbox
		GAMES.DiDKey = "";
		GAMES.LicOnLine = false;
		GAMES.AcUser = new GAMES.TDiDUser();
		RuntimeEnvironment.getApplication().getSharedPreferences("Champions", 0).edit()
				.putString("PHPPath", server.url()).commit();
		Host h = new Host();
		h.controller = Robolectric.buildActivity(MainActivity.class).setup();
		h.a = h.controller.get();
		h.shown = new AppRun.Screen(h.a);
		h.frames();
		return h;
	}

	/** Started and past the Full/Slow choice, on the main menu. */
	static Host menu() {
		Host h = start();
		h.touch(400, 144);
		assertEquals(6, h.a.Mode);
		return h;
	}

	Host touch(int x, int y) {
		AppRun.touch(a, new String[] {"" + x, "" + y});
		return frames();
	}

	Host frames() {
		screen = shown.frames(false);
		return this;
	}

	int pixel(int x, int y) {
		return screen.getPixel(x, y);
	}

	MainActivity.GraphicsView view() {
		return a.myview2;
	}
}
