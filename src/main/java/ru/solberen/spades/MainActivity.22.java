package ru.solberen.spades;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

/**
 * Activity that hosts the game view. Mode selects the screen: -1 speed choice, 0 error, 1 game
 * table, 4 registration layout, 6 menu, 7 world table, 8 ads page, 9 statistics, 11 key entry, 21
 * to 24 account pages. ModeMenu selects the menu panel: 1 main, 2 about, 3 options, 4 and 5 the
 * panels after a finished session.
 */
public class MainActivity extends Activity {
    int Mode = 6, ModeMenu = 1;
    /**
     * Account page last shown (21 to 24), so the account button on the menu reopens that page.
     */
    byte ModeAcc = 21;
    String NewName = "", NewCity = "", NewCountry = "", NewSex = "M";
    byte MyStop = 0, Ok12 = 1;

    String NAME0 = "Newbie", NOCONNECT0 = "No Connect";
    byte W_L = 0;

    private int S_ToMenK,S_FiGood,S_FiBads,S_FiBest,S_OpenFo;
    private int S_Wrongs,S_Ding_1,S_KoBads,S_KoGood,S_DemoLi;

    public class GraphicsView extends View
    {

        GraphicsView(Context context) { super(context); }

        class TCards1{
            public String[] CaI;
            public byte[] CaJ;
            public byte[] CaK;
            public byte KolC;
        }
        class TCards2 {
            public boolean Bo;
            public String Str;
        }

        byte FHod;
        String Mast_Hod;
        byte Num_Click;
        byte Number_Hod;
        int Res;
        boolean WasPiki;
        byte XX;
        byte YY;
        /**
         * Index of this game in the licence flag strings. 85 falls in the second 80-flag string,
         * at position 85 - 80 = 5.
         */
        byte N_G = 85;
        /**
         * Games in one session. A session's score and place are settled when this count is
         * reached.
         */
        byte MaxKons = 20;
        /**
         * Added to the game counters Kon and KonL for each game played.
         */
        byte MaxNet = 1;
        /**
         * Each hit rectangle is a = left, b = top, c = right, d = bottom. The bounds are
         * exclusive, so a touch exactly on the border is no hit.
         */
        int aBtnAb = 25;
        int bBtnAb = 206;
        int cBtnAb = 175;
        int dBtnAb = 235;
        int aBtnOp = 625;
        int bBtnOp = 206;
        int cBtnOp = 775;
        int dBtnOp = 235;
        int aCaption = 200;
        int bCaption = 15;
        int cCaption = 600;
        int dCaption = 85;
        int aBtnPl1 = 200;
        int bBtnPl1 = 295;
        int cBtnPl1 = 600;
        int dBtnPl1 = 324;
        int aBtnPl2 = 200;
        int bBtnPl2 = 325;
        int cBtnPl2 = 600;
        int dBtnPl2 = 354;
        int aBtnPl3 = 200;
        int bBtnPl3 = 355;
        int cBtnPl3 = 600;
        int dBtnPl3 = 384;
        int aBtnExit = 325;
        int bBtnExit = 400;
        int cBtnExit = 475;
        int dBtnExit = 429;
        int aAbLink3 = 288;
        int bAbLink3 = 215;
        int cAbLink3 = 513;
        int dAbLink3 = 233;
        int aBtnTh = 300;
        int bBtnTh = 240;
        int cBtnTh = 500;
        int dBtnTh = 270;
        int aOpItm11 = 335;
        int bOpItm11 = 145;
        int cOpItm11 = 383;
        int dOpItm11 = 193;
        int aOpItm21 = 335;
        int bOpItm21 = 200;
        int cOpItm21 = 383;
        int dOpItm21 = 248;
        int aOpItm31 = 335;
        int bOpItm31 = 255;
        int cOpItm31 = 383;
        int dOpItm31 = 303;
        int aOpArL = 290;
        int bOpArL = 285;
        int cOpArL = 338;
        int dOpArL = 333;
        int aOpArR = 470;
        int bOpArR = 285;
        int cOpArR = 518;
        int dOpArR = 333;
        int aOpBtn = 342;
        int bOpBtn = 255;
        int cOpBtn = 462;
        int dOpBtn = 284;
        /**
         * Worked out once, when the view is built. Later changes to the Svitok bounds do not move
         * the Send and Pasp buttons.
         */
        int aBtnSend = aSvitok + 50;
        int bBtnSend = dSvitok - 125;
        int cBtnSend = cSvitok - 50;
        int dBtnSend = bBtnSend + 29;
        int aBtnPasp = aBtnSend;
        /**
         * The Pasp button sits 10 px below Send and has the same height of 29 px.
         */
        int bBtnPasp = dBtnSend + 10;
        int cBtnPasp = cBtnSend;
        int dBtnPasp = bBtnPasp + 29;
        int[] Ka;
        int[] Kb;
        int[] Kc;
        int[] Kd;
        int KnopL;
        int KnopH;
        int xBtn7;
        int yBtn7;
        int xBtn8;
        int yBtn8;
        int[] aBtnZ;
        int[] bBtnZ;
        int[] cBtnZ;
        int[] dBtnZ;
        int aPopupMenu1;
        int bPopupMenu1;
        int cPopupMenu1;
        int dPopupMenu1;
        int aPopupClose1;
        int bPopupClose1;
        int cPopupClose1;
        int dPopupClose1;
        int aAdv1But;
        int bAdv1But;
        int cAdv1But;
        int dAdv1But;
        int aAdv2But;
        int bAdv2But;
        int cAdv2But;
        int dAdv2But;
        int aAdv3But;
        int bAdv3But;
        int cAdv3But;
        int dAdv3But;
        int aAdv4But;
        int bAdv4But;
        int cAdv4But;
        int dAdv4But;
        int aHelp;
        int bHelp;
        int cHelp;
        int dHelp;
        int aStat;
        int bStat;
        int cStat;
        int dStat;
        int aKeyL;
        int bKeyL;
        int cKeyL;
        int dKeyL;
        int aMyAdv;
        int bMyAdv;
        int cMyAdv;
        int dMyAdv;
        int aEarth;
        int bEarth;
        int cEarth;
        int dEarth;
        int aAcc;
        int bAcc;
        int cAcc;
        int dAcc;
        int aBtnLike;
        int bBtnLike;
        int cBtnLike;
        int dBtnLike;
        int aBtnAc;
        int bBtnAc;
        int cBtnAc;

