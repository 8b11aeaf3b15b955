package ru.solberen.spades;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.Date;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

/**
 * Activity hosting the game view (myview2) and the account screen. The view fields are re-bound by
 * each handler before use, so they refer to whatever layout is current.
 */
public class MainActivity extends Activity {
    CheckBox CheckBox1;
    EditText Edit1;
    EditText Edit2;
    EditText Edit3;
    EditText Edit4;
    EditText Edit5;
    EditText Edit6;
    RadioGroup Radio;
    RadioButton Radio1;
    RadioButton Radio2;
    TextView TextView1;
    TextView TextView2;
    TextView TextView3;
    TextView TextView4;
    TextView TextView5;
    TextView TextView6;
    TextView TextViewA;
    TextView TextViewB;
    Button button2;
    Button buttonA1;
    Button buttonA2;
    Button buttonA3;
    Button buttonA4;
    GraphicsView myview2;
    /**
     * Set to 6 when OnMyButtonClickA1 returns to myview2 and to 22 by OnMyButtonClickA2.
     */
    int Mode = 6;
    byte ModeAcc = 21;
    byte MyStop = 0;
    /**
     * Toggles between 1 and 2. At 1 the next OnMyButtonClickA1 shows the account views; at 2 it
     * hides them.
     */
    byte Ok12 = 1;
    /**
     * Appended to string resource names, e.g. "L_AcCreateY_" + 0 gives "L_AcCreateY_0". A resource
     * must exist for every W_L value used, or getString fails on the zero identifier.
     */
    byte W_L = 0;

