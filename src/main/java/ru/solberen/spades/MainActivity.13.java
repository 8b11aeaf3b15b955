package ru.solberen.spades;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity
{
    byte W_L = 0;

    public class GraphicsView extends View {
    	
    	Bitmap BMTablo;
    	Bitmap BMBG;
    	Bitmap BMHandU;
    	Bitmap BMHandR;
    	Bitmap BMRamka;
    	Bitmap BMAdv1;
    	Bitmap BMAdv2,BMAdv3,BMAdv4;
        byte Pula;
    	int  Hi;
        int  Wi;
    	int  M1=-1000000;
    	int  aBtnExit=325,bBtnExit=400,cBtnExit=475,dBtnExit=429;
    	int[] Ta, Tb, Tc;

        int Za, Zb, Zc, Zd;
        int aAdv1Pic,
        	bAdv1Pic,
        	cAdv1Pic,
        	dAdv1Pic;
        int aAdv2Pic,
        	bAdv2Pic,
        	cAdv2Pic,
        	dAdv2Pic;
        int aAdv3Pic,
        	bAdv3Pic,
        	cAdv3Pic,
        	dAdv3Pic;
        int aAdv4Pic,
        	bAdv4Pic,
        	cAdv4Pic,
        	dAdv4Pic;
        int aAdv1But,
			bAdv1But,
			cAdv1But,
			dAdv1But;
        int aAdv2But,
			bAdv2But,
			cAdv2But,
			dAdv2But;
        int aAdv3But,
			bAdv3But,
			cAdv3But,
			dAdv3But;
        int aAdv4But,
			bAdv4But,
			cAdv4But,
			dAdv4But;
        byte
        XX,
        YY;
    	byte MaxKons=20;

        float KK;
        int[] Kon;

        byte[] Zak;
        int[] GeldP;
        byte[] Tak;
        int NPlayer;
        

	/**
	 * Decides who takes the trick. Slots 1..Sk hold the cards in play order starting from player
	 * LHod; index 0 is never read. Char 1 of each card string is its suit, and "#" as LKoz means
	 * no trump. The highest trump wins, otherwise the highest card of the suit led in slot 1. The
	 * result is the winner's player number, not the slot.
	 */
	public byte Who_Take(
			String[] LKarta_Hod,
			byte[] LDost_Hod,
			String LKoz,
			byte LHod,
			byte Sk)
	{
		//LHod - с кого начали ход

			byte Res=0;
   		    byte i;
	    	byte k1=0,k2=0;
	    	byte m1=0,m2=0;
	    	boolean t;
	    	byte j; 
	    	boolean RegIs=false;	    	
	    	String MastHod=LKarta_Hod[1].substring(1,2);

	    	if(!LKoz.equals("#"))
	    		{

		    	// The strict > keeps the earlier slot on a tie, and because k1 starts at 0 a trump
		    	// needs a strength above 0 to count.
		    	for(i=1;i<=Sk;i++)
		      		{
		      		t=(LKarta_Hod[i].substring(1,2))
		      		  .equals(LKoz);
		            RegIs=(LDost_Hod[i]>k1);
		            if(RegIs&t) {k1=LDost_Hod[i]; k2=i;}
		      		}

		      		for(i=1;i<=Sk;i++)
		      		{
		      		t=LKarta_Hod[i].substring(1,2)
		      		  .equals(MastHod);
		      		if((LDost_Hod[i]>m1))
			      		{
					      if(t) {m1=LDost_Hod[i]; m2=i;}
		      		    }
		        	}

				    // k2 stays 0 only when no trump was found, so the led-suit winner is used.
				    if (k2!=0) j=k2; else j=m2;

				    if (LHod==1)
				    {Res=j;}

					// Turns the slot into a player number by shifting LHod-1 seats with
					// wrap-around. For example, Sk=4, LHod=3 and winner slot 3 gives 3+2=5, which
					// wraps to player 1.
					if (LHod==2)
					    {
					      j++;
					      if (j==Sk+1) j=1;
					      Res=j;
					    }

					if (LHod==3)
					    {
					      j+=2;
					      if (j==Sk+1) j=1;
					      if (j==Sk+2) j=2;
					      Res=j;
					    }

					if (LHod==4)
					    {
					      j+=3;
					      if (j==Sk+1) j=1;
					      if (j==Sk+2) j=2;
					      if (j==Sk+3) j=3;
					      Res=j;
					    }

	    			}


	 		// No-trump case. Only the led suit can win, with the same slot-to-player shift as
	 		// above.
	 		if(LKoz.equals("#"))
	 		    {
		      		for(i=1;i<=Sk;i++)
		      		{
		      		t=(LKarta_Hod[i].substring(1,2))
		      		  .equals(MastHod);
		      		if((LDost_Hod[i]>m1))
			      		{
					      if(t) {m1=LDost_Hod[i]; m2=i;}
		      		    }
		      		}

		      		j=m2;

				    if (LHod==1)
				    {Res=j;
				    }

					if (LHod==2)
					    {
					      j++;
					      if (j==Sk+1) j=1;
					      Res=j;
					    }

					if (LHod==3)
					    {
					      j+=2;
					      if (j==Sk+1) j=1;
					      if (j==Sk+2) j=2;
					      Res=j;
					    }

					if (LHod==4)
					    {
					      j+=3;
					      if (j==Sk+1) j=1;
					      if (j==Sk+2) j=2;
					      if (j==Sk+3) j=3;
					      Res=j;
					    }
					    return Res;
						
	

		 		}
	 		

            return Res;    
	
	}
    	
    	/**
    	 * Draws the advice screen onto BMIn: a background stretched to Wi x Hi, a title, four
    	 * picture/button pairs and an Ok button.
    	 */
    	public Bitmap DrawAdvR(Bitmap BMIn)
    	{
    	    Canvas c;
    	    c = new Canvas(BMIn);
    	    Paint paint = new Paint();
    	    paint.setAntiAlias(true);
    	    paint.setDither(true);
    	    paint.setFilterBitmap(true);

    	    c.drawBitmap(BMBG, null,
    	    	new Rect(0,0,
    	    			 this.Wi,
    	    			 this.Hi),
    					 paint);

    	    // The resource name is built from a prefix plus W_L. A name with no matching string
    	    // resource makes getString throw.
    	    String S= getString(getResources().getIdentifier("L_AdvR_" + W_L,
                    "string", getPackageName()));

    			BMIn=MyWrite3D(BMIn,
						 S,
		                (int)(30*KK),
		                Color.YELLOW, 0, this.Wi,
		                P(20), (byte)1); 
    	    c.drawBitmap(BMAdv1, null,
        	    	new Rect(aAdv1Pic,
        	    			 bAdv1Pic,
							 cAdv1Pic,
							 dAdv1Pic),
        					 paint);

    	    BMIn=DrawButton(BMIn,
    			       aAdv1But,
 				       bAdv1But,
 				       cAdv1But,
 				       dAdv1But,
 				       getString(getResources().getIdentifier("L_Adv1_" + W_L,
 			                    "string", getPackageName())),
				       "","","red", 0, true);  
    	    c.drawBitmap(BMAdv2, null,
        	    	new Rect(aAdv2Pic,
        	    			 bAdv2Pic,
							 cAdv2Pic,
							 dAdv2Pic),
        					 paint);

    	    BMIn=DrawButton(BMIn,
    			       aAdv2But,
 				       bAdv2But,
 				       cAdv2But,
 				       dAdv2But,
 				       getString(getResources().getIdentifier("L_Adv2_" + W_L,
			                    "string", getPackageName())),
				       "","","red", 0, true);    	    
    	    c.drawBitmap(BMAdv3, null,
        	    	new Rect(aAdv3Pic,
        	    			 bAdv3Pic,
							 cAdv3Pic,
							 dAdv3Pic),
        					 paint);

    	    BMIn=DrawButton(BMIn,
    			       aAdv3But,
 				       bAdv3But,
 				       cAdv3But,
 				       dAdv3But,
 				       getString(getResources().getIdentifier("L_Adv3_" + W_L,
			                    "string", getPackageName())),
				       "","","red", 0, true);    	    
    	    c.drawBitmap(BMAdv4, null,
        	    	new Rect(aAdv4Pic,
        	    			 bAdv4Pic,
							 cAdv4Pic,
							 dAdv4Pic),
        					 paint);

    	    BMIn=DrawButton(BMIn,
    			       aAdv4But,
 				       bAdv4But,
 				       cAdv4But,
 				       dAdv4But,
 				       getString(getResources().getIdentifier("L_Adv4_" + W_L,
			                    "string", getPackageName())),
				       "","","red", 0, true);

    	    BMIn=DrawButton(BMIn,
 			       aBtnExit,
 				   bBtnExit,
 				   cBtnExit,
 				   dBtnExit,
 				   "Ok",
 				   "","","red", 0, true);    	    

    		return BMIn;
    	}

    	 /**
    	  * Draws the frame at Za..Zd with the round counter at Zb+30*KK and the Pula line at
    	  * Zb+50*KK.
    	  */
    	 public Bitmap TablizaN1(Bitmap BMIn)
    	    {//отображает табличку, и в ней номер кона
                Canvas c;
                c = new Canvas(BMIn);
    	    	Paint paint = new Paint();
    	        paint.setAntiAlias(true);
    	        paint.setDither(true);
    	        paint.setFilterBitmap(true);

                c.drawBitmap(BMRamka, null,
                        new Rect(Za,
                                Zb,
                                Zc,
                                Zd),
                        paint);

    	    	String S=String.valueOf(Kon[NPlayer]);

    	    	// In this mode the round comes from KonL, shown one higher than stored.
    	    	if(GAMES.AcGameOn) S=String.valueOf(CARDS0.AcGame.KonL+1);

    			S=getString(getResources().
                        getIdentifier("L_KonM_" + W_L, "string",
                                getPackageName())) + ": "+ S + "/" + MaxKons;

    	    	BMIn=MyWrite(BMIn,
    	    			S,(int)(14*KK),
                        Color.RED,
    	    			Za,
    	    			Zc,
    					(int)(Zb + 30*KK),
                        (byte)1);

    	    	S=getString(getResources().
                        getIdentifier("L_Pula_" + W_L, "string",
                                getPackageName())) + " " + String.valueOf(Pula);
    	    	BMIn=MyWrite(BMIn,
    	    			S,
                        (int)(14*KK),
                        Color.BLUE,
    	    			Za,
    	    			Zc,
    					(int)(Zb + 50*KK),
                        (byte)1);

    	    	return BMIn;
    	    }

	 public Bitmap TabPlayers(Bitmap BMIn, 
			 byte wh,
			 boolean Ruka,
			 int Verh1,
			 int Niz1,
			 int Niz2,
			 int Niz3) 
    {
		
		Canvas c;
        c = new Canvas(BMIn);
	    Paint paint = new Paint();
	    paint.setAntiAlias(true);
	    paint.setDither(true);
	    paint.setFilterBitmap(true);		

        // Table offsets Ta/Tb are used unscaled here, while the inner offsets below are multiplied
        // by KK.
        c.drawBitmap(BMTablo, this.Ta[wh], this.Tb[wh], null);
        
        Color.argb(255, 0, 0, 128);                

	      // Seats 1 and 2 get the upright hand at 20x30, and seats 3 and 4 get the sideways one at
	      // 30x20, both scaled by KK.
	      if ((wh==1)&Ruka)
	      	{
	      	c.drawBitmap(BMHandU, null,
	      		new Rect(this.Ta[wh]+(int)(67*KK),
	      				 this.Tb[wh]+(int)(50*KK),
	      				 this.Ta[wh]+(int)(67*KK)+(int)(20*KK),
	      				 this.Tb[wh]+(int)(50*KK)+(int)(30*KK)),
	      		paint);	}		         
	    	  
	      if ((wh==2)&Ruka)
	      	{
	      	c.drawBitmap(BMHandU, null,
	      		new Rect(this.Ta[wh]+(int)(67*KK),
	      				 this.Tb[wh]+(int)(50*KK),
	      				 this.Ta[wh]+(int)(67*KK)+(int)(20*KK),
	      				 this.Tb[wh]+(int)(50*KK)+(int)(30*KK)),
	      		paint);
	      	}
	    	        
	      if ((wh==3)&Ruka)
	      	{
	      	c.drawBitmap(BMHandR, null,
	      		new Rect(this.Ta[wh]+(int)(62*KK),
	      				 this.Tb[wh]+(int)(55*KK),
	      				 this.Ta[wh]+(int)(62*KK)+(int)(30*KK),
	      				 this.Tb[wh]+(int)(55*KK)+(int)(20*KK)),
	      		paint);
	      	}
	    	  
	      if ((wh==4)&Ruka)
	      	{
	      	c.drawBitmap(BMHandR, null,
	      		new Rect(this.Ta[wh]+(int)(62*KK),
	      				 this.Tb[wh]+(int)(55*KK),
	      				 this.Ta[wh]+(int)(62*KK)+(int)(30*KK),
	      				 this.Tb[wh]+(int)(55*KK)+(int)(20*KK)),
	      		paint);
	    	   }
	      
	      String T;
	      
		   
	      // M1 marks a field that should not be drawn. Any real value must differ from -1000000.
	      if (Verh1!=M1)
	      {
	      	// Positive values get an explicit "+". Zero and negatives print as they are.
	      	if (Verh1>0)T="+"+Verh1; else T=String.valueOf(Verh1);
	      	boolean t1=XX==6;
	      	boolean t2=YY==2;
	      	// GeldP is appended in every mode except XX==6 together with YY==2.
	      	if (!(t1 && t2))T=T+" / "+GeldP[wh];

	      	BMIn=MyWrite(BMIn, T, 
	  		      (int) (20*KK),
	  		      Color.argb(255, 255, 0, 0),
	  		      this.Ta[wh],
	  		      this.Tc[wh],
	  		      this.Tb[wh]+(int)(22*KK),
                  (byte)1);
	      }	  		      
	      
	      if (Niz1!=M1)
	      {
	      BMIn=MyWrite(BMIn, String.valueOf(Niz1), 
        		  (int) (18*KK),
        		  Color.argb(255, 0, 0, 255),
        		  this.Ta[wh]+(int)(10*KK),
        		  this.Ta[wh]+(int)(55*KK),
        		  this.Tb[wh]+(int)(58*KK),
                  (byte)1);
	      }
	  	  	      		
	      if (Niz2!=M1)
	      {	  		      
	      BMIn=MyWrite(BMIn,  String.valueOf(Niz2), 
      		  (int) (18*KK),
      		  Color.argb(255, 0, 0, 255),
      		  this.Ta[wh],
      		  this.Tc[wh],
      		  this.Tb[wh]+(int)(58*KK),
                (byte)1);
	      }	      
	      
	      int Col=Color.argb(255, 128, 0, 0);
	      // Seats 1 and 3 are summed as one side and 2 and 4 as the other. Niz3 turns green when
	      // the side's Tak is at least its Zak. Only seats 1 and 2 are checked, so seats 3 and 4
	      // always keep the dark red colour.
	      boolean t1=((wh==1)&(Zak[1]+Zak[3])<=(Tak[1]+Tak[3]));  
	  	  boolean t2=((wh==2)&(Zak[2]+Zak[4])<=(Tak[2]+Tak[4]));
	  	  if (t1|t2) Col=Color.argb(255, 0, 128, 0);
	      
	      if (Niz3!=M1)
	      {				        
	      BMIn=MyWrite(BMIn,  String.valueOf(Niz3), 
	    		  (int) (18*KK),
	    		  Col,
	    		  this.Ta[wh]+(int)(105*KK),
	    		  this.Ta[wh]+(int)(140*KK),
	    		  this.Tb[wh]+(int)(58*KK),
                  (byte)1);
	      }       
	
	   return BMIn;	
    }
	}

}
