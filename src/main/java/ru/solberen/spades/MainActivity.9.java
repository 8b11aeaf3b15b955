package ru.solberen.spades;

import android.app.Activity;
import android.view.View;

public class MainActivity extends Activity {
	
	public class GraphicsView extends View {
		
		byte 	MaxDostE = 13, MaxCardsHand = 13;
		int		WCard;
		String	d[];           // названия всех карт в колоде
		byte	e[];           // достоинства всех карт в колоде
		byte 	q[];           // флаги всех карт
		
	    class TCards1 {                                          // тип для структуры карт на игроке  
        public String CaI[];  // массив названий всех карт на руках
        public byte CaJ[];  // массив достоинств всех карт на руках
        public byte CaK[];      // массив флагов всех карт на руках
        public byte KolC;
        } 
		
		// тасовка колоды: случайная перестановка 52 карт
		void b1() {
		    // Picks a random permutation of codes 1..52 and maps each code to a name in d, a rank
		    // in e and a flag in q, all indexed 1..52, so d, e and q must hold at least 53 slots.
		    int SkolkoC=52;
		    // Slots 1..52 stay 0 and slots 53..104 receive the draw. Every earlier slot can then
		    // be compared without a bounds check.
		    int deck[] = new int[105];
		    int deck1[] = new int[105];
		    for (int i = 1; i<=SkolkoC; i++)
		    	deck[i]=0;
		    for (int i = SkolkoC+1; i<=104; i++)
		    {
				deck[i]=(int)(Math.random() * SkolkoC + 1);
		    	    // Redraws until the value differs from all 52 slots before it. The zeros never
		    	    // match, so only earlier draws count, and slots 53..104 end up as a
		    	    // permutation of 1..52. The last slot has a 1 in 52 chance per try.
		    	    while (deck[i]==deck[i-1]
		    	      		|deck[i]==deck[i-2]
		    	      		|deck[i]==deck[i-3]
		    	      		|deck[i]==deck[i-4]
		    	      		|deck[i]==deck[i-5]
		    	      		|deck[i]==deck[i-6]
		    	      		|deck[i]==deck[i-7]
		    	      		|deck[i]==deck[i-8]
		    	      		|deck[i]==deck[i-9]
		    	      		|deck[i]==deck[i-10]
		    	      		|deck[i]==deck[i-11]
		    	      		|deck[i]==deck[i-12]
		    	      		|deck[i]==deck[i-13]
		    	      		|deck[i]==deck[i-14]
		    	      		|deck[i]==deck[i-15]
		    	      		|deck[i]==deck[i-16]
		    	      		|deck[i]==deck[i-17]
		    	      		|deck[i]==deck[i-18]
		    	      		|deck[i]==deck[i-19]
		    	      		|deck[i]==deck[i-20]
		    	      		|deck[i]==deck[i-21]
		    	      		|deck[i]==deck[i-22]
		    	      		|deck[i]==deck[i-23]
		    	      		|deck[i]==deck[i-24]
		    	      		|deck[i]==deck[i-25]
		    	      		|deck[i]==deck[i-26]
		    	      		|deck[i]==deck[i-27]
		    	      		|deck[i]==deck[i-28]
		    	      		|deck[i]==deck[i-29]
		    	      		|deck[i]==deck[i-30]
		    	      		|deck[i]==deck[i-31]
		    	      		|deck[i]==deck[i-32]
		    	      		|deck[i]==deck[i-33]
		    	      		|deck[i]==deck[i-34]
		    	      		|deck[i]==deck[i-35]
		    	      		|deck[i]==deck[i-36]
		    	      		|deck[i]==deck[i-37]
		    	      		|deck[i]==deck[i-38]
		    	      		|deck[i]==deck[i-39]
		    	      		|deck[i]==deck[i-40]
		    	      		|deck[i]==deck[i-41]
		    	      		|deck[i]==deck[i-42]
		    	      		|deck[i]==deck[i-43]
		    	      		|deck[i]==deck[i-44]
		    	      		|deck[i]==deck[i-45]
		    	      		|deck[i]==deck[i-46]
		    	      		|deck[i]==deck[i-47]
		    	      		|deck[i]==deck[i-48]
		    	      		|deck[i]==deck[i-49]
		    	      		|deck[i]==deck[i-50]
		    	      		|deck[i]==deck[i-51]
		    	      		|deck[i]==deck[i-52])
		    	   	    	deck[i]=(int)(Math.random()*SkolkoC+1);
		    }
		    
		    for (int i = 1; i <=SkolkoC;i++)
		    	deck1[i]=deck[i+SkolkoC];
		    
		    for (int i = 1; i <=SkolkoC;i++)
		    {
		     	// Code c gives rank (c-1)/4+1 and suits cycle ч, б, к, п. For example, 37 gives
		     	// "Вч" with rank 10. The suit is always the second character, which Porydok reads
		     	// with substring(1, 2).
		     	if (deck1[i] == 1) {d[i]="2ч"; e[i]=1; q[i]=0;}
		     	if (deck1[i] == 2) {d[i]="2б"; e[i]=1; q[i]=0;}
		     	if (deck1[i] == 3) {d[i]="2к"; e[i]=1; q[i]=0;}
		     	if (deck1[i] == 4) {d[i]="2п"; e[i]=1; q[i]=0;}
		     	if (deck1[i] == 5) {d[i]="3ч"; e[i]=2; q[i]=0;}
		     	if (deck1[i] == 6) {d[i]="3б"; e[i]=2; q[i]=0;}
		     	if (deck1[i] == 7) {d[i]="3к"; e[i]=2; q[i]=0;}
		     	if (deck1[i] == 8) {d[i]="3п"; e[i]=2; q[i]=0;}
		     	if (deck1[i] == 9) {d[i]="4ч"; e[i]=3; q[i]=0;}
		     	if (deck1[i] == 10) {d[i]="4б"; e[i]=3; q[i]=0;}
		     	if (deck1[i] == 11) {d[i]="4к"; e[i]=3; q[i]=0;}
		     	if (deck1[i] == 12) {d[i]="4п"; e[i]=3; q[i]=0;}
		     	if (deck1[i] == 13) {d[i]="5ч"; e[i]=4; q[i]=0;}
		     	if (deck1[i] == 14) {d[i]="5б"; e[i]=4; q[i]=0;}
		     	if (deck1[i] == 15) {d[i]="5к"; e[i]=4; q[i]=0;}
		     	if (deck1[i] == 16) {d[i]="5п"; e[i]=4; q[i]=0;}
		     	if (deck1[i] == 17) {d[i]="6ч"; e[i]=5; q[i]=0;}
		     	if (deck1[i] == 18) {d[i]="6б"; e[i]=5; q[i]=0;}
		     	if (deck1[i] == 19) {d[i]="6к"; e[i]=5; q[i]=0;}
		     	if (deck1[i] == 20) {d[i]="6п"; e[i]=5; q[i]=0;}
		     	if (deck1[i] == 21) {d[i]="7ч"; e[i]=6; q[i]=0;}
		     	if (deck1[i] == 22) {d[i]="7б"; e[i]=6; q[i]=0;}
		     	if (deck1[i] == 23) {d[i]="7к"; e[i]=6; q[i]=0;}
		     	if (deck1[i] == 24) {d[i]="7п"; e[i]=6; q[i]=0;}
		     	if (deck1[i] == 25) {d[i]="8ч"; e[i]=7; q[i]=0;}
		     	if (deck1[i] == 26) {d[i]="8б"; e[i]=7; q[i]=0;}
		     	if (deck1[i] == 27) {d[i]="8к"; e[i]=7; q[i]=0;}
		     	if (deck1[i] == 28) {d[i]="8п"; e[i]=7; q[i]=0;}
		     	if (deck1[i] == 29) {d[i]="9ч"; e[i]=8; q[i]=0;}
		     	if (deck1[i] == 30) {d[i]="9б"; e[i]=8; q[i]=0;}
		     	if (deck1[i] == 31) {d[i]="9к"; e[i]=8; q[i]=0;}
		     	if (deck1[i] == 32) {d[i]="9п"; e[i]=8; q[i]=0;}
		     	if (deck1[i] == 33) {d[i]="1ч"; e[i]=9; q[i]=0;}
		     	if (deck1[i] == 34) {d[i]="1б"; e[i]=9; q[i]=0;}
		     	if (deck1[i] == 35) {d[i]="1к"; e[i]=9; q[i]=0;}
		     	if (deck1[i] == 36) {d[i]="1п"; e[i]=9; q[i]=0;}
		     	if (deck1[i] == 37) {d[i]="Вч"; e[i]=10; q[i]=0;}
		     	if (deck1[i] == 38) {d[i]="Вб"; e[i]=10; q[i]=0;}
		     	if (deck1[i] == 39) {d[i]="Вк"; e[i]=10; q[i]=0;}
		     	if (deck1[i] == 40) {d[i]="Вп"; e[i]=10; q[i]=0;}
		     	if (deck1[i] == 41) {d[i]="Дч"; e[i]=11; q[i]=0;}
		     	if (deck1[i] == 42) {d[i]="Дб"; e[i]=11; q[i]=0;}
		     	if (deck1[i] == 43) {d[i]="Дк"; e[i]=11; q[i]=0;}
		     	if (deck1[i] == 44) {d[i]="Дп"; e[i]=11; q[i]=0;}
		     	if (deck1[i] == 45) {d[i]="Кч"; e[i]=12; q[i]=0;}
		     	if (deck1[i] == 46) {d[i]="Кб"; e[i]=12; q[i]=0;}
		     	if (deck1[i] == 47) {d[i]="Кк"; e[i]=12; q[i]=0;}
		     	if (deck1[i] == 48) {d[i]="Кп"; e[i]=12; q[i]=0;}
		     	if (deck1[i] == 49) {d[i]="Тч"; e[i]=13; q[i]=0;}
		     	if (deck1[i] == 50) {d[i]="Тб"; e[i]=13; q[i]=0;}
		     	if (deck1[i] == 51) {d[i]="Тк"; e[i]=13; q[i]=0;}
		     	if (deck1[i] == 52) {d[i]="Тп"; e[i]=13; q[i]=0;}
		    }
		}