    /**
     * 
     * Переход кнопок а экран аккаунта
     * 
     */
    public void OnMyButtonClickA1 (View v) {
        // Looked up on every click instead of once, because setContentView switches between the
        // account layout and myview2.
        Edit1 = findViewById(R.id.EditTextA1);
        Edit2 = findViewById(R.id.EditTextA2);
        Edit3 = findViewById(R.id.EditTextA3);
        Edit4 = findViewById(R.id.EditTextA4);
        Edit5 = findViewById(R.id.EditTextA5);
        Edit6 = findViewById(R.id.EditTextA6);
        button2=findViewById(R.id.buttonA2);
        buttonA1=findViewById(R.id.buttoncreate);
        buttonA2=findViewById(R.id.buttonexit);
        buttonA3=findViewById(R.id.buttonsave);
        buttonA4=findViewById(R.id.buttondelete);
        TextView1 = findViewById(R.id.TextViewA01);
        TextView2 = findViewById(R.id.TextViewA02);
        TextView3 = findViewById(R.id.TextViewA03);
        TextView4 = findViewById(R.id.TextViewA04);
        TextView5 = findViewById(R.id.TextViewA05);
        TextView6 = findViewById(R.id.TextViewA06);
        TextViewA = findViewById(R.id.TextViewA1);
        TextViewB = findViewById(R.id.TextViewMes);
        Radio = findViewById(R.id.radioGroupA1);
        Radio1=findViewById(R.id.radioA0);
        Radio2=findViewById(R.id.radioA1);
        CheckBox1=findViewById(R.id.checkBox1);

        // Ok12 == 1: show the account views, Ok12 == 2: hide them
        if (Ok12==1) {
            TextView1.setVisibility(View.VISIBLE);
            TextView2.setVisibility(View.VISIBLE);
            TextView3.setVisibility(View.VISIBLE);
            TextView4.setVisibility(View.VISIBLE);
            TextView5.setVisibility(View.VISIBLE);
            TextView6.setVisibility(View.VISIBLE);
            TextViewA.setVisibility(View.VISIBLE);
            TextViewB.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            buttonA1.setVisibility(View.VISIBLE);
            buttonA2.setVisibility(View.VISIBLE);
            buttonA3.setVisibility(View.VISIBLE);
            buttonA4.setVisibility(View.VISIBLE);
            Edit1.setVisibility(View.VISIBLE);
            Edit2.setVisibility(View.VISIBLE);
            Edit3.setVisibility(View.VISIBLE);
            Edit4.setVisibility(View.VISIBLE);
            Edit5.setVisibility(View.VISIBLE);
            Edit6.setVisibility(View.VISIBLE);
            CheckBox1.setVisibility(View.VISIBLE);
            Radio.setVisibility(View.VISIBLE);
            // With no account open (AcOpen 1), the profile fields are reset to their defaults
            // before display. Nick and Pw are kept so the user can retry them.
            if (GAMES.AcOpen==1) {
                GAMES.AcUser.City = "";
                GAMES.AcUser.Country2 = "1-000";
                GAMES.AcUser.Country1 = "";
                GAMES.AcUser.Sex = "M";
                GAMES.AcUser.EMail = "";
                GAMES.AcUser.DateR = "00.00.0000";
            }
            Edit1.setText(GAMES.AcUser.Nick);
            Edit2.setText(GAMES.AcUser.Pw);
            Edit3.setText(GAMES.AcUser.EMail);
            Edit4.setText(GAMES.AcUser.City);
            Edit5.setText(GAMES.AcUser.Country1);
            Edit6.setText(GAMES.AcUser.DateR);
            if (GAMES.AcUser.Sex.equals("M")) Radio1.setChecked(true);
            else Radio2.setChecked(true);
            // Uses non-short-circuit & and |. The checkbox is editable only while an account is
            // open and the licence is online or LicStat is at most 1. It is ticked exactly when
            // AcOpen is 3.
            CheckBox1.setEnabled((GAMES.AcOpen >= 2) & (GAMES.LicOnLine | (GAMES.LicStat <= 1)));
            CheckBox1.setChecked((GAMES.AcOpen==3));
            String M=GAMES.UsersReadKolAc();
            // A failed request shows "?" rather than whatever UsersReadKolAc returned.
            if (!GAMES.WTGood) M="?";
            TextViewA.setText("Members: "+M);
            buttonA1.setEnabled(GAMES.AcOpen==1);
            buttonA2.setEnabled(true);
            // Save is offered only for an open account not yet on disk; delete only for one
            // already on disk.
            buttonA3.setEnabled(!GAMES.AcIsOnDisk & (GAMES.AcOpen >= 2));
            buttonA4.setEnabled(GAMES.AcIsOnDisk);
            if (GAMES.AcOpen==1) buttonA2.setText("Log In");
            else buttonA2.setText("Log Out");
            // An open account's profile cannot be edited. Removing the key listener blocks typing
            // even if the field is later re-enabled.
            if (GAMES.AcOpen>=2) {
                Edit1.setEnabled(false);                           //блок ввода
                Edit1.setCursorVisible(false);
                Edit1.setKeyListener(null);
                Edit1.setFocusableInTouchMode(false);
                Edit2.setEnabled(false);                           //блок ввода
                Edit2.setCursorVisible(false);
                Edit2.setKeyListener(null);
                Edit2.setFocusableInTouchMode(false);
                Edit3.setEnabled(false);                           //блок ввода
                Edit3.setCursorVisible(false);
                Edit3.setKeyListener(null);
                Edit3.setFocusableInTouchMode(false);
                Edit4.setEnabled(false);                           //блок ввода
                Edit4.setCursorVisible(false);
                Edit4.setKeyListener(null);
                Edit4.setFocusableInTouchMode(false);
                Edit5.setEnabled(false);                           //блок ввода
                Edit5.setCursorVisible(false);
                Edit5.setKeyListener(null);
                Edit5.setFocusableInTouchMode(false);
                Edit6.setEnabled(false);                           //блок ввода
                Edit6.setCursorVisible(false);
                Edit6.setKeyListener(null);
                Edit6.setFocusableInTouchMode(false);
                Radio1.setEnabled(false);
                Radio2.setEnabled(false);
            }
            // The registration date is always read-only, whatever AcOpen is. It is filled in by
            // OnMyButtonClickCreate.
            Edit6.setEnabled(false);                           //блок ввода
            Edit6.setCursorVisible(false);
            Edit6.setKeyListener(null);
            Edit6.setFocusableInTouchMode(false);

        }

        if (Ok12==2) {
            // The soft keyboard is dismissed before the fields go invisible so it does not remain
            // over the next view.
            InputMethodManager imm = (InputMethodManager) getApplicationContext()
                        .getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);
            TextView1.setVisibility(View.INVISIBLE);
            TextView2.setVisibility(View.INVISIBLE);
            TextView3.setVisibility(View.INVISIBLE);
            TextView4.setVisibility(View.INVISIBLE);
            TextView5.setVisibility(View.INVISIBLE);
            TextView6.setVisibility(View.INVISIBLE);
            TextViewA.setVisibility(View.INVISIBLE);
            TextViewB.setVisibility(View.INVISIBLE);
            button2.setVisibility(View.INVISIBLE);
            buttonA1.setVisibility(View.INVISIBLE);
            buttonA2.setVisibility(View.INVISIBLE);
            buttonA3.setVisibility(View.INVISIBLE);
            buttonA4.setVisibility(View.INVISIBLE);
            Edit1.setVisibility(View.INVISIBLE);
            Edit2.setVisibility(View.INVISIBLE);
            Edit3.setVisibility(View.INVISIBLE);
            Edit4.setVisibility(View.INVISIBLE);
            Edit5.setVisibility(View.INVISIBLE);
            Edit6.setVisibility(View.INVISIBLE);
            CheckBox1.setVisibility(View.INVISIBLE);
            Radio.setVisibility(View.INVISIBLE);
        }

