package ru.solberen.spades;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import gameserver.GameServer;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part for a headless run (not a unit test; AppMain starts it): the stand-in game server, the
 * activity's life cycle, frames, touches and screenshots. Reads one action a line from standard input:
 * "x y" touches the screen, "drag x1 y1 x2 y2" moves a finger, "type TEXT" is the keyboard, "pause", "resume"
 * and "restart" drive the life cycle. The system property "screen" gives the screen's qualifiers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
	/** Frames run after each action at most, so the ever-animated menu ends too. */
	static final int MAX_FRAMES = 100;

	@Test
	public void run() throws Exception {
		RuntimeEnvironment.setQualifiers(System.getProperty("screen", "w800dp-h480dp-land"));
		GameServer server = GameServer.start();
		RuntimeEnvironment.getApplication().getSharedPreferences("Champions", 0).edit()
				.putString("PHPPath", server.url()).commit();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity a = controller.get();
		Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("APP: exited")));
		Screen screen = new Screen(a);
		int shot = 0, toasts = 0;
		ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		String[] clip = {null};
		clipboard.addPrimaryClipChangedListener(() -> clip[0] = "" + clipboard.getPrimaryClip().getItemAt(0).getText());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line = "";
		do {
			line = line.trim();
			if (line.equals("pause")) controller.pause();
			else if (line.equals("resume")) controller.resume();
			else if (line.equals("restart")) {
				controller.pause().stop().destroy();
				controller = Robolectric.buildActivity(MainActivity.class).setup();
				a = controller.get();
				screen = new Screen(a);
			} else if (line.equals("type") || line.startsWith("type ")) type(a, line.substring(4).trim());
			else if (line.startsWith("drag ")) drag(a, line.substring(5).trim().split("\\s+"));
			else if (!line.isEmpty()) touch(a, line.split("\\s+"));
			File out = save(screen.frames(line.equals("resume")), ++shot);
			System.out.println("SCREEN " + out);
			for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; )
				System.out.println("URL " + i.getData());
			if (ShadowToast.shownToastCount() > toasts) {
				toasts = ShadowToast.shownToastCount();
				System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
			}
			if (clip[0] != null) System.out.println("CLIP " + clip[0]);
			clip[0] = null;
			if (a.isFinishing()) break;
		} while ((line = in.readLine()) != null);
		server.stop();
	}

	static void touch(MainActivity a, String[] xy) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0);
		a.getWindow().getDecorView().dispatchTouchEvent(e);
		e.setAction(MotionEvent.ACTION_UP);
		a.getWindow().getDecorView().dispatchTouchEvent(e);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * A finger put down at x1 y1, moved to x2 y2 in steps, rested there (the screen reports it still, so a
	 * ScrollView doesn't fling on) and lifted.
	 */
	static void drag(MainActivity a, String[] p) {
		float x1 = Float.parseFloat(p[0]), y1 = Float.parseFloat(p[1]), x2 = Float.parseFloat(p[2]), y2 = Float.parseFloat(p[3]);
		View root = a.getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
		for (int i = 1; i <= 10; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
					x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x2, y2, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x2, y2, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The keyboard: text replaces that of the focused field, through its input connection (none if read-only). */
	static void type(MainActivity a, String text) {
		View field = a.getWindow().getDecorView().findFocus();
		InputConnection input = field == null ? null : field.onCreateInputConnection(new EditorInfo());
		if (input != null) {
			input.setSelection(0, ((TextView) field).length());
			input.commitText(text, 1);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	static ViewGroup content(MainActivity a) {
		return (ViewGroup) a.findViewById(android.R.id.content);
	}

	/**
	 * The screen as the host keeps it: the window is drawn again only when the game view asks for it
	 * (invalidate, MAX_FRAMES at most in a row), when other content is shown, or when redraw is asked.
	 */
	static class Screen {
		final MainActivity a;
		Bitmap bmp;
		View shown;

		Screen(MainActivity a) {
			this.a = a;
		}

		Bitmap frames(boolean redraw) {
			View root = a.getWindow().getDecorView();
			View now = content(a).getChildAt(0);
			redraw |= bmp == null | now != shown | now != a.myview2;
			shown = now;
			if (bmp == null) bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			for (int f = 0; f < MAX_FRAMES && (redraw || shadowOf(a.myview2).wasInvalidated()); f++) {
				redraw = false;
				shadowOf(a.myview2).clearWasInvalidated();
				root.draw(new Canvas(bmp));
				shadowOf(Looper.getMainLooper()).idle();
				if (now != a.myview2) break;
			}
			return bmp;
		}
	}

	static File save(Bitmap bmp, int shot) throws Exception {
		File dir = new File("target");
		dir.mkdirs();
		File numbered = new File(dir, String.format("screen-%03d.png", shot));
		try (FileOutputStream fo = new FileOutputStream(numbered)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, fo);
		}
		Files.copy(numbered.toPath(), new File(dir, "screen.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
		return numbered;
	}
}
