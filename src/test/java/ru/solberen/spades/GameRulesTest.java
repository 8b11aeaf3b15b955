package ru.solberen.spades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The rules the table rests on, through the view's own methods with hands set up here. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameRulesTest {
	static final String RANKS = "234567891ВДКТ";

	static byte rank(String card) {
		return (byte) (RANKS.indexOf(card.charAt(0)) + 1);
	}

	static String suit(String card) {
		return card.substring(1, 2);
	}

	/** Cards in slots 1.., the rest empty ("##", 99) as the game keeps them. */
	static String[] hand(String... cards) {
		String[] h = new String[14];
		java.util.Arrays.fill(h, "##");
		System.arraycopy(cards, 0, h, 1, cards.length);
		return h;
	}

	static byte[] ranks(String[] h) {
		byte[] r = new byte[h.length];
		for (int i = 1; i < h.length; i++) r[i] = h[i].equals("##") ? 99 : rank(h[i]);
		return r;
	}

	static boolean holds(String[] h, String s) {
		for (int i = 1; i <= 13; i++) if (suit(h[i]).equals(s)) return true;
		return false;
	}

	/** Seat taking a trick of cards in play order from the leader: top spade, else top card of the suit led. */
	static int winner(String[] t, int leader) {
		int best = 1;
		for (int i = 2; i <= 4; i++) {
			boolean trumps = suit(t[i]).equals("п"), bestTrumps = suit(t[best]).equals("п");
			if (trumps & !bestTrumps | suit(t[i]).equals(suit(t[best])) & rank(t[i]) > rank(t[best])) best = i;
		}
		return (leader + best - 2) % 4 + 1;
	}

	/** A pair's points for a deal: ten a trick bid, bags one each, 100 off per ten bags carried, nil +-100. */
	static int points(int za, int zb, int ta, int tb, int bagsCarried) {
		int z = za + zb, t = ta + tb, p = t >= z ? 10 * z + t - z : -10 * z;
		if (t > z & bagsCarried + t - z >= 10) p -= 100;
		if (za == 0) p += ta == 0 ? 100 : -100;
		if (zb == 0) p += tb == 0 ? 100 : -100;
		return p;
	}

	static void deal(MainActivity.GraphicsView v, int seat, String[] cards) {
		v.cards_i[seat] = cards;
		v.cards_j[seat] = ranks(cards);
		v.cards_k[seat] = new byte[14];
		int n = 0;
		for (int i = 1; i <= 13; i++) if (!cards[i].equals("##")) n++;
		v.Kol_Cards[seat] = (byte) n;
	}

	static void fresh(MainActivity.GraphicsView v) {
		v.Koz = "п";
		v.WasPiki = false;
		for (int s = 1; s <= 4; s++) {
			v.Zak[s] = 20;
			v.Tak[s] = 0;
			java.util.Arrays.fill(v.NoMast[s], false);
		}
		java.util.Arrays.fill(v.Bito, "##");
	}

	@Test
	public void trumpThenLedSuitTakesTheTrickAndTheSeatsTurnFromTheLeader() {
		MainActivity.GraphicsView v = Host.start().view();
		String[][] tricks = { // cards in play order, leader, seat that takes
				{ "Тч", "2п", "Кч", "Дч" }, { "1" }, { "2" }, // a low spade beats the ace led
				{ "5ч", "Тб", "9ч", "2к" }, { "3" }, { "1" }, // an off-suit ace takes nothing
				{ "Тб", "3п", "5п", "Кб" }, { "3" }, { "1" }, // the higher of two spades
				{ "Тк", "2к", "Кк", "5б" }, { "2" }, { "2" }, // the leader's own card stands
				{ "3п", "Вп", "Тп", "2п" }, { "4" }, { "2" } };
		for (int i = 0; i < tricks.length; i += 3) {
			String[] t = hand(tricks[i]);
			int leader = Integer.parseInt(tricks[i + 1][0]);
			assertEquals(String.join(" ", tricks[i]), Integer.parseInt(tricks[i + 2][0]),
					v.Who_Take(t, ranks(t), "п", (byte) leader, (byte) 4));
		}
		// every leader and every winning place in the trick
		for (int leader = 1; leader <= 4; leader++)
			for (int w = 1; w <= 4; w++) {
				String[] t = hand("2ч", "3ч", "4ч", "5ч");
				t[w] = "Тп";
				assertEquals(winner(t, leader), v.Who_Take(t, ranks(t), "п", (byte) leader, (byte) 4));
			}
	}

	@Test
	public void computerBidStaysWithinTheTricksLeftAndBidsNilOnLowCards() {
		MainActivity.GraphicsView v = Host.start().view();
		fresh(v);
		v.FHod = 1; // seats 1..3 do not bid last
		String[] spades = hand("2п", "3п", "4п", "5п", "6п", "7п", "8п", "9п", "1п", "Вп", "Дп", "Кп", "Тп");
		deal(v, 1, spades);
		v.MakeTorg((byte) 1, (byte) 20);
		assertEquals(13, v.Zak[1]);
		v.Zak[3] = 6; // the partner's bid leaves 7
		v.MakeTorg((byte) 1, (byte) 20);
		assertEquals(7, v.Zak[1]);
		deal(v, 2, spades);
		v.Zak[4] = 5; // seat 2 is paired with the player
		v.MakeTorg((byte) 2, (byte) 20);
		assertEquals(8, v.Zak[2]);
		v.FHod = 2; // seat 1 bids last: 4 + 3 + 4 already bid, its 10 drops by 2
		v.Zak[2] = 4; v.Zak[3] = 3; v.Zak[4] = 4;
		v.MakeTorg((byte) 1, (byte) 20);
		assertEquals(8, v.Zak[1]);
		v.FHod = 1;
		deal(v, 3, hand("2ч", "3ч", "4ч", "5ч", "2б", "3б", "4б", "5б", "2к", "3к", "4к", "5к", "2п"));
		v.Zak[1] = 20;
		v.MakeTorg((byte) 3, (byte) 20);
		assertEquals("nil", 0, v.Zak[3]);
		deal(v, 3, hand("6ч", "7ч", "8ч", "9ч", "1ч", "6б", "7б", "8б", "9б", "6к", "7к", "8к", "9к"));
		v.MakeTorg((byte) 3, (byte) 20);
		assertEquals("no honours, but not low enough for nil", 1, v.Zak[3]);
	}

	@Test
	public void handIsSortedBySuitWithSpadesLastAndRanksRising() {
		MainActivity.GraphicsView v = Host.start().view();
		String[] h = hand("Тп", "##", "5ч", "Кб", "2п", "##", "Вк", "2б", "Тч", "3к", "##", "1ч", "9б");
		MainActivity.GraphicsView.TCards1 s = v.Porydok(h, ranks(h), new byte[14], (byte) 0, (byte) 2, "п");
		String[] want = { "5ч", "1ч", "Тч", "3к", "Вк", "2б", "9б", "Кб", "2п", "Тп", "##", "##", "##" };
		assertEquals(10, s.KolC);
		assertEquals(10, v.Porydok(s.CaI, s.CaJ, s.CaK, (byte) 0, (byte) 1, "п").KolC); // suits mixed, spades last
		for (int i = 1; i <= 13; i++) {
			assertEquals("slot " + i, want[i - 1], s.CaI[i]);
			assertEquals("slot " + i, want[i - 1].equals("##") ? 99 : rank(want[i - 1]), s.CaJ[i]);
		}
	}

	@Test
	public void computerFollowsSuitAndHoldsSpadesBackAsThePlayerMust() {
		MainActivity.GraphicsView v = Host.start().view();
		fresh(v);
		v.FHod = 1;
		for (int s = 1; s <= 4; s++) v.Zak[s] = 3;
		String[] h = hand("3ч", "Кч", "2б", "5б", "Дб", "4к", "9к", "2п", "7п", "Вп", "Дп", "Кп", "Тп");
		String[][] before = { { "Тч" }, { "Тч", "5п" }, { "Тч", "5п", "8ч" } };
		for (byte bid : new byte[] { 3, 0 }) // whatever it bid, second, third or last: a heart
			for (byte nh = 2; nh <= 4; nh++) {
				v.Zak[2] = bid;
				deal(v, 2, h.clone());
				assertEquals("ч", suit(h[pick(v, 2, hand(before[nh - 2]), nh)]));
			}
		// all bids made, the partner's nil kept: its low-card search finds no club under the 5 led
		String[] low = hand("3ч", "7ч", "Вк", "Кк", "2б", "4б", "6б", "8б", "1б", "3п", "5п", "9п", "Дп");
		deal(v, 2, low);
		for (int s = 1; s <= 4; s++) v.Zak[s] = v.Tak[s] = (byte) (s == 4 ? 0 : 1);
		assertEquals("к", suit(low[pick(v, 2, hand("5к"), (byte) 2)]));
		String[] noClubs = hand("3ч", "Кч", "2б", "5б", "Дб", "6б", "7б", "2п", "7п", "Вп", "Дп", "Кп", "Тп");
		String[] club = hand("Тк", "##", "##", "##");
		deal(v, 3, noClubs); // first trick, no clubs: not a spade while hearts and diamonds are left
		assertNotEquals("п", suit(noClubs[pick(v, 3, club, (byte) 2)]));
		deal(v, 1, noClubs); // leading before spades are broken
		assertNotEquals("п", suit(noClubs[pick(v, 1, hand(), (byte) 1)]));
		// whole deals among four computer players: every card legal, 13 tricks
		for (int n = 0; n < 40; n++) {
			fresh(v);
			v.b1();
			for (int s = 1; s <= 4; s++) {
				String[] c = hand(java.util.Arrays.copyOfRange(v.d, s * 13 - 12, s * 13 + 1));
				MainActivity.GraphicsView.TCards1 r = v.Porydok(c, ranks(c), new byte[14], (byte) 0, (byte) 2, "п");
				deal(v, s, java.util.Arrays.copyOf(r.CaI, 14));
			}
			int leader = n % 4 + 1;
			v.FHod = (byte) leader;
			for (int i = 0; i < 4; i++) v.MakeTorg((byte) ((leader + i - 1) % 4 + 1), (byte) 20);
			for (int trick = 1; trick <= 13; trick++) {
				String[] on = hand("##", "##", "##", "##");
				for (byte nh = 1; nh <= 4; nh++) {
					int s = (leader + nh - 2) % 4 + 1;
					String[] mine = v.cards_i[s];
					String c = mine[pick(v, s, on, nh)], led = nh == 1 ? suit(c) : suit(on[1]);
					boolean others = holds(mine, "ч") | holds(mine, "б") | holds(mine, "к");
					String at = "deal " + n + " trick " + trick + " " + c + " " + v.Test;
					assertFalse(at, c.equals("##"));
					assertFalse(at, holds(mine, led) & !suit(c).equals(led));
					assertFalse(at, nh == 1 & !v.WasPiki & suit(c).equals("п") & others);
					assertFalse(at, nh > 1 & !holds(mine, led) & v.Kol_Cards[s] == 13 & suit(c).equals("п") & others);
					on[nh] = c;
					if (nh > 1 & !suit(c).equals(led)) v.NoMast[s]["чбкп".indexOf(led) + 1] = true;
					v.WasPiki |= suit(c).equals("п");
					String[] left = mine.clone();
					left[java.util.Arrays.asList(mine).lastIndexOf(c)] = "##";
					MainActivity.GraphicsView.TCards1 r = v.Porydok(left, ranks(left), new byte[14], (byte) 0, (byte) 2, "п");
					deal(v, s, java.util.Arrays.copyOf(r.CaI, 14));
				}
				int w = winner(on, leader);
				assertEquals(w, v.Who_Take(on, ranks(on), "п", (byte) leader, (byte) 4));
				v.Tak[leader = w]++;
				System.arraycopy(on, 1, v.Bito, trick * 4 - 3, 4);
			}
		}
	}

	@Test
	public void computerPlaysAroundAnOpponentsNil() {
		MainActivity.GraphicsView v = Host.start().view();
		String[][] cases = { // trick so far (partner, then the nil), hand, card played
				{ "Тч", "2п" }, { "3к", "2б", "Кб", "5п" }, { "Кб" }, // trumped: the top card goes
				{ "8ч", "4б" }, { "4ч", "7ч", "Дч", "Кб" }, { "7ч" } }; // led and winning: not over it
		for (int seat : new int[] { 2, 4 }) // the same rules for every seat
			for (int i = 0; i < cases.length; i += 3) {
				fresh(v);
				int nil = (seat + 2) % 4 + 1; // the opponent before the seat: bid nil, no trick yet
				for (int s = 1; s <= 4; s++) v.Zak[s] = v.Tak[s] = (byte) (s == nil ? 0 : 1);
				String[] h = hand(cases[i + 1]);
				deal(v, seat, h);
				assertEquals("seat " + seat + " " + cases[i][1], cases[i + 2][0], h[pick(v, seat, hand(cases[i]), (byte) 3)]);
			}
	}

	/** The computer's card for a seat, with the trick so far in play order. */
	static int pick(MainActivity.GraphicsView v, int seat, String[] trick, byte nh) {
		return v.IntHodEvr((byte) seat, v.cards_i[seat], v.cards_j[seat], v.Bito, trick, ranks(trick), nh, v.Zak, v.Tak);
	}

	@Test
	public void dealScoreCountsBidsBagsAndNil() {
		Host h = Host.menu();
		MainActivity.GraphicsView v = h.view();
		v.O_ShowEnd = false;
		java.util.Arrays.fill(v.Karta_Hod, "##");
		v.Des[1] = v.Des[2] = 0;
		v.GeldP[1] = v.GeldP[2] = 0;
		int[][] deals = { // bids of seats 1..4, tricks of seats 1..4
				{ 4, 3, 4, 2 }, { 3, 4, 3, 3 }, // 2-4 made 5 with 2 bags, 1-3 missed 8
				{ 1, 1, 1, 1 }, { 1, 5, 2, 5 }, // 2-4 take 8 bags, 10 carried: 100 off
				{ 0, 4, 3, 0 }, { 1, 9, 3, 0 } }; // nil made by seat 4, nil lost by seat 1
		int[] des = new int[3], bags = new int[3];
		for (int i = 0; i < deals.length; i += 2) {
			int[] z = deals[i], t = deals[i + 1];
			for (int s = 1; s <= 4; s++) {
				v.Zak[s] = (byte) z[s - 1];
				v.Tak[s] = (byte) t[s - 1];
			}
			des[1] += points(z[0], z[2], t[0], t[2], bags[1]);
			des[2] += points(z[1], z[3], t[1], t[3], bags[2]);
			bags[1] = (bags[1] + Math.max(0, t[0] + t[2] - z[0] - z[2])) % 10;
			bags[2] = (bags[2] + Math.max(0, t[1] + t[3] - z[1] - z[3])) % 10;
			v.XX = 6;
			v.YY = 1;
			v.DrawGame(v.BMDraw);
			assertEquals("deal " + i / 2, des[1], v.Des[1]);
			assertEquals("deal " + i / 2, des[2], v.Des[2]);
			assertEquals(bags[2], v.GeldP[2]);
			assertEquals("next deal waits", 2, v.YY);
		}
		assertEquals(-128, des[1]);
		assertEquals(125, des[2]);
		v.Des[2] = 480; // reaching 500 ends the game
		v.XX = 6;
		v.YY = 1;
		v.DrawGame(v.BMDraw);
		assertEquals(7, v.XX);
		assertEquals(v.Des[2] - v.Des[1], v.Res);
		assertTrue(v.Des[2] >= 500);
	}
}
