package ru.solberen.spades;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import ru.solberen.units.GAMES;

/**
 * NAME0, COUNTRY0 and CITY0 are the fallbacks GraphicsView puts in place when the stored profile
 * name, country or city is blank.
 */
public class MainActivity extends Activity {

    String NewName = "";
    String NewCity = "";
    String NewCountry = "";
    String NewSex = "M"; // M/W
    String NAME0 = "Newbie";
    String COUNTRY0 = "Russia";
    String CITY0 = "Moscow";
    byte W_L = 0;
    SharedPreferences sPref;

    /**
     * Inner and not static, so it calls the enclosing activity's getSharedPreferences, getString
     * and getResources and writes its fields, such as W_L and NewName.
     */
    public class GraphicsView extends View {
        float KK;
        float KKG;
        float KKV;

        /**
         * The tables are used from index 1: Cham and Players rows 1 to 3, Players columns 1 to 6,
         * and Scores, Sco and Kon slots 1 to 3. Each must be allocated one longer, and index 0 is
         * never read here.
         */
        String Cham[][];
        int Scores[];
        String Players[][];
        int Sco[], Kon[];
        boolean O_SoundW;
        byte O_Speed, O_BG;
        byte O_CardSet;
        byte O_CardBack;
        boolean O_ShowEnd;
        boolean OWasRun;
        boolean OWasLike;

