package ru.solberen.spades;

import android.app.Activity;
import android.view.View;

public class MainActivity extends Activity {

	/**
	 * Holds the state IntHodEvr reads besides its arguments. Seat-indexed arrays, here and in the
	 * arguments, use seats 1 to 4 and leave index 0 unused.
	 */
	public class GraphicsView extends View {
		/**
		 * Compared with the second character of card strings, the same way as the literals "п",
		 * "ч", "б" and "к".
		 */
		String Koz;

		/**
		 * Read only in the opening-lead choice, where it must be true before a Koz card is led.
		 */
		boolean WasPiki;

		/**
		 * Indexed by seat. IntHodEvr treats 13 as a full hand when it decides whether to hold back
		 * "п" cards.
		 */
		byte[] Kol_Cards;

		/**
		 * Indexed as [seat][MH]. MH is 1 for "ч", 2 for "б", 3 for "к" and 4 for "п", matching the
		 * mapping built inside IntHodEvr.
		 */
		boolean[][] NoMast;

		/**
		 * Trace of the branch labels that set the last result. It is cleared at the start of every
		 * IntHodEvr call.
		 */
		String Test;

		/**
		 * Returns the index (1 to 13) into Ruki of the card that seat Wh plays. NH selects the
		 * family of blocks, 1 to 4. Blocks for NH = n read Hod_I and Hod_J entries 1 to n - 1, and
		 * the suit is always the second character of a card string. Zk, Vz and Kol_Cards are
		 * indexed by seat 1 to 4, and Ruki and Dost must hold entries 1 to 13. The blocks are
		 * independent ifs, not an else-if chain. Every block whose guard holds runs, and the last
		 * assignment to Result wins, so reordering blocks changes which rule takes precedence.
		 */
		public byte IntHodEvr(byte Wh, String[] Ruki, byte[] Dost, String[] Bito, String[] Hod_I, byte[] Hod_J, byte NH,
				byte[] Zk, byte[] Vz) {
			// Wh must be 1 to 4 for the rotation below to set all three seats.
			byte W2 = 1;
			byte W3 = 1;
			byte W4 = 1;
			byte Result, h;
			boolean Miz1, Miz2, Miz3, Miz4, Miz0, CanNedobor, NadoMax;
			// Length 14 so slots 1 to 13 match the 1-based hand, and slot 0 stays unused. The
			// copies let the "п" loop below mark cards without touching Ruki and Dost.
			String[] HA1 = new String[14];
			byte[] DA1 = new byte[14];

			// Reset so the trace reflects only this call.
			Test = "";
			// Fallback index when no branch below assigns a card.
			Result = 1;

			// seats following Wh clockwise; W3 is the partner
			if (Wh == 1) {
				W2 = 2;
				W3 = 3;
				W4 = 4;
			}
			if (Wh == 2) {
				W2 = 3;
				W3 = 4;
				W4 = 1;
			}
			if (Wh == 3) {
				W2 = 4;
				W3 = 1;
				W4 = 2;
			}
			if (Wh == 4) {
				W2 = 1;
				W3 = 2;
				W4 = 3;
			}
			// Only indexes 1 to 13 are copied, so Ruki[0] is never read here.
			for (int i = 1; i <= 13; i++)
				HA1[i] = Ruki[i];
			for (int i = 1; i <= 13; i++)
				DA1[i] = Dost[i];

			// whether this side still has to take tricks
			NadoMax = true;
			// NadoMax goes false once both sides have reached their sums. Example: Zk 3 + 2 with
			// Vz 4 + 1, and opponents Zk 4 + 3 with Vz 5 + 3, gives 5 >= 5 and 8 >= 7.
			if (Vz[Wh] + Vz[W3] >= Zk[Wh] + Zk[W3] & Vz[W2] + Vz[W4] >= Zk[W2] + Zk[W4]) {
				NadoMax = false;
			}
			// Being one trick short still counts as done when the opponents have reached their sum
			// and IsMaxInMast holds for "п" on the full hand.
			if (Vz[Wh] + Vz[W3] == Zk[Wh] + Zk[W3] - 1 & Vz[W2] + Vz[W4] >= Zk[W2] + Zk[W4]
					& IsMaxInMast(Ruki, "п", Bito)) {
				NadoMax = false;
			}
			// Extends the one-short test to shortfalls of 2 to 6. Each pass takes the card that
			// FindMaxDostMast picks for "п" out of the copies, then asks IsMaxInMast about what
			// remains. Pass i checks a shortfall of exactly i. Example: Zk sum 7 and Vz sum 4 are
			// 3 short, so only pass i = 3, after two cards are out, can clear NadoMax. A pass with
			// no "п" left in HA1 neither removes a card nor checks.
			for (int i = 2; i <= 6; i++) {
				if (Is_Mast(13, HA1, "п")) {
					h = FindMaxDostMast(HA1, DA1, "п");
					// Only the copies are overwritten; Ruki and Dost keep the card for the move
					// choice below.
					HA1[h] = "##";
					DA1[h] = 99;
					if (Vz[Wh] + Vz[W3] == Zk[Wh] + Zk[W3] - i & Vz[W2] + Vz[W4] >= Zk[W2] + Zk[W4]
							& IsMaxInMast(HA1, "п", Bito)) {
						NadoMax = false;
					}
				}
			}

			// seats with a zero bid and no tricks taken, relative to the current turn
			Miz1 = false;
			Miz2 = false;
			Miz3 = false;
			Miz4 = false;
			// Each guard maps an absolute seat to a flag number offset by Wh and NH: flag = ((seat
			// - Wh + NH - 1) mod 4) + 1. Example: Wh = 2 and NH = 3 put seat 4 into Miz1. For NH =
			// 1 this makes Miz3 the W3 seat, which the opening-lead block relies on. Several flags
			// can be true at once.
			if (Wh == 1 & NH == 1 & Zk[1] == 0 & Vz[1] == 0)
				Miz1 = true;
			if (Wh == 1 & NH == 1 & Zk[2] == 0 & Vz[2] == 0)
				Miz2 = true;
			if (Wh == 1 & NH == 1 & Zk[3] == 0 & Vz[3] == 0)
				Miz3 = true;
			if (Wh == 1 & NH == 1 & Zk[4] == 0 & Vz[4] == 0)
				Miz4 = true;
			if (Wh == 1 & NH == 2 & Zk[1] == 0 & Vz[1] == 0)
				Miz2 = true;
			if (Wh == 1 & NH == 2 & Zk[2] == 0 & Vz[2] == 0)
				Miz3 = true;
			if (Wh == 1 & NH == 2 & Zk[3] == 0 & Vz[3] == 0)
				Miz4 = true;
			if (Wh == 1 & NH == 2 & Zk[4] == 0 & Vz[4] == 0)
				Miz1 = true;
			if (Wh == 1 & NH == 3 & Zk[1] == 0 & Vz[1] == 0)
				Miz3 = true;
			if (Wh == 1 & NH == 3 & Zk[2] == 0 & Vz[2] == 0)
				Miz4 = true;
			if (Wh == 1 & NH == 3 & Zk[3] == 0 & Vz[3] == 0)
				Miz1 = true;
			if (Wh == 1 & NH == 3 & Zk[4] == 0 & Vz[4] == 0)
				Miz2 = true;
			if (Wh == 1 & NH == 4 & Zk[1] == 0 & Vz[1] == 0)
				Miz4 = true;
			if (Wh == 1 & NH == 4 & Zk[2] == 0 & Vz[2] == 0)
				Miz1 = true;
			if (Wh == 1 & NH == 4 & Zk[3] == 0 & Vz[3] == 0)
				Miz2 = true;
			if (Wh == 1 & NH == 4 & Zk[4] == 0 & Vz[4] == 0)
				Miz3 = true;
			if (Wh == 2 & NH == 1 & Zk[1] == 0 & Vz[1] == 0)
				Miz4 = true;
			if (Wh == 2 & NH == 1 & Zk[2] == 0 & Vz[2] == 0)
				Miz1 = true;
			if (Wh == 2 & NH == 1 & Zk[3] == 0 & Vz[3] == 0)
				Miz2 = true;
			if (Wh == 2 & NH == 1 & Zk[4] == 0 & Vz[4] == 0)
				Miz3 = true;
			if (Wh == 2 & NH == 2 & Zk[1] == 0 & Vz[1] == 0)
				Miz1 = true;
			if (Wh == 2 & NH == 2 & Zk[2] == 0 & Vz[2] == 0)
				Miz2 = true;
			if (Wh == 2 & NH == 2 & Zk[3] == 0 & Vz[3] == 0)
				Miz3 = true;
			if (Wh == 2 & NH == 2 & Zk[4] == 0 & Vz[4] == 0)
				Miz4 = true;
			if (Wh == 2 & NH == 3 & Zk[1] == 0 & Vz[1] == 0)
				Miz2 = true;
			if (Wh == 2 & NH == 3 & Zk[2] == 0 & Vz[2] == 0)
				Miz3 = true;
			if (Wh == 2 & NH == 3 & Zk[3] == 0 & Vz[3] == 0)
				Miz4 = true;
			if (Wh == 2 & NH == 3 & Zk[4] == 0 & Vz[4] == 0)
				Miz1 = true;
			if (Wh == 2 & NH == 4 & Zk[1] == 0 & Vz[1] == 0)
				Miz3 = true;
			if (Wh == 2 & NH == 4 & Zk[2] == 0 & Vz[2] == 0)
				Miz4 = true;
			if (Wh == 2 & NH == 4 & Zk[3] == 0 & Vz[3] == 0)
				Miz1 = true;
			if (Wh == 2 & NH == 4 & Zk[4] == 0 & Vz[4] == 0)
				Miz2 = true;
			if (Wh == 3 & NH == 1 & Zk[1] == 0 & Vz[1] == 0)
				Miz3 = true;
			if (Wh == 3 & NH == 1 & Zk[2] == 0 & Vz[2] == 0)
				Miz4 = true;
			if (Wh == 3 & NH == 1 & Zk[3] == 0 & Vz[3] == 0)
				Miz1 = true;
			if (Wh == 3 & NH == 1 & Zk[4] == 0 & Vz[4] == 0)
				Miz2 = true;
			if (Wh == 3 & NH == 2 & Zk[1] == 0 & Vz[1] == 0)
				Miz4 = true;
			if (Wh == 3 & NH == 2 & Zk[2] == 0 & Vz[2] == 0)
				Miz1 = true;
			if (Wh == 3 & NH == 2 & Zk[3] == 0 & Vz[3] == 0)
				Miz2 = true;
			if (Wh == 3 & NH == 2 & Zk[4] == 0 & Vz[4] == 0)
				Miz3 = true;
			if (Wh == 3 & NH == 3 & Zk[1] == 0 & Vz[1] == 0)
				Miz1 = true;
			if (Wh == 3 & NH == 3 & Zk[2] == 0 & Vz[2] == 0)
				Miz2 = true;
			if (Wh == 3 & NH == 3 & Zk[3] == 0 & Vz[3] == 0)
				Miz3 = true;
			if (Wh == 3 & NH == 3 & Zk[4] == 0 & Vz[4] == 0)
				Miz4 = true;
			if (Wh == 3 & NH == 4 & Zk[1] == 0 & Vz[1] == 0)
				Miz2 = true;
			if (Wh == 3 & NH == 4 & Zk[2] == 0 & Vz[2] == 0)
				Miz3 = true;
			if (Wh == 3 & NH == 4 & Zk[3] == 0 & Vz[3] == 0)
				Miz4 = true;
			if (Wh == 3 & NH == 4 & Zk[4] == 0 & Vz[4] == 0)
				Miz1 = true;
			// When more than one flag is set, more than one block below can run, and the later
			// block decides.
			Miz0 = Miz1 | Miz2 | Miz3 | Miz4;
			// Example: Kol_Cards[Wh] = 5 with a Vz sum of 3 makes 8, which sets CanNedobor for a
			// Zk sum of 8 or 7.
			CanNedobor = false;
			if (Kol_Cards[Wh] + Vz[Wh] + Vz[W3] == Zk[Wh] + Zk[W3]
					| Kol_Cards[Wh] + Vz[Wh] + Vz[W3] == Zk[Wh] + Zk[W3] + 1) {
				CanNedobor = true;
			}
			// For NH = 1 this guard and the next are exact complements, so exactly one of the two
			// opening blocks runs. Inside this block, B1 lets only the first matching choice
			// stand. The order is Koz, then "ч", "б" and "к", then the Miz3 case, then FindSmall.
			if ((!Miz0 | Miz3 | CanNedobor) & (NH == 1 & NadoMax)) {
				Result = 1;
				Test = Test + "1max0000-";
				boolean B1 = true;
				// Leads Koz only when WasPiki is set, at least one of W2 and W4 is not marked in
				// NoMast column 4, and IsMaxInMast holds for Koz.
				if ((!NoMast[W2][4] | !NoMast[W4][4]) & B1 & WasPiki & IsMaxInMast(Ruki, Koz, Bito)) {
					Test = Test + "1-1";
					Result = FindMaxDostMast(Ruki, Dost, Koz);
					B1 = false;
				}
				if (IsMaxInMast(Ruki, "ч", Bito) & B1) {
					Test = Test + "1-2";
					Result = FindMaxDostMast(Ruki, Dost, "ч");
					B1 = false;
				}
				if (IsMaxInMast(Ruki, "б", Bito) & B1) {
					Test = Test + "1-3";
					Result = FindMaxDostMast(Ruki, Dost, "б");
					B1 = false;
				}
				if (IsMaxInMast(Ruki, "к", Bito) & B1) {
					Test = Test + "1-4";
					Result = FindMaxDostMast(Ruki, Dost, "к");
					B1 = false;
				}
				// Reached only when no suit passed IsMaxInMast.
				if (B1 & Miz3) {
					Test = Test + "1-5";
					Result = FindBig(Ruki, Dost, Koz);
					B1 = false;
				}
				// Fallback when no suit passed and Miz3 is clear.
				if (B1) {
					Test = Test + "1-6";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			// & binds tighter than |, so this reads ((!CanNedobor & Miz0 & !Miz3) | !NadoMax) & NH
			// == 1.
			if ((!CanNedobor & (Miz0 & !Miz3) | !NadoMax) & NH == 1) {
				Result = 1;
				Test = Test + "1min0000-";
				boolean B1 = true;
				// B1 is always true here, so FindSmall always sets the result.
				if (B1) {
					Test = Test + "1-5";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			// NH = 2 blocks read only Hod_I[1] and Hod_J[1]. This block needs !Miz0, so it never
			// runs together with a flag block.
			if (!Miz0 & (NH == 2 & NadoMax)) {
				Result = 1;
				Test = Test + "2max0000-";
				// The comparisons are strict > and <. When MaxDostMast equals Hod_J[1], neither
				// branch fires, and Result keeps 1 unless the final follow-suit check replaces it.
				if (MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				// Without the led suit, the lowest Koz card is chosen if one is held; otherwise
				// FindSmall decides.
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz))
				{
					Test = Test + "1-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "1-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			// Flag blocks for NH = 2 with NadoMax run in the order Miz1, Miz3, Miz4, Miz2. When
			// several flags are set, the Miz2 block runs last and its pick stands.
			if (NH == 2 & NadoMax & Miz1) {
				Result = 1;
				Test = Test + "2max1000-";
				// Compares MinDostMast, not MaxDostMast, against Hod_J[1]. Equal values fire
				// neither branch.
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-2";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz))
				{
					Test = Test + "1-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "1-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			if (NH == 2 & NadoMax & Miz3) {
				Result = 1;
				Test = Test + "2max0010-";
				// MH maps the led suit letter to a NoMast column: "ч" 1, "б" 2, "к" 3, "п" 4. Any
				// other letter leaves MH at 1.
				byte MH = 1;
				if (Hod_I[1].substring(1, 2).equals("ч"))
					MH = 1;
				if (Hod_I[1].substring(1, 2).equals("б"))
					MH = 2;
				if (Hod_I[1].substring(1, 2).equals("к"))
					MH = 3;
				if (Hod_I[1].substring(1, 2).equals("п"))
					MH = 4;
				// Branches key on NoMast[W3][MH] rather than on card values. With the led suit in
				// hand, the first two branches are complementary; without it, the last three cover
				// the remaining cases.
				if (NoMast[W3][MH] == false & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & NoMast[W3][MH]) {
					Test = Test + "1-2";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				// Without the led suit and with NoMast[W3][MH] false, FindSmall is chosen even if
				// Koz is held.
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & NoMast[W3][MH] == false) {
					Test = Test + "2-1";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & NoMast[W3][MH]
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & NoMast[W3][MH]
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-3";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			if (NH == 2 & NadoMax & Miz4) {
				Result = 1;
				Test = Test + "2max0001-";
				byte MH = 1;
				if (Hod_I[1].substring(1, 2).equals("ч"))
					MH = 1;
				if (Hod_I[1].substring(1, 2).equals("б"))
					MH = 2;
				if (Hod_I[1].substring(1, 2).equals("к"))
					MH = 3;
				if (Hod_I[1].substring(1, 2).equals("п"))
					MH = 4;
				// Holding the led suit always means FindMaxDostMast here. The four later branches
				// apply only without it.
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & NoMast[W4][MH] == false
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "2-1";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & NoMast[W4][MH] == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-2";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				// With NoMast[W4][MH] set, the highest Koz card is played instead of the lowest.
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & NoMast[W4][MH]
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "2-3";
					Result = FindMaxDostMast(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & NoMast[W4][MH]
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			// This is the last NH = 2 flag block under NadoMax, so its pick overrides the Miz1,
			// Miz3 and Miz4 blocks when those flags are also set.
			if (NH == 2 & NadoMax & Miz2) {
				Result = 1;
				Test = Test + "2max0100-";
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				// Without the led suit but with Koz in hand, FindBig is used if any of "ч", "б" or
				// "к" is held; otherwise the lowest Koz card comes from FindMinDostMast.
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz)
						& (Is_Mast(13, Ruki, "ч") | Is_Mast(13, Ruki, "б") | Is_Mast(13, Ruki, "к")))
				{
					Test = Test + "1-31";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz)
						& Is_Mast(13, Ruki, "ч") == false & Is_Mast(13, Ruki, "б") == false
						& Is_Mast(13, Ruki, "к") == false) {
					Test = Test + "1-31";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz) == false)
				{
					Test = Test + "1-4";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// With NadoMax false, the blocks for !Miz0, Miz1, Miz2 and Miz3 use the same three
			// branches. Only the Miz4 block differs, because it also reads NoMast for W4.
			if (!Miz0 & NH == 2 & NadoMax == false) {
				Result = 1;
				Test = Test + "2min0000-";
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false)
				{
					Test = Test + "1-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			if (NadoMax == false & NH == 2 & Miz1) {
				Result = 1;
				Test = Test + "2min1000-";
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false)
				{
					Test = Test + "1-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			if (NadoMax == false & NH == 2 & Miz2) {
				Result = 1;
				Test = Test + "2min0100-";
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false)
				{
					Test = Test + "1-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			if (NadoMax == false & NH == 2 & Miz3) {
				Result = 1;
				Test = Test + "2min0010-";
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false)
				{
					Test = Test + "1-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// Runs last among NH = 2 blocks, so with Miz4 set its choice stands over the other
			// flag blocks.
			if (NadoMax == false & NH == 2 & Miz4) {
				Result = 1;
				Test = Test + "2min0001-";
				byte MH = 1;
				if (Hod_I[1].substring(1, 2).equals("ч"))
					MH = 1;
				if (Hod_I[1].substring(1, 2).equals("б"))
					MH = 2;
				if (Hod_I[1].substring(1, 2).equals("к"))
					MH = 3;
				if (Hod_I[1].substring(1, 2).equals("п"))
					MH = 4;
				// When NoMast[W4][MH] is false, FindMaxDostMastX is used however the lowest led
				// card compares with Hod_J[1]. The next two branches apply only when it is true.
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & NoMast[W4][MH]
				== false) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & NoMast[W4][MH]
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "1-2";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & NoMast[W4][MH]
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "1-3";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				// Without the led suit, the highest Koz card is played if one is held; otherwise
				// FindBig decides.
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz))
				{
					Test = Test + "1-4";
					Result = FindMaxDostMast(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "1-5";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// k is read as a position in Hod_I and Hod_J: k = 1 pairs with Hod_J[1], and k = 2
			// with Hod_I[2] and Hod_J[2]. Any other k matches no branch here and leaves Result at
			// 1.
			if (!Miz0 & (NH == 3 & NadoMax)) {
				Result = 1;
				Test = Test + "3max0000-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				// The gap threshold splits at 4. With Hod_J[1] = 5, a highest led card of 9 goes
				// to FindMaxDostMast, while 8 falls to the next branch and FindMinDostMast. Koz
				// leads are excluded from both branches.
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & k == 1
						& Hod_I[1].substring(1, 2).equals(Koz) == false
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]
								& Math.abs(Hod_J[1] - MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2))) >= 4) {
					Test = Test + "1-11";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				// Also covers the equal case, since the gap is then 0.
				if ((MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]
						| Math.abs(Hod_J[1] - MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2))) <= 3)
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & k == 1
						& Hod_I[1].substring(1, 2).equals(Koz) == false) {
					Test = Test + "1-12";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz)) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz))
				{
					Test = Test + "1-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "1-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				// For k = 2, the branches first split on whether Hod_I[2] has the led suit. The
				// off-suit cases apply only when Hod_I[2] is Koz; if it is neither, no branch
				// fires.
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz) == false
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-1";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz) == false
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz)
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-3";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz)
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-4";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz))
				{
					Test = Test + "2-5";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-6";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "2-7";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				// Without the led suit, a Koz card above Hod_J[2] is chosen through
				// FindMinDostMastX. If even the highest Koz is below Hod_J[2], FindSmall decides.
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) > Hod_J[2]) {
					Test = Test + "2-8";
					Result = FindMinDostMastX(Ruki, Dost, Koz, Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) < Hod_J[2]) {
					Test = Test + "2-8";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-9";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			// Flag blocks for NH = 3 with NadoMax run in the order Miz1, Miz2, Miz4, Miz3. The
			// Miz3 block runs last and wins when several flags are set.
			if (NH == 3 & NadoMax & Miz1) {
				Result = 1;
				Test = Test + "3max1000-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "1-1";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz))
				{
					Test = Test + "1-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "1-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz) == false
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-1";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz) == false
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz)
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-3";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz)
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-4";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz))
				{
					Test = Test + "2-5";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-6";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "2-7";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) > Hod_J[2]) {
					Test = Test + "2-8";
					Result = FindMinDostMastX(Ruki, Dost, Koz, Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) < Hod_J[2]) {
					Test = Test + "2-8";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-9";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			if (NH == 3 & NadoMax & Miz2) {
				Result = 1;
				Test = Test + "3max0100-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & k == 1
						& Hod_I[1].substring(1, 2).equals(Koz) == false
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]
								& Math.abs(Hod_J[1] - MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2))) >= 4) {
					Test = Test + "1-11";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if ((MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]
						| Math.abs(Hod_J[1] - MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2))) <= 3)
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & k == 1
						& Hod_I[1].substring(1, 2).equals(Koz) == false) {
					Test = Test + "1-12";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz)) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz))
				{
					Test = Test + "1-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "1-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				// Here MinDostMast is compared with Hod_J[2], unlike the plain block, which tests
				// MaxDostMast.
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-2";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "2-5";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "2-7";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false) {
					Test = Test + "2-8";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			// The choice depends only on whether the led suit is held.
			if (NH == 3 & NadoMax & Miz4) {
				Result = 1;
				Test = Test + "3max0001-";
				WhoVz(Hod_I, Hod_J, Koz);
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-2";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			if (NH == 3 & NadoMax & Miz3) {
				Result = 1;
				Test = Test + "3max0010-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "1-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "2-5";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "2-7";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-8";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MinDostMast(Ruki, Dost, Koz) < Hod_J[2]) {
					Test = Test + "2-9";
					Result = FindMaxDostMastX(Ruki, Dost, Koz, Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MinDostMast(Ruki, Dost, Koz) > Hod_J[2]) {
					Test = Test + "2-10";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// With k = 1 and a non-Koz led suit, FindMaxDostMast plays outright, with no
			// comparison to Hod_J[1].
			if (Miz0 == false & NH == 3 & NadoMax == false) {
				Result = 1;
				Test = Test + "3min0000-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz) == false) {
					Test = Test + "1-1";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz)) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz) == false
								& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz) == false
								& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & Hod_I[1].substring(1, 2)
						.equals(Koz) & MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-3";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz)
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-4";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "2-5";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "2-7";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false) {
					Test = Test + "2-8";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// With NadoMax false, the NH = 3 flag blocks run in the order Miz1, Miz2, Miz3, Miz4,
			// so Miz4 wins when several flags are set.
			if (NadoMax == false & NH == 3 & Miz1) {
				Result = 1;
				Test = Test + "3min1000-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz) == false
								& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "1-1";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz) == false
								& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz))
				{
					Test = Test + "1-3";
					Result = FindMaxDostMast(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "1-4";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "2-5";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "2-7";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false) {
					Test = Test + "2-8";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			if (NadoMax == false & NH == 3 & Miz2) {
				Result = 1;
				Test = Test + "3min0100-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "2-5";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "2-7";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false) {
					Test = Test + "2-8";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			if (NadoMax == false & NH == 3 & Miz3) {
				Result = 1;
				Test = Test + "3min0010-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "2-5";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "2-7";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false) {
					Test = Test + "2-8";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// Like the NadoMax Miz4 block for NH = 3, except that without the led suit it plays
			// FindBig instead of FindSmall.
			if (NadoMax == false & NH == 3 & Miz4) {
				Result = 1;
				Test = Test + "3min0001-";
				WhoVz(Hod_I, Hod_J, Koz);
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-2";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// NH = 4 blocks read up to Hod_I[3] and Hod_J[3]. The k = 3 branches split on whether
			// Hod_I[3] has the led suit or is Koz.
			if (!Miz0 & (NH == 4 & NadoMax)) {
				Result = 1;
				Test = Test + "4max0000-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				// With k = 2, the lowest card of the led suit is played (or FindSmall without it),
				// with no comparison to Hod_J[2].
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-2";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				// A card above Hod_J[1] is sought through FindMinDostMastX. If even the highest is
				// below, the lowest card of the suit goes.
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "2-1";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "2-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[3]) {
					Test = Test + "3-1";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[3]);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[3]) {
					Test = Test + "3-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "3-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "3-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "3-5";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) > Hod_J[3]) {
					Test = Test + "3-6";
					Result = FindMinDostMastX(Ruki, Dost, Koz, Hod_J[3]);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) < Hod_J[3]) {
					Test = Test + "3-7";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "3-8";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			// NH = 4 flag blocks under NadoMax run in the order Miz1 to Miz4, so the Miz4 block
			// has the final word.
			if (NH == 4 & NadoMax & Miz1) {
				Result = 1;
				Test = Test + "4max1000-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-2";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				// Unlike the plain block, k = 1 plays the lowest led card without comparing it to
				// Hod_J[1].
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "2-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "2-2";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[3]) {
					Test = Test + "3-1";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[3]);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[3]) {
					Test = Test + "3-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "3-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "3-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "3-5";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) > Hod_J[3]) {
					Test = Test + "3-6";
					Result = FindMinDostMastX(Ruki, Dost, Koz, Hod_J[3]);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) < Hod_J[3]) {
					Test = Test + "3-7";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "3-8";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			if (NH == 4 & NadoMax & Miz2) {
				Result = 1;
				Test = Test + "4max0100-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "1-1";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz)) {
					Test = Test + "1-3";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "1-4";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "1-5";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "2-1";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "2-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[3]) {
					Test = Test + "3-1";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[3]);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[3]) {
					Test = Test + "3-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "3-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "3-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "3-5";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) > Hod_J[3]) {
					Test = Test + "3-6";
					Result = FindMinDostMastX(Ruki, Dost, Koz, Hod_J[3]);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) < Hod_J[3]) {
					Test = Test + "3-7";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "3-8";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			// For k = 2 and k = 3 this block follows low without comparing values; only k = 1
			// compares with Hod_J[1].
			if (NH == 4 & NadoMax & Miz3) {
				Result = 1;
				Test = Test + "4max0010-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-2";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "2-1";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "2-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "3-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "3-2";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			if (NH == 4 & NadoMax & Miz4) {
				Result = 1;
				Test = Test + "4max0001-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz)) {
					Test = Test + "1-3";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-4";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "2-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "2-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 3 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[3]) {
					Test = Test + "3-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[3]);
				}
				if (k == 3 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[3]) {
					Test = Test + "3-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "3-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// For NH = 4 with NadoMax false, this block and the Miz0 block below are
			// complementary, so exactly one runs.
			if (Miz0 == false & NH == 4 & NadoMax == false) {
				Result = 1;
				Test = Test + "4min0000-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-2";
					// FindBig2 is used only for k = 2 without the led suit, here and in the Miz0
					// block below.
					Result = FindBig2(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "2-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "2-2";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "2-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[3]) {
					Test = Test + "3-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[3]);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[3]) {
					Test = Test + "3-2";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "3-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "3-5";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MinDostMast(Ruki, Dost, Koz) < Hod_J[3]) {
					Test = Test + "3-6";
					Result = FindMaxDostMastX(Ruki, Dost, Koz, Hod_J[3]);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MinDostMast(Ruki, Dost, Koz) > Hod_J[3]) {
					Test = Test + "3-7";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "3-8";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// One block covers every flag. Miz4 matters only when k = 2, where it chooses between
			// FindMaxDostMast and a comparison with Hod_J[2].
			if (NadoMax == false & NH == 4 & Miz0) {
				Result = 1;
				Test = Test + "4min1111-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (Miz4 == false & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & k == 2) {
					Test = Test + "1-1";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Miz4 == false & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & k == 2) {
					Test = Test + "1-2";
					Result = FindBig2(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & Miz4 & k == 2
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "1-3";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & Miz4 & k == 2
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "1-4";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Miz4 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & k == 2) {
					Test = Test + "1-2";
					Result = FindBig2(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & k == 1
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "2-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & k == 1
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "2-2";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & k == 1) {
					Test = Test + "2-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & k == 3
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[3]) {
					Test = Test + "3-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[3]);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & k == 3
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[3]) {
					Test = Test + "3-2";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & k == 3) {
					Test = Test + "3-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// on a full hand, keep spades back while other suits can still be played
			if (NH >= 2 & Kol_Cards[Wh] == 13 & !Hod_I[1].substring(1, 2).equals("п")
					& Ruki[Result].substring(1, 2).equals("п")
					& (Is_Mast(13, Ruki, "ч") | Is_Mast(13, Ruki, "б") | Is_Mast(13, Ruki, "к"))) {
				Result = FindSmall(Ruki, Dost, Koz);
				Test = Test + "SP";
			}
			// the led suit must be followed when possible
			if (NH >= 2 & !Ruki[Result].substring(1, 2).equals(Hod_I[1].substring(1, 2))
					& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
				Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				Test = Test + "ERROR";
			}
			// An index into Ruki, not a card string.
			return Result;
		}

	}

}
