package ru.solberen.spades;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity
{
    String NOCONNECT0="No Connect";

    byte W_L=0;

    public class GraphicsView extends View
    {
        Bitmap BMBG;
        Bitmap BMStat;
        Bitmap BMWTEarth;
        Bitmap BMSvitok;
        Bitmap BMClock;

        String[][] Cham;

        int Wi;
        int Hi;

        int aWTSv,bWTSv,cWTSv,dWTSv;

        int aBtnLike,bBtnLike,cBtnLike,dBtnLike;

        int aReadWTAn,bReadWTAn,cReadWTAn,dReadWTAn;
        int aReadWTAc,bReadWTAc,cReadWTAc,dReadWTAc;
        int aReadWTLo,bReadWTLo,cReadWTLo,dReadWTLo;

        int xBtnEr,yBtnEr;
        boolean OWasLike;

        public Bitmap DrawReadWT(Bitmap BMIn,byte State)
        {
            Canvas c = new Canvas(BMIn);
            Paint mpaint = new Paint();

            mpaint.setAntiAlias(true);
            mpaint.setDither(true);
            mpaint.setFilterBitmap(true);

            c.drawBitmap(BMBG, null, new Rect(0,0,Wi,Hi),mpaint);

            Matrix matrix=new Matrix();
            matrix.postRotate(90);
            Bitmap Sv=Bitmap.createBitmap(BMSvitok, 0, 0, BMSvitok.getWidth(), BMSvitok.getHeight(), matrix, true);
            c.drawBitmap(Sv, null, new Rect(aWTSv,bWTSv,cWTSv,dWTSv),mpaint);
            Sv.recycle();

            // Any ShowWindows value other than 1, 2 or 3 is reset to 2. This means exactly one
            // icon gets a frame and one content branch below runs.
            if(GAMES.ShowWindows!=1&GAMES.ShowWindows!=2&GAMES.ShowWindows!=3) GAMES.ShowWindows=2;

            // Each icon box is P(40) square, from bWTSv+P(50) to bWTSv+P(90). Lo spans
            // aWTSv+P(135)..P(175). An spans cWTSv-P(215)..P(175). Ac spans cWTSv-P(165)..P(125),
            // leaving a P(10) gap after An.
            aReadWTLo=aWTSv+P(175)-P(40);
            bReadWTLo=bWTSv+P(50);
            cReadWTLo=aWTSv+P(175);
            dReadWTLo=bWTSv+P(50)+P(40);

            aReadWTAn=cWTSv-P(175)-P(40);
            bReadWTAn=bWTSv+P(50);
            cReadWTAn=cWTSv-P(175);
            dReadWTAn=bWTSv+P(50)+P(40);

            aReadWTAc=cWTSv-P(125)-P(40);
            bReadWTAc=bWTSv+P(50);
            cReadWTAc=cWTSv-P(125);
            dReadWTAc=bWTSv+P(50)+P(40);

            Bitmap BM;
            // Icons are decoded on every call and recycled once drawn onto the canvas.
            BM=BitmapFactory.decodeResource(getResources(),R.drawable.medal3);
            c.drawBitmap(BM, null, new Rect(aReadWTLo,bReadWTLo,cReadWTLo,dReadWTLo),mpaint);
            BM.recycle();

            BM=BitmapFactory.decodeResource(getResources(),R.drawable.and128);
            c.drawBitmap(BM, null, new Rect(aReadWTAn,bReadWTAn,cReadWTAn,dReadWTAn),mpaint);
            BM.recycle();

            BM=BitmapFactory.decodeResource(getResources(),R.drawable.starac128);
            c.drawBitmap(BM, null, new Rect(aReadWTAc,bReadWTAc,cReadWTAc,dReadWTAc),mpaint);
            BM.recycle();

            // frame around the selected table icon
            mpaint.setStyle(Paint.Style.STROKE);
            mpaint.setColor(Color.RED);
            mpaint.setStrokeWidth(P(2));
            if(GAMES.ShowWindows==1)
            {
                // The frame extends P(3) beyond each side of the icon. With the P(10) gap, the
                // frames of An and Ac stay P(4) apart.
                c.drawRoundRect(new RectF(aReadWTLo-P(3),bReadWTLo-P(3),cReadWTLo+P(3),dReadWTLo+P(3)),P(5),P(5),mpaint);
            }
            if(GAMES.ShowWindows==2)
            {
                c.drawRoundRect(new RectF(aReadWTAn-P(3),bReadWTAn-P(3),cReadWTAn+P(3),dReadWTAn+P(3)),P(5),P(5),mpaint);
            }
            if(GAMES.ShowWindows==3)
            {
                c.drawRoundRect(new RectF(aReadWTAc-P(3),bReadWTAc-P(3),cReadWTAc+P(3),dReadWTAc+P(3)),P(5),P(5),mpaint);
            }

            if(GAMES.ShowWindows!=1)
            {
                if(State==1)
                {
                    // The clock is P(30) square, centred on Wi/2, at P(200)..P(230).
                    c.drawBitmap(BMClock, null, new Rect(Wi/2-P(15),P(200),Wi/2+P(15),P(200)+P(30)),mpaint);
                    c.drawBitmap(BMWTEarth, null, new Rect(aWTSv+P(20),bWTSv+P(20),aWTSv+P(20)+P(60),bWTSv+P(20)+P(60)),mpaint);
                    BMIn=MyWrite3D(BMIn,"WORLD TOP TEN" ,P(30), Color.BLUE,0,Wi,P(110),(byte)4);
                }

                if(State==2)
                {
                    // The count line and the list each check WTGood right after their own server
                    // call, not once for both.
                    String K=GAMES.ServerReadKols(GAMES.ShowWindows);
                    // The resource name is built from W_L; with W_L=0 it is "L_WTAll_0". If that
                    // name is missing, getIdentifier returns 0 and getString throws
                    // Resources.NotFoundException.
                    if(GAMES.WTGood)
                        BMIn=MyWrite(BMIn,getString(getResources().getIdentifier("L_WTAll_"+W_L, "string", getPackageName()))+" "+K,P(20),0xffff00ff, 0,Wi,bWTSv + P(320),(byte)1);

                    if(!GAMES.WTGood)
                        BMIn=MyWrite(BMIn,NOCONNECT0,P(20),0xffff00ff, 0,Wi,bWTSv + P(320),(byte)1);

                    c.drawBitmap(BMWTEarth, null, new Rect(aWTSv+P(20),bWTSv+P(20),aWTSv+P(20)+P(60),bWTSv+P(20)+P(60)),mpaint);
                    BMIn=MyWrite3D(BMIn,"WORLD TOP TEN", P(30), Color.BLUE, 0,Wi,bWTSv + P(80),(byte)4);

                    GAMES.ServerReadTop10(GAMES.ShowWindows);
                    if(GAMES.WTGood)
                    {
                        // Slots run 1..10, so the WT arrays need at least 11 entries. A "#" nick
                        // skips the slot but keeps its row empty, because y depends on i.
                        int i=1;
                        for(;i<=10;i++)
                        {
                            if(!GAMES.WTNick[i].equals("#"))
                            {
                                // Rows are P(22) apart: i=1 sits at bWTSv+P(112), i=10 at
                                // bWTSv+P(310). The count line at P(320) falls just below the last
                                // row.
                                BMIn=MyWrite(BMIn,GAMES.WTPlace[i]+".",P(16),0xffff0000, aWTSv+P(90),Wi,bWTSv + P(i*22 + 90),(byte)5);

                                // The 18-unit icon box starts 15 units above the row's text y. For
                                // i=1 it spans P(97)..P(115).
                                BMIn=DrawMW(BMIn,GAMES.WTR07[i],aWTSv+P(120),bWTSv + P(i*22 + 90-15),aWTSv+P(120+18),bWTSv + P(i*22 +90-15+18));


                                BMIn=MyWrite(BMIn,GAMES.WTNick[i]+" ",P(16),0xffff0000, aWTSv+P(140),Wi,bWTSv + P(i*22 + 90),(byte)5);
                                BMIn=MyWrite(BMIn,GAMES.WTCountry[i]+" ",P(16),0xffff0000, aWTSv+P(280),Wi,bWTSv + P(i*22 + 90),(byte)5);
                                BMIn=MyWrite(BMIn,GAMES.WTCity[i]+" ",P(16),0xffff0000, aWTSv+P(440),Wi,bWTSv + P(i*22 + 90),(byte)5);
                                // Unlike the other columns, the score is bounded by cWTSv-P(95)
                                // rather than Wi.
                                BMIn=MyWrite(BMIn,GAMES.WTScore[i]+" ",P(16),0xffff0000,P(0),cWTSv-P(95),bWTSv + P(i*22 + 90),(byte)6);
                            }
                        }
                    }
                    else
                        BMIn=MyWrite(BMIn,NOCONNECT0,P(20),0xffff0000, 0,Wi,bWTSv + P(170),(byte)1);
                }
            }

            if(GAMES.ShowWindows==1)
            {
                BMIn=MyWrite3D(BMIn, "LOCAL TOP 3" , P(30), Color.BLUE, 0, Wi, P(110),(byte)4);

                // Cham is read at rows 1..3 and columns 1..2, so it needs at least 4 rows of 3
                // entries.
                BMIn=MyWrite(BMIn,Cham[1][1],P(32),0xffff0000,aWTSv+P(120),0, bWTSv+P(160),(byte)5);
                BMIn=MyWrite(BMIn,Cham[2][1],P(32),0xffff0000,aWTSv+P(120),0, bWTSv+P(230),(byte)5);
                BMIn=MyWrite(BMIn,Cham[3][1],P(32),0xffff0000,aWTSv+P(120),0, bWTSv+P(300),(byte)5);

                BMIn=MyWrite(BMIn,Cham[1][2],P(32),0xffff0000, 0,cWTSv-P(120), bWTSv+P(160),(byte)6);
                BMIn=MyWrite(BMIn,Cham[2][2],P(32),0xffff0000, 0,cWTSv-P(120), bWTSv+P(230),(byte)6);
                BMIn=MyWrite(BMIn,Cham[3][2],P(32),0xffff0000, 0,cWTSv-P(120), bWTSv+P(300),(byte)6);
            }

            return BMIn;
        }

        /**
         * State 1 draws only the clock. State 2 reads the server and draws the stats, or
         * NOCONNECT0 if WTGood is false.
         */
        public Bitmap DrawStat(Bitmap BMIn, byte State)//1-clock 2-stat
        {
            Canvas c = new Canvas(BMIn);

            Paint mpaint = new Paint();
            mpaint.setAntiAlias(true);
            mpaint.setDither(true);
            mpaint.setFilterBitmap(true);

            c.drawBitmap(BMBG, null, new Rect(0,0,Wi,Hi),mpaint);

            Matrix matrix=new Matrix();
            matrix.postRotate(90);
            Bitmap Sv=Bitmap.createBitmap(BMSvitok, 0, 0, BMSvitok.getWidth(), BMSvitok.getHeight(), matrix, true);
            c.drawBitmap(Sv, null, new Rect(aWTSv,bWTSv,cWTSv,dWTSv),mpaint);
            Sv.recycle();

            c.drawBitmap(BMStat, null, new Rect(aWTSv+P(30),bWTSv+P(30),aWTSv+P(30)+P(40),bWTSv+P(30)+P(40)),mpaint);

            BMIn=MyWrite3D(BMIn,"WORLD STATS", P(30), Color.RED,0,Wi,P(110),(byte)4);

            if(State==1)
                c.drawBitmap(BMClock, null, new Rect(Wi/2-P(15),P(200),Wi/2+P(15),P(200)+P(30)),mpaint);
            if(State==2)
            {
                GAMES.ServerReadStat();
                if(GAMES.WTGood)
                {
                    BMIn=MyWrite(BMIn,GetStr("L_Stat1_",W_L),P(16),0xffff0000, aWTSv+P(100),Wi,bWTSv + P(112),(byte)5);
                    BMIn=MyWrite(BMIn,GetStr("L_Stat2_",W_L),P(16),0xffff0000, aWTSv+P(100),Wi,bWTSv + P(134),(byte)5);
                    BMIn=MyWrite(BMIn,GetStr("L_Stat3_",W_L),P(16),Color.argb(255,0,128,0), aWTSv+P(100),Wi,bWTSv + P(156),(byte)5);
                    BMIn=MyWrite(BMIn,GetStr("L_Stat4_",W_L),P(16),Color.argb(255,0,128,0), aWTSv+P(100),Wi,bWTSv + P(178),(byte)5);
                    BMIn=MyWrite(BMIn,GetStr("L_Stat5_",W_L),P(16),Color.BLUE, aWTSv+P(100),Wi,bWTSv + P(200),(byte)5);
                    BMIn=MyWrite(BMIn,GetStr("L_Stat6_",W_L),P(16),Color.BLUE, aWTSv+P(100),Wi,bWTSv + P(222),(byte)5);
                    BMIn=MyWrite(BMIn,GetStr("L_Stat7_",W_L),P(16),Color.BLUE, aWTSv+P(100),Wi,bWTSv + P(244),(byte)5);
                    BMIn=MyWrite(BMIn,GetStr("L_Stat8_",W_L),P(16),Color.BLUE, aWTSv+P(100),Wi,bWTSv + P(266),(byte)5);

                    BMIn=MyWrite(BMIn,GAMES.Stat1+"",P(16),0xffff0000, 0,cWTSv-P(115), bWTSv + P(112),(byte)6);
                    BMIn=MyWrite(BMIn,GAMES.Stat2+"",P(16),0xffff0000, 0,cWTSv-P(115), bWTSv + P(134),(byte)6);
                    BMIn=MyWrite(BMIn,GAMES.Stat3+"",P(16),Color.argb(255,0,128,0), 0,cWTSv-P(115), bWTSv + P(156),(byte)6);
                    BMIn=MyWrite(BMIn,GAMES.Stat4,P(16),Color.argb(255,0,128,0), 0,cWTSv-P(115), bWTSv + P(178),(byte)6);
                    BMIn=MyWrite(BMIn,GAMES.Stat[1]+"",P(16),Color.BLUE, 0,cWTSv-P(115), bWTSv + P(200),(byte)6);
                    BMIn=MyWrite(BMIn,GAMES.Stat[2]+"",P(16),Color.BLUE, 0,cWTSv-P(115), bWTSv + P(222),(byte)6);
                    BMIn=MyWrite(BMIn,GAMES.Stat[3]+"",P(16),Color.BLUE, 0,cWTSv-P(115), bWTSv + P(244),(byte)6);
                    BMIn=MyWrite(BMIn,GAMES.Stat[4]+"",P(16),Color.BLUE, 0,cWTSv-P(115), bWTSv + P(266),(byte)6);

                    // The last argument passes !OWasLike, so the Like button is drawn with true
                    // only while OWasLike is false.
                    BMIn=DrawButton(BMIn,aBtnLike,bBtnLike,cBtnLike,dBtnLike,GetStr("L_Like_",W_L),"","","red",0,!OWasLike);
                }
                else
                    BMIn=MyWrite(BMIn,NOCONNECT0,P(20),0xffff0000, 0,Wi,bWTSv + P(170),(byte)1);
            }

            return BMIn;
        }

        public Bitmap DrawError(Bitmap BMIn)
        {
            // The error screen uses raw pixels, not P(). The button is 190 wide and centred:
            // Wi=480 gives xBtnEr=145, spanning 145..335, with y 120..149. Both values are kept in
            // fields and recomputed from Wi on every call.
            xBtnEr=(Wi-190)/2;
            yBtnEr=120;

            Canvas c = new Canvas(BMIn);
            Paint mpaint = new Paint();
            mpaint.setAntiAlias(true);
            mpaint.setDither(true);
            mpaint.setFilterBitmap(true);

            c.drawBitmap(BMBG, null, new Rect(0,0,Wi,Hi),mpaint);

            // Text sizes and y positions here (14, then 30/55/80) are unscaled pixels, unlike the
            // other screens.
            BMIn=MyWrite(BMIn,getString(getResources().getIdentifier("error1", "string", getPackageName())),14,Color.YELLOW,0,Wi,30,(byte)1);
            BMIn=MyWrite(BMIn,getString(getResources().getIdentifier("error2", "string", getPackageName())),14,Color.YELLOW,0,Wi,55,(byte)1);
            BMIn=MyWrite(BMIn,getString(getResources().getIdentifier("error3", "string", getPackageName())),14,Color.YELLOW,0,Wi,80,(byte)1);

            BMIn=DrawButton(BMIn,xBtnEr,yBtnEr,xBtnEr+190,yBtnEr+29,"Ok","","","red",0,true);

            return BMIn;
        }
    }
}
