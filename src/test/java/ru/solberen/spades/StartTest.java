/*
 * Robolectric tests of start-up: with the licence refused, the app runs in demo and first offers
 * the Full or Slow version; choosing Full opens the animated main menu.
 */
package ru.solberen.spades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import ru.solberen.units.GAMES;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	@Test
	public void startRunsInDemoAndOffersFullOrSlow() {
		Host h = Host.start();
		assertEquals(-1, h.a.Mode);
		assertEquals(3, GAMES.LicStat); // the stand-in licence server refuses
		assertTrue(GAMES.Demo);
		// The demo banner and the Slow button are drawn in the same light red.
		assertEquals(Color.argb(255, 255, 100, 100), h.pixel(20, 30)); // demo banner
		assertEquals(Color.argb(255, 255, 100, 100), h.pixel(210, 300)); // Slow Version
		h.touch(400, 336);
		assertEquals(6, h.a.Mode);
		assertTrue(GAMES.Slow);
		// Slow is static and would outlive this test.
		GAMES.Slow = false;
	}

	@Test
	public void fullVersionOpensTheAnimatedMenu() {
		Host h = Host.menu();
		assertFalse(GAMES.Slow);
		assertEquals(1, h.a.ModeMenu);
		// Frame 50 of the menu animation's bitmaps has been made.
		assertTrue(h.view().BMMenuF[50] != null);
	}
}
