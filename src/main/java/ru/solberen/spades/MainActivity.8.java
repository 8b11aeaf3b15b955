package ru.solberen.spades;

import android.app.Activity;
import android.view.View;

public class MainActivity extends Activity {
    /**
     * Holds every on-screen rectangle as four ints named a, b, c, d: left, top, right, bottom. The
     * values written here are a base layout that RecountXY rewrites in place.
     */
    public class GraphicsView extends View {
        int Hi;
        int Wi;
        /**
         * The left candle box is 100 wide and 250 tall here. RecountXY keeps it 100 by 200 unless
         * it enlarges it.
         */
        int aSvechiL = 50, bSvechiL = 3, cSvechiL = 150, dSvechiL = 253;
        /**
         * The right candle mirrors the left one about x = 400. 800 - 150 = 650 and 800 - 50 = 750.
         */
        int aSvechiR = 650, bSvechiR = 3, cSvechiR = 750, dSvechiR = 253;
        /**
         * Most of these base rectangles are symmetric about x = 400. The caption spans 200..600,
         * and the two corner buttons span 25..175 and 625..775.
         */
        int aBtnAb = 25, bBtnAb = 206, cBtnAb = 175, dBtnAb = 235, aBtnOp = 625, bBtnOp = 206, cBtnOp = 775, dBtnOp = 235,
                aMenuL = 20, bMenuL = 238, cMenuL = 180, dMenuL = 438, aMenuR = 620, bMenuR = 238, cMenuR = 780, dMenuR = 438,
                aCaption = 200, bCaption = 15, cCaption = 600, dCaption = 85;
        int aBtnCh1 = 200, bBtnCh1 = 100, cBtnCh1 = 600, dBtnCh1 = 129;
        int aBtnCh2 = 200, bBtnCh2 = 130, cBtnCh2 = 600, dBtnCh2 = 159;
        int aBtnCh3 = 200, bBtnCh3 = 160, cBtnCh3 = 600, dBtnCh3 = 189;
        int aElite = 225, bElite = 205, cElite = 575, dElite = 235;
        int aBtnPl0 = 200, bBtnPl0 = 250, cBtnPl0 = 600, dBtnPl0 = 279;
        int aBtnPl1 = 200, bBtnPl1 = 295, cBtnPl1 = 600, dBtnPl1 = 324;
        int aBtnPl2 = 200, bBtnPl2 = 325, cBtnPl2 = 600, dBtnPl2 = 354;
        int aBtnPl3 = 200, bBtnPl3 = 355, cBtnPl3 = 600, dBtnPl3 = 384;
        int aBtnExit = 325, bBtnExit = 400, cBtnExit = 475, dBtnExit = 429;

        /**
         * The scroll is 300 by 380 in base units, centred on x = 400.
         */
        int aSvitok = 250, bSvitok = 20, cSvitok = 550, dSvitok = 400;
        int aAbCap = 302, bAbCap = 80, cAbCap = 502, dAbCap = 115, bAbVer = 125, bAbDate = 150, bAbMe = 185, bAbLink1 = 215,
                aAbLink3 = 288, bAbLink3 = 215, cAbLink3 = 513, dAbLink3 = 233, aAbFirma = 300, bAbFirma = 275, cAbFirma = 364, dAbFirma = 339,
                aAbIcon = 440, bAbIcon = 275, cAbIcon = 504, dAbIcon = 339, aBtnTh = 300, bBtnTh = 240, cBtnTh = 500,
                dBtnTh = 270;
        int bOpCap = 85, bOpKat = 115, aOpItm11 = 335, bOpItm11 = 145, cOpItm11 = 383, dOpItm11 = 193, aOpItm12 = 335, bOpItm12 = 169, cOpItm12 = 359, dOpItm12 = 193,
                aOpItm13 = 385, bOpItm13 = 145, aOpItm14 = 385, bOpItm14 = 170, aOpItm21 = 335, bOpItm21 = 200, cOpItm21 = 383, dOpItm21 = 248, aOpItm22 = 335, bOpItm22 = 224, cOpItm22 = 359, dOpItm22 = 248,
                aOpItm23 = 385, bOpItm23 = 200, aOpItm24 = 385, bOpItm24 = 225, aOpItm31 = 335, bOpItm31 = 255, cOpItm31 = 383, dOpItm31 = 303, aOpItm32 = 335, bOpItm32 = 279, cOpItm32 = 359, dOpItm32 = 303,
                aOpItm33 = 385, bOpItm33 = 255, aOpItm34 = 385, bOpItm34 = 280, bOpNiz = 315, aOpArL = 290, bOpArL = 285, cOpArL = 338, dOpArL = 333, aOpArR = 470, bOpArR = 285, cOpArR = 518, dOpArR = 333,
                aOpCard1 = 305, bOpCards = 145, aOpCard2 = 344, aOpCard3 = 383, aOpCard4 = 422, aOpBtn = 342, bOpBtn = 255, cOpBtn = 462, dOpBtn = 284;


