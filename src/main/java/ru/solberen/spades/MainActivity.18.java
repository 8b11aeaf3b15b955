package ru.solberen.spades;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

public class MainActivity extends Activity {
    byte W_L = 0;

    public class GraphicsView extends View {
        int[] Ka;
        int[] Kc;
        int[] Kb;
        float KK;

        byte O_BG;
        byte GLog;

        public Bitmap DrawErMan(Bitmap BMIn) {
            String Str = "";

            // The resource name is built from W_L, so a string for each language suffix must
            // exist. A missing name gives identifier 0, and getString then throws
            // Resources.NotFoundException. When GLog is outside 1–3, Str stays empty but both
            // passes still run.
            if (GLog == 1) Str = getString(getResources().getIdentifier("L_Err1_" + W_L, "string", getPackageName()));
            if (GLog == 2) Str = getString(getResources().getIdentifier("L_ErrA_" + W_L, "string", getPackageName()));
            if (GLog == 3) Str = getString(getResources().getIdentifier("L_ErrB_" + W_L, "string", getPackageName()));

            // Dark shade of the background colour, drawn first as a shadow
            int MyColor = Color.RED;
            // When O_BG is outside 1–7, both passes keep Color.RED.
            if (O_BG == 1) MyColor = Color.argb(255, 70, 0, 0);
            if (O_BG == 2) MyColor = Color.argb(255, 0, 70, 0);
            if (O_BG == 3) MyColor = Color.argb(255, 140, 70, 35);
            if (O_BG == 4) MyColor = Color.argb(255, 70, 70, 0);
            if (O_BG == 5) MyColor = Color.argb(255, 0, 70, 70);
            if (O_BG == 6) MyColor = Color.argb(255, 0, 0, 70);
            if (O_BG == 7) MyColor = Color.argb(255, 70, 0, 70);

            // Ka, Kc and Kb need at least five entries. With KK = 2, this passes 32 and subtracts
            // 144 from Kb[4].
            BMIn = MyWrite(BMIn, Str, (int) (16.0F * KK), MyColor, Ka[4], Kc[4], Kb[4] - (int) (72.0F * KK), (byte) 1);

            // Bright shade, drawn one pixel offset over the shadow
            if (O_BG == 1) MyColor = Color.argb(255, 220, 0, 0);
            if (O_BG == 2) MyColor = Color.argb(255, 0, 220, 0);
            if (O_BG == 3) MyColor = Color.argb(255, 255, 128, 64);
            if (O_BG == 4) MyColor = Color.argb(255, 220, 220, 0);
            if (O_BG == 5) MyColor = Color.argb(255, 0, 220, 220);
            if (O_BG == 6) MyColor = Color.argb(255, 0, 150, 220);
            if (O_BG == 7) MyColor = Color.argb(255, 220, 0, 220);

            return MyWrite(BMIn, Str, (int) (16.0F * KK), MyColor, Ka[4] + 1, Kc[4] + 1, Kb[4] - (int) (72.0F * KK) + 1, (byte) 1);
        }
    }
}