		// упорядочивание карт игрока; Kak - способ сортировки, LKoz - козырная масть
		public TCards1 Porydok(String CardsPl[], byte DostPl[], byte DostPlq[], byte Chi, byte Kak, String LKoz) {
			// All arrays are 1-based. The input arrays need indices up to MaxCardsHand, and every
			// name needs at least two characters. Result slots past the last card hold "##" with
			// rank 99.
			TCards1 Cards1 = new TCards1();
			Cards1.CaI = new String[37];
			Cards1.CaJ = new byte[37];
			Cards1.CaK = new byte[37];
			Cards1.KolC = 0;
			String d_hlp[] = new String[65];
			byte e_hlp[] = new byte[65];
			byte q_hlp[] = new byte[65];
			int mm1, mm2, mm3;
			String maa;
			byte n_n;
			// Each rank 1..13 is matched once per card. Slots with rank 99 are skipped, so empty
			// slots never reach the output. This mode leaves the caller's arrays unchanged.
			if (Kak == 1) {
				// сначала некозырные карты по возрастанию достоинства, затем козырные
				mm3 = 1;
				for (mm2 = 1; mm2 <= MaxDostE; mm2++)
					for (mm1 = 1; mm1 <= MaxCardsHand; mm1++)
						if (!CardsPl[mm1].substring(1, 2).equals(LKoz) & DostPl[mm1] == mm2) {
							d_hlp[mm3] = CardsPl[mm1];
							e_hlp[mm3] = DostPl[mm1];
							q_hlp[mm3] = DostPlq[mm1];
							mm3++;
						}
				for (mm2 = 1; mm2 <= MaxDostE; mm2++)
					for (mm1 = 1; mm1 <= MaxCardsHand; mm1++)
						if (DostPl[mm1] == mm2 & CardsPl[mm1].substring(1, 2).equals(LKoz)) {
							d_hlp[mm3] = CardsPl[mm1];
							e_hlp[mm3] = DostPl[mm1];
							q_hlp[mm3] = DostPlq[mm1];
							mm3++;
						}
				// Mode 1 pads flags with 0, while modes 2 to 4 pad them with 99.
				for (mm1 = mm3; mm1 <= MaxCardsHand; mm1++) {
					d_hlp[mm1] = "##";
					e_hlp[mm1] = 99;
					q_hlp[mm1] = 0;
				}
				for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
					Cards1.CaI[mm1] = d_hlp[mm1];
					Cards1.CaJ[mm1] = e_hlp[mm1];
					Cards1.CaK[mm1] = q_hlp[mm1];
				}
				for (mm1 = 1; mm1 <= MaxCardsHand; mm1++)
					if (Cards1.CaI[mm1].equals("##")) Cards1.KolC = (byte)(mm1 - 1);
			}
			// The trump suit goes last. "#" uses the same order as spades.
			if (Kak == 2) {
				// порядок мастей зависит от козыря
				maa = "чкбп";
				if (LKoz.equals("#")) maa = "чкбп";
				if (LKoz.equals("п")) maa = "чкбп";
				if (LKoz.equals("к")) maa = "чпбк";
				if (LKoz.equals("б")) maa = "кчпб";
				if (LKoz.equals("ч")) maa = "кбпч";
				n_n = 1;
				for (mm3 = 1; mm3 <= 4; mm3++)
					for (mm2 = 1; mm2 <= MaxDostE; mm2++)
						for (mm1 = 1; mm1 <= MaxCardsHand; mm1++)
							if (DostPl[mm1] == mm2 & CardsPl[mm1].substring(1, 2).equals(maa.substring(mm3 - 1, mm3))) {
								d_hlp[n_n] = CardsPl[mm1];
								e_hlp[n_n] = DostPl[mm1];
								q_hlp[n_n] = DostPlq[mm1];
								// Marking the source slot consumed stops a card from being taken
								// twice. It also empties the caller's arrays, because modes 2 to 4
								// write into them.
								CardsPl[mm1] = "##";
								DostPl[mm1] = 99;
								DostPlq[mm1] = 99;
								n_n++;
							}
				Cards1.KolC = (byte)(n_n - 1);
				for (mm3 = 1; mm3 <= n_n - 1; mm3++) {
					Cards1.CaI[mm3] = d_hlp[mm3];
					Cards1.CaJ[mm3] = e_hlp[mm3];
					Cards1.CaK[mm3] = q_hlp[mm3];
				}
				for (mm3 = n_n; mm3 <= MaxCardsHand; mm3++) {
					Cards1.CaI[mm3] = "##";
					Cards1.CaJ[mm3] = 99;
					Cards1.CaK[mm3] = 99;
				}
			}
			// The order is fixed here and LKoz is not read.
			if (Kak == 3) {
				maa = "кчпб";
				n_n = 1;
				for (mm3 = 1; mm3 <= 4; mm3++)
					for (mm2 = 1; mm2 <= MaxDostE; mm2++)
						for (mm1 = 1; mm1 <= MaxCardsHand; mm1++)
							if (DostPl[mm1] == mm2 & CardsPl[mm1].substring(1, 2).equals(maa.substring(mm3 - 1, mm3))) {
								d_hlp[n_n] = CardsPl[mm1];
								e_hlp[n_n] = DostPl[mm1];
								q_hlp[n_n] = DostPlq[mm1];
								CardsPl[mm1] = "##";
								DostPl[mm1] = 99;
								DostPlq[mm1] = 99;
								n_n++;
							}
				// This runs after the suit loops, so it only sees slots those loops left
				// unchanged.
				for (mm1 = 1; mm1 <= MaxCardsHand; mm1++)
					if (CardsPl[mm1].equals("6к")) {
						d_hlp[n_n] = CardsPl[mm1];
						e_hlp[n_n] = DostPl[mm1];
						q_hlp[n_n] = DostPlq[mm1];
						CardsPl[mm1] = "##";
						DostPl[mm1] = 99;
						DostPlq[mm1] = 99;
						n_n++;
					}
				Cards1.KolC = (byte)(n_n - 1);
				for (mm3 = 1; mm3 <= n_n - 1; mm3++) {
					Cards1.CaI[mm3] = d_hlp[mm3];
					Cards1.CaJ[mm3] = e_hlp[mm3];
					Cards1.CaK[mm3] = q_hlp[mm3];
				}
				for (mm3 = n_n; mm3 <= MaxCardsHand; mm3++) {
					Cards1.CaI[mm3] = "##";
					Cards1.CaJ[mm3] = 99;
					Cards1.CaK[mm3] = 99;
				}
			}
			if (Kak == 4) {
				maa = "кбпч";
				n_n = 1;
				for (mm3 = 1; mm3 <= 4; mm3++)
					for (mm2 = 1; mm2 <= MaxDostE; mm2++)
						for (mm1 = 1; mm1 <= MaxCardsHand; mm1++)
							if (DostPl[mm1] == mm2 & CardsPl[mm1].substring(1, 2).equals(maa.substring(mm3 - 1, mm3))) {
								d_hlp[n_n] = CardsPl[mm1];
								e_hlp[n_n] = DostPl[mm1];
								q_hlp[n_n] = DostPlq[mm1];
								CardsPl[mm1] = "##";
								DostPl[mm1] = 99;
								DostPlq[mm1] = 99;
								n_n++;
							}
				Cards1.KolC = (byte)(n_n - 1);
				for (mm3 = 1; mm3 <= n_n - 1; mm3++) {
					Cards1.CaI[mm3] = d_hlp[mm3];
					Cards1.CaJ[mm3] = e_hlp[mm3];
					Cards1.CaK[mm3] = q_hlp[mm3];
				}
				for (mm3 = n_n; mm3 <= MaxCardsHand; mm3++) {
					Cards1.CaI[mm3] = "##";
					Cards1.CaJ[mm3] = 99;
					Cards1.CaK[mm3] = 99;
				}
				return Cards1;
			}
			// A Kak outside 1..4 returns KolC 0 with every slot still null or 0.
			return Cards1;
		}