        /**
         * Reads the "Champions" file in mode 0 (private). Every key defaults to "" when absent, so
         * a first run sees blanks throughout.
         */
        void LoadChampions() {
            sPref = getSharedPreferences("Champions", 0);
            Cham[1][1] = sPref.getString(
                    "Cham01_Name", "");
            Cham[1][2] = sPref.getString(
                    "Cham01_Score", "");
            Cham[2][1] = sPref.getString(
                    "Cham02_Name", "");
            Cham[2][2] = sPref.getString(
                    "Cham02_Score", "");
            Cham[3][1] = sPref.getString(
                    "Cham03_Name", "");
            Cham[3][2] = sPref.getString(
                    "Cham03_Score", "");
            Players[1][1] = sPref.getString(
                    "Play1_Name", "");
            Players[1][2] = sPref.getString(
                    "Play1_Score", "");
            Players[1][3] = sPref.getString(
                    "Play1_Kon", "");
            Players[1][4] = sPref.getString(
                    "Play1_Country", "");
            Players[1][5] = sPref.getString(
                    "Play1_City", "");
            Players[1][6] = sPref.getString(
                    "Play1_Sex", "");
            Players[2][1] = sPref.getString(
                    "Play2_Name", "");
            Players[2][2] = sPref.getString(
                    "Play2_Score", "");
            Players[2][3] = sPref.getString(
                    "Play2_Kon", "");
            Players[2][4] = sPref.getString(
                    "Play2_Country", "");
            Players[2][5] = sPref.getString(
                    "Play2_City", "");
            Players[2][6] = sPref.getString(
                    "Play2_Sex", "");
            Players[3][1] = sPref.getString(
                    "Play3_Name", "");
            Players[3][2] = sPref.getString(
                    "Play3_Score", "");
            Players[3][3] = sPref.getString(
                    "Play3_Kon", "");
            Players[3][4] = sPref.getString(
                    "Play3_Country", "");
            Players[3][5] = sPref.getString(
                    "Play3_City", "");
            Players[3][6] = sPref.getString(
                    "Play3_Sex", "");
            String Opti;
            // A blank stored path keeps the current GAMES.PHPPath instead of clearing it.
            Opti = sPref.getString("PHPPath", "");
            if (!Opti.equals(""))
                GAMES.PHPPath = Opti;
            // Each option is assigned only when the stored text matches one of the listed values.
            // A missing key or any other text, such as "0" for Speed, Cards, Decks or BG, leaves
            // the field as it was.
            Opti = sPref.getString("Lan", "");
            if (Opti.equals("1"))
                W_L = 1;
            if (Opti.equals("0"))
                W_L = 0;
            if (Opti.equals("2"))
                W_L = 2;

            Opti = sPref.getString("Speed", "");
            if (Opti.equals("1"))
                O_Speed = 1;
            if (Opti.equals("2"))
                O_Speed = 2;
            if (Opti.equals("3"))
                O_Speed = 3;
            if (Opti.equals("4"))
                O_Speed = 4;
            if (Opti.equals("5"))
                O_Speed = 5;
            if (Opti.equals("6"))
                O_Speed = 6;
            if (Opti.equals("7"))
                O_Speed = 7;
            if (Opti.equals("8"))
                O_Speed = 8;
            if (Opti.equals("9"))
                O_Speed = 9;
            if (Opti.equals("10"))
                O_Speed = 10;
            if (Opti.equals("11"))
                O_Speed = 11;
            if (Opti.equals("12"))
                O_Speed = 12;
            if (Opti.equals("13"))
                O_Speed = 13;
            if (Opti.equals("14"))
                O_Speed = 14;
            if (Opti.equals("15"))
                O_Speed = 15;
            Opti = sPref.getString("Sound", "");
            if (Opti.equals("1"))
                O_SoundW = true;
            if (Opti.equals("0"))
                O_SoundW = false;
            Opti = sPref.getString("Cards", "");
            if (Opti.equals("1"))
                O_CardSet = 1;
            if (Opti.equals("2"))
                O_CardSet = 2;
            if (Opti.equals("3"))
                O_CardSet = 3;
            if (Opti.equals("4"))
                O_CardSet = 4;
            if (Opti.equals("5"))
                O_CardSet = 5;
            if (Opti.equals("6"))
                O_CardSet = 6;
            if (Opti.equals("7"))
                O_CardSet = 7;
            Opti = sPref.getString("Decks", "");
            if (Opti.equals("1"))
                O_CardBack = 1;
            if (Opti.equals("2"))
                O_CardBack = 2;
            if (Opti.equals("3"))
                O_CardBack = 3;
            if (Opti.equals("4"))
                O_CardBack = 4;
            if (Opti.equals("5"))
                O_CardBack = 5;
            if (Opti.equals("6"))
                O_CardBack = 6;
            if (Opti.equals("7"))
                O_CardBack = 7;
            if (Opti.equals("8"))
                O_CardBack = 8;
            if (Opti.equals("9"))
                O_CardBack = 9;
            if (Opti.equals("10"))
                O_CardBack = 10;
            if (Opti.equals("11"))
                O_CardBack = 11;
            if (Opti.equals("12"))
                O_CardBack = 12;
            if (Opti.equals("13"))
                O_CardBack = 13;
            if (Opti.equals("14"))
                O_CardBack = 14;
            if (Opti.equals("15"))
                O_CardBack = 15;
            if (Opti.equals("16"))
                O_CardBack = 16;
            if (Opti.equals("17"))
                O_CardBack = 17;
            if (Opti.equals("18"))
                O_CardBack = 18;
            if (Opti.equals("19"))
                O_CardBack = 19;
            if (Opti.equals("20"))
                O_CardBack = 20;
            if (Opti.equals("21"))
                O_CardBack = 21;
            Opti = sPref.getString("BG", "");
            if (Opti.equals("1"))
                O_BG = 1;
            if (Opti.equals("2"))
                O_BG = 2;
            if (Opti.equals("3"))
                O_BG = 3;
            if (Opti.equals("4"))
                O_BG = 4;
            if (Opti.equals("5"))
                O_BG = 5;
            if (Opti.equals("6"))
                O_BG = 6;
            if (Opti.equals("7"))
                O_BG = 7;
            if (Opti.equals("8"))
                O_BG = 8;
            if (Opti.equals("9"))
                O_BG = 9;
            if (Opti.equals("10"))
                O_BG = 10;
            if (Opti.equals("11"))
                O_BG = 11;
            if (Opti.equals("12"))
                O_BG = 12;
            if (Opti.equals("13"))
                O_BG = 13;
            if (Opti.equals("14"))
                O_BG = 14;
            if (Opti.equals("15"))
                O_BG = 15;
            if (Opti.equals("16"))
                O_BG = 16;
            if (Opti.equals("17"))
                O_BG = 17;
            if (Opti.equals("18"))
                O_BG = 18;
            if (Opti.equals("19"))
                O_BG = 19;
            if (Opti.equals("20"))
                O_BG = 20;
            if (Opti.equals("21"))
                O_BG = 21;
            Opti = sPref.getString("Opt0", "");
            if (Opti.equals("1"))
                O_ShowEnd = true;
            if (Opti.equals("0"))
                O_ShowEnd = false;
            Opti = sPref.getString("OWasRun", "");
            if (Opti.equals("1"))
                OWasRun = true;
            if (Opti.equals("0"))
                OWasRun = false;
            if (Opti.equals(""))
                OWasRun = false;// первый запуск
            Opti = sPref.getString("OWasLike", "");
            if (Opti.equals("1"))
                OWasLike = true;
            if (Opti.equals("0"))
                OWasLike = false;
            if (Opti.equals(""))
                OWasLike = false;// первый запуск
            GAMES.DiDKey = sPref.getString("DiDKey", "");
            NewName = sPref.getString("WTName", "");
            NewCountry = sPref.getString("WTCountry", "");
            NewCity = sPref.getString("WTCity", "");
            NewSex = sPref.getString("WTSex", "");
            if (Cham[1][1] == "") {
                Cham[1][1] = "Unknown";
                Cham[1][2] = "0";
            }
            if (Cham[2][1] == "") {
                Cham[2][1] = "Unknown";
                Cham[2][2] = "0";
            }
            if (Cham[3][1] == "") {
                Cham[3][1] = "Unknown";
                Cham[3][2] = "0";
            }
            // A blank name gets the "novichok" string resource and "0" for score and Kon, so the
            // parseInt calls below do not fail. Country, city and sex keep whatever was loaded.
            if (Players[1][1].equals("")) {
                Players[1][1] = getString(getResources().getIdentifier(
                        "novichok", "string", getPackageName()));
                Players[1][2] = "0";
                Players[1][3] = "0";
            }
            if (Players[2][1].equals("")) {
                Players[2][1] = getString(getResources().getIdentifier(
                        "novichok", "string", getPackageName()));
                Players[2][2] = "0";
                Players[2][3] = "0";
            }
            if (Players[3][1].equals("")) {
                Players[3][1] = getString(getResources().getIdentifier(
                        "novichok", "string", getPackageName()));
                Players[3][2] = "0";
                Players[3][3] = "0";
            }
            if (NewName.equals(""))
                NewName = NAME0;
            if (NewCountry.equals(""))
                NewCountry = COUNTRY0;
            if (NewCity.equals(""))
                NewCity = CITY0;
            if (NewSex.equals(""))
                NewSex = "M";
            // Any sex value other than "M" or "W" is reset to "M".
            if (NewSex.equals("M") | NewSex.equals("W")) {
            } else
                NewSex = "M";
            // This must run after the defaults above. Integer.parseInt throws
            // NumberFormatException for any stored score or Kon that is not a plain integer,
            // including "". That ends the load partway, leaving the remaining slots unset.
            Scores[1] = Integer.parseInt(Cham[1][2]);
            Scores[2] = Integer.parseInt(Cham[2][2]);
            Scores[3] = Integer.parseInt(Cham[3][2]);
            Sco[1] = Integer.parseInt(Players[1][2]);
            Kon[1] = Integer.parseInt(Players[1][3]);
            Sco[2] = Integer.parseInt(Players[2][2]);
            Kon[2] = Integer.parseInt(Players[2][3]);
            Sco[3] = Integer.parseInt(Players[3][2]);
            Kon[3] = Integer.parseInt(Players[3][3]);
        }

