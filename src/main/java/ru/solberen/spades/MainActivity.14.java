package ru.solberen.spades;

import android.app.Activity;
import android.view.View;

public class MainActivity extends Activity {

	public class GraphicsView extends View {
		// Estimates a hand's strength in the given suit from the honours held (Т, К, Д, В) and the
		// number of lower cards of that suit; the two estimates are returned in elements 1 and 2.
		public double[] Set_Num_Comb(String[] cards, String Mastt) {
			// Preconditions: cards needs at least 14 entries, because slots 1 to 13 are read and
			// slot 0 never is. Each of those must be a non-null string of two or more characters,
			// with the rank first and the suit second. Both sides of every & are always evaluated,
			// so substring(1, 2) throws on any shorter card. Mastt should be one character;
			// otherwise no card matches and both estimates come out 0.
			double Main1 = 0;
			double Main2 = 0;
			double Vist = 0;
			double BK = 0;
			// Counts the cards of the suit whose rank character is one of "1" to "9" (except "1"
			// only as a rank on its own). A byte is enough, since at most 13 cards are read.
			byte ML = 0;
			// One slot per honour in the fixed order Т, К, Д, В. A slot stays a space when that
			// honour is absent, so the pattern always has exactly four characters.
			StringBuffer S1 = new StringBuffer("    ");
	        String S2;
			for (byte i = 1; i<=13; i++){
			   // A repeated honour only rewrites the same slot, so duplicates count once. A
			   // repeated low card, by contrast, raises ML again in the low-card test below. The
			   // honour letters must be the same characters as in these literals, since equals
			   // compares exact characters; a look-alike letter from another alphabet will not
			   // match.
			   if (cards[i].substring(0, 1).equals("Т") & cards[i].substring(1, 2).equals(Mastt)) S1.setCharAt(0, 'Т');
			   if (cards[i].substring(0, 1).equals("К") & cards[i].substring(1, 2).equals(Mastt)) S1.setCharAt(1, 'К');
			   if (cards[i].substring(0, 1).equals("Д") & cards[i].substring(1, 2).equals(Mastt)) S1.setCharAt(2, 'Д');
			   if (cards[i].substring(0, 1).equals("В") & cards[i].substring(1, 2).equals(Mastt)) S1.setCharAt(3, 'В');
			   // Only the first character is taken as the rank, so "1" is tested as a rank in its
			   // own right.
			   if ((cards[i].substring(1, 2).equals(Mastt)) & (cards[i].substring(0, 1).equals("1") | cards[i].substring(0, 1).equals("9") | cards[i].substring(0, 1).equals("8") | cards[i].substring(0, 1).equals("7") | cards[i].substring(0, 1).equals("6") | cards[i].substring(0, 1).equals("5") | cards[i].substring(0, 1).equals("4") | cards[i].substring(0, 1).equals("3") | cards[i].substring(0, 1).equals("2"))) ML++;
			}
			// StringBuffer.equals compares identity, not content, so the buffer is turned into a
			// String before it is matched against the patterns below.
			S2 = S1.substring(0, 4);
			// This is a lookup table keyed by honour pattern and ML. All 16 honour patterns appear
			// with ML 0 to 9, each pair exactly once, so at most one row fires and their order
			// does not matter. If ML exceeds 9, which only duplicate low cards can cause, no row
			// matches and both estimates stay 0. With all four honours and five or more low cards,
			// Main1 equals the suit length: ML 9 gives 4 + 9 = 13, and ML 5 gives 9.
			if (ML==9 & S2.equals("ТКДВ")) {Main1 = 13;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("ТКДВ")) {Main1 = 12;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("ТКДВ")) {Main1 = 11;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("ТКДВ")) {Main1 = 10;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("ТКДВ")) {Main1 = 9;Main2 = 0.8;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("ТКДВ")) {Main1 = 7.9;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("ТКДВ")) {Main1 = 6.8;Main2 = 1.5;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("ТКДВ")) {Main1 = 5.7;Main2 = 2;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("ТКДВ")) {Main1 = 4.6;Main2 = 2.5;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("ТКДВ")) {Main1 = 4;Main2 = 2.8;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals("ТКД ")) {Main1 = 12;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("ТКД ")) {Main1 = 11;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("ТКД ")) {Main1 = 10;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("ТКД ")) {Main1 = 9;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("ТКД ")) {Main1 = 7.9;Main2 = 1.5;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("ТКД ")) {Main1 = 6.8;Main2 = 2;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("ТКД ")) {Main1 = 5.7;Main2 = 2.2;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("ТКД ")) {Main1 = 4.6;Main2 = 2.5;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("ТКД ")) {Main1 = 3.5;Main2 = 3;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("ТКД ")) {Main1 = 3;Main2 = 3.2;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals("ТК В")) {Main1 = 12;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("ТК В")) {Main1 = 11;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("ТК В")) {Main1 = 10;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("ТК В")) {Main1 = 8.9;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("ТК В")) {Main1 = 7.6;Main2 = 1.5;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("ТК В")) {Main1 = 6.5;Main2 = 1.6;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("ТК В")) {Main1 = 5.4;Main2 = 1.7;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("ТК В")) {Main1 = 3.5;Main2 = 1.8;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("ТК В")) {Main1 = 2.7;Main2 = 1.9;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("ТК В")) {Main1 = 2.3;Main2 = 2;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals("Т ДВ")) {Main1 = 12;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("Т ДВ")) {Main1 = 11;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("Т ДВ")) {Main1 = 9.6;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("Т ДВ")) {Main1 = 9.2;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("Т ДВ")) {Main1 = 7.8;Main2 = 1.1;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("Т ДВ")) {Main1 = 5.5;Main2 = 1.2;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("Т ДВ")) {Main1 = 4.5;Main2 = 1.3;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("Т ДВ")) {Main1 = 3.2;Main2 = 1.4;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("Т ДВ")) {Main1 = 2.5;Main2 = 1.5;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("Т ДВ")) {Main1 = 2.3;Main2 = 1.6;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals(" КДВ")) {Main1 = 11;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals(" КДВ")) {Main1 = 10;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals(" КДВ")) {Main1 = 9;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals(" КДВ")) {Main1 = 7.9;Main2 = 0.3;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals(" КДВ")) {Main1 = 6.8;Main2 = 0.4;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals(" КДВ")) {Main1 = 5.7;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals(" КДВ")) {Main1 = 5;Main2 = 0.9;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals(" КДВ")) {Main1 = 3;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals(" КДВ")) {Main1 = 2.5;Main2 = 1.2;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals(" КДВ")) {Main1 = 2;Main2 = 1.5;Vist = 0;BK = 0;}
			// For example, Т and К with three low cards match the ML 3 row, giving Main1 3.2 and
			// Main2 1.7.
			if (ML==9 & S2.equals("ТК  ")) {Main1 = 11;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("ТК  ")) {Main1 = 9.9;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("ТК  ")) {Main1 = 8.7;Main2 = 0.8;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("ТК  ")) {Main1 = 7.5;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("ТК  ")) {Main1 = 6;Main2 = 1.5;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("ТК  ")) {Main1 = 5;Main2 = 1.6;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("ТК  ")) {Main1 = 3.2;Main2 = 1.7;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("ТК  ")) {Main1 = 2.3;Main2 = 1.8;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("ТК  ")) {Main1 = 2.1;Main2 = 1.9;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("ТК  ")) {Main1 = 2;Main2 = 2;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals("Т Д ")) {Main1 = 10.4;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("Т Д ")) {Main1 = 9;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("Т Д ")) {Main1 = 8;Main2 = 0.8;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("Т Д ")) {Main1 = 6.5;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("Т Д ")) {Main1 = 5.4;Main2 = 1.2;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("Т Д ")) {Main1 = 4.3;Main2 = 1.4;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("Т Д ")) {Main1 = 3.2;Main2 = 1.6;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("Т Д ")) {Main1 = 2.1;Main2 = 1.7;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("Т Д ")) {Main1 = 1.9;Main2 = 1.8;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("Т Д ")) {Main1 = 1.5;Main2 = 1.9;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals("Т  В")) {Main1 = 10.5;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("Т  В")) {Main1 = 9;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("Т  В")) {Main1 = 7.7;Main2 = 0.8;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("Т  В")) {Main1 = 6.5;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("Т  В")) {Main1 = 5.2;Main2 = 1.1;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("Т  В")) {Main1 = 4;Main2 = 1.2;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("Т  В")) {Main1 = 3;Main2 = 1.3;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("Т  В")) {Main1 = 2.2;Main2 = 1.4;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("Т  В")) {Main1 = 1.8;Main2 = 1.5;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("Т  В")) {Main1 = 1.2;Main2 = 1.6;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals(" КД ")) {Main1 = 10;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals(" КД ")) {Main1 = 8.8;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals(" КД ")) {Main1 = 7.6;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals(" КД ")) {Main1 = 6.5;Main2 = 0.3;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals(" КД ")) {Main1 = 5.2;Main2 = 0.4;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals(" КД ")) {Main1 = 3.8;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals(" КД ")) {Main1 = 2.4;Main2 = 0.7;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals(" КД ")) {Main1 = 2.1;Main2 = 0.8;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals(" КД ")) {Main1 = 1.5;Main2 = 0.9;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals(" КД ")) {Main1 = 1.2;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals(" К В")) {Main1 = 9.6;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals(" К В")) {Main1 = 8.4;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals(" К В")) {Main1 = 7.2;Main2 = 0.3;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals(" К В")) {Main1 = 6;Main2 = 0.4;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals(" К В")) {Main1 = 4.8;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals(" К В")) {Main1 = 3.6;Main2 = 0.6;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals(" К В")) {Main1 = 2.4;Main2 = 0.7;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals(" К В")) {Main1 = 1.8;Main2 = 0.8;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals(" К В")) {Main1 = 1.3;Main2 = 0.9;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals(" К В")) {Main1 = 0.8;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals("  ДВ")) {Main1 = 9.8;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("  ДВ")) {Main1 = 8.6;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("  ДВ")) {Main1 = 7.2;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("  ДВ")) {Main1 = 6;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("  ДВ")) {Main1 = 4.3;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("  ДВ")) {Main1 = 3.2;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("  ДВ")) {Main1 = 2.5;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("  ДВ")) {Main1 = 1.7;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("  ДВ")) {Main1 = 1;Main2 = 0.3;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("  ДВ")) {Main1 = 0.3;Main2 = 0.3;Vist = 0;BK = 0;}
			// A lone Т with no low cards scores 1 and 1, the same as Т with one low card.
			if (ML==9 & S2.equals("Т   ")) {Main1 = 9;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("Т   ")) {Main1 = 7.8;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("Т   ")) {Main1 = 6.6;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("Т   ")) {Main1 = 5.4;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("Т   ")) {Main1 = 3.8;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("Т   ")) {Main1 = 2.6;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("Т   ")) {Main1 = 2;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("Т   ")) {Main1 = 1.2;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("Т   ")) {Main1 = 1;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("Т   ")) {Main1 = 1;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals(" К  ")) {Main1 = 8.4;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals(" К  ")) {Main1 = 7.2;Main2 = 0.8;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals(" К  ")) {Main1 = 6;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals(" К  ")) {Main1 = 4.4;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals(" К  ")) {Main1 = 2.8;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals(" К  ")) {Main1 = 2.2;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals(" К  ")) {Main1 = 1.8;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals(" К  ")) {Main1 = 1;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals(" К  ")) {Main1 = 0.6;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals(" К  ")) {Main1 = 0.4;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals("  Д ")) {Main1 = 7.7;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("  Д ")) {Main1 = 6.4;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("  Д ")) {Main1 = 5;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("  Д ")) {Main1 = 3.7;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("  Д ")) {Main1 = 2.8;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("  Д ")) {Main1 = 2.6;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("  Д ")) {Main1 = 1.6;Main2 = 0.3;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("  Д ")) {Main1 = 1;Main2 = 0.3;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("  Д ")) {Main1 = 0.4;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("  Д ")) {Main1 = 0.3;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals("   В")) {Main1 = 8;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("   В")) {Main1 = 6.8;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("   В")) {Main1 = 4.9;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("   В")) {Main1 = 3.8;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("   В")) {Main1 = 2.6;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("   В")) {Main1 = 2.2;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("   В")) {Main1 = 1.1;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("   В")) {Main1 = 0.6;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("   В")) {Main1 = 0.3;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("   В")) {Main1 = 0.2;Main2 = 0;Vist = 0;BK = 0;}
			// With no honours and no low cards both estimates are 0. This is also the result
			// whenever Mastt matches no card.
			if (ML==9 & S2.equals("    ")) {Main1 = 7;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("    ")) {Main1 = 5.8;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("    ")) {Main1 = 4.6;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("    ")) {Main1 = 3.4;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("    ")) {Main1 = 2.2;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("    ")) {Main1 = 1;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("    ")) {Main1 = 0.6;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("    ")) {Main1 = 0.4;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("    ")) {Main1 = 0.1;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("    ")) {Main1 = 0;Main2 = 0;Vist = 0;BK = 0;}
			// Element 0 is never written, so it is always 0.0.
			double[] Result = new double[3];
			Result[1] = Main1; Result[2] = Main2;
			return Result;
		}
	}	
}
