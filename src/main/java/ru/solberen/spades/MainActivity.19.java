package ru.solberen.spades;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {
	private int S_Ding_1;
	private int S_HodsDo;
	private int S_KoBadX;
	private int S_KoBads;
	private int S_KoGood;
	private int S_KoGutX;
	private int S_PlMore;
	private int S_Says40;
	private int S_TasoKo;
	/**
	 * W_L is appended to every string resource name, so W_L = 0 looks up names such as
	 * "L_Vozmu_0". If no such resource exists, getIdentifier returns 0 and getString throws.
	 */
	byte W_L = 0;
	public class GraphicsView extends View {
		/**
		 * TCards1 carries one hand as three parallel arrays of size 14, using slots 1 to 13, plus
		 * its card count KolC.
		 */
		class TCards1{public String[] CaI;public byte[] CaJ;public byte[] CaK;public byte KolC;}
		Bitmap BMBG, BMClock;
		boolean CanToMenu;
		String CardFly;
		byte FHod;
		int Hi;
		byte Hod;
		byte HodWas;
		String Koz;
		byte MainPl;
		String Mast_Hod;
		boolean Move;
		byte Num_Click, Num_h, Number_Hod, Pula;
		boolean RedItog;
		int Res;
		boolean WasPiki;
		int Wi;
		byte XX, YY;
		int x_FlyCard, x_FlyFrom, x_FlyTo, y_FlyCard, y_FlyFrom, y_FlyTo;
		boolean TestOpenX = false;
		int M1 = -1000000;
		int Ka[], Kb[], Kc[], KnopL, KnopH, xBtn7, yBtn7, xBtn8, yBtn8, ihod[], jhod[];
		int aClock[];
		int bClock[];
		int cClock[];
		int dClock[];
		int aBtnZ[], bBtnZ[], cBtnZ[], dBtnZ[];
		float KK;
		int WCard, HCard;
		String Players[][];
		int[] Kon;
		int NPlayer;
		String Names[];
		int[] Geld, Des;
		String[] d;
		byte[] e, q;
		String cards_i[][];
		byte cards_j[][], cards_k[][];
		String cards_S[][];
		byte Kol_Cards[];
		String Bito[], Karta_Hod[];
		byte Dost_Hod[], Dost_HodQ[], Kol_Vz[];
		byte GLog, NadoWait;
		boolean ZakButtonEn[];
		byte[] Zak, Tak;
		boolean NoMast[][];
		int[] GeldP;
		byte O_Speed;
		boolean O_ShowEnd;
		/**
		 * DrawGame runs one step of a deal as a state machine. XX picks the phase and YY the step
		 * within it. The phases are: 0 deal, 11 to 13 computer bids for seats 1 to 3, 14 the bid
		 * of seat 4, 1 to 4 the seat to play, 5 collecting a trick, 6 the deal result and 7 the
		 * game result. Each branch draws the whole table onto BMIn and returns it. A branch that
		 * calls invalidate() chains into the next step; one that does not leaves the table still
		 * until the next redraw.
		 */
		public Bitmap DrawGame(Bitmap BMIn){
			Canvas c = new Canvas(BMIn);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);
			c.drawBitmap(BMBG, 0,0, null);
			TCards1 Cards1 = new TCards1();
			Cards1.CaI = new String[14];
			Cards1.CaJ = new byte[14];
			Cards1.CaK = new byte[14];
	        String SP [] = new String[5];
	        String SS = "";
	        String SSV = "";
	        String SS8 = "";
			SSV = getString(getResources().getIdentifier("L_Vozmu_"+W_L,  "string", getPackageName())) + " ";
			SS8 = getString(getResources().getIdentifier("L_Exit_To_Menu_"+W_L,  "string", getPackageName()));

			// NadoWait asks the next draw to pause before drawing: 1 waits 1 s, 2 waits 300 ms, 3
			// waits 2.5 s. It is cleared right after, so each request pauses once. The sleep
			// blocks whichever thread calls DrawGame.
			if (NadoWait == 1){ 
              	try { Thread.sleep(1000);} catch (InterruptedException e) { } 
              	NadoWait = 0;
			}
			if (NadoWait == 2){ 
              	try { Thread.sleep(300);} catch (InterruptedException e) { } 
              	NadoWait = 0;
			}
			if (NadoWait == 3){ 
              	try { Thread.sleep(2500);} catch (InterruptedException e) { } 
              	NadoWait = 0;
			}

			// new deal
			if (XX == 0){ 
				// YY 1 starts a new game: totals, carried overtricks and Pula are reset. YY 2 is a
				// further deal of the same game and only advances Pula, which moves the first seat
				// on by one.
				if (YY == 1){
					for(byte j = 1; j <= 4;j++){Des[j] = 0;}
					Pula = 1;
					GeldP[1] = 0;
					GeldP[2] = 0;
				}
				if (YY == 2){
					Pula += 1;
				}
				Names[1] = "PC";
				Names[2] = "PC";
				Names[3] = "PC";
				if (!GAMES.AcGameOn){ Names[4] = Players[NPlayer][1]; }
				if (GAMES.AcGameOn){ Names[4] = GAMES.AcUser.Nick; }
			
				b1();

				// "##" and 99 are the empty marks that the rest of this class tests for.
				for(byte i = 1; i <= 13;i++){
				     cards_i[1][i] = "##";
				     cards_j[1][i] = 99;
				     cards_k[1][i] = 99;
	          	}
				for(byte i = 1; i <= 13;i++){
				     cards_i[2][i] = "##";
				     cards_j[2][i] = 99;
				     cards_k[2][i] = 99;
	          	}
				for(byte i = 1; i <= 13;i++){
				     cards_i[3][i] = "##";
				     cards_j[3][i] = 99;
				     cards_k[3][i] = 99;
	          	}
				for(byte i = 1; i <= 13;i++){
				     cards_i[4][i] = "##";
				     cards_j[4][i] = 99;
				     cards_k[4][i] = 99;
	          	}
				for(byte i = 1; i <= 52;i++){
					Bito[i] = "##";
	          	}                               	
				// The 52 cards in d, e and q, indexed 1 to 52, are split into blocks of 13: seat 1
				// gets 1 to 13, seat 2 gets 14 to 26, seat 3 gets 27 to 39 and seat 4 gets 40 to
				// 52.
				for(byte i = 1; i <= 13;i++){
				     cards_i[1][i] = d[i];
				     cards_j[1][i] = e[i];
				     cards_k[1][i] = q[i];
	          	}
				for(byte i = 14; i <= 26;i++){
				     cards_i[2][i - 13] = d[i];
				     cards_j[2][i - 13] = e[i];
				     cards_k[2][i - 13] = q[i];
	          	}
				for(byte i = 27; i <= 39;i++){
				     cards_i[3][i - 26] = d[i];
				     cards_j[3][i - 26] = e[i];
				     cards_k[3][i - 26] = q[i];
	          	}
				for(byte i = 40; i <= 52;i++){
				     cards_i[4][i - 39] = d[i];
				     cards_j[4][i - 39] = e[i];
				     cards_k[4][i - 39] = q[i];
	          	}
				
				for(byte i = 1; i <= 4; i++){
				    Kol_Cards[i] = 13;
				}
				// YY becomes 3 so that if this branch runs again before XX changes, it neither
				// resets the game nor advances Pula a second time.
				YY = 3;
	
				for(byte i = 1; i <= 4;i++){
	                Geld[i] = 0;
				}
	
				for(byte i = 1; i <= 4;i++){
	                Tak[i] = 0;
				}
	
				for(byte i = 1; i <= 4;i++){
	                // 20 marks a seat that has not bid yet. It lies outside the real bids 0 to 13,
	                // so nil (0) stays distinct from "not bid".
	                Zak[i] = 20;
				}
	
				// Spades, letter "п", are trump in every deal. WasPiki and the sorting calls
				// compare against this same letter.
				Koz = "п";
				Num_h = 1;
				Move = false;
				Number_Hod = 1;
				for(byte i = 1; i <= 4; i++){
	                Kol_Vz[i] = 0;
				}
	
	            for(byte i = 1; i <= 4; i++){
	                Karta_Hod[i] = "##";
	                Dost_Hod[i] = 99;
	                Dost_HodQ[i] = 99;
	            }
	
				for(byte i = 1; i <= 4;i++){
	                for(byte j1 = 1; j1 <= 4; j1++){ NoMast[i][j1] = false; }
				}
	
				// The first seat rotates with Pula and wraps into 1 to 4. With Kon[NPlayer] = 2,
				// Pula 1 gives (2 + 1) % 4 + 1 = 4 and Pula 2 gives 1. Hod and MainPl start from
				// this same seat.
				if (!GAMES.AcGameOn){ FHod = (byte)((Kon[NPlayer] + Pula) % 4 + 1);}
				if (GAMES.AcGameOn){ FHod = (byte)((CARDS0.AcGame.KonL + Pula) % 4 + 1);}
				Hod = FHod;
				MainPl = FHod;
	
				RedItog = false;
				CanToMenu = false;
	
				for (byte j1 = 1; j1 <= 4; j1++){
					// sort the hand
					Cards1 = Porydok(cards_i[j1], cards_j[j1], cards_k[j1], (byte)0, (byte)2, Koz);
					// Kol_Cards takes the count from Porydok on every pass; the value left after
					// the loop is the one used.
					for (byte i = 1; i <= 13; i++){
						cards_i[j1][i] = Cards1.CaI[i];
						cards_j[j1][i] = Cards1.CaJ[i];
						cards_k[j1][i] = Cards1.CaK[i];
						Kol_Cards[j1] = Cards1.KolC;
					}
				}
	
	            Zv_Sound(S_TasoKo);
              	try { Thread.sleep(200);} catch (InterruptedException e) { } 

				WasPiki = false;
	
	            // keep the dealt hands for showing at the end
	            for (byte j2 = 1; j2 <= 4; j2++){
	                for (byte i = 1; i <= Kol_Cards[j2]; i++){
	                    cards_S[j2][i] = cards_i[j2][i];
	                }
	            }

				BMIn = Popup(BMIn);
				for (byte j2 = 1; j2 <= 4; j2++){
					BMIn = DrawCards(BMIn,cards_i[j2], j2 == 4, TestOpenX, j2, Kol_Cards[j2]);
				}
				BMIn = TablizaN1(BMIn);
	
	            for (byte i = 1; i <= 4; i++){
					BMIn = SayPlayersZ(BMIn, Names[i] , "y",i, Hod==i, FHod==i);
	            }

	            // Unbid seats count as 0 in the pair totals shown. A pair where seat 1 bid 4 and
	            // seat 3 has not bid shows 4, not 24.
	            byte Zac[] = new byte[5]; 
	            for (byte i = 1; i <= 4; i++){
	                Zac[i] = Zak[i]; if (Zac[i]==20){Zac[i]=0;}
	            }

	            // Row 1 of the table is seats 1 and 3, row 2 is seats 2 and 4. The scoring below
	            // uses the same pairing.
	            BMIn = TabPlayers(BMIn, (byte)1, false, Des[1], M1, Zac[1] + Zac[3], Tak[1] + Tak[3]);
	            BMIn = TabPlayers(BMIn, (byte)2, false, Des[2], M1, Zac[2] + Zac[4], Tak[2] + Tak[4]);
		  	    SS = GetStr("L_Begin_Pula_", W_L);
	            BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, SS, "", "", "red", 0, true);
	            BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);

                return BMIn;
			}
		
			// bidding of player 1
			if (XX == 11){
				BMIn = Popup(BMIn);
	            for (byte j = 1; j <= 4; j++){
	                BMIn = DrawCards(BMIn,cards_i[j], j == 4, TestOpenX, j, Kol_Cards[j]);
	            }
	            BMIn = TablizaN1(BMIn);
	            // The seat that bids here is XX - 10, so XX 11 is seat 1 and XX 13 is seat 3.
	            MakeTorg((byte)(XX - 10), Zak[XX - 10]);

	            SSV = getString(getResources().getIdentifier("L_Vozmu_"+W_L,  "string", getPackageName())) + " ";
	            // Bidding goes 1, 2, 3, 4 and wraps, starting at MainPl. Only seats that have
	            // already bid in this round show a bid; the rest still show their names.
	            if (MainPl == 1){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, Names[2] , "y", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, Names[3] , "y", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 2){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 3){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, Names[2] , "y", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 4){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, Names[2] , "y", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, Names[3] , "y", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            byte Zac[] = new byte[5]; 
	            for (byte i = 1; i <= 4; i++){
	                Zac[i] = Zak[i];
	                if (Zac[i] == 20){Zac[i] = 0;}
	            }

	            BMIn = TabPlayers(BMIn, (byte)1, false, Des[1], M1, Zac[1] + Zac[3], Tak[1] + Tak[3]);
	            BMIn = TabPlayers(BMIn, (byte)2, false, Des[2], M1, Zac[2] + Zac[4], Tak[2] + Tak[4]);

                // The chain moves on to the next seat unless that seat is MainPl, which means all
                // four have bid. XX 10 then ends bidding: Ok is drawn enabled and invalidate() is
                // skipped, so the table waits. Example: if MainPl is 2, seat 2 bid first, so the
                // round is complete once seat 1 has bid.
                XX = 12;
				if (MainPl == 2){ XX = 10; }
		
		        if (XX == 12){ BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, false); }
		        if (XX == 10){ BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, true); }
		        BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);

				// A nil bid plays S_PlMore and any other bid plays S_Ding_1. NadoWait 2 gives the
				// next step a 300 ms pause.
				if (Zak[1] == 0){ Zv_Sound(S_PlMore); }else{ Zv_Sound(S_Ding_1); }
			    NadoWait = 2;
				if (XX != 10){invalidate();}

                return BMIn;
			}

			// bidding of player 2
			if (XX == 12){
				BMIn = Popup(BMIn);
	            for (byte j = 1; j <= 4; j++){
	                BMIn = DrawCards(BMIn,cards_i[j], j == 4, TestOpenX, j, Kol_Cards[j]);
	            }
	            BMIn = TablizaN1(BMIn);
	            MakeTorg((byte)(XX - 10), Zak[XX - 10]);

	            SSV = getString(getResources().getIdentifier("L_Vozmu_"+W_L,  "string", getPackageName())) + " ";
	            if (MainPl == 1){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, Names[3] , "y", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 2){
	            	BMIn = SayPlayersZ(BMIn, Names[1] , "y", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, Names[3] , "y", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 3){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 4){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, Names[3] , "y", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            byte Zac[] = new byte[5]; 
	            for (byte i = 1; i <= 4; i++){
	                Zac[i] = Zak[i];
	                if (Zac[i] == 20){Zac[i] = 0;}
	            }

	            BMIn = TabPlayers(BMIn, (byte)1, false, Des[1], M1, Zac[1] + Zac[3], Tak[1] + Tak[3]);
	            BMIn = TabPlayers(BMIn, (byte)2, false, Des[2], M1, Zac[2] + Zac[4], Tak[2] + Tak[4]);

                XX = 13;
				if (MainPl == 3){ XX = 10; }
		
		        if (XX == 13){ BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, false); }
		        if (XX == 10){ BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, true); }
		        BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);
		        
				if (Zak[2] == 0){ Zv_Sound(S_PlMore); }else{ Zv_Sound(S_Ding_1); }
			    NadoWait = 2;
				if (XX != 10){ invalidate();}

                return BMIn;
			}

			// bidding of player 3
			if (XX == 13){
				BMIn = Popup(BMIn);
	            for (byte j = 1; j <= 4; j++){
	                BMIn = DrawCards(BMIn,cards_i[j], j == 4, TestOpenX, j, Kol_Cards[j]);
	            }
	            BMIn = TablizaN1(BMIn);
	            MakeTorg((byte)(XX - 10), Zak[XX - 10]);

	            SSV = getString(getResources().getIdentifier("L_Vozmu_"+W_L,  "string", getPackageName())) + " ";
	            if (MainPl == 1){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 2){
	            	BMIn = SayPlayersZ(BMIn, Names[1] , "y", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 3){
	            	BMIn = SayPlayersZ(BMIn, Names[1] , "y", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, Names[2] , "y", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 4){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            byte Zac[] = new byte[5]; 
	            for (byte i = 1; i <= 4; i++){
	                Zac[i] = Zak[i];
	                if (Zac[i] == 20){Zac[i] = 0;}
	            }

	            BMIn = TabPlayers(BMIn, (byte)1, false, Des[1], M1, Zac[1] + Zac[3], Tak[1] + Tak[3]);
	            BMIn = TabPlayers(BMIn, (byte)2, false, Des[2], M1, Zac[2] + Zac[4], Tak[2] + Tak[4]);

                XX = 14;
                // YY 1 sends seat 4 to the step that draws its bid buttons.
                YY = 1;
				if (MainPl == 4){ XX = 10; }
		
		        if (XX == 14){ BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, false); }
		        if (XX == 10){ BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, true); }
		        BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);
		        
				if (Zak[3] == 0){ Zv_Sound(S_PlMore); }else{ Zv_Sound(S_Ding_1); }
			    NadoWait = 2;
				if (XX != 10){	invalidate();}

                return BMIn;
			}
		
	        // bid buttons for the human player
	        if (XX == 14 & YY == 1){
				SS = getString(getResources().getIdentifier("L_Zakaz_Vz_"+W_L,  "string", getPackageName()))+" ";
				BMIn = MyWrite(BMIn, SS, (int)(18 * KK), 0xFFFFFF00, Ka[4], Kc[4], bBtnZ[0] - (int)(30 * KK), (byte)1);
				BMIn = Popup(BMIn);
	            for (byte j = 1; j <= 4; j++){
	                BMIn = DrawCards(BMIn,cards_i[j], j == 4, TestOpenX, j, Kol_Cards[j]);
	            }
	            BMIn = TablizaN1(BMIn);
	            
	            SSV = getString(getResources().getIdentifier("L_Vozmu_"+W_L,  "string", getPackageName())) + " ";
	            if (MainPl == 1){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 2){
	            	BMIn = SayPlayersZ(BMIn, Names[1] , "y", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 3){
	            	BMIn = SayPlayersZ(BMIn, Names[1] , "y", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, Names[2] , "y", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 4){
	            	BMIn = SayPlayersZ(BMIn, Names[1] , "y", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, Names[2] , "y", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, Names[3] , "y", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            byte Zac[] = new byte[5]; 
	            for (byte i = 1; i <= 4; i++){
	                Zac[i] = Zak[i];
	                if (Zac[i] == 20){Zac[i] = 0;}
	            }

	            BMIn = TabPlayers(BMIn, (byte)1, false, Des[1], M1, Zac[1] + Zac[3], Tak[1] + Tak[3]);
	            BMIn = TabPlayers(BMIn, (byte)2, false, Des[2], M1, Zac[2] + Zac[4], Tak[2] + Tak[4]);
	
	            BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, false);
	            BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);
	            // the partner's bid limits the human's bid to 13 in total
	            ZakButtonEn[1]  = Zak[2] <= 12 | Zak[2] == 20;
	            ZakButtonEn[2]  = Zak[2] <= 11 | Zak[2] == 20;
	            ZakButtonEn[3]  = Zak[2] <= 10 | Zak[2] == 20;
	            ZakButtonEn[4]  = Zak[2] <=  9 | Zak[2] == 20;
	            ZakButtonEn[5]  = Zak[2] <=  8 | Zak[2] == 20;
	            ZakButtonEn[6]  = Zak[2] <=  7 | Zak[2] == 20;
	            ZakButtonEn[7]  = Zak[2] <=  6 | Zak[2] == 20;
	            ZakButtonEn[8]  = Zak[2] <=  5  | Zak[2] == 20;
	            ZakButtonEn[9]  = Zak[2] <=  4  | Zak[2] == 20;
	            ZakButtonEn[10] = Zak[2] <=  3 | Zak[2] == 20;
	            ZakButtonEn[11] = Zak[2] <=  2 | Zak[2] == 20;
	            ZakButtonEn[12] = Zak[2] <=  1 | Zak[2] == 20;
	            ZakButtonEn[13] = Zak[2] <=  0 | Zak[2] == 20;
	            // The nil button is disabled when the partner bid nil, so seat 4 cannot bid nil
	            // beside a nil partner.
	            ZakButtonEn[14] = Zak[2] != 0;
	
	            String SMiz = GetStr("L_Null_", W_L);
	            for(byte i = 1; i <= 13;i++){
		            BMIn = DrawButton(BMIn,aBtnZ[i],bBtnZ[i],cBtnZ[i],dBtnZ[i],String.valueOf(i),"","","red",0,ZakButtonEn[i]);
	            }
	
	            BMIn = DrawButton(BMIn,aBtnZ[14],bBtnZ[14],cBtnZ[14],dBtnZ[14],SMiz,"","","red",0,ZakButtonEn[14]);
	            return BMIn;
	        }

	        // bid of the human player is shown
	        if (XX == 14 & YY == 2){
				BMIn = Popup(BMIn);
	            for (byte j = 1; j <= 4; j++){
	                BMIn = DrawCards(BMIn, cards_i[j], j == 4, TestOpenX, j, Kol_Cards[j]);
	            }
	            BMIn = TablizaN1(BMIn);
	
	            SSV = getString(getResources().getIdentifier("L_Vozmu_"+W_L,  "string", getPackageName())) + " ";
	            if (MainPl == 1){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 2){
	            	BMIn = SayPlayersZ(BMIn, Names[1] , "y", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 3){
	            	BMIn = SayPlayersZ(BMIn, Names[1] , "y", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, Names[2] , "y", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 4){
	            	BMIn = SayPlayersZ(BMIn, Names[1] , "y", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, Names[2] , "y", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, Names[3] , "y", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            byte Zac[] = new byte[5]; 
	            for (byte i = 1; i <= 4; i++){
	                Zac[i] = Zak[i];
	                if (Zac[i] == 20){Zac[i]=0;}
	            }

	            BMIn = TabPlayers(BMIn, (byte)1, false, Des[1], M1, Zac[1] + Zac[3], Tak[1] + Tak[3]);
	            BMIn = TabPlayers(BMIn, (byte)2, false, Des[2], M1, Zac[2] + Zac[4], Tak[2] + Tak[4]);

                // After seat 4 the chain wraps to seat 1, unless seat 1 started the bidding.
                XX = 11;
				if (MainPl == 1){ XX = 10; }
		
		        if (XX == 11){ BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, false); }
		        if (XX == 10){ BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, true); }
		        BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);

				if (Zak[4] == 0){ Zv_Sound(S_PlMore); }else{ Zv_Sound(S_Ding_1); }
		    	NadoWait = 2;
				if (XX != 10){invalidate();}

			   	return BMIn;
	        }

				// waiting for the human player's card
				if (XX == 4 & YY == 1){
					BMIn = Popup(BMIn);
		            for (byte j = 1; j <= 4; j++){
		               	BMIn = DrawCards(BMIn,cards_i[j], j == 4, TestOpenX, j, Kol_Cards[j]);
		            }
		
		            for (byte i = 1; i <= 4; i++){
		                if (!Karta_Hod[i].equals("##")){
		                    // Karta_Hod is in play order from the leader Hod, so slot i belongs to
		                    // seat Hod + i - 1 wrapped into 1 to 4. With Hod 3, slots 1 to 4 are
		                    // seats 3, 4, 1 and 2. The sum is at most 4 + 4 - 1 = 7, so three wrap
		                    // tests cover every case.
		                    byte j = (byte)(Hod + i - 1);
		                    if (j == 5){ j = 1; }
		                    if (j == 6){ j = 2; }
		                    if (j == 7){ j = 3; }
		                    BMIn = CARDS.Card_W(BMIn,Karta_Hod[i], ihod[j], jhod[j]);
		                }
		            }
		
		            for (byte i = 1; i <= 4; i++){
		                // A nil bidder who has already taken a trick is drawn with "r" instead of
		                // "b".
		                SP[i]="b"; if (Zak[i] == 0 & Tak[i] != 0){ SP[i]="r"; }
		            }
		            for (byte i = 1; i <= 4; i++){
						BMIn = SayPlayersZ(BMIn, SSV + Zak[i] , SP[i], i, Hod==i, FHod==i);
		            }

				    BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, false);
				    BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);
		            BMIn = TablizaN1(BMIn);
		            if (GLog != 0){ BMIn = DrawErMan(BMIn); }

		            for (byte i = 1; i <= 2; i++){
			            BMIn = TabPlayers(BMIn, i, false, Des[i], M1, Zak[i] + Zak[i + 2], Tak[i] + Tak[i + 2]);
		            }
		            return BMIn;
		        }

				// a computer player is thinking
				if ((XX == 1 | XX == 2 | XX == 3) & !Move & YY == 1){
					BMIn = Popup(BMIn);
		            for (byte j = 1; j <= 4; j++){
		               	BMIn = DrawCards(BMIn,cards_i[j], j == 4, TestOpenX, j, Kol_Cards[j]);
		            }
		
		            for (byte i = 1; i <= 4; i++){
		                if (!Karta_Hod[i].equals("##")){
		                    byte j = (byte)(Hod + i - 1);
		                    if (j == 5){ j = 1; }
		                    if (j == 6){ j = 2; }
		                    if (j == 7){ j = 3; }
		                    BMIn = CARDS.Card_W(BMIn,Karta_Hod[i], ihod[j], jhod[j]);
		                }
		            }
		
		            for (byte i = 1; i <= 4; i++){
		                SP[i]="b"; if (Zak[i] == 0 & Tak[i] != 0){ SP[i]="r"; }
		            }
		            for (byte i = 1; i <= 4; i++){
						BMIn = SayPlayersZ(BMIn, SSV + Zak[i] , SP[i], i, Hod==i, FHod==i);
		            }

				    BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, false);
				    BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);
		            BMIn = TablizaN1(BMIn);
		            if (GLog != 0){ BMIn = DrawErMan(BMIn); }

		            for (byte i = 1; i <= 2; i++){
			            BMIn = TabPlayers(BMIn, i, false, Des[i], M1, Zak[i] + Zak[i + 2], Tak[i] + Tak[i + 2]);
		            }

		            c.drawBitmap(BMClock,null,new Rect(aClock[XX], bClock[XX], cClock[XX], dClock[XX]),paint);
					YY = 2; 
					invalidate();
		            return BMIn;
		        }

				// This branch runs on YY 2, for a computer seat or for seat 4 once its card index
				// is in Num_Click. It does not return. With Move now true, the same call drops
				// into the animation branch below and draws the first frame.
				if ((((XX == 1 | XX == 2 | XX == 3)&(!Move)&(YY == 2))) | (((!Move)&(YY == 2)&(XX == 4)))){
					// the player puts a card on the table
		            byte Num_b = 1;
		            if ((((XX == 1 | XX == 2 | XX == 3)))){
		                Num_b = IntHodEvr(XX, cards_i[XX], cards_j[XX], Bito, Karta_Hod, Dost_Hod, Number_Hod, Zak, Tak);
		            }
		            if ((XX == 4)){
		                Num_b = Num_Click;
		            }
		            // Number_Hod is the card's place in the trick, 1 to 4. Character 1 of a card
		            // string is its suit letter, so every card string needs at least two
		            // characters. The lead card's suit becomes Mast_Hod.
		            Karta_Hod[Number_Hod] = cards_i[XX][Num_b];
		            Dost_Hod[Number_Hod] = cards_j[XX][Num_b];
		            Dost_HodQ[Number_Hod] = cards_k[XX][Num_b];
		           	if ((Number_Hod == 1)){ Mast_Hod = Karta_Hod[Number_Hod].substring(1,2); }
		
		            // The start point is read from the hand layout before the card is removed and
		            // the hand re-sorted, since both change the card positions.
		            int[] LKoIm = DrawCardsHelp(Ka[XX], Kc[XX], Kb[XX], Kol_Cards[XX]);
		            CardFly = Karta_Hod[Number_Hod];
		            x_FlyCard = LKoIm[Num_b]; 
		            y_FlyCard = Kb[XX]; 
		            x_FlyFrom = x_FlyCard; 
		            y_FlyFrom = y_FlyCard;
		            x_FlyTo = ihod[XX]; 
		            y_FlyTo = jhod[XX];
		            cards_i[XX][Num_b] = "##"; 
		            cards_j[XX][Num_b] = 99; 
		            cards_k[XX][Num_b] = 99;
		
					// sort the rest of the hand
		            Cards1 = Porydok(cards_i[XX], cards_j[XX], cards_k[XX], (byte)0, (byte)2, Koz);
					for (byte i = 1; i <= 13; i++){
						cards_i[XX][i] = Cards1.CaI[i];
						cards_j[XX][i] = Cards1.CaJ[i];
						cards_k[XX][i] = Cards1.CaK[i];
						Kol_Cards[XX] = Cards1.KolC;
					}

		            for (byte j = 1; j <= 4; j++){
		                BMIn = DrawCards(BMIn,cards_i[j], j == 4, TestOpenX, j, Kol_Cards[j]);
		            }

	                Move = true;

		            for (byte i = 1; i <= 4; i++){
		                SP[i]="b"; if (Zak[i] == 0 & Tak[i] != 0){ SP[i]="r"; }
		            }
		            for (byte i = 1; i <= 4; i++){
						BMIn = SayPlayersZ(BMIn, SSV + Zak[i] , SP[i], i, Hod==i, FHod==i);
		            }

				    BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, false);
				    BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);
		            BMIn = TablizaN1(BMIn);

		            for (byte i = 1; i <= 2; i++){
			            BMIn = TabPlayers(BMIn, i, false, Des[i], M1, Zak[i], Tak[i] + Tak[i + 2]);
		            }

				}

				// While a trick is collected, HodWas holds its leader and Hod already holds the
				// winner. Card positions therefore come from HodWas and the flight target from
				// Hod.
				if (XX == 5 & YY == 0 & !Move){
					// the trick flies to its taker, one card at a time
		            byte ib = 1;
		            while(ib <= 4){
		
		                // YY records which slot is in flight, so reaching 4 marks the last card of
		                // the trick.
		                if (!Karta_Hod[ib].equals("##")){
		                    YY = ib;
		                    CardFly = Karta_Hod[ib];
		
		                    byte j = (byte)(HodWas + ib - 1);
		                    if (j == 5){ j = 1; }
		                    if (j == 6){ j = 2; }
		                    if (j == 7){ j = 3; }
		
				            x_FlyCard = ihod[j]; 
				            y_FlyCard = jhod[j]; 
				            x_FlyFrom = x_FlyCard; 
				            y_FlyFrom = y_FlyCard;
				
				            // The target is just off the winner's edge of the screen: seat 1 past
				            // the left, 2 above the top, 3 past the right and 4 below the bottom.
				            if (Hod == 1){x_FlyTo = -WCard;      y_FlyTo = Kb[1];}
				            if (Hod == 2){x_FlyTo = Ka[2] + (Kc[2] - Ka[2]) / 2 - WCard / 2; y_FlyTo = -HCard;}
				            if (Hod == 3){x_FlyTo = Wi + WCard;       y_FlyTo = Kb[3];}
				            if (Hod == 4){x_FlyTo = ihod[4]; y_FlyTo = Hi + 1;}
				
				            Karta_Hod[ib] = "##";
				            Dost_Hod[ib] = 99;
				            Dost_HodQ[ib] = 99;
		                    break;
		                }
		                ib += 1;
		            }
		            Move = true;
		        }

				if ((XX >= 1 & XX <= 5) & Move){
		            BMIn = Popup(BMIn);
		            for (byte j = 1; j <= 4; j++){
		                BMIn = DrawCards(BMIn,cards_i[j], j == 4, TestOpenX, j, Kol_Cards[j]);
		            }
		
		            for (byte i = 1; i <= 4; i++){SP[i]="b"; if (Zak[i] == 0 & Tak[i] != 0){SP[i] = "r"; }}
		            for (byte i = 1; i <= 4; i++){
						BMIn = SayPlayersZ(BMIn, SSV + Zak[i] , SP[i], i, Hod==i, FHod==i);
		            }

		            // The card at Number_Hod is skipped because it is the one in flight; it is
		            // drawn at its moving position below.
		            if ((((XX >= 1) & (XX <= 4)))){
		                for (byte i = 1; i <= 4; i++){
		                    if ((!Karta_Hod[i].equals("##")) & (i != Number_Hod)){
		                        byte j = (byte)(Hod + i - 1);
		                        if (j == 5){ j = 1; }
		                        if (j == 6){ j = 2; }
		                        if (j == 7){ j = 3; }
		                        BMIn = CARDS.Card_W(BMIn,Karta_Hod[i], ihod[j], jhod[j]);
		                    }
		                }
		            }
		
		            if (XX == 5){
		                for (byte i = 1; i <= 4; i++){
		                    if (!Karta_Hod[i].equals("##")){
		                        byte j = (byte)(HodWas + i - 1);
		                        if (j == 5){ j = 1; }
		                        if (j == 6){ j = 2; }
		                        if (j == 7){ j = 3; }
		                        BMIn = CARDS.Card_W(BMIn,Karta_Hod[i], ihod[j], jhod[j]);
		                    }
		                }
		            }
		            BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, false);
		            BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);
		            BMIn = TablizaN1(BMIn);

		            for (byte i = 1; i <= 2; i++){
			            BMIn = TabPlayers(BMIn, i, false, Des[i], M1, Zak[i] + Zak[i + 2], Tak[i] + Tak[i + 2]);
		            }
		            // move from start to end
		            for (byte ixx = 1; ixx <= (O_Speed - 1) * 10 + 1; ixx++){
		                if (Math.abs(x_FlyTo - x_FlyFrom) >= Math.abs(y_FlyTo - y_FlyFrom) & x_FlyTo >= x_FlyFrom){
		                   x_FlyCard += 1;
		                   y_FlyCard = y_FlyFrom + (y_FlyTo-y_FlyFrom) * (x_FlyCard - x_FlyFrom) / (x_FlyTo - x_FlyFrom);
		                }
		                if (Math.abs(x_FlyTo - x_FlyFrom) >= Math.abs(y_FlyTo - y_FlyFrom) & x_FlyTo < x_FlyFrom){
		                   x_FlyCard -= 1;
		                   y_FlyCard = y_FlyFrom + (y_FlyTo-y_FlyFrom) * (x_FlyCard - x_FlyFrom) / (x_FlyTo - x_FlyFrom);
		                }
		
		                if (Math.abs(x_FlyTo - x_FlyFrom) < Math.abs(y_FlyTo - y_FlyFrom) & y_FlyTo >= y_FlyFrom){
		                   y_FlyCard += 1;
		                   x_FlyCard = x_FlyFrom + (x_FlyTo-x_FlyFrom) * (y_FlyCard - y_FlyFrom) / (y_FlyTo - y_FlyFrom);
		                }
		                if (Math.abs(x_FlyTo - x_FlyFrom) < Math.abs(y_FlyTo - y_FlyFrom) & y_FlyTo < y_FlyFrom){
		                   y_FlyCard -= 1;
		                   x_FlyCard = x_FlyFrom + (x_FlyTo-x_FlyFrom) * (y_FlyCard - y_FlyFrom) / (y_FlyTo - y_FlyFrom);
		                }
		
		                if (x_FlyCard == x_FlyTo & y_FlyCard == y_FlyTo){ break; }
		            }
				
		            BMIn = CARDS.Card_W(BMIn,CardFly, x_FlyCard, y_FlyCard);
		   
		            // The card has not arrived yet, so pause 3 ms and redraw for the next frame.
		            if (!(x_FlyCard == x_FlyTo & y_FlyCard == y_FlyTo)){
			    	   	try { Thread.sleep(3);} catch (InterruptedException e) { }
			    	   	invalidate();
			    	   	return BMIn;
		            }
		            if (x_FlyCard == x_FlyTo & y_FlyCard == y_FlyTo){
		                Move = false;
		
		                if (((XX >= 1) & (XX <= 4))){

		                    Zv_Sound(S_HodsDo);
		                    // remember that the player has no card of the led suit
		                    if (((Number_Hod != 1) & (!Mast_Hod.equals(Karta_Hod[Number_Hod].substring(1,2))))){
		                        // NoMast columns 1 to 4 follow the order of the suit letters
		                        // tested here.
		                        if (Mast_Hod.equals("ч")){NoMast[XX][1] = true;}
		                        if (Mast_Hod.equals("б")){NoMast[XX][2] = true;}
		                        if (Mast_Hod.equals("к")){NoMast[XX][3] = true;}
		                        if (Mast_Hod.equals("п")){NoMast[XX][4] = true;}
		                    }
		
			                // first spade of the deal
			                if (!WasPiki & Karta_Hod[Number_Hod].substring(1,2).equals("п")){
			                    WasPiki = true;
								Zv_Sound(S_Says40);
			                }

		                    // Play passes to the next seat, with 4 wrapping to 1.
		                    XX += 1;
		                    if (XX == 5){ XX = 1;}
		                    YY = 1;
		                    Number_Hod += 1;
		
		                    // all four cards are on the table
		                    if (Number_Hod == 5){
		                        XX = 5;
		                        YY = 0;
		                        // HodWas must be saved before Who_Take overwrites Hod with the
		                        // winner, because collecting the trick still needs the leader to
		                        // find where each card lies.
		                        HodWas = Hod;
		                        Hod = Who_Take(Karta_Hod, Dost_Hod, Koz, Hod, (byte)4);
		                        Tak[Hod] = (byte)(Tak[Hod] + 1);
	
		                        for (byte i = 1; i <= 4; i++){SP[i]="b"; if (Zak[i] == 0 & Tak[i] != 0){SP[i] = "r"; }}
		                        for (byte i = 1; i <= 4; i++){
		                            BMIn = SayPlayersZ(BMIn, SSV + Zak[i] , SP[i], i, Hod==i, FHod==i);
		                        }
		                        for (byte i = 1; i <= 2; i++){
		                            BMIn = TabPlayers(BMIn, i, false, Des[i], M1, Zak[i] + Zak[i + 2], Tak[i] + Tak[i + 2]);
		                        }

		                        for (byte i = 1; i <= 4; i++){
		                            // Bito keeps tricks in order in slots 1 to 52. Trick Num_h
		                            // takes slots (Num_h - 1) * 4 + 1 to Num_h * 4, so trick 13
		                            // fills 49 to 52.
		                            Bito[(Num_h - 1) * 4 + i] = Karta_Hod[i];
		                        }
		                        Num_h += 1;
		                        // The finished trick stays on the table with Ok enabled and no
		                        // invalidate(). Because XX is 5, YY is 0 and Move is false, the
		                        // next redraw starts collecting it.
		                        BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, true);
		                        return BMIn;
		                    }
		                }
		
		                if (XX == 5){
		                    // YY 4 means the last slot has flown. The winner then leads the next
		                    // trick, with Number_Hod back at 1.
		                    if (YY != 4){
		                        YY = 0;
		                    }else{
		                        XX = Hod;
		                        Number_Hod = 1;
		                        YY = 1;
		                    }
		                    if (!(Number_Hod == 1 & XX == 4)){
		                       invalidate();
		                    }
		
		                    // the last trick is taken
		                    if ((Num_h >= 14) & Karta_Hod[1].equals("##") & Karta_Hod[2].equals("##") & Karta_Hod[3].equals("##") & Karta_Hod[4].equals("##")){
		                        XX = 6;
		                        YY = 1;
		                    }
		                }
		
		    	   	    try { Thread.sleep(3);} catch (InterruptedException e) { }
		    	   	    invalidate();
		                return BMIn;
		            }
		        }

				// result of the deal
				if (XX == 6 & YY == 1){
					BMIn = Popup(BMIn);
		            for (byte j = 1; j <= 4; j++){
		                BMIn = DrawCards(BMIn,cards_i[j], true, TestOpenX, j, Kol_Cards[j]);
		            }
		
		            for (byte i = 1; i <= 4; i++){SP[i]="b"; if (Zak[i] == 0 & Tak[i] != 0){SP[i] = "r"; }}
		            for (byte i = 1; i <= 4; i++){
						BMIn = SayPlayersZ(BMIn, SSV + Zak[i] , SP[i], i, Hod==i, FHod==i);
		            } 

		            for (byte i = 1; i <= 4; i++){
		                if (!Karta_Hod[i].equals("##")){
		                    byte j = (byte)(HodWas + i - 1);
		                    if (j == 5){ j = 1; }
		                    if (j == 6){ j = 2; }
		                    if (j == 7){ j = 3; }
		                    BMIn = CARDS.Card_W(BMIn,Karta_Hod[i], ihod[j], jhod[j]);
		                }
		            }
		
		            BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);
		            BMIn = TablizaN1(BMIn);
		
		            // Names ending in 1 belong to seats 2 and 4, those ending in 2 to seats 1 and
		            // 3. GeldP and Des cross over: GeldP[2] and Des[2] are seats 2 and 4.
		            int Score11, Score12, Score21, Score22, Score31, Score32, Score41, Score42, Score51, Score52, ScoreP1, ScoreP2;
		            // 2-4
		            if (Tak[2] + Tak[4] >= Zak[2] + Zak[4]){
		                Score11 = (Zak[2] + Zak[4]) * 10;
		            }else{
		                Score11 = (Zak[2] + Zak[4]) * -10;
		            }
		            // 1-3
		            if (Tak[1] + Tak[3] >= Zak[1] + Zak[3]){
		                Score12 = (Zak[1] + Zak[3]) * 10;
		            }else{
		                Score12 = (Zak[1] + Zak[3]) * -10;
		            }
		            // nil bids
		            Score21 = 0;
		            Score22 = 0;
		            // Nil is scored per seat: +100 when the nil bidder took no trick, -100
		            // otherwise.
		            if (Zak[1] == 0 & Tak[1] == 0){Score22  = 100;}
		            if (Zak[1] == 0 & Tak[1] != 0){Score22  = -100;}
		            if (Zak[2] == 0 & Tak[2] == 0){Score21  = 100;}
		            if (Zak[2] == 0 & Tak[2] != 0){Score21  = -100;}
		            if (Zak[3] == 0 & Tak[3] == 0){Score22  = 100;}
		            if (Zak[3] == 0 & Tak[3] != 0){Score22  = -100;}
		            if (Zak[4] == 0 & Tak[4] == 0){Score21  = 100;}
		            if (Zak[4] == 0 & Tak[4] != 0){Score21  = -100;}
		
		            // overtricks 2-4
		            if (Tak[2] + Tak[4] > Zak[2] + Zak[4]){
		                Score31 = Tak[2] + Tak[4] - (Zak[2] + Zak[4]);
		            }else{
		                Score31 = 0;
		            }
		            // overtricks 1-3
		            if (Tak[1] + Tak[3] > Zak[1] + Zak[3]){
		                Score32 = Tak[1] + Tak[3] - (Zak[1] + Zak[3]);
		            }else{
		                Score32 = 0;
		            }
		
		            // ScoreP shows the overtricks carried so far plus this deal's, taken before
		            // the 10-overtrick deduction below.
		            ScoreP1 = GeldP[2] + Score31;
		            ScoreP2 = GeldP[1] + Score32;
		            Score41 = Score11 + Score21 + Score31;
		            Score42 = Score12 + Score22 + Score32;

		            // every 10 overtricks cost 100 points
		            GeldP[1] = GeldP[1] + Score32;
		            GeldP[2] = GeldP[2] + Score31;
		            // Example: 8 carried plus 3 now gives 11, so the pair loses 100 and carries 1.
		            if (GeldP[2] >= 10){
		                Score41 -= 100;
		                GeldP[2] = GeldP[2] - 10;
		            }
		            if (GeldP[1] >= 10){
		                Score42 -= 100;
		                GeldP[1] = GeldP[1] - 10;
		            }
		
		            // itog
		            Score51 = Des[2];
		            Score52 = Des[1];
		            Des[1] = Des[1] + Score42;
		            Des[2] = Des[2] + Score41;
					// The result panel is centred on the screen and sized P(240) by P(200). Rows
					// are hh apart, starting H1 below its top. Seats 2 and 4 fill the right column
					// and seats 1 and 3 the column left of it.
					int XP = Wi / 2 - P(120);
				    int YP = Hi / 2 - P(100);
					int hh = P(19);
				    int FF = P(14);
				    int H1 = P(27);

					Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.tabyr8);
					c.drawBitmap(BM,null,new Rect(XP, YP, P(240) + XP, P(200) + YP),paint);
					BMIn = MyWrite(BMIn, GetStr("L_PikiZakaz_", W_L), FF, 0xFFFF0000, XP + P(18), 0, YP + H1 + hh * 0, (byte)5);
					BMIn = MyWrite(BMIn, GetStr("L_PikiVz_", W_L), FF, 0xFFFF0000, XP + P(18), 0, YP + H1 + hh * 1, (byte)5);
					BMIn = MyWrite(BMIn, GetStr("L_PikiScoreZak_", W_L), FF, 0xFFFF0000, XP + P(18), 0, YP + H1 + hh * 2, (byte)5);
					BMIn = MyWrite(BMIn, GetStr("L_PikiScoreNul_", W_L),FF, 0xFFFF0000, XP + P(18), 0, YP + H1 + hh * 3, (byte)5);
					BMIn = MyWrite(BMIn, GetStr("L_PikiPer_", W_L), FF, 0xFFFF0000, XP + P(18), 0, YP + H1 + hh * 4, (byte)5);
					BMIn = MyWrite(BMIn, GetStr("L_PikiPerAll_", W_L), FF, 0xFFFF0000, XP + P(18), 0, YP + H1 + hh * 5, (byte)5);
					BMIn = MyWrite(BMIn, GetStr("L_PikiScoreRnd_", W_L), FF, 0xFFFF0000, XP + P(18), 0, YP + H1 + hh * 6, (byte)5);
					BMIn = MyWrite(BMIn, GetStr("L_PikiScoreOld_", W_L), FF, 0xFFFF0000, XP + P(18), 0, YP + H1 + hh * 7, (byte)5);
					BMIn = MyWrite(BMIn, GetStr("L_PikiScoreNew_", W_L), FF, 0xFFFFFFFF, XP + P(18), 0, YP + H1 + hh * 8, (byte)5);

					BMIn = MyWrite(BMIn, "" + (Zak[2] + Zak[4]), FF, 0xFFFF0000, 0, P(240) + XP - P(18), YP + H1 + hh * 0, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Zak[1] + Zak[3]), FF, 0xFFFF0000, 0, P(240) + XP - P(65), YP + H1 + hh * 0, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Tak[2] + Tak[4]), FF, 0xFFFF0000, 0, P(240) + XP - P(18), YP + H1 + hh * 1, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Tak[1] + Tak[3]), FF, 0xFFFF0000, 0, P(240) + XP - P(65), YP + H1 + hh * 1, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score11), FF, 0xFFFF0000, 0, P(240) + XP - P(18), YP + H1 + hh * 2, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score12), FF, 0xFFFF0000, 0, P(240) + XP - P(65), YP + H1 + hh * 2, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score21), FF, 0xFFFF0000, 0, P(240) + XP - P(18), YP + H1 + hh * 3, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score22), FF, 0xFFFF0000, 0, P(240) + XP - P(65), YP + H1 + hh * 3, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score31), FF, 0xFFFF0000, 0, P(240) + XP - P(18), YP + H1 + hh * 4, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score32), FF, 0xFFFF0000, 0, P(240) + XP - P(65), YP + H1 + hh * 4, (byte)6);
					BMIn = MyWrite(BMIn, "" + (ScoreP1), FF, 0xFFFF0000, 0, P(240) + XP - P(18), YP + H1 + hh * 5, (byte)6);
					BMIn = MyWrite(BMIn, "" + (ScoreP2), FF, 0xFFFF0000, 0, P(240) + XP - P(65), YP + H1 + hh * 5, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score41), FF, 0xFFFF0000, 0, P(240) + XP - P(18), YP + H1 + hh * 6, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score42), FF, 0xFFFF0000, 0, P(240) + XP - P(65), YP + H1 + hh * 6, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score51), FF, 0xFFFF0000, 0, P(240) + XP - P(18), YP + H1 + hh * 7, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score52), FF, 0xFFFF0000, 0, P(240) + XP - P(65), YP + H1 + hh * 7, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Des[2]), FF, 0xFFFFFFFF, 0, P(240) + XP - P(18), YP + H1 + hh * 8, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Des[1]), FF, 0xFFFFFFFF, 0, P(240) + XP - P(65), YP + H1 + hh * 8, (byte)6);
		
		            for (byte i = 1; i <= 2; i++){
			            BMIn = TabPlayers(BMIn, i, false, Des[i], M1, Zak[i] + Zak[i + 2], Tak[i] + Tak[i + 2]);
		            }
		
		            if (O_ShowEnd){
		                for (byte j = 1; j <= 4; j++){
		                    // The hands kept at the deal are drawn face up with a fixed count of
		                    // 13, since the live hands are empty by now.
		                    BMIn = DrawCards(BMIn,cards_S[j], true, true, j, (byte)13);
		                }
		            }

		            // The sound follows which pair did better in this deal, seats 2 and 4 against
		            // seats 1 and 3.
		            if (Score41 - Score42 > 0){Zv_Sound(S_KoGutX);}
		            if (Score41 - Score42 < 0){Zv_Sound(S_KoBadX);}
			    	   	
		            // the game ends at 500 or -200 points
		            boolean z = Des[1] >= 500;
		            // Either pair reaching 500 or falling to -200 ends the game. Otherwise XX 6,
		            // YY 2 waits on the next-deal button.
		            boolean Konez = (Des[2] >= 500) | z | (Des[1] <= -200) | (Des[2] <= -200);
		            if (Konez == false){
		                XX   = 6;
		                YY        = 2;
						SS = getString(getResources().getIdentifier("L_NextBullet_"+W_L,  "string", getPackageName()));
		                BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, SS, "", "", "red", 0, true);
		            }

			    	if (Konez){
		                XX   = 7;
		                YY        = 1;
		                // Res is seats 2 and 4 minus seats 1 and 3, so a positive result is a win
		                // for the human's pair and plays S_KoGood.
		                Res         = Des[2] - Des[1];
		
						String SSS = GetStr("L_ItogKona_", W_L);
		                BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, SSS, "", "", "red", 0, true);
			            BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);
			    	}
		
			   	    return BMIn;
		
		        }

				// result of the game
				if (XX == 7 & YY == 1){

					BMIn = Popup(BMIn);
		            for (byte j = 1; j <= 4; j++){
		                BMIn = DrawCards(BMIn,cards_i[j], true, TestOpenX, j, Kol_Cards[j]);
		            }
		
		            for (byte i = 1; i <= 4; i++){SP[i]="b"; if (Zak[i] == 0 & Tak[i] != 0){SP[i] = "r"; }}
		            for (byte i = 1; i <= 4; i++){BMIn = SayPlayersZ(BMIn, SSV + Zak[i] , SP[i], i, Hod==i, FHod==i);}
		            for (byte i = 1; i <= 4; i++){
		                if (!Karta_Hod[i].equals("##")){
		                    byte j = (byte)(HodWas + i - 1);
		                    if (j == 5){j = 1;}
		                    if (j == 6){j = 2;}
		                    if (j == 7){j = 3;}
		                    BMIn = CARDS.Card_W(BMIn,Karta_Hod[i], ihod[j], jhod[j]);
		                }
		            }
		
		            BMIn = TablizaN1(BMIn);
		
		            for (byte i = 1; i <= 2; i++){
			            BMIn = TabPlayers(BMIn, i, false, Des[i], M1, Zak[i] + Zak[i + 2], Tak[i] + Tak[i + 2]);
		            }

		            if (O_ShowEnd){
		                for (byte j = 1; j <= 4; j++){
			                BMIn = DrawCards(BMIn,cards_S[j], true, true, j, (byte)13);
		                }
		            }
		
					Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.ramkax);
					c.drawBitmap(BM,null,new Rect(Wi / 2 - P(128),Hi / 2 - P(83),Wi / 2 + P(128),Hi / 2 + P(83)),paint);
		            BMIn = GAMES.MyWrite3D(BMIn, GetStr("L_Resul_", W_L), P(30),0xFF0000FF, 0,Wi,Hi / 2 - P(20),    (byte)4);
		            BMIn = GAMES.MyWrite3D(BMIn, "" + Res, P(30),0xFFFF0000, 0,Wi,Hi / 2 + P(30),             (byte)4);
		
		            // YY 2 keeps this branch from running again, and only the exit button is drawn
		            // enabled.
		            XX    = 7;
		            YY         = 2;
					String SSS = GetStr("L_ItogKona_", W_L);
		            BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, SSS, "", "", "red", 0, false);
			        BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, true);
					if (Res > 0){Zv_Sound(S_KoGood);}
					if (Res < 0){Zv_Sound(S_KoBads);}
			   	    return BMIn;
		        }
			return BMIn;
		}
	}
}