		// рассчет координат для карт игроков
		public int[] DrawCardsHelp(int Left1, int Left2, int Up1, byte Kolich){

			int LKoIm[] = new int[36+1];
            for (int NomIm = 1; NomIm <= 36; NomIm++) LKoIm[NomIm]=0;
			//Left1 левая граница, Left2 правая граница, Up1 начало строки
			//если кол-во карт не равно 0
            int Cen, WH, Len, X, Shag2, NomIm;
            double Shag1;
            if (Kolich != 0) {
               Cen = Left1 + (Left2 - Left1) / 2;  //центр
	     		Len = Left2 - Left1; // длина строки  
	     		X = WCard + 3; // ширина карты и просвет между картами
	
	     		// в одну строку влезет
	     		if ((Left2 - Left1) / Kolich >= X) {
	         		for (NomIm = 1; NomIm <= Kolich; NomIm++)
	            		LKoIm[NomIm] = Cen - X / 2 * Kolich + (NomIm - 1) * X;}
	     		else {
	         		//много карт - накладываем друг на дружку
	         		WH = X - Len / Kolich; // сколько места нехватило если в ряд
	         		Shag1 = Len / Kolich - WH / (Kolich - 1); // шаг, когда карты накладываются
	         		// округляем шаг до целого
	         		Shag2 = (int)Math.round(Shag1);
	         		for (NomIm = 1; NomIm <= Kolich; NomIm++) LKoIm[NomIm] = (NomIm - 1) * Shag2 + Left1;
	     		}
			} // of if
			return LKoIm;
		}

	}
	
	

}
