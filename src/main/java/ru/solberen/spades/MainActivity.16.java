package ru.solberen.spades;

import android.app.Activity;
import android.view.View;

public class MainActivity extends Activity {

    public class GraphicsView extends View {


        // True if the hand holds a card of the suit that beats every card of it not yet played
        public boolean IsMaxInMast(String[] Ruki, String Mast, String[] LBito)
        {
            // Result only ever goes from false to true, so the checks below may run in any order.
            // Using & runs every Is_Card call even after one returns false.
            boolean IsIt, Result = false;
            IsIt = Is_Card(13, Ruki, "Т" + Mast);
            if (IsIt)
                {Result = true; }
            // Each lower rank counts only when every higher rank of the suit is already in LBito.
            // The hand is checked with 13, the played cards with 52.
            IsIt = Is_Card(13, Ruki, "К" + Mast) & Is_Card(52, LBito, "Т" + Mast);
            if(IsIt)
            {
                Result = true;

            }
            IsIt = Is_Card(13, Ruki, "Д" + Mast) & Is_Card(52, LBito, "Т" + Mast)
                    & Is_Card(52, LBito, "К" + Mast);
            if(IsIt)
            {
                Result = true;
            }
            IsIt = Is_Card(13, Ruki, "В" + Mast) & Is_Card(52, LBito, "Т" + Mast)
                    & Is_Card(52, LBito, "К" + Mast) & Is_Card(52, LBito, "Д" + Mast);
            if(IsIt)
            {
                Result = true;
            }
            IsIt = Is_Card(13, Ruki, "1" + Mast) & Is_Card(52, LBito, "Т" + Mast)
                    & Is_Card(52, LBito, "К" + Mast) & Is_Card(52, LBito, "Д" + Mast)
                    & Is_Card(52, LBito, "В" + Mast);
            if(IsIt)
            {
                Result = true;
            }
            IsIt = Is_Card(13, Ruki, "9" + Mast) & Is_Card(52, LBito, "Т" + Mast)
                    & Is_Card(52, LBito, "К" + Mast) & Is_Card(52, LBito, "Д" + Mast)
                    & Is_Card(52, LBito, "В" + Mast) & Is_Card(52, LBito, "1" + Mast);
            if(IsIt)
            {
                Result = true;
            }
            IsIt = Is_Card(13, Ruki, "8" + Mast) & Is_Card(52, LBito, "Т" + Mast)
                    & Is_Card(52, LBito, "К" + Mast) & Is_Card(52, LBito, "Д" + Mast)
                    & Is_Card(52, LBito, "В" + Mast) & Is_Card(52, LBito, "1" + Mast)
                    & Is_Card(52, LBito, "9" + Mast);
            if(IsIt)
            {
                Result = true;
            }
            IsIt = Is_Card(13, Ruki, "7" + Mast) & Is_Card(52, LBito, "Т" + Mast)
                    & Is_Card(52, LBito, "К" + Mast) & Is_Card(52, LBito, "Д" + Mast)
                    & Is_Card(52, LBito, "В" + Mast) & Is_Card(52, LBito, "1" + Mast)
                    & Is_Card(52, LBito, "9" + Mast) & Is_Card(52, LBito, "8" + Mast);
            if(IsIt)
            {
                Result = true;
            }
            IsIt = Is_Card(13, Ruki, "6" + Mast) & Is_Card(52, LBito, "Т" + Mast)
                    & Is_Card(52, LBito, "К" + Mast) & Is_Card(52, LBito, "Д" + Mast)
                    & Is_Card(52, LBito, "В" + Mast) & Is_Card(52, LBito, "1" + Mast)
                    & Is_Card(52, LBito, "9" + Mast) & Is_Card(52, LBito, "8" + Mast)
                    & Is_Card(52, LBito, "7" + Mast);
            if(IsIt)
            {
                Result = true;
            }
            IsIt = Is_Card(13, Ruki, "5" + Mast) & Is_Card(52, LBito, "Т" + Mast)
                    & Is_Card(52, LBito, "К" + Mast) & Is_Card(52, LBito, "Д" + Mast)
                    & Is_Card(52, LBito, "В" + Mast) & Is_Card(52, LBito, "1" + Mast)
                    & Is_Card(52, LBito, "9" + Mast) & Is_Card(52, LBito, "8" + Mast)
                    & Is_Card(52, LBito, "7" + Mast) & Is_Card(52, LBito, "6" + Mast);
            if(IsIt)
            {
                Result = true;
            }
            // Checks stop at rank 4; a lower card alone never makes the method return true.
            IsIt = Is_Card(13, Ruki, "4" + Mast) & Is_Card(52, LBito, "Т" + Mast)
                    & Is_Card(52, LBito, "К" + Mast) & Is_Card(52, LBito, "Д" + Mast)
                    & Is_Card(52, LBito, "В" + Mast) & Is_Card(52, LBito, "1" + Mast)
                    & Is_Card(52, LBito, "9" + Mast) & Is_Card(52, LBito, "8" + Mast)
                    & Is_Card(52, LBito, "7" + Mast) & Is_Card(52, LBito, "6" + Mast)
                    & Is_Card(52, LBito, "5" + Mast);
            if(IsIt)
            {
                Result = true;
            }
            return Result;
        }

        // Highest trump among moves 1..3 wins; with no trump, the highest card of the first move's suit
        public byte WhoVz(String[] HodsI, byte[] HodsJ, String KozL)
        {
            // Maxi starts at 0, so a move whose HodsJ value is 0 or less never wins.
            int Maxi = 0, j = 0;
            boolean is;
            // Index 0 is never read, so HodsI and HodsJ need at least four entries. Each HodsI
            // entry needs at least two characters, with the suit second.
            for (int i=1; i<=3; i++)
            {
                is = HodsI[i].substring(1,2).equals(KozL);
                if(HodsJ[i] > Maxi & is) {Maxi = HodsJ[i]; j = i;}
            }
            if(j==0)
            {
                // Strict > keeps the earlier move on a tie. Example: no trump, moves 1 and 3
                // follow suit with 5 and 7, move 2 is off suit with 9; the result is 3.
                for (int i=1; i<=3; i++)
                {
                    is = HodsI[i].substring(1,2).equals(HodsI[1].substring(1,2));
                    if(HodsJ[i] > Maxi & is) {Maxi = HodsJ[i]; j = i;}
                }
            }
            // 0 means no move qualified under either rule.
            return (byte)j;

        }

    }
}