        /**
         * Writes every value as a string so LoadChampions can read it back. Booleans go out as "1"
         * or "0", and byte options go through String.valueOf, so O_Speed 7 becomes "7". A byte
         * option still at 0 is saved as "0", which LoadChampions then ignores.
         */
        void SaveChampions() {
            sPref = getSharedPreferences("Champions", 0);
            SharedPreferences.Editor ed = sPref.edit();
            ed.putString("Cham01_Name", Cham[1][1]);
            ed.putString("Cham01_Score", Cham[1][2]);
            ed.putString("Cham02_Name", Cham[2][1]);
            ed.putString("Cham02_Score", Cham[2][2]);
            ed.putString("Cham03_Name", Cham[3][1]);
            ed.putString("Cham03_Score", Cham[3][2]);
            ed.putString("Play1_Name", Players[1][1]);
            ed.putString("Play1_Score", Players[1][2]);
            ed.putString("Play1_Kon", Players[1][3]);
            ed.putString("Play1_Country", Players[1][4]);
            ed.putString("Play1_City", Players[1][5]);
            ed.putString("Play1_Sex", Players[1][6]);
            ed.putString("Play2_Name", Players[2][1]);
            ed.putString("Play2_Score", Players[2][2]);
            ed.putString("Play2_Kon", Players[2][3]);
            ed.putString("Play2_Country", Players[2][4]);
            ed.putString("Play2_City", Players[2][5]);
            ed.putString("Play2_Sex", Players[2][6]);
            ed.putString("Play3_Name", Players[3][1]);
            ed.putString("Play3_Score", Players[3][2]);
            ed.putString("Play3_Kon", Players[3][3]);
            ed.putString("Play3_Country", Players[3][4]);
            ed.putString("Play3_City", Players[3][5]);
            ed.putString("Play3_Sex", Players[3][6]);
            ed.putString("WTName", NewName);
            ed.putString("WTCity", NewCity);
            ed.putString("WTCountry", NewCountry);
            ed.putString("WTSex", NewSex);
            ed.putString("PHPPath", GAMES.PHPPath);
            String Opti;
            Opti = String.valueOf(W_L);
            ed.putString("Lan", Opti);
            Opti = String.valueOf(O_Speed);
            ed.putString("Speed", Opti);
            if (O_SoundW) {
                Opti = "1";
            } else {
                Opti = "0";
            }
            ed.putString("Sound", Opti);
            Opti = String.valueOf(O_CardSet);
            ed.putString("Cards", Opti);
            Opti = String.valueOf(O_CardBack);
            ed.putString("Decks", Opti);
            Opti = String.valueOf(O_BG);
            ed.putString("BG", Opti);
            if (O_ShowEnd) {
                Opti = "1";
            } else {
                Opti = "0";
            }
            ed.putString("Opt0", Opti);
            if (OWasRun) {
                Opti = "1";
            } else {
                Opti = "0";
            }
            ed.putString("OWasRun", Opti);
            if (OWasLike) {
                Opti = "1";
            } else {
                Opti = "0";
            }
            ed.putString("OWasLike", Opti);
            Opti = GAMES.DiDKey;
            ed.putString("DiDKey", Opti);
            // commit() writes synchronously and blocks the calling thread until the file is
            // written.
            ed.commit();
        }