        /**
         * Rewrites every layout field from its own current value. A second call would scale the
         * already scaled rectangles again, so this must run once per set of base values.
         */
        void RecountXY() {
            // Keeps the box 100 wide and moves its centre to KKG times the base centre, since
            // KKG*a + (KKG-1)*50 = KKG*(a+50) - 50. With a = 50 and KKG = 2, the centre goes from
            // 100 to 200 and a becomes 150.
            aSvechiL = (int) ( KKG*aSvechiL + (KKG-1)* 100 /2);
            bSvechiL = (int) ( KKV*bSvechiL + (KKV-1)* 200 /2);
            // Width and height stay 100 and 200 here. Only the position follows KKG and KKV.
            cSvechiL = aSvechiL + 100;
            dSvechiL = bSvechiL + 200;
            aSvechiR = (int) ( KKG*aSvechiR + (KKG-1)* 100 /2);
            bSvechiR = (int) ( KKV*bSvechiR + (KKV-1)* 200 /2);
            cSvechiR = aSvechiR + 100;
            dSvechiR = bSvechiR + 200;
            // For KK of 1.6 or more the box grows to 160 by 320, which is 1.6 times 100 by 200.
            // The 30 and 60 shifts are half of the 60 and 120 growth, so the centre does not move.
            if (KK>=1.6) {
                aSvechiL = aSvechiL - 30;
                bSvechiL = bSvechiL - 60;
                cSvechiL = aSvechiL + 160;
                dSvechiL = bSvechiL + 320;
            }
            if (KK>=1.6) {
                aSvechiR = aSvechiR - 30;
                bSvechiR = bSvechiR - 60;
                cSvechiR = aSvechiR + 160;
                dSvechiR = bSvechiR + 320;
            }
            //иконки в оболочке
            int x1 = aBtnAb;
            // The four base edges are copied first. The left and top are overwritten before the
            // right and bottom are computed, which still need the old width and height.
            int y1 = bBtnAb;
            int x2 = cBtnAb;
            int y2 = dBtnAb;
            // Each rectangle passes its base width or height as the second argument. Right and
            // bottom are then the new left and top plus that base size times KK. A 150 by 29
            // button with KK = 2 ends up 300 by 58.
            aBtnAb = KKLeft(x1, x2 - x1);
            bBtnAb = KKTops(y1, y2 - y1);
            cBtnAb = (int) (aBtnAb + (x2 - x1)*KK);
            dBtnAb = (int) (bBtnAb + (y2 - y1)*KK);
            x1 = aBtnOp;
            y1 = bBtnOp;
            x2 = cBtnOp;
            y2 = dBtnOp;
            aBtnOp = KKLeft(x1, x2 - x1);
            bBtnOp = KKTops(y1, y2 - y1);
            cBtnOp = (int) (aBtnOp + (x2 - x1)*KK);
            dBtnOp = (int) (bBtnOp + (y2 - y1)*KK);
            // сами кнопки и действия
            x1 = aMenuL;
            y1 = bMenuL;
            x2 = cMenuL;
            y2 = dMenuL;
            aMenuL = KKLeft(x1, x2 - x1);
            bMenuL = KKTops(y1, y2 - y1);
            cMenuL = (int) (aMenuL + (x2 - x1)*KK);
            dMenuL = (int) (bMenuL + (y2 - y1)*KK);
            x1 = aMenuR;
            y1 = bMenuR;
            x2 = cMenuR;
            y2 = dMenuR;
            aMenuR = KKLeft(x1, x2 - x1);
            bMenuR = KKTops(y1, y2 - y1);
            cMenuR = (int) (aMenuR + (x2 - x1)*KK);
            dMenuR = (int) (bMenuR + (y2 - y1)*KK);
            x1 = aCaption;
            y1 = bCaption;
            x2 = cCaption;
            y2 = dCaption;
            aCaption = KKLeft(x1, x2 - x1);
            bCaption = KKTops(y1, y2 - y1);
            cCaption = (int) (aCaption + (x2 - x1)*KK);
            dCaption = (int) (bCaption + (y2 - y1)*KK);
            x1 = aBtnCh1;
            y1 = bBtnCh1;
            x2 = cBtnCh1;
            y2 = dBtnCh1;
            aBtnCh1 = KKLeft(x1, x2 - x1);
            bBtnCh1 = KKTops(y1, y2 - y1);
            cBtnCh1 = (int) (aBtnCh1 + (x2 - x1)*KK);
            dBtnCh1 = (int) (bBtnCh1 + (y2 - y1)*KK);
            x1 = aBtnCh2;
            y1 = bBtnCh2;
            x2 = cBtnCh2;
            y2 = dBtnCh2;
            aBtnCh2 = KKLeft(x1, x2 - x1);
            bBtnCh2 = KKTops(y1, y2 - y1);
            cBtnCh2 = (int) (aBtnCh2 + (x2 - x1)*KK);
            dBtnCh2 = (int) (bBtnCh2 + (y2 - y1)*KK);
            x1 = aBtnCh3;
            y1 = bBtnCh3;
            x2 = cBtnCh3;
            y2 = dBtnCh3;
            aBtnCh3 = KKLeft(x1, x2 - x1);
            bBtnCh3 = KKTops(y1, y2 - y1);
            cBtnCh3 = (int) (aBtnCh3 + (x2 - x1)*KK);
            dBtnCh3 = (int) (bBtnCh3 + (y2 - y1)*KK);
            x1 = aElite;
            y1 = bElite;
            x2 = cElite;
            y2 = dElite;
            aElite = KKLeft(x1, x2 - x1);
            bElite = KKTops(y1, y2 - y1);
            cElite = (int) (aElite + (x2 - x1)*KK);
            dElite = (int) (bElite + (y2 - y1)*KK);
            x1 = aBtnPl0;
            y1 = bBtnPl0;
            x2 = cBtnPl0;
            y2 = dBtnPl0;
            aBtnPl0 = KKLeft(x1, x2 - x1);
            bBtnPl0 = KKTops(y1, y2 - y1);
            cBtnPl0 = (int) (aBtnPl0 + (x2 - x1)*KK);
            dBtnPl0 = (int) (bBtnPl0 + (y2 - y1)*KK);
            x1 = aBtnPl1;
            y1 = bBtnPl1;
            x2 = cBtnPl1;
            y2 = dBtnPl1;
            aBtnPl1 = KKLeft(x1, x2 - x1);
            bBtnPl1 = KKTops(y1, y2 - y1);
            cBtnPl1 = (int) (aBtnPl1 + (x2 - x1)*KK);
            dBtnPl1 = (int) (bBtnPl1 + (y2 - y1)*KK);
            x1 = aBtnPl2;
            y1 = bBtnPl2;
            x2 = cBtnPl2;
            y2 = dBtnPl2;
            aBtnPl2 = KKLeft(x1, x2 - x1);
            bBtnPl2 = KKTops(y1, y2 - y1);
            cBtnPl2 = (int) (aBtnPl2 + (x2 - x1)*KK);
            dBtnPl2 = (int) (bBtnPl2 + (y2 - y1)*KK);
            x1 = aBtnPl3;
            y1 = bBtnPl3;
            x2 = cBtnPl3;
            y2 = dBtnPl3;
            aBtnPl3 = KKLeft(x1, x2 - x1);
            bBtnPl3 = KKTops(y1, y2 - y1);
            cBtnPl3 = (int) (aBtnPl3 + (x2 - x1)*KK);
            dBtnPl3 = (int) (bBtnPl3 + (y2 - y1)*KK);
            x1 = aBtnExit;
            y1 = bBtnExit;
            x2 = cBtnExit;
            y2 = dBtnExit;
            aBtnExit = KKLeft(x1, x2 - x1);
            bBtnExit = KKTops(y1, y2 - y1);
            cBtnExit = (int) (aBtnExit + (x2 - x1)*KK);
            dBtnExit = (int) (bBtnExit + (y2 - y1)*KK);
            x1 = aAdv1Pic;
            y1 = bAdv1Pic;
            x2 = cAdv1Pic;
            y2 = dAdv1Pic;
            aAdv1Pic = KKLeft(x1, x2 - x1);
            bAdv1Pic = KKTops(y1, y2 - y1);
            cAdv1Pic = (int) (aAdv1Pic + (x2 - x1)*KK);
            dAdv1Pic = (int) (bAdv1Pic + (y2 - y1)*KK);
            x1 = aAdv2Pic;
            y1 = bAdv2Pic;
            x2 = cAdv2Pic;
            y2 = dAdv2Pic;
            aAdv2Pic = KKLeft(x1, x2 - x1);
            bAdv2Pic = KKTops(y1, y2 - y1);
            cAdv2Pic = (int) (aAdv2Pic + (x2 - x1)*KK);
            dAdv2Pic = (int) (bAdv2Pic + (y2 - y1)*KK);
            x1 = aAdv3Pic;
            y1 = bAdv3Pic;
            x2 = cAdv3Pic;
            y2 = dAdv3Pic;
            aAdv3Pic = KKLeft(x1, x2 - x1);
            bAdv3Pic = KKTops(y1, y2 - y1);
            cAdv3Pic = (int) (aAdv3Pic + (x2 - x1)*KK);
            dAdv3Pic = (int) (bAdv3Pic + (y2 - y1)*KK);
            x1 = aAdv4Pic;
            y1 = bAdv4Pic;
            x2 = cAdv4Pic;
            y2 = dAdv4Pic;
            aAdv4Pic = KKLeft(x1, x2 - x1);
            bAdv4Pic = KKTops(y1, y2 - y1);
            cAdv4Pic = (int) (aAdv4Pic + (x2 - x1)*KK);
            dAdv4Pic = (int) (bAdv4Pic + (y2 - y1)*KK);

            x1 = aAdv1But;
            y1 = bAdv1But;
            x2 = cAdv1But;
            y2 = dAdv1But;
            aAdv1But = KKLeft(x1, x2 - x1);
            bAdv1But = KKTops(y1, y2 - y1);
            cAdv1But = (int) (aAdv1But + (x2 - x1)*KK);
            dAdv1But = (int) (bAdv1But + (y2 - y1)*KK);
            x1 = aAdv2But;
            y1 = bAdv2But;
            x2 = cAdv2But;
            y2 = dAdv2But;
            aAdv2But = KKLeft(x1, x2 - x1);
            bAdv2But = KKTops(y1, y2 - y1);
            cAdv2But = (int) (aAdv2But + (x2 - x1)*KK);
            dAdv2But = (int) (bAdv2But + (y2 - y1)*KK);
            x1 = aAdv3But;
            y1 = bAdv3But;
            x2 = cAdv3But;
            y2 = dAdv3But;
            aAdv3But = KKLeft(x1, x2 - x1);
            bAdv3But = KKTops(y1, y2 - y1);
            cAdv3But = (int) (aAdv3But + (x2 - x1)*KK);
            dAdv3But = (int) (bAdv3But + (y2 - y1)*KK);
            x1 = aAdv4But;
            y1 = bAdv4But;
            x2 = cAdv4But;
            y2 = dAdv4But;
            aAdv4But = KKLeft(x1, x2 - x1);
            bAdv4But = KKTops(y1, y2 - y1);
            cAdv4But = (int) (aAdv4But + (x2 - x1)*KK);
            dAdv4But = (int) (bAdv4But + (y2 - y1)*KK);

            x1 = aAcc;
            y1 = bAcc;
            x2 = cAcc;
            y2 = dAcc;
            aAcc = KKLeft(x1, x2 - x1);
            bAcc = KKTops(y1, y2 - y1);
            cAcc = (int) (aAcc + (x2 - x1)*KK);
            dAcc = (int) (bAcc + (y2 - y1)*KK);

            // меню клавиатуры
            x1 = aKeyL;
            y1 = bKeyL;
            x2 = cKeyL;
            y2 = dKeyL;
            aKeyL = KKLeft(x1, x2 - x1);
            bKeyL = KKTops(y1, y2 - y1);
            cKeyL = (int) (aKeyL + (x2 - x1)*KK);
            dKeyL = (int) (bKeyL + (y2 - y1)*KK);

            //свиток на выпадающем меню
            x1 = aSvitok;
            y1 = bSvitok;
            x2 = cSvitok;
            y2 = dSvitok;
            aSvitok = KKLeft(x1, x2 - x1);
            bSvitok = KKTops(y1, y2 - y1);
            cSvitok = (int) (aSvitok + (x2 - x1)*KK);
            dSvitok = (int) (bSvitok + (y2 - y1)*KK);

            // об авторе
            x1 = aAbCap;
            y1 = bAbCap;
            x2 = cAbCap;
            y2 = dAbCap;
            aAbCap = KKLeft(x1, x2 - x1);
            bAbCap = KKTops(y1, y2 - y1);
            cAbCap = (int) (aAbCap + (x2 - x1)*KK);
            dAbCap = (int) (bAbCap + (y2 - y1)*KK);
            // These text lines keep only a top. The second argument is a fixed line height in
            // place of a bottom field.
            bAbVer = KKTops(bAbVer, 30);
            bAbDate = KKTops(bAbDate, 40);
            bAbMe = KKTops(bAbMe, 40);
            bAbLink1 = KKTops(bAbLink1, 18);
            x1 = aAbLink3;
            y1 = bAbLink3;
            x2 = cAbLink3;
            y2 = dAbLink3;
            aAbLink3 = KKLeft(x1, x2 - x1);
            bAbLink3 = KKTops(y1, y2 - y1);
            cAbLink3 = (int) (aAbLink3 + (x2 - x1)*KK);
            dAbLink3 = (int) (bAbLink3 + (y2 - y1)*KK);
            x1 = aAbFirma;
            y1 = bAbFirma;
            x2 = cAbFirma;
            y2 = dAbFirma;
            aAbFirma = KKLeft(x1, x2 - x1);
            bAbFirma = KKTops(y1, y2 - y1);
            cAbFirma = (int) (aAbFirma + (x2 - x1)*KK);
            dAbFirma = (int) (bAbFirma + (y2 - y1)*KK);
            x1 = aAbIcon;
            y1 = bAbIcon;
            x2 = cAbIcon;
            y2 = dAbIcon;
            aAbIcon = KKLeft(x1, x2 - x1);
            bAbIcon = KKTops(y1, y2 - y1);
            cAbIcon = (int) (aAbIcon + (x2 - x1)*KK);
            dAbIcon = (int) (bAbIcon + (y2 - y1)*KK);
            x1 = aBtnTh;
            y1 = bBtnTh;
            x2 = cBtnTh;
            y2 = dBtnTh;
            aBtnTh = KKLeft(x1, x2 - x1);
            bBtnTh = KKTops(y1, y2 - y1);
            cBtnTh = (int) (aBtnTh + (x2 - x1)*KK);
            dBtnTh = (int) (bBtnTh + (y2 - y1)*KK);

            bOpCap = KKTops(bOpCap, 30);
            bOpKat = KKTops(bOpKat, 30);
            x1 = aOpItm11;
            y1 = bOpItm11;
            x2 = cOpItm11;
            y2 = dOpItm11;
            aOpItm11 = KKLeft(x1, x2 - x1);
            bOpItm11 = KKTops(y1, y2 - y1);
            cOpItm11 = (int) (aOpItm11 + (x2 - x1)*KK);
            dOpItm11 = (int) (bOpItm11 + (y2 - y1)*KK);
            x1 = aOpItm12;
            y1 = bOpItm12;
            x2 = cOpItm12;
            y2 = dOpItm12;
            aOpItm12 = KKLeft(x1, x2 - x1);
            bOpItm12 = KKTops(y1, y2 - y1);
            cOpItm12 = (int) (aOpItm12 + (x2 - x1)*KK);
            dOpItm12 = (int) (bOpItm12 + (y2 - y1)*KK);
            // Items 13 and 14 have no base position of their own. They sit 25*KK right of item
            // 11's new right edge, with 14 a further 25*KK lower. Item 11 must be rescaled before
            // these lines, and the same holds for 21 before 23/24 and 31 before 33/34.
            aOpItm13 = cOpItm11 + (int)(25*KK);
            bOpItm13 = bOpItm11;
            aOpItm14 = cOpItm11 + (int)(25*KK);
            bOpItm14 = bOpItm11 + (int)(25*KK);
            x1 = aOpItm21;
            y1 = bOpItm21;
            x2 = cOpItm21;
            y2 = dOpItm21;
            aOpItm21 = KKLeft(x1, x2 - x1);
            bOpItm21 = KKTops(y1, y2 - y1);
            cOpItm21 = (int) (aOpItm21 + (x2 - x1)*KK);
            dOpItm21 = (int) (bOpItm21 + (y2 - y1)*KK);
            x1 = aOpItm22;
            y1 = bOpItm22;
            x2 = cOpItm22;
            y2 = dOpItm22;
            aOpItm22 = KKLeft(x1, x2 - x1);
            bOpItm22 = KKTops(y1, y2 - y1);
            cOpItm22 = (int) (aOpItm22 + (x2 - x1)*KK);
            dOpItm22 = (int) (bOpItm22 + (y2 - y1)*KK);
            aOpItm23 = cOpItm21 + (int)(25*KK);
            bOpItm23 = bOpItm21;
            aOpItm24 = cOpItm21 + (int)(25*KK);
            bOpItm24 = bOpItm21 + (int)(25*KK);
            x1 = aOpItm31;
            y1 = bOpItm31;
            x2 = cOpItm31;
            y2 = dOpItm31;
            aOpItm31 = KKLeft(x1, x2 - x1);
            bOpItm31 = KKTops(y1, y2 - y1);
            cOpItm31 = (int) (aOpItm31 + (x2 - x1)*KK);
            dOpItm31 = (int) (bOpItm31 + (y2 - y1)*KK);
            x1 = aOpItm32;
            y1 = bOpItm32;
            x2 = cOpItm32;
            y2 = dOpItm32;
            aOpItm32 = KKLeft(x1, x2 - x1);
            bOpItm32 = KKTops(y1, y2 - y1);
            cOpItm32 = (int) (aOpItm32 + (x2 - x1)*KK);
            dOpItm32 = (int) (bOpItm32 + (y2 - y1)*KK);
            aOpItm33 = cOpItm31 + (int)(25*KK);
            bOpItm33 = bOpItm31;
            aOpItm34 = cOpItm31 + (int)(25*KK);
            bOpItm34 = bOpItm31 + (int)(25*KK);
            bOpNiz = KKTops(bOpNiz, 30);
            x1 = aOpArL;
            y1 = bOpArL;
            x2 = cOpArL;
            y2 = dOpArL;
            aOpArL = KKLeft(x1, x2 - x1);
            bOpArL = KKTops(y1, y2 - y1);
            cOpArL = (int) (aOpArL + (x2 - x1)*KK);
            dOpArL = (int) (bOpArL + (y2 - y1)*KK);
            x1 = aOpArR;
            y1 = bOpArR;
            x2 = cOpArR;
            y2 = dOpArR;
            aOpArR = KKLeft(x1, x2 - x1);
            bOpArR = KKTops(y1, y2 - y1);
            cOpArR = (int) (aOpArR + (x2 - x1)*KK);
            dOpArR = (int) (bOpArR + (y2 - y1)*KK);
            // The second argument reduces to WCard, so each card slot is placed using the card
            // width rather than a stored right edge.
            aOpCard1 = KKLeft(aOpCard1, aOpCard1 + WCard - aOpCard1);
            // One shared top serves all four card slots. It uses HCard as the height.
            bOpCards = KKTops(bOpCards, bOpCards + HCard - bOpCards);
            aOpCard2 = KKLeft(aOpCard2, aOpCard2 + WCard - aOpCard2);
            aOpCard3 = KKLeft(aOpCard3, aOpCard3 + WCard - aOpCard3);
            aOpCard4 = KKLeft(aOpCard4, aOpCard4 + WCard - aOpCard4);
            aOpDeck = KKLeft(aOpDeck, aOpDeck + WCard - aOpDeck);
            x1 = aOpBtn;
            y1 = bOpBtn;
            x2 = cOpBtn;
            y2 = dOpBtn;
            aOpBtn = KKLeft(x1, x2 - x1);
            bOpBtn = KKTops(y1, y2 - y1);
            cOpBtn = (int) (aOpBtn + (x2 - x1)*KK);
            dOpBtn = (int) (bOpBtn + (y2 - y1)*KK);
            x1 = aOpBtnN;
            y1 = bOpBtnN;
            x2 = cOpBtnN;
            y2 = dOpBtnN;
            aOpBtnN = KKLeft(x1, x2 - x1);
            bOpBtnN = KKTops(y1, y2 - y1);
            cOpBtnN = (int) (aOpBtnN + (x2 - x1)*KK);
            dOpBtnN = (int) (bOpBtnN + (y2 - y1)*KK);
            x1 = aMedalBg;
            y1 = bMedalBg;
            x2 = cMedalBg;
            y2 = dMedalBg;
            aMedalBg = KKLeft(x1, x2 - x1);
            bMedalBg = KKTops(y1, y2 - y1);
            cMedalBg = (int) (aMedalBg + (x2 - x1)*KK);
            dMedalBg = (int) (bMedalBg + (y2 - y1)*KK);
            x1 = aKrest;
            y1 = bKrest;
            x2 = cKrest;
            y2 = dKrest;
            aKrest = KKLeft(x1, x2 - x1);
            bKrest = KKTops(y1, y2 - y1);
            cKrest = (int) (aKrest + (x2 - x1)*KK);
            dKrest = (int) (bKrest + (y2 - y1)*KK);
            x1 = aEarth;
            y1 = bEarth;
            x2 = cEarth;
            y2 = dEarth;
            aEarth = KKLeft(x1, x2 - x1);
            bEarth = KKTops(y1, y2 - y1);
            cEarth = (int) (aEarth + (x2 - x1)*KK);
            dEarth = (int) (bEarth + (y2 - y1)*KK);

            x1 = aWTSv;
            y1 = bWTSv;
            x2 = cWTSv;
            y2 = dWTSv;
            aWTSv = KKLeft(x1, x2 - x1);
            bWTSv = KKTops(y1, y2 - y1);
            cWTSv = (int) (aWTSv + (x2 - x1)*KK);
            dWTSv = (int) (bWTSv + (y2 - y1)*KK);

            // кнопки отправить и пасс
            x1 = aBtnSend;
            y1 = bBtnSend;
            x2 = cBtnSend;
            y2 = dBtnSend;
            aBtnSend = KKLeft(x1, x2 - x1);
            bBtnSend = KKTops(y1, y2 - y1);
            cBtnSend = (int) (aBtnSend + (x2 - x1)*KK);
            dBtnSend = (int) (bBtnSend + (y2 - y1)*KK);
            x1 = aBtnPasp;
            y1 = bBtnPasp;
            x2 = cBtnPasp;
            y2 = dBtnPasp;
            aBtnPasp = KKLeft(x1, x2 - x1);
            bBtnPasp = KKTops(y1, y2 - y1);
            cBtnPasp = (int) (aBtnPasp + (x2 - x1)*KK);
            dBtnPasp = (int) (bBtnPasp + (y2 - y1)*KK);

            // правила от меню
            x1 = aHelp;
            y1 = bHelp;
            x2 = cHelp;
            y2 = dHelp;
            aHelp = KKLeft(x1, x2 - x1);
            bHelp = KKTops(y1, y2 - y1);
            cHelp = (int) (aHelp + (x2 - x1)*KK);
            dHelp = (int) (bHelp + (y2 - y1)*KK);

            x1 = aMyAdv;
            y1 = bMyAdv;
            x2 = cMyAdv;
            y2 = dMyAdv;
            aMyAdv = KKLeft(x1, x2 - x1);
            bMyAdv = KKTops(y1, y2 - y1);
            cMyAdv = (int) (aMyAdv + (x2 - x1)*KK);
            dMyAdv = (int) (bMyAdv + (y2 - y1)*KK);

            // кнока статистика
            x1 = aStat;
            y1 = bStat;
            x2 = cStat;
            y2 = dStat;
            aStat = KKLeft(x1, x2 - x1);
            bStat = KKTops(y1, y2 - y1);
            cStat = (int) (aStat + (x2 - x1)*KK);
            dStat = (int) (bStat + (y2 - y1)*KK);
            x1 = aBtnLike;
            y1 = bBtnLike;
            x2 = cBtnLike;
            y2 = dBtnLike;
            aBtnLike = KKLeft(x1, x2 - x1);
            bBtnLike = KKTops(y1, y2 - y1);
            cBtnLike = (int) (aBtnLike + (x2 - x1)*KK);
            dBtnLike = (int) (bBtnLike + (y2 - y1)*KK);
            // These loops start at index 1, so element 0 of each array is never rescaled.
            for (int i=1; i<=2; i++) {
                x1 = Ta[i];
                y1 = Tb[i];
                x2 = Tc[i];
                y2 = Td[i];
                Ta[i] = KKLeft(x1, x2 - x1);
                Tb[i] = KKTops(y1, y2 - y1);
                Tc[i] = (int) (Ta[i] + (x2 - x1) * KK);
                Td[i] = (int) (Tb[i] + (y2 - y1) * KK);
            }
            x1 = Za;
            y1 = Zb;
            x2 = Zc;
            y2 = Zd;
            Za = KKLeft(x1, x2 - x1);
            Zb = KKTops(y1, y2 - y1);
            Zc = (int) (Za + (x2 - x1)*KK);
            Zd = (int) (Zb + (y2 - y1)*KK);
            // The card height here is always HCard, not a stored bottom. Kd is set to the new top
            // plus HCard, so unlike the other rectangles the card height is not multiplied by KK.
            for (int i=1; i<=4; i++) {
                x1 = Ka[i];
                y1 = Kb[i];
                x2 = Kc[i];
                y2 = Kb[i] + HCard;
                Ka[i] = KKLeft(x1, x2 - x1);
                Kb[i] = KKTops(y1, y2 - y1);
                Kc[i] = (int) (Ka[i] + (x2 - x1)*KK);
                Kd[i] = Kb[i]+HCard;
            }
            for (int i = 1; i<=4; i++) {
                x1 = Sa[i];
                y1 = Sb[i];
                x2 = Sc[i];
                y2 = Sd[i];
                Sa[i] = KKLeft(x1, x2 - x1);
                Sb[i] = KKTops(y1, y2 - y1);
                Sc[i] = (int)(Sa[i]+(x2 - x1)*KK);
                Sd[i] = (int)(Sb[i]+(y2 - y1)*KK);
            }

            // For this button KnopL and KnopH hold a width and a height, not a right and a bottom.
            // The right and bottom are rebuilt from them and turned back into a size after
            // scaling.
            x1 = xBtn7;
            y1 = yBtn7;
            x2 = xBtn7 + KnopL;
            y2 = yBtn7 + KnopH;
            xBtn7 = KKLeft(x1, x2 - x1);
            yBtn7 = KKTops(y1, y2 - y1);
            KnopL = (int)(xBtn7 + (x2 - x1)*KK) - xBtn7;
            KnopH = (int)(yBtn7 + (y2 - y1)*KK) - yBtn7;
            // Button 8 has no base position. It reuses button 7's scaled size and sits one pixel
            // below it, so it must come after button 7's rescale.
            xBtn8 = xBtn7;
            yBtn8 = yBtn7 + KnopH+1;

            // A left edge of 0 means this rectangle is skipped, and it keeps whatever values it
            // had. The same rule applies to Y and H below.
            if (Xa!=0) {
                x1 = Xa;
                y1 = Xb;
                x2 = Xc;
                y2 = Xd;
                Xa = KKLeft(x1, x2 - x1);
                Xb = KKTops(y1, y2 - y1);
                Xc = (int)(Xa+(x2 - x1)*KK);
                Xd = (int)(Xb+(y2 - y1)*KK);
            }
            if (Ya!=0) {
                x1 = Ya;
                y1 = Yb;
                x2 = Yc;
                y2 = Yd;
                Ya = KKLeft(x1, x2 - x1);
                Yb = KKTops(y1, y2 - y1);
                Yc = (int)(Ya+(x2 - x1)*KK);
                Yd = (int)(Yb+(y2 - y1)*KK);
            }


            // Only a left and a top are kept per slot. WCard and HCard stand in for the width and
            // height.
            for (int i=1; i<=4; i++) {
                ihod[i] = KKLeft(ihod[i], ihod[i] + WCard - ihod[i]);
                jhod[i] = KKTops(jhod[i], jhod[i] + HCard - jhod[i]);
            }

            for (int i=1;i<=14;i++) {
                x1 = aBtnZ[i];
                y1 = bBtnZ[i];
                x2 = cBtnZ[i];
                y2 = dBtnZ[i];
                aBtnZ[i] = KKLeft(x1, x2 - x1);
                bBtnZ[i] = KKTops(y1, y2 - y1);
                cBtnZ[i] = (int)(aBtnZ[i]+(x2 - x1)*KK);
                dBtnZ[i] = (int)(bBtnZ[i]+(y2 - y1)*KK);
            }

            if (Ha!=0) {
                x1 = Ha;
                y1 = Hb;
                x2 = Hc;
                y2 = Hd;
                Ha = KKLeft(x1, x2 - x1);
                Hb = KKTops(y1, y2 - y1);
                Hc = (int)(Ha+(x2 - x1)*KK);
                Hd = (int)(Hb+(y2 - y1)*KK);
            }
            // сами кнопки и действия
            x1 = aPopupMenu1;
            y1 = bPopupMenu1;
            x2 = cPopupMenu1;
            y2 = dPopupMenu1;
            aPopupMenu1 = KKLeft(x1, x2 - x1);
            bPopupMenu1 = KKTops(y1, y2 - y1);
            cPopupMenu1 = (int) (aPopupMenu1 + (x2 - x1)*KK);
            dPopupMenu1 = (int) (bPopupMenu1 + (y2 - y1)*KK);
            x1 = aPopupMenu2;
            y1 = bPopupMenu2;
            x2 = cPopupMenu2;
            y2 = dPopupMenu2;
            aPopupMenu2 = KKLeft(x1, x2 - x1);
            bPopupMenu2 = KKTops(y1, y2 - y1);
            cPopupMenu2 = (int) (aPopupMenu2 + (x2 - x1)*KK);
            dPopupMenu2 = (int) (bPopupMenu2 + (y2 - y1)*KK);
            x1 = aPopupClose1;
            y1 = bPopupClose1;
            x2 = cPopupClose1;
            y2 = dPopupClose1;
            aPopupClose1 = KKLeft(x1, x2 - x1);
            bPopupClose1 = KKTops(y1, y2 - y1);
            cPopupClose1 = (int) (aPopupClose1 + (x2 - x1)*KK);
            dPopupClose1 = (int) (bPopupClose1 + (y2 - y1)*KK);
            x1 = aPopupClose2;
            y1 = bPopupClose2;
            x2 = cPopupClose2;
            y2 = dPopupClose2;
            aPopupClose2 = KKLeft(x1, x2 - x1);
            bPopupClose2 = KKTops(y1, y2 - y1);
            cPopupClose2 = (int) (aPopupClose2 + (x2 - x1)*KK);
            dPopupClose2 = (int) (bPopupClose2 + (y2 - y1)*KK);
            for (int i=1; i<=3;i++) {
                x1 = aClock[i];
                y1 = bClock[i];
                x2 = cClock[i];
                y2 = dClock[i];
                aClock[i] = KKLeft(x1, x2 - x1);
                bClock[i] = KKTops(y1, y2 - y1);
                cClock[i] = (int) (aClock[i] + (x2 - x1)*KK);
                dClock[i] = (int) (bClock[i] + (y2 - y1)*KK);
            }
            // This strip is built from Wi, Hi and P rather than from its previous value, so it
            // does not compound if recomputed. It has a 10 margin on three sides and a height of
            // 40, and Wi and Hi must already be set.
            aBtnAc = P(10);
            bBtnAc = Hi - P(10) - P(40);
            cBtnAc = Wi - P(10);
            dBtnAc = bBtnAc + P(40);
            x1 = aBtnPr;
            y1 = bBtnPr;
            x2 = cBtnPr;
            y2 = dBtnPr;
            aBtnPr = KKLeft(x1, x2 - x1);
            bBtnPr = KKTops(y1, y2 - y1);
            cBtnPr = (int) (aBtnPr + (x2 - x1)*KK);
            dBtnPr = (int) (bBtnPr + (y2 - y1)*KK);
            // Mirrors BtnPr horizontally, so it depends on BtnPr being scaled first. With Wi = 800
            // and BtnPr spanning 20..120, this one spans 680..780.
            aBtnNe = Wi-cBtnPr;
            bBtnNe = bBtnPr;
            cBtnNe = Wi-aBtnPr;
            dBtnNe = dBtnPr;
            // Two rows centred on Wi/2, each 300 in P units wide and 40 tall, with 10 between them
            // (250..290 and 300..340).
            aAcDiDs1 = Wi/2 - P(150);
            bAcDiDs1 = P(250);
            cAcDiDs1 = Wi/2 + P(150);
            dAcDiDs1 = P(290);
            aAcDiDs2 = Wi/2 - P(150);
            bAcDiDs2 = P(300);
            cAcDiDs2 = Wi/2 + P(150);
            dAcDiDs2 = P(340);

        }
    }

}
