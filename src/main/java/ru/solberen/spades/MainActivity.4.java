package ru.solberen.spades;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.SoundPool;
import android.view.View;

public class MainActivity extends Activity {

    private SoundPool Sounds;

    /**
     * Inner, non-static class, so it is created only with an enclosing MainActivity and reaches
     * that activity's Sounds, getResources() and getString(). In the a/b/c/d groups below, c and d
     * are a and b plus a width and height. Help, for example, spans 10 to 50 on both axes.
     */
    public class GraphicsView extends View{

        int cSvitok = 550;
        int aBtnSend = aSvitok + 50;
        int bBtnSend = dSvitok - 125;
        int cBtnSend = cSvitok - 50;
        int dBtnSend = bBtnSend + 29;
        /**
         * The Pasp button takes the Send button's horizontal span and sits 10 below it. It starts
         * at bBtnSend + 29 + 10 and is also 29 high.
         */
        int aBtnPasp = aBtnSend;
        int bBtnPasp = dBtnSend + 10;
        int cBtnPasp = cBtnSend;
        int dBtnPasp = bBtnPasp + 29;

        /**
         * Only indices 1 to 4 hold values in these arrays; slot 0 is always 0.
         */
        int [] Ta = { 0, 48,48,0,0 };
        int [] Tb = { 0, 5,240,0,0 };
        int [] Tc = { 0, 203,203,0,0 };
        int [] Td = { 0, 100,335,0,0 };

        int Za = 610;
        int Zb = 5;
        int Zc = 740;
        int Zd = 95;

        int [] Ka = { 0, 5,280,555,160 };
        int [] Kb = { 0, 120,2,120,341};
        int [] Kc = { 0, 245,520,795,640 };
        int [] Kd = { 0, 216,98,216,437 };

        int [] Sa = { 0, 45,320,595,320 };
        int [] Sb = { 0, 220,100,220,320 };
        int [] Sc = { 0, 205,480,755,480 };
        int [] Sd = { 0, 240,120,240,340 };

        int KnopL = 160;
        int KnopH = 29;

        /**
         * Centres a KnopL-wide button on x = 675: 675 - 160/2 = 595. Button 8 starts exactly KnopH
         * (29) below button 7.
         */
        int Knop_i = 675 - KnopL / 2;
        int Knop_j = 260;
        int xBtn7 = Knop_i;
        int yBtn7 = Knop_j;
        int xBtn8 = Knop_i;
        int yBtn8 = Knop_j + 29;

        int Xa = 0;
        int Xb = 0;
        int Xc = 0;
        int Xd = 0;
        int Ya = 0;
        int Yb = 0;
        int Yc = 0;
        int Yd = 0;

        int[] ihod = { 0 ,289,363,437,363 };
        int[] jhod = { 0 ,172,122,172,220 };

        /**
         * Derived box: Ha = 650, Hb = 90, Hc = 690, Hd = 130, a 40 by 40 square.
         */
        int Ha = Za + 40;
        int Hb = Zb + 85;
        int Hc = Ha + 40;
        int Hd = Hb + 40;

        /**
         * Offsets (11, 24) from ihod/jhod. Entry 1 gives aClock 300 and bClock 196. These arrays
         * have no index 4, so indexing them with 4 throws.
         */
        int[] aClock = { 0, ihod[1]+11,ihod[2]+11,ihod[3]+11 };
        int[] bClock = { 0, jhod[1]+24,jhod[2]+24,jhod[3]+24 };

        /**
         * Each clock box is 48 square, so entry 1 ends at (348, 244).
         */
        int[] cClock = { 0, aClock[1]+48,aClock[2]+48,aClock[3]+48 };
        int[] dClock = { 0, bClock[1]+48,bClock[2]+48,bClock[3]+48 };

        /**
         * Fourteen buttons at indices 1 to 14, in rows of 5, 5 and 4 on a 40-pixel pitch.
         * ZakButtonEn has 15 slots to match this 1-based indexing.
         */
        int[] aBtnZ = { 0, 305,345,385,425,465,305,345,385,425,465,305,345,385,425 };
        int[] bBtnZ = { 0, 165,165,165,165,165,205,205,205,205,205,245,245,245,245 };
        int[] cBtnZ = { 0, 334,374,414,454,494,334,374,414,454,494,334,374,414,494 };
        int[] dBtnZ = { 0, 194,194,194,194,194,234,234,234,234,234,274,274,274,274 };

