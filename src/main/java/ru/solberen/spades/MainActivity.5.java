package ru.solberen.spades;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity  {
	/**
	 * Values 0 and 2 both pick the English images and 1 the Russian ones. Any other value selects
	 * no caption or elite image in LoadCaption.
	 */
	byte W_L = 0; //0-eng, 1-rus, 2-eng

    /**
     * Holds prebuilt bitmaps for the menu screen. Each spot is four ints used as left, top, right
     * and bottom, so its width is c minus a and its height is d minus b.
     */
    public class GraphicsView extends View {

        int Wi;
        int Hi;
        Bitmap BMBG;
        Bitmap BMMenu0;
        Bitmap BMMenuF[];

    	/**
    	 * The menu spot is 180-20 = 160 wide and 438-238 = 200 high, and BMMenu0 is built at that
    	 * size.
    	 */
    	int aMenuL = 20; //menu spot
    	int bMenuL = 238;
    	int cMenuL = 180;
    	int dMenuL = 438;
    	
    	/**
    	 * The caption spot is 600-200 = 400 by 85-15 = 70, and BMCaption is built at that size.
    	 */
    	int aCaption = 200; //logo
    	int bCaption = 15;
    	int cCaption = 600;
    	int dCaption = 85;
              
    	/**
    	 * The elite spot is 575-225 = 350 by 235-205 = 30.
    	 */
    	int aElite = 225; //logo
    	int bElite = 205;
    	int cElite = 575;
    	int dElite = 235;   	
    	Bitmap BMCaption;
    	Bitmap BMElite;

    	/**
    	 * The svitok spot is 550-250 = 300 by 400-20 = 380.
    	 */
    	int aSvitok = 250; //svitok
    	int bSvitok = 20;
    	int cSvitok = 550;
    	int dSvitok = 400;
         
    	Bitmap BMSvitok;
    	Bitmap BMCandles0;
    	Bitmap BMCandles1;
    	Bitmap BMCandles2;
    	Bitmap BMCandles3;
    	Bitmap BMCandles4;
    	Bitmap BMCandles5;
    	Bitmap BMCandles6;
    	Bitmap BMCandlesA;
    	Bitmap BMMedal1, BMMedal2, BMMedal3;
    	Bitmap BMAdv1, BMAdv2, BMAdv3, BMAdv4, BMFirma, BMIcon;    	
    	Bitmap BMMedalBg, BMMedalBg1, BMMedalBg2, BMMedalBg3;
    	Bitmap BMTitle;
    	
        int aStat; //statistic
    	int bStat;
    	int cStat;
    	int dStat;
    	Bitmap BMStat;
    	
        int aKeyL; //keyLic
    	int bKeyL;
    	int cKeyL;
    	int dKeyL;    	
    	Bitmap BMKeyL;
    	
    	int aMyAdv;
    	int bMyAdv; 
    	int cMyAdv; 
    	int dMyAdv;     	
    	Bitmap BMMyAdv;
    	
    	int aAcc; //acc spot, 128
    	int bAcc; 
    	int cAcc; 
    	int dAcc; 


    	/**
    	 * Values 1 to 21 pick one of three background sets of seven each. Any other value,
    	 * including 0, falls back to the same image as 2.
    	 */
    	byte O_BG;
    	
        /**
         * Draws onto BMIn itself and returns that same object, so BMIn must be a mutable bitmap.
         * The base image fills the acc spot, then an overlay goes on top.
         */
        public Bitmap ShowAcc( Bitmap BMIn, byte LAcOpen) {
        	Bitmap BM;
            Canvas c = new Canvas(BMIn);      
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);
            
  	        BM = BitmapFactory.decodeResource(getResources(),R.drawable.starac128);	
  	        c.drawBitmap(BM, null, new Rect(aAcc, bAcc, cAcc, dAcc), paint);
            // Only 1, 2 and 3 swap in an overlay. For any other LAcOpen, BM still holds the base
            // image, so a small copy of it is drawn into the quarter.
            if (LAcOpen==1) BM = BitmapFactory.decodeResource(getResources(),R.drawable.lampr);
            if (LAcOpen==2) BM = BitmapFactory.decodeResource(getResources(),R.drawable.lampy);
            if (LAcOpen==3) BM = BitmapFactory.decodeResource(getResources(),R.drawable.lampg);
  	        // The overlay goes in the top-right quarter of the acc spot. With a spot of
  	        // 0,0,128,128 this is 64,0,128,64.
  	        c.drawBitmap(BM, null, new Rect(aAcc + (cAcc-aAcc)/2 , bAcc, cAcc, bAcc + (dAcc-bAcc)/2), paint);            
            
            return BMIn;
        }

    	/**
    	 * Rebuilds BMCaption and BMElite at their spot sizes, so they can be drawn later without
    	 * scaling. Calling it again after W_L changes switches the language.
    	 */
    	public void LoadCaption() {
    		Bitmap BM1=null;
    		Bitmap BM2=null;
            BitmapFactory.Options ops = new BitmapFactory.Options();
            ops.inScaled = false;
            Paint paint = new Paint();      
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);   
            //logo
            BMCaption = Bitmap.createBitmap(cCaption-aCaption, dCaption-bCaption, Bitmap.Config.ARGB_8888);               
            BMElite = Bitmap.createBitmap(cElite-aElite, dElite-bElite, Bitmap.Config.ARGB_8888);   
            
            if (W_L==0) BM1 = BitmapFactory.decodeResource(getResources(),R.drawable.caption_eng); 
            if (W_L==1) BM1 = BitmapFactory.decodeResource(getResources(),R.drawable.caption_rus); 
            if (W_L==2) BM1 = BitmapFactory.decodeResource(getResources(),R.drawable.caption_eng);             	 	
            
            if (W_L==0) BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_eng); 
            if (W_L==1) BM2 = BitmapFactory.decodeResource(getResources(),R.drawable.elite_rus); 
            if (W_L==2) BM2 = BitmapFactory.decodeResource(getResources(),R.drawable.elite_eng); 
            Canvas c = new Canvas(BMCaption);
            c.drawBitmap(BM1, null, new Rect(0, 0, cCaption-aCaption, dCaption-bCaption), paint);	     
                             	        	
            Canvas c1 = new Canvas(BMElite);
            c1.drawBitmap(BM2, null, new Rect(0, 0, cElite-aElite, dElite-bElite), paint);
            
        }

    	/**
    	 * Needs Wi and Hi to be positive before the call, because Bitmap.createBitmap rejects a
    	 * width or height of zero or less.
    	 */
    	public void LoadBG() {
    		Bitmap BM;
            BitmapFactory.Options ops = new BitmapFactory.Options();
            ops.inScaled = false;
            
            switch (O_BG) {
          		case 1: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fona_r); break;
          		case 2: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fona_g); break;
          		case 3: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fona_o); break;
          		case 4: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fona_y); break;
          		case 5: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fona_a); break;
          		case 6: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fona_n); break;
          		case 7: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fona_v); break;
          		case 8: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonb_r); break;
          		case 9: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonb_g); break;
          		case 10: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonb_o); break;
          		case 11: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonb_y); break;
          		case 12: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonb_a); break;
          		case 13: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonb_n); break;
          		case 14: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonb_v); break;
          		case 15: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonc_r); break;
          		case 16: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonc_g); break;
          		case 17: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonc_o); break;
          		case 18: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonc_y); break;
          		case 19: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonc_a); break;
          		case 20: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonc_n); break;
          		case 21: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonc_v); break;    		          	
          		default: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fona_g); break;            		
            }
            BMBG = Bitmap.createBitmap(Wi, Hi, Bitmap.Config.ARGB_8888);
            
            Canvas c = new Canvas( BMBG );
            Paint paint = new Paint();      
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);              
            // The source is stretched to fill the whole Wi by Hi area, so its aspect ratio is not
            // kept.
            c.drawBitmap(BM, null, new Rect(0, 0, Wi, Hi), paint);	            
        }

    	/**
    	 * BMMenuF must already hold at least 51 slots before this runs. Slot 0 is never filled
    	 * here. The KeyL, MyAdv and menu spot fields must give positive widths and heights.
    	 */
    	public void LoadMenu() {    		
    		Bitmap BM;
            BitmapFactory.Options ops = new BitmapFactory.Options();
            ops.inScaled = false;
            Paint paint = new Paint();      
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);              

            // The candles, medals and adverts are kept at their decoded size. Only the images
            // below are redrawn into bitmaps of their spot size.
            BMCandlesA = BitmapFactory.decodeResource(getResources(), R.drawable.candlesa); 
            BMCandles0 = BitmapFactory.decodeResource(getResources(), R.drawable.candles0); 
            BMCandles1 = BitmapFactory.decodeResource(getResources(), R.drawable.candles1);
            BMCandles2 = BitmapFactory.decodeResource(getResources(), R.drawable.candles2);            	
            BMCandles3 = BitmapFactory.decodeResource(getResources(), R.drawable.candles3);
            BMCandles4 = BitmapFactory.decodeResource(getResources(), R.drawable.candles4);
            BMCandles5 = BitmapFactory.decodeResource(getResources(), R.drawable.candles5);
            BMCandles6 = BitmapFactory.decodeResource(getResources(), R.drawable.candles6);
            //svitok
            BMSvitok = Bitmap.createBitmap(cSvitok-aSvitok, dSvitok-bSvitok, Bitmap.Config.ARGB_8888);               
            Canvas c = new Canvas(BMSvitok);    	
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.svitok); 
            c.drawBitmap(BM, null, new Rect(0, 0, cSvitok-aSvitok, dSvitok-bSvitok), paint);     

            //medals
            BMMedal1 = BitmapFactory.decodeResource(getResources(), R.drawable.medal1); 
            BMMedal2 = BitmapFactory.decodeResource(getResources(), R.drawable.medal2); 
            BMMedal3 = BitmapFactory.decodeResource(getResources(), R.drawable.medal3); 
            
            //advert
            BMAdv1 = BitmapFactory.decodeResource(getResources(), R.drawable.adv1); 
            BMAdv2 = BitmapFactory.decodeResource(getResources(), R.drawable.adv2); 
            BMAdv3 = BitmapFactory.decodeResource(getResources(), R.drawable.adv3);       
            BMAdv4 = BitmapFactory.decodeResource(getResources(), R.drawable.adv4);             
            BMFirma = BitmapFactory.decodeResource(getResources(), R.drawable.ic_firma); 
            BMIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_icon); 
                        
            BMMedalBg = BitmapFactory.decodeResource(getResources(), R.drawable.medalbg); //fon
            BMMedalBg1 = BitmapFactory.decodeResource(getResources(), R.drawable.medalp1); //fon + ring
            BMMedalBg2 = BitmapFactory.decodeResource(getResources(), R.drawable.medalp2); //fon + ring
            BMMedalBg3 = BitmapFactory.decodeResource(getResources(), R.drawable.medalp3); //fon + ring
            //title
            BMTitle = Bitmap.createBitmap(P(300), P(80), Bitmap.Config.ARGB_8888);               
            Canvas c1 = new Canvas(BMTitle);    	
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.title); 
            c1.drawBitmap(BM, null, new Rect(0, 0, P(300), P(80)), paint);
            //keyLic
            BMKeyL = Bitmap.createBitmap( cKeyL - aKeyL, dKeyL - bKeyL, Bitmap.Config.ARGB_8888);               
            Canvas c2 = new Canvas(BMKeyL);    	
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.keylic); 
            c2.drawBitmap(BM, null, new Rect(0, 0, cKeyL-aKeyL, dKeyL-bKeyL), paint);

            //advMy
            BMMyAdv = Bitmap.createBitmap( cMyAdv - aMyAdv, dMyAdv - bMyAdv, Bitmap.Config.ARGB_8888);               
            Canvas c3 = new Canvas(BMMyAdv);    	
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.adv0); 
            c3.drawBitmap(BM, null, new Rect(0, 0, cMyAdv-aMyAdv, dMyAdv-bMyAdv), paint);  
            
            //statistic
            BMStat = Bitmap.createBitmap( cMyAdv - aMyAdv, dMyAdv - bMyAdv, Bitmap.Config.ARGB_8888);               
            Canvas c4 = new Canvas(BMStat);    	
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.stats); 
            c4.drawBitmap(BM, null, new Rect(0, 0, cStat-aStat, dStat-bStat), paint);     
            //menu menu
            BMMenu0 = Bitmap.createBitmap( cMenuL - aMenuL, dMenuL - bMenuL, Bitmap.Config.ARGB_8888);               
            Canvas c5 = new Canvas( BMMenu0 );    	
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_00); 
            c5.drawBitmap(BM, null, new Rect(0, 0, cMenuL-aMenuL, dMenuL-bMenuL), paint);     
            //menu static            
            BMMenuF[1] = Bitmap.createBitmap( P(107), P(160), Bitmap.Config.ARGB_8888);               
            Canvas c6 = new Canvas( BMMenuF[1] );    	
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_01);            
            c6.drawBitmap(BM, null, new Rect(0, 0, P(107), P(160)), paint);     

            // The frames in slots 2 to 50 are only built when GAMES.Slow is false. Otherwise those
            // slots keep whatever they held before.
            if ( ! GAMES.Slow ) {
	            // Each value of t from 2 to 50 matches exactly one branch below. BM is replaced on
	            // every pass and never carries over from the previous frame.
	            for (int t = 2; t <= 50; t++) {
		            // Each frame gets its own P(107) by P(160) bitmap, the same size as slot 1, so
		            // all frames can be drawn into one spot.
		            BMMenuF[t] = Bitmap.createBitmap( P(107), P(160), Bitmap.Config.ARGB_8888);               
		            Canvas c7 = new Canvas( BMMenuF[t] );    	
		            if  ( t == 2 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_02);
		            if  ( t == 3 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_03);
		            if  ( t == 4 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_04);
		            if  ( t == 5 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_06);
		            if  ( t == 6 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_06);
		            if  ( t == 7 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_07);
		            if  ( t == 8 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_08);
		            if  ( t == 9 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_09);
		            if  ( t == 10 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_10);
		            if  ( t == 11 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_11);
		            if  ( t == 12 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_12);
		            if  ( t == 13 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_13);
		            if  ( t == 14 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_14);
		            if  ( t == 15 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_15);
		            if  ( t == 16 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_16);
		            if  ( t == 17 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_17);
		            if  ( t == 18 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_18);
		            if  ( t == 19 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_19);
		            if  ( t == 20 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_20);
		            if  ( t == 21 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_21);
		            if  ( t == 22 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_22);
		            if  ( t == 23 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_23);
		            if  ( t == 24 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_24);
		            if  ( t == 25 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_25);
		            if  ( t == 26 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_26);		            
		            if  ( t == 27 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_27);
		            if  ( t == 28 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_28);
		            if  ( t == 29 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_29);
		            if  ( t == 30 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_30);
		            if  ( t == 31 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_31);
		            if  ( t == 32 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_32);
		            if  ( t == 33 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_33);
		            if  ( t == 34 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_34);
		            if  ( t == 35 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_35);
		            if  ( t == 36 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_36);
		            if  ( t == 37 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_37);
		            if  ( t == 38 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_38);
		            if  ( t == 39 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_39);
		            if  ( t == 40 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_40);
		            if  ( t == 41 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_41);               
		            if  ( t == 42 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_42);
		            if  ( t == 43 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_43);
		            if  ( t == 44 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_44);
		            if  ( t == 45 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_45);
		            if  ( t == 46 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_46);
		            if  ( t == 47 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_47);
		            if  ( t == 48 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_48);
		            if  ( t == 49 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_49);
		            if  ( t == 50 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_50);

		            c7.drawBitmap(BM, null, new Rect(0, 0, P(107), P(160)), paint);     
	            }
            }                                               

        }
}
}