        // After this toggle, Ok12 == 1 means the views were just hidden, so control returns to the
        // game view.
        if (Ok12==1) Ok12=2;
        else Ok12=1;
        if (Ok12==1) {
            Mode=6;
            // With AcOpen 3, the game state is read with the account credentials before the game
            // view is shown again.
            if (GAMES.AcOpen==3) CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);
            setContentView(myview2);
        }
        // Cleared on both the show and hide paths.
        MyStop=0;
    }
    /**
     * Closes the account screen unconditionally. Resetting Ok12 to 1 makes the next
     * OnMyButtonClickA1 show it again. Mode and ModeAcc both become 22.
     */
    public void OnMyButtonClickA2 (View v) {
        Edit1 = findViewById(R.id.EditTextA1);
        Edit2 = findViewById(R.id.EditTextA2);
        Edit3 = findViewById(R.id.EditTextA3);
        Edit4 = findViewById(R.id.EditTextA4);
        Edit5 = findViewById(R.id.EditTextA5);
        Edit6 = findViewById(R.id.EditTextA6);
        button2=findViewById(R.id.buttonA2);
        buttonA1=findViewById(R.id.buttoncreate);
        buttonA2=findViewById(R.id.buttonexit);
        buttonA3=findViewById(R.id.buttonsave);
        buttonA4=findViewById(R.id.buttondelete);
        TextView1 = findViewById(R.id.TextViewA01);
        TextView2 = findViewById(R.id.TextViewA02);
        TextView3 = findViewById(R.id.TextViewA03);
        TextView4 = findViewById(R.id.TextViewA04);
        TextView5 = findViewById(R.id.TextViewA05);
        TextView6 = findViewById(R.id.TextViewA06);
        TextViewA = findViewById(R.id.TextViewA1);
        TextViewB = findViewById(R.id.TextViewMes);
        Radio = findViewById(R.id.radioGroupA1);
        Radio1=findViewById(R.id.radioA0);
        Radio2=findViewById(R.id.radioA1);
        CheckBox1=findViewById(R.id.checkBox1);

        InputMethodManager imm = (InputMethodManager) getApplicationContext()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);
        TextView1.setVisibility(View.INVISIBLE);
        TextView2.setVisibility(View.INVISIBLE);
        TextView3.setVisibility(View.INVISIBLE);
        TextView4.setVisibility(View.INVISIBLE);
        TextView5.setVisibility(View.INVISIBLE);
        TextView6.setVisibility(View.INVISIBLE);
        TextViewA.setVisibility(View.INVISIBLE);
        TextViewB.setVisibility(View.INVISIBLE);
        button2.setVisibility(View.INVISIBLE);
        buttonA1.setVisibility(View.INVISIBLE);
        buttonA2.setVisibility(View.INVISIBLE);
        buttonA3.setVisibility(View.INVISIBLE);
        buttonA4.setVisibility(View.INVISIBLE);
        Edit1.setVisibility(View.INVISIBLE);
        Edit2.setVisibility(View.INVISIBLE);
        Edit3.setVisibility(View.INVISIBLE);
        Edit4.setVisibility(View.INVISIBLE);
        Edit5.setVisibility(View.INVISIBLE);
        Edit6.setVisibility(View.INVISIBLE);
        CheckBox1.setVisibility(View.INVISIBLE);
        Radio.setVisibility(View.INVISIBLE);
        Ok12=1;
        Mode=22;
        ModeAcc=22;
        setContentView(myview2);
        MyStop=0;
    }
    /**
     * Validates the form and registers a new account. It fields to the read-only state only when
     * the server reports success.
     */
    public void OnMyButtonClickCreate (View v) {
        byte B1, B2, B3, B4, B5;
        Edit1 = findViewById(R.id.EditTextA1);
        Edit2 = findViewById(R.id.EditTextA2);
        Edit3 = findViewById(R.id.EditTextA3);
        Edit4 = findViewById(R.id.EditTextA4);
        Radio1=findViewById(R.id.radioA0);
        Radio2=findViewById(R.id.radioA1);
        CheckBox1=findViewById(R.id.checkBox1);
        TextViewA = findViewById(R.id.TextViewA1);
        buttonA1=findViewById(R.id.buttoncreate);
        buttonA2=findViewById(R.id.buttonexit);
        buttonA3=findViewById(R.id.buttonsave);
        buttonA4=findViewById(R.id.buttondelete);
        B1=CheckSA(Edit1.getText().toString(),1);
        B2=CheckSA(Edit4.getText().toString(),2);
        B3=CheckSA(Edit2.getText().toString(),3);
        B4=CheckSA(Edit3.getText().toString(),4);
        B5=CheckSA(Edit5.getText().toString(),5);
        // Registration needs nick, password and e-mail to score exactly 3, and city and country at
        // least 2. All five checks run anyway, so the error branch can consult each result.
        boolean Bo=(B1==3) & (B2>=2) & (B3==3) & (B4==3) & (B5>=2) ;
        TextViewB.setText("");
        if (Bo) {
            // Same dd.MM.yyyy shape as the "00.00.0000" placeholder used for an account not yet
            // created.
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
            String Date1= sdf.format(new Date());
            GAMES.AcUser.DateR=Date1;
            GAMES.AcUser.R01="xxx";
            GAMES.AcUser.R02="xxx";
            GAMES.AcUser.R03="xxx";
            GAMES.AcUser.R04=0;
            GAMES.AcUser.R05=0;
            GAMES.AcUser.R06=0;
            GAMES.AcUser.Nick=Edit1.getText().toString();
            GAMES.AcUser.Pw=Edit2.getText().toString();
            GAMES.AcUser.EMail=Edit3.getText().toString();
            GAMES.AcUser.City=Edit4.getText().toString();
            GAMES.AcUser.Country1=Edit5.getText().toString();
            // Country2 is derived from the typed Country1 text, not entered directly.
            GAMES.AcUser.Country2=GAMES.CountryToN(GAMES.AcUser.Country1);
            GAMES.AcUser.Sex="M";
            if (Radio1.isChecked()) GAMES.AcUser.Sex="M";
            else GAMES.AcUser.Sex="W";
            GAMES.UsersCreateAc(GAMES.AcUser);
            // ResultPOST "0" means created, "1" and "2" are the two refusals. Any other value
            // leaves the message empty and AcOpen unchanged.
            if (GAMES.ResultPOST.equals("0")) TextViewB.setText(getString(getResources().getIdentifier("L_AcCreateY_" + W_L, "string", getPackageName())));
            if (GAMES.ResultPOST.equals("1")) TextViewB.setText(getString(getResources().getIdentifier("L_AcEstNick_" + W_L, "string", getPackageName())));
            if (GAMES.ResultPOST.equals("2")) TextViewB.setText(getString(getResources().getIdentifier("L_AcCreateN_" + W_L, "string", getPackageName())));
            // On success the checkbox picks the open state: 3 when ticked, 2 otherwise. On refusal
            // the account returns to state 1 and the date to the placeholder.
            if (GAMES.ResultPOST.equals("0") & CheckBox1.isChecked()) GAMES.AcOpen=3;
            if (GAMES.ResultPOST.equals("0") & !CheckBox1.isChecked()) GAMES.AcOpen=2;
            if (GAMES.ResultPOST.equals("1") | GAMES.ResultPOST.equals("2")) GAMES.AcOpen=1;
            if (GAMES.ResultPOST.equals("1") | GAMES.ResultPOST.equals("2")) GAMES.AcUser.DateR="00.00.0000";
            if (GAMES.ResultPOST.equals("0")) buttonA2.setText("Log Out");
            if (GAMES.ResultPOST.equals("0")) {
                Edit1.setEnabled(false);                           //блок ввода
                Edit1.setCursorVisible(false);
                Edit1.setKeyListener(null);
                Edit1.setFocusableInTouchMode(false);
                Edit2.setEnabled(false);                           //блок ввода
                Edit2.setCursorVisible(false);
                Edit2.setKeyListener(null);
                Edit2.setFocusableInTouchMode(false);
                Edit3.setEnabled(false);                           //блок ввода
                Edit3.setCursorVisible(false);
                Edit3.setKeyListener(null);
                Edit3.setFocusableInTouchMode(false);
                Edit4.setEnabled(false);                           //блок ввода
                Edit4.setCursorVisible(false);
                Edit4.setKeyListener(null);
                Edit4.setFocusableInTouchMode(false);
                Edit5.setEnabled(false);                           //блок ввода
                Edit5.setCursorVisible(false);
                Edit5.setKeyListener(null);
                Edit5.setFocusableInTouchMode(false);
                Radio1.setEnabled(false);
                Radio2.setEnabled(false);
                // The checkbox stays locked in demo mode.
                CheckBox1.setEnabled(!GAMES.Demo);
                buttonA1.setEnabled(false);
                buttonA2.setEnabled(true);
                buttonA3.setEnabled(true);
                buttonA4.setEnabled(false);
            }
            if (GAMES.ResultPOST.equals("0")) {
                String M=GAMES.UsersReadKolAc();
                if (!GAMES.WTGood) M="?";
                TextViewA.setText("Members: "+M);
            }
        }
        if (!Bo) {
            // Each failing check overwrites the previous message, so only the last one assigned is
            // shown. Priority is nick, then password, then e-mail, then city, then country.
            if (B5==1) TextViewB.setText(getString(getResources().getIdentifier("L_AcWr1_" + W_L, "string", getPackageName())));
            if (B2==1) TextViewB.setText(getString(getResources().getIdentifier("L_AcWr2_" + W_L, "string", getPackageName())));
            if (B4<=2) TextViewB.setText(getString(getResources().getIdentifier("L_AcWr3_" + W_L, "string", getPackageName())));
            if (B3<=2) TextViewB.setText(getString(getResources().getIdentifier("L_AcWr4_" + W_L, "string", getPackageName())));
            if (B1<=2) TextViewB.setText(getString(getResources().getIdentifier("L_AcWr5_" + W_L, "string", getPackageName())));
        }

    }
}