        int aPopupMenu1 = 210;
        int bPopupMenu1 = 30;
        int cPopupMenu1 = aPopupMenu1 + 50;
        int dPopupMenu1 = bPopupMenu1 + 44;
        int aPopupMenu2 = aPopupMenu1 + 13;
        int bPopupMenu2 = bPopupMenu1 + 10;
        int cPopupMenu2 = aPopupMenu2 + 24;
        int dPopupMenu2 = bPopupMenu2 + 24;

        int aPopupClose1 = 550;
        int bPopupClose1 = 30;
        int cPopupClose1 = aPopupClose1 + 50;
        int dPopupClose1 = bPopupMenu1 + 44;
        int aPopupClose2 = aPopupClose1 + 13;
        int bPopupClose2 = bPopupClose1 + 10;
        int cPopupClose2 = aPopupClose2 + 24;
        int dPopupClose2 = bPopupMenu2 + 24;

        int aAdv1Pic = 168;
        int bAdv1Pic = 110;
        int cAdv1Pic = 232;
        int dAdv1Pic = 174;
        int aAdv2Pic = 168;
        int bAdv2Pic = 260;
        int cAdv2Pic = 232;
        int dAdv2Pic = 324;
        int aAdv3Pic = 568;
        int bAdv3Pic = 110;
        int cAdv3Pic = 632;
        int dAdv3Pic = 174;
        int aAdv4Pic = 568;
        int bAdv4Pic = 260;
        int cAdv4Pic = 632;
        int dAdv4Pic = 324;

        int aAdv1But = 20;
        int bAdv1But = 190;
        int cAdv1But = 380;
        int dAdv1But = 220;
        int aAdv2But = 20;
        int bAdv2But = 340;
        int cAdv2But = 380;
        int dAdv2But = 370;
        int aAdv3But = 420;
        int bAdv3But = 190;
        int cAdv3But = 780;
        int dAdv3But = 220;
        int aAdv4But = 420;
        int bAdv4But = 340;
        int cAdv4But = 780;
        int dAdv4But = 370;

        int aHelp = 10;
        int bHelp = 10;
        int cHelp = aHelp + 40;
        int dHelp = bHelp + 40;
        int aStat = 10;
        int bStat = 60;
        int cStat = aStat + 40;
        int dStat = bStat + 40;
        int aKeyL = 10;
        int bKeyL = 110;
        int cKeyL = aKeyL + 40;
        int dKeyL = bKeyL + 40;
        int aMyAdv = 750;
        int bMyAdv = 10;
        int cMyAdv = aMyAdv + 40;
        int dMyAdv = bMyAdv + 40;
        int aEarth = 750;
        int bEarth = 60;
        int cEarth = aEarth + 40;
        int dEarth = bEarth + 40;
        int aAcc = 750;
        int bAcc = 110;
        int cAcc = aAcc + 40;
        int dAcc = bAcc + 40;

        int aWTSv = 30;
        int bWTSv = 30;
        int cWTSv = 770;
        int dWTSv = 410;

        int aBtnLike = 250;
        int bBtnLike = 320;
        int cBtnLike = 550;
        int dBtnLike = 360;
        int aBtnAc = 0;
        int bBtnAc = 0;
        int cBtnAc = 0;
        int dBtnAc = 0;
        int aBtnPr = 20;
        int bBtnPr = 15;
        int cBtnPr = aBtnPr + 65;
        int dBtnPr = bBtnPr + 35;
        int aBtnNe = 0;
        int bBtnNe = 0;
        int cBtnNe = 0;
        int dBtnNe = 0;
        int aAcDiDs1 = 0;
        int bAcDiDs1 = 0;
        int cAcDiDs1 = 0;
        int dAcDiDs1 = 0;
        int aAcDiDs2 = 0;
        int bAcDiDs2 = 0;
        int cAcDiDs2 = 0;
        int dAcDiDs2 = 0;