        /**
         * Uses the separate "Account" file and leaves sPref pointing at it afterwards. Returns
         * true only when a nonblank nick is stored. The password is copied as found, even if
         * blank.
         */
        public boolean LoadAcc() {
            boolean Loaded = false;
            sPref = getSharedPreferences("Account", 0);
            String LNick = sPref.getString(
                    "Nick", "");
            String LPw = sPref.getString("Pw", "");
            if (!LNick.equals("")) {
                GAMES.AcUser.Nick = LNick;
                GAMES.AcUser.Pw = LPw;
                Loaded = true;
            }
            return Loaded;
        }
        /**
         * Scales LLeft by KKG and shifts by half the width gap between the KKG and KK scales. With
         * KKG 2 and KK 1.5, KKLeft(10, 100) = 20 + 25 = 45. The float result is truncated toward
         * zero by the cast.
         */
        public int KKLeft(int LLeft, int LWidth) {
            return (int) (LLeft * KKG + LWidth * (KKG - KK) / 2);
        }

        /**
         * Vertical counterpart of KKLeft, using KKV. With KKV 2 and KK 1.5, KKTops(10, 100) = 45.
         */
        public int KKTops(int LTop, int LHeight) {
            return (int) (LTop * KKV + LHeight * (KKV - KK) / 2);
        }


        /**
         * Math.round on a float rounds half up to an int, so with KK 1.5, P(3) = 4.5, which
         * becomes 5.
         */
        public int P(int x) {
            return Math.round(x * KK);
        }
    }
}