        /**
         * Routes one touch through every handler in a fixed order. A handler that fires sets DoIt
         * to false, so no later handler in the same pass can act on the Mode or ModeMenu it has
         * just changed. Reordering the lines changes which button wins.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only the press acts. Moves and releases are consumed and do nothing.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                touchX = event.getX();
                touchY = event.getY();

                // Every condition uses the non-short-circuit &, so every rectangle operand is
                // evaluated whatever the Mode. aBtnZ, Ka, Kb, Kc and Kd must therefore be
                // allocated before the first touch.
                boolean DoIt = true;
                boolean Hit;
                MyStop = 0;

                int W = getMeasuredWidth(), H = getMeasuredHeight();

                // Speed choice screen. The band from H/5 to 2H/5 picks fast play and the band from
                // 3H/5 to 4H/5 picks slow play. For H = 500 these are y 100 to 200 and y 300 to
                // 400.
                Hit = DoIt & Mode == -1 & touchX > W/4 & touchX < W*3/4 & touchY > H*1/5; if(touchY < H*2/5 & Hit) {DoIt = false; GAMES.Slow = false; Mode = 6; Zv_Sound(S_OpenFo); }
                Hit = DoIt & Mode == -1 & touchX > W/4 & touchX < W*3/4 & touchY > H*3/5; if(touchY < H*4/5 & Hit) {DoIt = false; GAMES.Slow = true; Mode = 6; Zv_Sound(S_OpenFo); }

                // The strip from H/20 to 3H/20 opens the payment link only while LicStat >= 2 and
                // no online licence is held.
                Hit = DoIt & Mode == -1 & touchX > 10 & touchX < W-10 & touchY > H*1/20 & touchY < H*3/20 & GAMES.LicStat >= 2; if(!GAMES.LicOnLine & Hit) { DoIt = false; Zv_Sound(S_OpenFo); String url = GAMES.LinkPay; Intent i = new Intent(Intent.ACTION_VIEW); i.setData(Uri.parse(url)); startActivity(i); }

                // Only page 21 needs the macc layout loaded here. The other pages are drawn by
                // this view.
                Hit = DoIt & Mode==6 & touchX > aAcc  & touchX < cAcc & touchY > bAcc ;   if(touchY < dAcc & Hit) {DoIt = false; Mode=ModeAcc; Zv_Sound(S_OpenFo);  if (Mode == 21) {Ok12= 1; setContentView(R.layout.macc); } }

                Hit = DoIt & Mode == 6 & touchX > aEarth & touchX < cEarth & touchY > bEarth & touchY < dEarth; if (ModeMenu == 1 & Hit) {DoIt = false; Mode = 7; GAMES.WTState = 1; Zv_Sound(S_OpenFo);}
                // The three tab lines come before the catch-all below, so a tab touch switches the
                // window instead of closing the table.
                Hit = DoIt & Mode==7 & touchX > aReadWTLo & touchX < cReadWTLo & touchY > bReadWTLo & touchY < dReadWTLo; if(GAMES.ShowWindows != 1 & Hit) {DoIt = false; GAMES.ShowWindows = 1 ; Zv_Sound(S_OpenFo); }
                Hit = DoIt & Mode==7 & touchX > aReadWTAn & touchX < cReadWTAn & touchY > bReadWTAn & touchY < dReadWTAn; if(GAMES.ShowWindows != 2 & Hit) {DoIt = false; GAMES.ShowWindows = 2 ; Zv_Sound(S_OpenFo); }
                Hit = DoIt & Mode==7 & touchX > aReadWTAc & touchX < cReadWTAc & touchY > bReadWTAc & touchY < dReadWTAc; if(GAMES.ShowWindows != 3 & Hit) {DoIt = false; GAMES.ShowWindows = 3 ; Zv_Sound(S_OpenFo); }
                if (Mode == 7 & DoIt) { DoIt = false; Mode = 6; Zv_Sound(S_OpenFo); }

                Hit = DoIt & Mode == 6 & touchX > aStat & touchX < cStat & touchY > bStat & touchY < dStat; if (ModeMenu == 1 & Hit) {DoIt = false; Mode = 9; GAMES.WTState = 1; Zv_Sound(S_OpenFo); }
                Hit = DoIt & Mode == 9 & touchX > aBtnLike & touchX < cBtnLike & touchY > bBtnLike  & touchY < dBtnLike; if(!OWasLike & Hit) {
                    DoIt = false;
                    // B1 stays true only if every character was replaced.
                    String T1 = ""; boolean B1 = true;
                    for (int i = 1; i <= NewName.length(); i++) { T1 += " "; }
                    StringBuffer S1 = new StringBuffer(T1);
                    if (NewName.length() <= 1) { NewName = NAME0; }
                    else {
                        for (int j = 1; j <= NewName.length(); j++) {
                            // Characters for which GoodSymbol2 returns 0 or 2 become '_'. For
                            // example, "Ann#" gives "Ann_" if '#' is rated 0.
                            if ((GoodSymbol2(NewName.substring(j - 1, j)) == 0) | (GoodSymbol2(NewName.substring(j - 1, j)) == 2)) { S1.setCharAt(j - 1, '_'); }
                            else { S1.setCharAt(j - 1, NewName.charAt(j - 1)); B1 = false; } } }
                    NewName = S1.substring(0, S1.length());
                    if (B1) { NewName = NAME0; }
                    GAMES.ServerWriteStat2(1, NewName);
                    // OWasLike is set only after the server accepts the write, so a failed like
                    // can be retried.
                    if (GAMES.WTGood) { OWasLike = true; SaveChampions(); Zv_Sound(S_ToMenK); invalidate(); }
                    else { Zv_Sound(S_Wrongs); }
                }

                // a touch outside the like button leaves the statistics screen
                Hit = touchX > aBtnLike & touchX < cBtnLike & touchY > bBtnLike  & touchY < dBtnLike;
                if (!Hit & DoIt & Mode==9) { DoIt = false; Mode = 6; Zv_Sound(S_OpenFo); }

                Hit = DoIt & Mode == 6 & touchX > aKeyL & touchX < cKeyL & touchY > bKeyL & touchY < dKeyL; if (ModeMenu == 1 & Hit) {DoIt = false; Mode = 11; Ok12= 1;  setContentView(R.layout.mkey);  Mode = 11; Zv_Sound(S_OpenFo);}

                // twenty taps in a row on the caption switch the game back to demo mode
                Hit = DoIt & Mode == 6 & touchX > aCaption & touchX < cCaption & touchY > bCaption & touchY < dCaption; if (ModeMenu == 1 & Hit) {DoIt = false; DeleteKey++;  if (DeleteKey == 20) { GAMES.LicStat = 3; GAMES.Demo = true; DeleteKey = 0; Zv_Sound(S_DemoLi);  GAMES.DiDKey = "";    NewName = "Demo-Tester";    SaveChampions(); }  }
                // Any other Mode 6 touch that is still unhandled resets the counter, so the twenty
                // caption taps must be consecutive.
                Hit = touchX > aCaption & touchX < cCaption & touchY > bCaption & touchY < dCaption; if (!Hit & DoIt & Mode==6) {DeleteKey = 0;}
                Hit = DoIt & Mode == 6 & touchX > aBtnExit & touchX < cBtnExit & touchY > bBtnExit & touchY < dBtnExit; if (ModeMenu == 1 & Hit) {DoIt = false; System.exit(Res); }

                // Resending is allowed only while no place has arrived ("-1" or NOCONNECT0) and
                // WTState is not 2.
                Hit = DoIt & Mode == 6 & touchX > aBtnSend & touchX < cBtnSend & touchY > bBtnSend & touchY < dBtnSend & ModeMenu == 5; boolean B161 = GAMES.WTPlaceX.equals("-1"); B161 = B161 | GAMES.WTPlaceX.equals(NOCONNECT0); if (GAMES.WTState != 2 &  B161 &  Hit) {DoIt = false; GAMES.WTState = 1; }
                Hit = DoIt & Mode == 6 & touchX > aBtnPasp & touchX < cBtnPasp & touchY > bBtnPasp & touchY < dBtnPasp & ModeMenu == 5; if (!GAMES.WTAccount &  Hit) {DoIt = false; setContentView(R.layout.main); Mode = 4; Zv_Sound(S_OpenFo); }

                Hit = DoIt & Mode == 6 & touchX > aBtnExit & touchX < cBtnExit & touchY > bBtnExit & touchY < dBtnExit; if (ModeMenu >= 2 & Hit) {DoIt = false; Zv_Sound(S_OpenFo);
                     // A finished local session (panel 4) moves on to the result panel 5 with the
                     // place cleared. Every other panel returns to the main panel. An ad is shown
                     // only when enabled, ready, LicStat >= 1 and no online licence is held.
                     if (ModeMenu == 5) { boolean B2 = UnityAds.isReady(); if (GAMES.ShowAdv & B2 & GAMES.LicStat >= 1) { if (!GAMES.LicOnLine) { UnityAds.show(MainActivity.this); } } } if (ModeMenu == 4 & !GAMES.Demo) { ModeMenu = 5; GAMES.WTPlaceX = "-1"; GAMES.WTState = 0; }  else {ModeMenu = 1; } }

                Hit = DoIt & Mode == 6 & touchX > aAbLink3 & touchX < cAbLink3 & touchY > bAbLink3 & touchY < dAbLink3; if (ModeMenu == 2 & Hit) { DoIt = false; String url = CARDS.L_Link11; if (GAMES.N_Link == 2) { url = CARDS.L_Link21; }  Intent i = new Intent(Intent.ACTION_VIEW); i.setData(Uri.parse(url)); startActivity(i); }

                Hit = DoIt & Mode == 6 & touchX > aBtnTh & touchX < cBtnTh & touchY > bBtnTh & touchY < dBtnTh; if (ModeMenu == 2 & Hit) { DoIt = false; Zv_Sound(S_OpenFo); String url = GAMES.LinkYandex; Intent i = new Intent(Intent.ACTION_VIEW); i.setData(Uri.parse(url)); startActivity(i); }

                Hit = DoIt & Mode == 6 & touchX > aBtnAb & touchX < cBtnAb & touchY > bBtnAb & touchY < dBtnAb; if (ModeMenu == 1 & Hit) { DoIt = false; ModeMenu = 2; GAMES.N_Link=( (byte) (1 + Math.random()*2)); Zv_Sound(S_OpenFo); }

                Hit = DoIt & Mode == 6 & touchX > aBtnOp & touchX < cBtnOp & touchY > bBtnOp & touchY < dBtnOp; if (ModeMenu == 1 & Hit) { DoIt = false; ModeMenu = 3; Zv_Sound(S_OpenFo); }
                // W_L cycles 0, 1, 2. The Mouse fields are set only in fast mode, offset by P(25)
                // from the touch.
                Hit = DoIt & Mode == 6 & touchX > aOpItm11 & touchX < cOpItm11 & touchY > bOpItm11 & touchY < dOpItm11 & ModeMenu == 3; if (NOpt == 1 & Hit) { DoIt = false; W_L++; if (W_L >= 3) {W_L = 0; } LoadCaption(); SaveChampions(); Zv_Sound(S_Ding_1); if (!GAMES.Slow) { CARDS.XMouse = ((int) (touchX - P(25))); CARDS.YMouse = ((int) (touchY - P(25)));   CARDS.NMouse = 1; } }
                // O_Speed cycles 1 to 15.
                Hit = DoIt & Mode == 6 & touchX > aOpItm21 & touchX < cOpItm21 & touchY > bOpItm21 & touchY < dOpItm21 & ModeMenu == 3; if (NOpt == 1 & Hit) { DoIt = false; O_Speed++; if (O_Speed >= 16) {O_Speed = 1; } SaveChampions(); Zv_Sound(S_Ding_1); if (!GAMES.Slow) { CARDS.XMouse = ((int) (touchX - P(25))); CARDS.YMouse = ((int) (touchY - P(25)));  CARDS.NMouse = 1; } }
                Hit = DoIt & Mode == 6 & touchX > aOpItm31 & touchX < cOpItm31 & touchY > bOpItm31 & touchY < dOpItm31 & ModeMenu == 3; if (NOpt == 1 & Hit) { DoIt = false; if (O_SoundW) { O_SoundW = false; }  else { O_SoundW = true; } SaveChampions(); Zv_Sound(S_Ding_1); if (!GAMES.Slow) { CARDS.XMouse = ((int) (touchX - P(25))); CARDS.YMouse = ((int) (touchY - P(25)));  CARDS.NMouse = 1; }  }

                // O_CardSet cycles 1 to 7. The deck is reloaded too, because its last argument
                // depends on O_CardSet >= 4.
                Hit = DoIt & Mode == 6 & touchX > aOpBtn & touchX < cOpBtn & touchY > bOpBtn & touchY < dOpBtn & ModeMenu == 3; if (NOpt == 2 & Hit) { DoIt = false; O_CardSet++; if (O_CardSet >= 8) {O_CardSet = 1; } CARDS.LoadCards(true, O_CardSet, (byte) 2, N_G , WCard, HCard,  MainActivity.this, getPackageName()  );
                     CARDS.LoadDeck(O_CardBack, WCard, HCard, MainActivity.this,  getPackageName(), false, O_CardSet >= 4); SaveChampions(); Zv_Sound(S_Ding_1); if (!GAMES.Slow) { CARDS.XMouse = ((int) (touchX - P(25))); CARDS.YMouse = ((int) (touchY - P(25))); CARDS.NMouse = 1; }  }

                // O_CardBack cycles 1 to 21.
                Hit = DoIt & Mode == 6 & touchX > aOpBtn & touchX < cOpBtn & touchY > bOpBtn & touchY < dOpBtn & ModeMenu == 3; if (NOpt == 3 & Hit) { DoIt = false; O_CardBack++; if (O_CardBack >= 22) {O_CardBack = 1; }
                     CARDS.LoadDeck(O_CardBack, WCard, HCard, MainActivity.this,  getPackageName(), false, O_CardSet >= 4); SaveChampions(); Zv_Sound(S_Ding_1); if (!GAMES.Slow) { CARDS.XMouse = ((int) (touchX - P(25))); CARDS.YMouse = ((int) (touchY - P(25))); CARDS.NMouse = 1; }  }

                // On page 4 the second item rectangle toggles ShowEnd.
                Hit = DoIt & Mode == 6 & touchX > aOpItm21 & touchX < cOpItm21 & touchY > bOpItm21 & touchY < dOpItm21 & ModeMenu == 3; if (NOpt == 4 & Hit) { DoIt = false; if (O_ShowEnd) { O_ShowEnd = false; }  else { O_ShowEnd = true; } SaveChampions(); Zv_Sound(S_Ding_1); if (!GAMES.Slow) { CARDS.XMouse = ((int) (touchX - P(25))); CARDS.YMouse = ((int) (touchY - P(25)));  CARDS.NMouse = 1; } }

                // O_BG runs 1 to 21 as three rows of seven. This button keeps the column and moves
                // down one row, wrapping to the top: 3 -> 10 -> 17 -> 3 (17 + 7 = 24, minus 21).
                Hit = DoIt & Mode == 6 & touchX > aOpItm11 & touchX < cOpItm11 & touchY > bOpItm11 & touchY < dOpItm11 & ModeMenu == 3; if (NOpt == 5 & Hit) { DoIt = false; O_BG +=7; if (O_BG >= 22) {O_BG -=21; } LoadBG(); SaveChampions(); Zv_Sound(S_Ding_1); if (!GAMES.Slow) { CARDS.XMouse = ((int) (touchX - P(25))); CARDS.YMouse = ((int) (touchY - P(25))); CARDS.NMouse = 1; } }
                // This button steps within the row and wraps at its end: 7 -> 1, 14 -> 8, 21 ->
                // 15. Values of 23 and above fall back to 1.
                Hit = DoIt & Mode == 6 & touchX > aOpItm21 & touchX < cOpItm21 & touchY > bOpItm21 & touchY < dOpItm21 & ModeMenu == 3; if (NOpt == 5 & Hit) { DoIt = false; O_BG ++; if (O_BG == 8) {O_BG = 1; } if (O_BG == 15) {O_BG = 8; } if (O_BG == 22) {O_BG = 15; } if (O_BG >= 23) {O_BG = 1; } LoadBG(); SaveChampions(); Zv_Sound(S_Ding_1); if (!GAMES.Slow) { CARDS.XMouse = ((int) (touchX - P(25))); CARDS.YMouse = ((int) (touchY - P(25))); CARDS.NMouse = 1; } }

                // Option pages run 1 to 5. Left works from page 2 up, right up to page 4.
                Hit = DoIt & Mode == 6 & touchX > aOpArL & touchX < cOpArL & touchY > bOpArL & touchY < dOpArL & ModeMenu == 3 & NOpt >= 2; if (NOpt <= 5 & Hit) { DoIt = false; NOpt--; Zv_Sound(S_OpenFo); if (!GAMES.Slow) { CARDS.XMouse = ((int) (touchX - P(25))); CARDS.YMouse = ((int) (touchY - P(25))); CARDS.NMouse = 1; } }
                Hit = DoIt & Mode == 6 & touchX > aOpArR & touchX < cOpArR & touchY > bOpArR & touchY < dOpArR & ModeMenu == 3 & NOpt >= 1; if (NOpt <= 4 & Hit) { DoIt = false; NOpt++; Zv_Sound(S_OpenFo); if (!GAMES.Slow) { CARDS.XMouse = ((int) (touchX - P(25))); CARDS.YMouse = ((int) (touchY - P(25))); CARDS.NMouse = 1; } }

                // A slot still holding the default name, or any slot in demo, goes through
                // registration (Mode 4) first. A named slot starts play at once.
                Hit = DoIt & Mode == 6 & touchX > aBtnPl1 & touchX < cBtnPl1 & touchY > bBtnPl1 & touchY < dBtnPl1; if (ModeMenu == 1 & Hit) { DoIt = false; NPlayer = 1; if (Players[NPlayer][1].equals(getString(getResources().getIdentifier("novichok", "string", getPackageName()))) | GAMES.Demo) { setContentView(R.layout.main); Mode = 4; Zv_Sound(S_OpenFo); }  else { Mode = 1; }
                     // The stored file gets this slot reset to the default name with zero score
                     // and zero games, while memory keeps the running values. Until the game's end
                     // saves again, the stored copy shows a fresh slot.
                     if (!GAMES.Demo) { Kon[NPlayer]++; Players[NPlayer][3] = Kon[NPlayer] + ""; String Save1 = Players[NPlayer][1]; String Save2 = Players[NPlayer][2]; String Save3 = Players[NPlayer][3]; Players[NPlayer][1] = getString(getResources().getIdentifier("novichok", "string", getPackageName())); Players[NPlayer][2] = "0"; Players[NPlayer][3] = "0";  SaveChampions(); Players[NPlayer][1] = Save1; Players[NPlayer][2] = Save2; Players[NPlayer][3] = Save3; }

                     // XX = 0, YY = 1 is the starting state of the table.
                     XX = 0; YY = 1; FreeMenu();    CARDS.LoadCards(false, O_CardSet, (byte) 2, N_G, WCard, HCard,   MainActivity.this, getPackageName()  ); }

                Hit = DoIt & Mode == 6 & touchX > aBtnPl2 & touchX < cBtnPl2 & touchY > bBtnPl2 & touchY < dBtnPl2; if (ModeMenu == 1 & Hit) { DoIt = false; NPlayer = 2; if (Players[NPlayer][1].equals(getString(getResources().getIdentifier("novichok", "string", getPackageName()))) | GAMES.Demo) { setContentView(R.layout.main); Mode = 4; Zv_Sound(S_OpenFo); }  else { Mode = 1; }
                     if (!GAMES.Demo) { Kon[NPlayer]++; Players[NPlayer][3] = Kon[NPlayer] + ""; String Save1 = Players[NPlayer][1]; String Save2 = Players[NPlayer][2]; String Save3 = Players[NPlayer][3]; Players[NPlayer][1] = getString(getResources().getIdentifier("novichok", "string", getPackageName())); Players[NPlayer][2] = "0"; Players[NPlayer][3] = "0";  SaveChampions(); Players[NPlayer][1] = Save1; Players[NPlayer][2] = Save2; Players[NPlayer][3] = Save3; }

                     XX = 0; YY = 1; FreeMenu();    CARDS.LoadCards(false, O_CardSet, (byte) 2, N_G, WCard, HCard, MainActivity.this, getPackageName()  ); }

                Hit = DoIt & Mode == 6 & touchX > aBtnPl3 & touchX < cBtnPl3 & touchY > bBtnPl3 & touchY < dBtnPl3 & ModeMenu == 1; if (GAMES.AcOpen <= 2 & Hit) { DoIt = false; NPlayer = 3; if (Players[NPlayer][1].equals(getString(getResources().getIdentifier("novichok", "string", getPackageName()))) | GAMES.Demo) { setContentView(R.layout.main); Mode = 4; Zv_Sound(S_OpenFo); }  else { Mode = 1; }
                     if (!GAMES.Demo) { Kon[NPlayer]++; Players[NPlayer][3] = Kon[NPlayer] + ""; String Save1 = Players[NPlayer][1]; String Save2 = Players[NPlayer][2]; String Save3 = Players[NPlayer][3]; Players[NPlayer][1] = getString(getResources().getIdentifier("novichok", "string", getPackageName())); Players[NPlayer][2] = "0"; Players[NPlayer][3] = "0";  SaveChampions(); Players[NPlayer][1] = Save1; Players[NPlayer][2] = Save2; Players[NPlayer][3] = Save3; }

                     XX = 0; YY = 1; FreeMenu();    CARDS.LoadCards(false, O_CardSet, (byte) 2, N_G, WCard, HCard, MainActivity.this, getPackageName()  ); }
                Hit = DoIt & Mode == 6 & touchX > aBtnPl3 & touchX < cBtnPl3 & touchY > bBtnPl3 & touchY < dBtnPl3 & ModeMenu == 1; if (GAMES.AcOpen == 3 & Hit) { DoIt = false;  Zv_Sound(S_OpenFo);  CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);
                     Boolean InfoGGood1 = false; if (CARDS0.WTGood) {InfoGGood1 = true; }  boolean Bo = false;
                     // The game is charged in advance: Kon rises by MaxNet and the rating is
                     // lowered by AcRatingDown. KonL and Score are sent as 0 but restored locally.
                     // If the save fails, only Kon and Rating are rolled back.
                     if (InfoGGood1) { int SaveK = CARDS0.AcGame.Kon; double SaveR = CARDS0.AcGame.Rating; CARDS0.AcGame.Kon +=MaxNet; CARDS0.AcGame.Rating = GAMES.AcRatingDown(CARDS0.AcGame.Rating, CARDS0.AcGame.Kon, MaxNet, CrushAc, MaxKons);   int SaveKonL = CARDS0.AcGame.KonL; int SaveScore = CARDS0.AcGame.Score;  CARDS0.AcGame.KonL = 0; CARDS0.AcGame.Score = 0; CARDS0.UsersSaveGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID, CARDS0.AcGame); Bo = CARDS0.WTGood;
                         if (!Bo) {CARDS0.AcGame.Kon = SaveK; CARDS0.AcGame.Rating = SaveR; } CARDS0.AcGame.KonL = SaveKonL; CARDS0.AcGame.Score = SaveScore;
                    }
                    // AcGameOn is set only after a successful save. While it is set, the menu and
                    // close popups only show a message.
                    GAMES.AcGameOn = Bo;
                    if (Bo) { Toast.makeText(getApplicationContext(), GetStr("L_AcMes3_", W_L), Toast.LENGTH_LONG).show();  NPlayer = 3; Mode = 1; XX = 0; YY = 1; FreeMenu(); CARDS.LoadCards(false, O_CardSet, (byte) 2, N_G, WCard, HCard,  MainActivity.this, getPackageName() );  }
                    if (!Bo) { Toast.makeText(getApplicationContext(), "No Connect!", Toast.LENGTH_LONG).show();  }
                 }

                // Opens one of two help pages, chosen at random.
                Hit = DoIt & Mode == 6 & touchX > aHelp & touchX < cHelp & touchY > bHelp; if (touchY < dHelp & Hit) { DoIt = false; int ii = ((int) (1 + Math.random() * 2)); String url = "";
                     if (ii == 1) { url = "http://www.cards-site.example/progr/cards.html#Label_Spades"; }
                     if (ii == 2) { url = "http://www.cards-mirror.example/progr/cards.php#Label_Spades"; }
                     Intent i = new Intent(Intent.ACTION_VIEW); i.setData(Uri.parse(url)); startActivity(i); }

                Hit = DoIt & Mode==6 & touchX > aMyAdv  & touchX < cMyAdv & touchY > bMyAdv ;   if(touchY < dMyAdv & Hit) {DoIt = false; Mode=8; Zv_Sound(S_OpenFo); }

                Hit = DoIt & Mode==8 & touchX > aBtnExit & touchX < cBtnExit & touchY > bBtnExit ;  if(touchY < dBtnExit & Hit) {DoIt = false; Mode=6; Zv_Sound(S_OpenFo); }
                Hit = DoIt & Mode==8 & touchX > aAdv1But & touchX < cAdv1But & touchY > bAdv1But ;  if(touchY < dAdv1But & Hit) {DoIt = false; String url = getString(getResources().getIdentifier("L_Adv1_L", "string",  getPackageName())); Intent i = new Intent(Intent.ACTION_VIEW); i.setData(Uri.parse(url)); startActivity(i); }
                Hit = DoIt & Mode==8 & touchX > aAdv2But & touchX < cAdv2But & touchY > bAdv2But ;  if(touchY < dAdv2But & Hit) {DoIt = false; String url = getString(getResources().getIdentifier("L_Adv2_L", "string",  getPackageName())); Intent i = new Intent(Intent.ACTION_VIEW); i.setData(Uri.parse(url)); startActivity(i); }
                Hit = DoIt & Mode==8 & touchX > aAdv3But & touchX < cAdv3But & touchY > bAdv3But ;  if(touchY < dAdv3But & Hit) {DoIt = false; String url = getString(getResources().getIdentifier("L_Adv3_L", "string",  getPackageName())); Intent i = new Intent(Intent.ACTION_VIEW); i.setData(Uri.parse(url)); startActivity(i); }
                Hit = DoIt & Mode==8 & touchX > aAdv4But & touchX < cAdv4But & touchY > bAdv4But ;  if(touchY < dAdv4But & Hit) {DoIt = false; String url = getString(getResources().getIdentifier("L_Adv4_L", "string",  getPackageName())); Intent i = new Intent(Intent.ACTION_VIEW); i.setData(Uri.parse(url)); startActivity(i); }

                Hit = DoIt & Mode == 1 & touchX > xBtn7 & touchX < xBtn7 + KnopL & touchY > yBtn7 & touchY < yBtn7 + KnopH & XX == 0; if (YY == 3 & Hit) { DoIt = false; XX = (byte) (FHod + 10); YY = 1; }
                // The Zak buttons accept a touch only in state XX 14, YY 1 and only when enabled.
                // Buttons 1 to 13 store their own number. Button 14 stores 0, so Zak[4] stays in 0
                // to 13.
                Hit = DoIt & Mode == 1 & touchX > aBtnZ[1] & touchX < cBtnZ[1] & touchY > bBtnZ[1] & touchY < dBtnZ[1] & XX == 14; if (YY == 1 & Hit & ZakButtonEn[1]) { DoIt = false; Zak[4] = 1; XX = 14; YY = 2; }
                Hit = DoIt & Mode == 1 & touchX > aBtnZ[2] & touchX < cBtnZ[2] & touchY > bBtnZ[2] & touchY < dBtnZ[2] & XX == 14; if (YY == 1 & Hit & ZakButtonEn[2]) { DoIt = false; Zak[4] = 2; XX = 14; YY = 2; }
                Hit = DoIt & Mode == 1 & touchX > aBtnZ[3] & touchX < cBtnZ[3] & touchY > bBtnZ[3] & touchY < dBtnZ[3] & XX == 14; if (YY == 1 & Hit & ZakButtonEn[3]) { DoIt = false; Zak[4] = 3; XX = 14; YY = 2; }
                Hit = DoIt & Mode == 1 & touchX > aBtnZ[4] & touchX < cBtnZ[4] & touchY > bBtnZ[4] & touchY < dBtnZ[4] & XX == 14; if (YY == 1 & Hit & ZakButtonEn[4]) { DoIt = false; Zak[4] = 4; XX = 14; YY = 2; }
                Hit = DoIt & Mode == 1 & touchX > aBtnZ[5] & touchX < cBtnZ[5] & touchY > bBtnZ[5] & touchY < dBtnZ[5] & XX == 14; if (YY == 1 & Hit & ZakButtonEn[5]) { DoIt = false; Zak[4] = 5; XX = 14; YY = 2; }
                Hit = DoIt & Mode == 1 & touchX > aBtnZ[6] & touchX < cBtnZ[6] & touchY > bBtnZ[6] & touchY < dBtnZ[6] & XX == 14; if (YY == 1 & Hit & ZakButtonEn[6]) { DoIt = false; Zak[4] = 6; XX = 14; YY = 2; }
                Hit = DoIt & Mode == 1 & touchX > aBtnZ[7] & touchX < cBtnZ[7] & touchY > bBtnZ[7] & touchY < dBtnZ[7] & XX == 14; if (YY == 1 & Hit & ZakButtonEn[7]) { DoIt = false; Zak[4] = 7; XX = 14; YY = 2; }
                Hit = DoIt & Mode == 1 & touchX > aBtnZ[8] & touchX < cBtnZ[8] & touchY > bBtnZ[8] & touchY < dBtnZ[8] & XX == 14; if (YY == 1 & Hit & ZakButtonEn[8]) { DoIt = false; Zak[4] = 8; XX = 14; YY = 2; }
                Hit = DoIt & Mode == 1 & touchX > aBtnZ[9] & touchX < cBtnZ[9] & touchY > bBtnZ[9] & touchY < dBtnZ[9] & XX == 14; if (YY == 1 & Hit & ZakButtonEn[9]) { DoIt = false; Zak[4] = 9; XX = 14; YY = 2; }
                Hit = DoIt & Mode == 1 & touchX > aBtnZ[10] & touchX < cBtnZ[10] & touchY > bBtnZ[10] & touchY < dBtnZ[10] & XX == 14; if ((YY == 1 & Hit & ZakButtonEn[10])) { DoIt = false; Zak[4] = 10; XX = 14; YY = 2; }
                Hit = DoIt & Mode == 1 & touchX > aBtnZ[11] & touchX < cBtnZ[11] & touchY > bBtnZ[11] & touchY < dBtnZ[11] & XX == 14; if ((YY == 1 & Hit & ZakButtonEn[11])) { DoIt = false; Zak[4] = 11; XX = 14; YY = 2; }
                Hit = DoIt & Mode == 1 & touchX > aBtnZ[12] & touchX < cBtnZ[12] & touchY > bBtnZ[12] & touchY < dBtnZ[12] & XX == 14; if ((YY == 1 & Hit & ZakButtonEn[12])) { DoIt = false; Zak[4] = 12; XX = 14; YY = 2; }
                Hit = DoIt & Mode == 1 & touchX > aBtnZ[13] & touchX < cBtnZ[13] & touchY > bBtnZ[13] & touchY < dBtnZ[13] & XX == 14; if ((YY == 1 & Hit & ZakButtonEn[13])) { DoIt = false; Zak[4] = 13; XX = 14; YY = 2; }
                Hit = DoIt & Mode == 1 & touchX > aBtnZ[14] & touchX < cBtnZ[14] & touchY > bBtnZ[14] & touchY < dBtnZ[14] & XX == 14; if ((YY == 1 & Hit & ZakButtonEn[14])) { DoIt = false; Zak[4] = 0; XX = 14; YY = 2; }

                Hit = DoIt & Mode == 1 & touchX > xBtn7 & touchX < xBtn7 + KnopL & touchY > yBtn7 & touchY < yBtn7 + KnopH; if (XX == 10 & Hit) { DoIt = false; XX = FHod; YY = 1; }

                Hit = DoIt & Mode==1 & touchX > Ka[4] & touchX < Kc[4] & touchY > Kb[4] & touchY < Kd[4] & XX == 4; if (YY == 1 & Hit) { int[] LKoIm = DrawCardsHelp(Ka[4], Kc[4], Kb[4], Kol_Cards[4]);
                    Num_Click = 0; for (int I = 1; I <= Kol_Cards[4]; I++) {boolean Cond=touchX >= LKoIm[I]; Cond=Cond & touchX<=LKoIm[I+1]-1; if (Cond & (!cards_i[4][I].equals("##"))) {Num_Click = (byte) I;} } boolean Cond=touchX >= LKoIm[Kol_Cards[4]];  Cond=Cond & touchX<=LKoIm[Kol_Cards[4]]+WCard-1; if (Cond & (!cards_i[4][Kol_Cards[4]].equals("##"))) {Num_Click = (byte) Kol_Cards[4];}
                    // Log: 1 - suit not followed, 2 and 3 - spades played while other suits remain
                    if ((Num_Click!= 0)) { byte Log = 0;     if ((Number_Hod == 1) & (cards_i[4][Num_Click].substring(1, 2).equals("п")) & !WasPiki & (Is_Mast(13, cards_i[4], "ч") | Is_Mast(13, cards_i[4], "б") | Is_Mast(13, cards_i[4], "к"))) {Log = 2;}    if ((Number_Hod >= 2) & (cards_i[4][Num_Click].substring(1, 2).equals("п")) & Kol_Cards[4] == 13  & (Is_Mast(13, cards_i[4], "ч") | Is_Mast(13, cards_i[4], "б") | Is_Mast(13, cards_i[4], "к"))) {Log = 3;}
                    // When not leading, a card off the led suit is refused if the hand holds any
                    // card of Mast_Hod. The check scans slots 1 to 13, so cards_i[4] needs at
                    // least 14 entries. A "##" slot yields "#" here and never matches a suit.
                    boolean BB = !(Number_Hod == 1 | cards_i[4][Num_Click].substring(1, 2).equals(Mast_Hod)); if (BB) {for (int I =1; I <= 13; I++) {if (cards_i[4][I].substring(1, 2).equals(Mast_Hod)) {Log = 1;} } }
                    // A legal card only moves YY to 2. An illegal one leaves the state unchanged
                    // and records the reason in GLog.
                    if (Log != 0) { Zv_Sound(S_Wrongs); GLog = Log; DoIt = false;}    if (Log == 0) { YY = 2; GLog = 0; DoIt = false;} } }
                Hit = DoIt & Mode==1 & touchX > xBtn7 & touchX < xBtn7 + KnopL & touchY > yBtn7 & touchY < yBtn7 + KnopH & XX == 5; if (YY == 0 & Hit) { DoIt = false; }
                Hit = DoIt & Mode==1 & touchX > xBtn7 & touchX < xBtn7 + KnopL & touchY > yBtn7 & touchY < yBtn7 + KnopH & XX == 6; if (YY == 2 & Hit) { DoIt = false; XX = 0; YY = 2; }

                Hit = DoIt & Mode==1 & touchX > aPopupMenu1 & touchX < cPopupMenu1 & touchY > bPopupMenu1 & touchY < dPopupMenu1; if (!GAMES.AcGameOn & Hit) {DoIt = false; Mode = 6;
                     // Leaving a local game resets the slot in memory as well, so its unfinished
                     // session is lost.
                     FirstInMenu = true; if (GAMES.Demo == false) {Players[NPlayer][1] = getString(getResources().getIdentifier("novichok", "string", getPackageName()));  Players[NPlayer][2] = "0"; Players[NPlayer][3] = "0";  Sco[NPlayer] = 0;   Kon[NPlayer] = 0; }
                     boolean B2 = UnityAds.isReady(); if (GAMES.ShowAdv & B2 & GAMES.LicStat >= 1) { if (!GAMES.LicOnLine) { UnityAds.show(MainActivity.this); } }
                     CARDS.FreeCards((byte) 2 , N_G);  CARDS.LoadCards(true, O_CardSet, (byte) 2, N_G , WCard, HCard,  MainActivity.this, getPackageName()  ); LoadMenu(); Zv_Sound(S_OpenFo);}
                // These message lines leave DoIt true, so they trigger no redraw.
                Hit = DoIt & Mode==1 & touchX > aPopupMenu1 & touchX < cPopupMenu1 & touchY > bPopupMenu1; if (touchY < dPopupMenu1 & Hit & GAMES.AcGameOn) {Toast.makeText(getApplicationContext(), GetStr("L_AcMes3_", W_L), Toast.LENGTH_LONG).show(); }
                Hit = DoIt & Mode==1 & touchX > aPopupClose1 & touchX < cPopupClose1 & touchY > bPopupClose1 & touchY < dPopupClose1; if (!GAMES.AcGameOn & Hit) {DoIt = false; System.exit(Res); }
                Hit = DoIt & Mode==1 & touchX > aPopupClose1 & touchX < cPopupClose1 & touchY > bPopupClose1; if (touchY < dPopupClose1 & Hit & GAMES.AcGameOn) {Toast.makeText(getApplicationContext(), GetStr("L_AcMes3_", W_L), Toast.LENGTH_LONG).show(); }

                Hit = DoIt & Mode==1 & touchX > xBtn7 & touchX < xBtn7 + KnopL & touchY > yBtn7 & touchY < yBtn7 + KnopH & XX == 7; if (YY == 1 & Hit) { DoIt = false; }
                Hit = DoIt & Mode==1 & touchX > xBtn8 & touchX < xBtn8 + KnopL & touchY > yBtn8 & touchY < yBtn8 + KnopH & XX == 7; if (YY == 2 & Hit) {DoIt = false; Mode = 6; FirstInMenu = true;
                     // Stat[2] marks a completed session. Stat[3] holds a win and Stat[4] a loss,
                     // both as positive values. For example, Res = -40 gives Stat[4] = 40.
                     Zv_Sound(S_OpenFo); int SaveRes = Res; GAMES.NullStat();  GAMES.Stat[1] = 1;
                    // With MaxKons 20 and MaxNet 1, KonL 19 + 1 = 20 ends the account session.
                    if ((CARDS0.AcGame.KonL + MaxNet >= MaxKons & GAMES.AcGameOn) | (Kon[NPlayer] >= MaxKons & !GAMES.AcGameOn & !GAMES.Demo)) {GAMES.Stat[2] = 1; }
                     if (Res >  0) {GAMES.Stat[3] =  Res;}
                     if (Res <  0) {GAMES.Stat[4] = -Res;}
                     GAMES.ServerWriteStat3(GAMES.Stat);
                    boolean ACCOUNT = GAMES.AcOpen == 3 & GAMES.AcGameOn;
                    if (ACCOUNT) {int NewRes = Res + CARDS0.AcGame.Score;  int NewKonL = CARDS0.AcGame.KonL + MaxNet;  CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);
                        Boolean InfoGGood1 = false; if (CARDS0.WTGood) {InfoGGood1 = true; }  boolean Bo = false;
                        // The whole record is snapshotted so that a failed save can restore it
                        // field by field.
                        if (InfoGGood1) { CARDS0.TDiDGame SaveAll  = new CARDS0.TDiDGame(); SaveAll.Best = CARDS0.AcGame.Best; SaveAll.Kon = CARDS0.AcGame.Kon; SaveAll.KonL = CARDS0.AcGame.KonL; SaveAll.R1 = CARDS0.AcGame.R1; SaveAll.R2 = CARDS0.AcGame.R2; SaveAll.Rating = CARDS0.AcGame.Rating; SaveAll.Score = CARDS0.AcGame.Score; SaveAll.Sessions = CARDS0.AcGame.Sessions;
                            CARDS0.AcGame.Rating = GAMES.AcRatingUp(CARDS0.AcGame.Rating, CARDS0.AcGame.Kon, Res, CrushAc, MaxKons);
                            // At session end Best keeps the higher value, Sessions is incremented,
                            // and KonL and Score restart at 0. Otherwise this game's totals are
                            // carried forward.
                            boolean Cond = NewKonL >= MaxKons; Cond = Cond & NewRes > CARDS0.AcGame.Best; if (Cond) {CARDS0.AcGame.Best = NewRes;} if (NewKonL >= MaxKons) {CARDS0.AcGame.Sessions++;} if (NewKonL < MaxKons) { CARDS0.AcGame.KonL = NewKonL; CARDS0.AcGame.Score = NewRes; } else { CARDS0.AcGame.KonL = 0; CARDS0.AcGame.Score = 0; }
                            CARDS0.UsersSaveGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw , GAMES.AcGameID, CARDS0.AcGame);

                            Bo = CARDS0.WTGood;
                            if (!Bo) { CARDS0.AcGame.Best = SaveAll.Best;    CARDS0.AcGame.Kon = SaveAll.Kon;    CARDS0.AcGame.KonL = SaveAll.KonL;    CARDS0.AcGame.R1 = SaveAll.R1;    CARDS0.AcGame.R2 = SaveAll.R2;    CARDS0.AcGame.Rating = SaveAll.Rating;    CARDS0.AcGame.Score = SaveAll.Score;    CARDS0.AcGame.Sessions = SaveAll.Sessions;}
                        }

                        // A failed read or save drops the account back to AcOpen 1.
                        if (!Bo) {Toast.makeText(getApplicationContext(), GetStr("L_AcMes1_", W_L), Toast.LENGTH_LONG).show(); GAMES.AcOpen = 1; }
                        GAMES.AcGameOn = false;
                        // The result panel is opened even when the save failed, with Res set to
                        // the session total.
                        if (NewKonL >= MaxKons) {NewName = GAMES.AcUser.Nick; NewCountry = GAMES.AcUser.Country1; NewCity = GAMES.AcUser.City; NewSex = GAMES.AcUser.Sex; ModeMenu = 5; GAMES.WTAccount = true; GAMES.WTState = 1; Res = NewRes;}
                        else { ModeMenu = 1; if ( SaveRes>=0) {Zv_Sound(S_KoGood);}  else {Zv_Sound(S_KoBads);} }  }

                    if (!ACCOUNT) {
                        // From here on, Res holds the slot's running total, not this game's score.
                        int NewScore = 0;   if (!GAMES.Demo) { Sco[NPlayer] += Res; Res = Sco[NPlayer]; Players[NPlayer][2] = Sco[NPlayer] + ""; NewScore = Sco[NPlayer];}

                        // Scores[1..3] are kept in descending order, and a tie takes the higher
                        // place. For Scores 500/300/100, a NewScore of 300 takes place 2 and the
                        // old 300 moves to place 3.
                        if ( Kon[NPlayer] >= MaxKons & !GAMES.Demo) { NewMesto = 0; if (NewScore >= Scores[1] & NewMesto == 0) {NewMesto = 1; } if (NewScore >= Scores[2] & NewScore < Scores[1] & NewMesto == 0) {NewMesto = 2; } if (NewScore >= Scores[3] & NewScore < Scores[2] & NewMesto == 0) {NewMesto = 3; }
                            if ( NewMesto == 1 )                       { Cham[3][1] = Cham[2][1]; Cham[3][2] = Cham[2][2]; Scores[3] = Scores[2];    Cham[2][1] = Cham[1][1];   Cham[2][2] = Cham[1][2]; Scores[2] = Scores[1];             Cham[1][1] = Players[NPlayer][1]; Cham[1][2] = NewScore + ""; Scores[1] = NewScore; }
                            if ( NewMesto == 2 )                       { Cham[3][1] = Cham[2][1]; Cham[3][2] = Cham[2][2]; Scores[3] = Scores[2];    Cham[2][1] = Players[NPlayer][1]; Cham[2][2] = NewScore + ""; Scores[2] = NewScore; }
                            if ( NewMesto == 3 )                       { Cham[3][1] = Players[NPlayer][1]; Cham[3][2] = NewScore + ""; Scores[3] = NewScore; }
                            NewName = Players[NPlayer][1]; NewCountry = Players[NPlayer][4]; NewCity = Players[NPlayer][5]; NewSex = Players[NPlayer][6];
                            // The slot gets the default name again but keeps its country, city and
                            // sex.
                            Players[NPlayer][1] = getString(getResources().getIdentifier("novichok", "string", getPackageName()));  Players[NPlayer][2] = "0"; Players[NPlayer][3] = "0"; Players[NPlayer][4] = NewCountry; Players[NPlayer][5] = NewCity; Players[NPlayer][6] = NewSex;
                            Sco[NPlayer] = 0; Kon[NPlayer] = 0; SaveChampions(); ModeMenu = 4; GAMES.WTAccount = false;
                            if ( NewMesto == 1) {Zv_Sound(S_FiBest);}           if ( NewMesto >= 2) {Zv_Sound(S_FiGood);}  if ( NewMesto == 0) {Zv_Sound(S_FiBads);}
                        }
                        else { SaveChampions(); ModeMenu = 1; boolean B2 = UnityAds.isReady(); if (GAMES.ShowAdv & B2 & GAMES.LicStat >= 1) { if (!GAMES.LicOnLine) { UnityAds.show(MainActivity.this); } } }
                    }
                     // Runs on both branches: the deck and the menu are always rebuilt after a
                     // game.
                     CARDS.FreeCards((byte) 2 , N_G);  CARDS.LoadCards(true, O_CardSet, (byte) 2, N_G , WCard, HCard,  MainActivity.this, getPackageName()  ); LoadMenu();
                }

                // Prev and Next step through account pages 21 to 24. ModeAcc follows the page so
                // the menu can reopen it. Returning to 21 reloads the macc layout.
                Hit = DoIt & Mode==22 & touchX > aBtnPr & touchX < cBtnPr & touchY > bBtnPr;  if(touchY < dBtnPr & Hit) {DoIt = false;  Mode=21; ModeAcc = 21; Ok12 = 1; Zv_Sound(S_OpenFo); setContentView(R.layout.macc);  }
                Hit = DoIt & Mode==23 & touchX > aBtnPr & touchX < cBtnPr & touchY > bBtnPr;  if(touchY < dBtnPr & Hit) {DoIt = false;  Mode=22; ModeAcc = 22; Zv_Sound(S_OpenFo);  }
                Hit = DoIt & Mode==24 & touchX > aBtnPr & touchX < cBtnPr & touchY > bBtnPr;  if(touchY < dBtnPr & Hit) {DoIt = false;  Mode=23; ModeAcc = 23; Zv_Sound(S_OpenFo);  }
                Hit = DoIt & Mode==22 & touchX > aBtnNe & touchX < cBtnNe & touchY > bBtnNe;  if(touchY < dBtnNe & Hit) {DoIt = false;  Mode=23; ModeAcc = 23; Zv_Sound(S_OpenFo);  }
                Hit = DoIt & Mode==23 & touchX > aBtnNe & touchX < cBtnNe & touchY > bBtnNe;  if(touchY < dBtnNe & Hit) {DoIt = false;  Mode=24; ModeAcc = 24; Zv_Sound(S_OpenFo);  }

                Hit = DoIt & Mode==24 & touchX > aAcDiDs1 & touchX < cAcDiDs1 & touchY > bAcDiDs1 & touchY < dAcDiDs1;  if(GAMES.AcOpen >= 2 & Hit) {DoIt = false;
                    Zv_Sound(S_OpenFo);  Toast.makeText(getApplicationContext(), GetStr("L_AcClip_", W_L), Toast.LENGTH_LONG).show();
                    // Puts "Nick#" plus a localized suffix on the clipboard before opening the
                    // link.
                    ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE); clipboard.setText(GAMES.AcUser.Nick + "#" +  GetStr("L_AcDiDsAdd_", W_L));  String url = GAMES.LinkYandex; Intent i = new Intent(Intent.ACTION_VIEW); i.setData(Uri.parse(url)); startActivity(i); }
                // buying the game with DiD's: pay the price and set this game's flag in the licence string
                Hit = DoIt & Mode==24 & touchX > aAcDiDs2 & touchX < cAcDiDs2 & touchY > bAcDiDs2;  if(touchY < dAcDiDs2 & Hit) { boolean B3 = GAMES.AcUser.R04 >= GAMES.Price; B3 = GAMES.Price != 0 & B3; B3 = B3 & GAMES.AcOpen >= 2;    if (!GAMES.LicOnLine & B3) { DoIt = false;
                    Zv_Sound(S_OpenFo);

                // The balance and licences are read again here, so the price is checked against
                // server values, not the cached R04. When WTGood is true, ResultPOST must be a
                // decimal integer, since parseInt throws otherwise.
                GAMES.UsersReadDiDs();   boolean Good1 = GAMES.WTGood;          int R0 = 0; if (Good1) {R0 = Integer.parseInt( GAMES.ResultPOST);}
                String L = GAMES.UsersReadLics(N_G <= 80); boolean Good2 = GAMES.WTGood; boolean Good3 = false;
                // Games 1 to 80 use the first string at index N_G-1, and games 81 to 160 the
                // second at index N_G-81. A string shorter than 80 leaves Good3 false.
                boolean Cond = Good2 & L.length() >= 80; Cond = N_G <= 80 & Cond; if (Cond) { Good3 = (L.substring(N_G-1, N_G)).equals("Y");}
                Cond = Good2 & L.length() >= 80; Cond = N_G >= 81 & Cond; if (Cond) { Good3 = (L.substring(N_G-1-80, N_G-80)).equals("Y");}
                if (Good1) {GAMES.AcUser.R04 = R0;}

                // Buys only if this game's flag is not yet "Y". The price is debited first and the
                // licence written second. LicOnLine is set only if both succeed.
                if (GAMES.AcUser.R04 >= GAMES.Price & Good1 & Good2 & !Good3) { GAMES.UsersSaveDiDs(-GAMES.Price); boolean Good4 = GAMES.WTGood;
                    // Each case writes "Y" at the game's index and keeps the rest. For N_G 85:
                    // L.substring(0, 4) + "Y" + L.substring(5).
                    if (N_G==1) {L="Y"+L.substring(1,L.length()); }
                    if (N_G==80 & L.length()==80) {L=L.substring(0,79)+"Y"; }
                    if (N_G==80 & L.length()>80) {L=L.substring(0,79)+"Y"+L.substring(80,L.length()); }
                    if (N_G>1 & N_G<80) {L=L.substring(0,N_G-1)+"Y"+L.substring(N_G,L.length()); }

                    if (N_G==81) {L="Y"+L.substring(1,L.length());}
                    if (N_G==160 & L.length()==80) {L=L.substring(0,79)+"Y"; }
                    if (N_G==160 & L.length()>80) {L=L.substring(0,79)+"Y"+L.substring(80,L.length()); }
                    if (N_G>81 & N_G<160) {L=L.substring(0,N_G-1-80)+"Y"+L.substring(N_G-80,L.length()); }

                    GAMES.UsersSaveLics(L, N_G <= 80); boolean Good5 = GAMES.WTGood; if (Good4 & Good5) {GAMES.LicOnLine = true;}

                    boolean Good6 = false;
                    // The balance is read again after the debit, so R04 shows what the server
                    // holds.
                    if (Good4) {GAMES.UsersReadDiDs();  if (GAMES.WTGood) { R0 = Integer.parseInt( GAMES.ResultPOST); Good6 = GAMES.WTGood;}}
                    if (Good6) {GAMES.AcUser.R04 = R0;} }

                if (!Good2 | !Good1) { Toast.makeText(getApplicationContext(), "No Connect!", Toast.LENGTH_LONG).show();  }
                if (GAMES.LicOnLine) {GAMES.Demo = false;}    }
                }
                Hit = DoIt & Mode>=22 & Mode<=24 & touchX > aBtnAc & touchX < cBtnAc & touchY > bBtnAc;  if(touchY < dBtnAc & Hit) {DoIt = false;  Mode=6; Zv_Sound(S_OpenFo);  }
                // Error screen button, fixed at 190 x 29 px, which ends the process.
                Hit = DoIt & Mode==0 & touchX > xBtnEr & touchX < xBtnEr+190 & touchY > yBtnEr;  if(touchY < yBtnEr+29 & Hit) {DoIt = false; System.exit(Res); }

                // Redraws only when some handler acted.
                if (!DoIt) { invalidate(); }
            }
            // Returning true for the press keeps the rest of the gesture coming to this view.
            return true;
        }
    }

    /**
     * All callbacks are empty. Before each show, the code checks UnityAds.isReady() instead.
     */
    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {}

        @Override
        public void onUnityAdsStart(String placementId) {}

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {}

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {}
    }
}