        int aReadWTAn = 0;
        int bReadWTAn = 0;
        int cReadWTAn = 0;
        int dReadWTAn = 0;
        int aReadWTAc = 0;
        int bReadWTAc = 0;
        int cReadWTAc = 0;
        int dReadWTAc = 0;
        int aReadWTLo = 0;
        int bReadWTLo = 0;
        int cReadWTLo = 0;
        int dReadWTLo = 0;

        float touchX = 0;
        float touchY = 0;

        boolean PleaseWait = true;

        float KK = 1.0F;
        float KKG = 1.0F;
        float KKV = 1.0F;
        int WCard = 71;
        int HCard = 96;

        String Cham[][] = new String[4][3];
        int Scores[] = new int [4];
        String Players[][]=new String[4][7];
        int Sco[] = new int[4];

        int Kon[]= new int [4];

        int NPlayer = 0;
        int xBtnEr = 0;
        int yBtnEr = 0;
        int xLink = 0;
        int yLink = 0;

        int xBtnAb = 0;
        int yBtnAb = 0;
        int xBtnOp = 0;
        int yBtnOp = 0;
        int xBtnP1 = 0;
        int yBtnP1 = 0;
        int xBtnP2 = 0;
        int yBtnP2 = 0;
        int xBtnP3 = 0;
        int yBtnP3 = 0;
        int xBtnEx = 0;
        int yBtnEx = 0;

        int NSvechi = 1;
        boolean First = true;
        boolean FirstInMenu = true;
        boolean FlagBeginGame = false;
        int NewMesto = 0;

        String[] Names = new String[5];

        byte NOpt = 1;
        int[] Geld = new int[5];
        int[] Des = new int[5];

        String[] d = new String [65];
        byte[] e = new byte [65];
        byte[] q = new byte [65];

        String[][] cards_i = new String[5][14];
        byte[][] cards_j = new byte[5][14];
        byte[][] cards_k = new byte[5][14];
        String[][] cards_S = new String[5][14];
        byte[] Kol_Cards = new byte[5];

        String[] Bito = new String[53];
        String[] Karta_Hod = new String[5];
        byte[] Dost_Hod = new byte[5];
        byte[] Dost_HodQ = new byte[5];
        byte[] Kol_Vz = new byte[5];
        byte GLog=0;

        byte NadoWait = 0;
        byte NMenuL = 1;
        byte NMenuR = 1;
        byte NMenuT = 0;

        boolean[] ZakButtonEn = new boolean [15];

        byte[] Zak = new byte[5];

        byte[] Tak = new byte[5];
        boolean[][] NoMast = new boolean [5][5];

        int[] GeldP = new int[3];

        int[] Test1 = new int[31];
        long[] Test2 = new long[11];
        String Test = "";

        // Опции
        boolean O_SoundW=true;
        byte O_Speed=10;
        byte O_BG=16;
        byte O_CardSet = 1;
        byte O_CardBack = 4;
        boolean O_ShowEnd = true;
        boolean OWasRun=false;
        boolean OWasLike=false;
        int CrushAc = 400;
        int DeleteKey = 0;

        Bitmap[] BMMenuF = new Bitmap [51];

        public void Zv_Sound (int SoundIn){
            // Plays once (loop 0) at full volume on both channels, priority 1 and normal rate.
            // SoundIn must be an ID returned by SoundPool.load on Sounds.
            if (O_SoundW) Sounds.play(SoundIn, 1, 1, 1, 0, 1);
        }

        public GraphicsView ( Context context ){
            super(context);
        }

        // Строка из ресурсов по имени SRes с числовым суффиксом WL
        public String GetStr(String SRes, byte WL){
            // The byte is appended in decimal, so "name" with 2 looks up "name2". getIdentifier
            // returns 0 when no such string exists. getString(0) then throws
            // Resources.NotFoundException rather than returning null.
            int resId = getResources().getIdentifier(SRes + WL, "string", getPackageName());
            String ST = getString(resId);
            return ST;
        }
    }
}
