package ru.solberen.spades;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {

	//---------------------------------------------------------------------------------------
	// Account form: log in with the entered nick and password, or log out
	EditText Edit1; EditText Edit2;	EditText Edit3;	EditText Edit4;	EditText Edit5;	EditText Edit6;
	RadioButton Radio1; RadioButton Radio2; CheckBox CheckBox1;
	TextView TextViewA; TextView TextViewB;
	Button buttonA1; Button buttonA2; Button buttonA3; Button buttonA4;
	/**
	 * The language suffix for resource names; only 0 is set in this class.
	 */
	byte W_L = 0;
	/**
	 * The views are looked up again on every click, so these fields are valid only after a handler
	 * has run.
	 */
	public void OnMyButtonClickExit(View myView) {
		//FindView
		Edit1=(EditText)findViewById(R.id.EditTextA1); Edit2=(EditText)findViewById(R.id.EditTextA2); Edit3=(EditText)findViewById(R.id.EditTextA3); Edit4=(EditText)findViewById(R.id.EditTextA4); Edit5=(EditText)findViewById(R.id.EditTextA5); Edit6=(EditText)findViewById(R.id.EditTextA6);
		Radio1=(RadioButton)findViewById(R.id.radioA0); Radio2=(RadioButton)findViewById(R.id.radioA1); CheckBox1=(CheckBox)findViewById(R.id.checkBox1);
		TextViewA=(TextView)findViewById(R.id.TextViewA1); TextViewB=(TextView)findViewById(R.id.TextViewMes);
		buttonA1=(Button)findViewById(R.id.buttoncreate); buttonA2=(Button)findViewById(R.id.buttonexit); buttonA3=(Button)findViewById(R.id.buttonsave); buttonA4=(Button)findViewById(R.id.buttondelete);
		//Clear
		TextViewB.setText("");
		//Check
		boolean BB; BB=CheckSA(Edit1.getText().toString(),1)==3 & CheckSA(Edit2.getText().toString(),3)==3;
		//For LogNow OR LogRemembered
		if(BB) {
			// AcOpen 1 means the form is open for logging in; any other value takes the log-out
			// branch below.
			if(GAMES.AcOpen == 1) {
				// Snapshot of the current user, so that a failed read can restore every field that
				// UsersReadAc may have overwritten.
				GAMES.TDiDUser AcUserTemp=new GAMES.TDiDUser();
				AcUserTemp.City=GAMES.AcUser.City; AcUserTemp.Country1=GAMES.AcUser.Country1; AcUserTemp.Country2=GAMES.AcUser.Country2; AcUserTemp.DateR=GAMES.AcUser.DateR; AcUserTemp.EMail=GAMES.AcUser.EMail; AcUserTemp.Nick=GAMES.AcUser.Nick; AcUserTemp.Pw=GAMES.AcUser.Pw; AcUserTemp.Sex=GAMES.AcUser.Sex;
				AcUserTemp.R01=GAMES.AcUser.R01; AcUserTemp.R02=GAMES.AcUser.R02; AcUserTemp.R03=GAMES.AcUser.R03; AcUserTemp.R04=GAMES.AcUser.R04; AcUserTemp.R05=GAMES.AcUser.R05; AcUserTemp.R06=GAMES.AcUser.R06;
				GAMES.AcUser.Nick=Edit1.getText().toString(); GAMES.AcUser.Pw=Edit2.getText().toString();
				GAMES.UsersReadAc(GAMES.AcUser.Nick,GAMES.AcUser.Pw);
				// Only the result "0" counts as a successful read; any other result restores the
				// snapshot.
				if(GAMES.ResultPOST.equals("0")) {
					GAMES.AcOpen = 2;
					// Any Sex value other than "M", including an empty one, checks the second
					// radio button.
					Edit3.setText(GAMES.AcUser.EMail); Edit4.setText(GAMES.AcUser.City); Edit5.setText(GAMES.AcUser.Country1); Edit6.setText(GAMES.AcUser.DateR); if(GAMES.AcUser.Sex.equals("M")) Radio1.setChecked(true); else Radio2.setChecked(true);
					Edit1.setEnabled(false); Edit1.setCursorVisible(false); Edit1.setKeyListener(null); Edit1.setFocusableInTouchMode(false); Edit2.setEnabled(false); Edit2.setCursorVisible(false); Edit2.setKeyListener(null); Edit2.setFocusableInTouchMode(false);
					Edit3.setEnabled(false); Edit3.setCursorVisible(false); Edit3.setKeyListener(null); Edit3.setFocusableInTouchMode(false); Edit4.setEnabled(false); Edit4.setCursorVisible(false); Edit4.setKeyListener(null); Edit4.setFocusableInTouchMode(false);
					Edit5.setEnabled(false); Edit5.setCursorVisible(false); Edit5.setKeyListener(null); Edit5.setFocusableInTouchMode(false);
					// The second argument is true only while GAMES.N_G is 80 or less; for example,
					// 85 gives false.
					Radio1.setEnabled(false); Radio2.setEnabled(false); GAMES.LicOnLine=GAMES.IsOnLineLic(GAMES.N_G,GAMES.N_G>80?false:true);
					// Demo is true only when there is no online licence and LicStat is 2 or more.
					GAMES.Demo=!GAMES.LicOnLine & GAMES.LicStat >= 2;
					CheckBox1.setEnabled(!GAMES.Demo); buttonA1.setEnabled(false); buttonA2.setEnabled(true); buttonA3.setEnabled(true); buttonA4.setEnabled(false); buttonA2.setText("Log Out");
				} else {
					// The resource name ends with the W_L suffix (W_L 0 gives "L_AcEnterErr_0"),
					// so a string with that name must exist for each W_L value used.
					TextViewB.setText(getResources().getIdentifier("L_AcEnterErr_"+W_L,"string",getPackageName()));
					GAMES.AcUser.City=AcUserTemp.City; GAMES.AcUser.Country1=AcUserTemp.Country1; GAMES.AcUser.Country2=AcUserTemp.Country2; GAMES.AcUser.DateR=AcUserTemp.DateR; GAMES.AcUser.EMail=AcUserTemp.EMail; GAMES.AcUser.Nick=AcUserTemp.Nick; GAMES.AcUser.Pw=AcUserTemp.Pw; GAMES.AcUser.Sex=AcUserTemp.Sex;
					GAMES.AcUser.R01=AcUserTemp.R01; GAMES.AcUser.R02=AcUserTemp.R02; GAMES.AcUser.R03=AcUserTemp.R03; GAMES.AcUser.R04=AcUserTemp.R04; GAMES.AcUser.R05=AcUserTemp.R05; GAMES.AcUser.R06=AcUserTemp.R06;
				}
			} else {
				GAMES.AcOpen = 1;
				Edit1.setEnabled(true); Edit1.setCursorVisible(true); Edit1.setKeyListener(new EditText(this.getApplicationContext()).getKeyListener()); Edit1.setFocusableInTouchMode(true); Edit2.setEnabled(true); Edit2.setCursorVisible(true); Edit2.setKeyListener(new EditText(this.getApplicationContext()).getKeyListener()); Edit2.setFocusableInTouchMode(true);
				Edit3.setEnabled(true); Edit3.setCursorVisible(true); Edit3.setKeyListener(new EditText(this.getApplicationContext()).getKeyListener()); Edit3.setFocusableInTouchMode(true); Edit4.setEnabled(true); Edit4.setCursorVisible(true); Edit4.setKeyListener(new EditText(this.getApplicationContext()).getKeyListener()); Edit4.setFocusableInTouchMode(true);
				Edit5.setEnabled(true); Edit5.setCursorVisible(true); Edit5.setKeyListener(new EditText(this.getApplicationContext()).getKeyListener()); Edit5.setFocusableInTouchMode(true);
				// The remember box is unchecked and disabled while logged out, so AcOpen cannot
				// reach 3 from this form.
				Radio1.setEnabled(true); Radio2.setEnabled(true); CheckBox1.setEnabled(false); CheckBox1.setChecked(false); buttonA1.setEnabled(true); buttonA2.setEnabled(true); buttonA3.setEnabled(true); buttonA4.setEnabled(false); buttonA2.setText("Log In");
				// With LicOnLine forced false, Demo after log-out depends on LicStat alone.
				GAMES.LicOnLine=false; GAMES.Demo=!GAMES.LicOnLine & GAMES.LicStat >= 2; GAMES.AcUser.R04=0;
			}
		} else {
			// Both checks are evaluated before the branch, so Log Out also needs the nick and
			// password fields to pass them; otherwise only this message changes.
			TextViewB.setText(getResources().getIdentifier("L_AcWr6_"+W_L,"string",getPackageName()));
		}
	}
	//---------------------------------------------------------------------------------------
	public void OnMyButtonClickSave(View myView) {
		//FindView
		buttonA3=(Button)findViewById(R.id.buttonsave);
		buttonA4=(Button)findViewById(R.id.buttondelete);
		//SaveUser
		SaveAcc();
		// The flag is set after SaveAcc returns, and Save and Delete are always left in opposite
		// enabled states.
		GAMES.AcIsOnDisk=true;
		buttonA3.setEnabled(false); buttonA4.setEnabled(true);
	}
	//---------------------------------------------------------------------------------------
	public void OnMyButtonClickDelete(View myView) {
		//FindView
		buttonA3=(Button)findViewById(R.id.buttonsave);
		buttonA4=(Button)findViewById(R.id.buttondelete);
		//DeleteUser
		DeleteAcc();
		GAMES.AcIsOnDisk=false;
		buttonA3.setEnabled(true); buttonA4.setEnabled(false);
	}
	//---------------------------------------------------------------------------------------
	public void CheckBoxClick(View myView) {
		CheckBox1=(CheckBox)findViewById(R.id.checkBox1);
        boolean isChecked=CheckBox1.isChecked();
		// Only the 2 to 3 and 3 to 2 transitions happen here; any other AcOpen value is left
		// unchanged.
		if(GAMES.AcOpen == 2 & isChecked) GAMES.AcOpen=3; //To Remember
		if((!CheckBox1.isChecked()) & GAMES.AcOpen == 3) GAMES.AcOpen=2; //To Don't Remember
	}
	//-----------------------------------------------------------------------------------
	// Класс графики приложения
	public class GraphicsView extends View {
        private Paint paint; int Hi, Wi, Res; byte Num_h;

		//General
		byte N_G=85,V_G=1,Hod,Och,FHod,Num_Click,XX,YY;
		/**
		 * This is read when the view is constructed and needs the enclosing activity, so the view
		 * can exist only inside a MainActivity.
		 */
		TelephonyManager telephonyManager=(TelephonyManager)MainActivity.this.getSystemService(TELEPHONY_SERVICE);
		boolean Move,CanToMenu,RedItog; int x_FlyCard,y_FlyCard,x_FlyFrom,y_FlyFrom,x_FlyTo,y_FlyTo;
		byte Number_Hod,HodWas; String Mast_Hod,CardFly,Koz;
        String VGT="5.0S";
		int L_G=100;
		boolean TestOpenX=false;
		//Menu
		byte Pula,Och_Bito,MainPl;
		//SaveLoad
		byte MaxDostE=13, MaxCardsHand=13;
		String Version_G="V 5.0S"; boolean WasPiki;
		/**
		 * All three arrays list their entries in the same language order (English, Russian,
		 * German), so they must keep the same length and order.
		 */
		String[] L_Me={"J. Doe","Дж. Доу","J. Doe"};
		String[] L_Date={"December 4, 2022","4 Декабря, 2022","4. Dezember 2022"};
		String[] L_Game={"Spades","Пики","Spades"};
        String KeyNews="NewsSpades5.3";
		String LicKeyYYY="LicCardGames5.0SYes", LicKeyNNN="LicCardGames5.0SDemo";
		String ShowAdvKeyL="ShowAdvCards5.0S";
		//Const
		byte MaxKons=20, MaxNet=1;
        int M2=-2000000, M1=-1000000;
		//PosBut
        int aSvechiL=50,bSvechiL=3,cSvechiL=150,dSvechiL=253;
        int aSvechiR=650,bSvechiR=3,cSvechiR=750,dSvechiR=253;
        int aBtnAb=25,bBtnAb=206,cBtnAb=175,dBtnAb=235;
        int aBtnOp=625,bBtnOp=206,cBtnOp=775,dBtnOp=235;
        int aMenuL=20,bMenuL=238,cMenuL=180,dMenuL=438;
        int aMenuR=620,bMenuR=238,cMenuR=780,dMenuR=438;
		int aCaption=200,bCaption=15,cCaption=600,dCaption=85;
		int aBtnCh1=200,bBtnCh1=100,cBtnCh1=600,dBtnCh1=129;
		int aBtnCh2=200,bBtnCh2=130,cBtnCh2=600,dBtnCh2=159;
		int aBtnCh3=200,bBtnCh3=160,cBtnCh3=600,dBtnCh3=189;
        int aElite=225,bElite=205,cElite=575,dElite=235;
		int aBtnPl0=200,bBtnPl0=250,cBtnPl0=600,dBtnPl0=279;
		int aBtnPl1=200,bBtnPl1=295,cBtnPl1=600,dBtnPl1=324;
		int aBtnPl2=200,bBtnPl2=325,cBtnPl2=600,dBtnPl2=354;
		int aBtnPl3=200,bBtnPl3=355,cBtnPl3=600,dBtnPl3=384;
		int aBtnExit=325,bBtnExit=400,cBtnExit=475,dBtnExit=429;
		/**
		 * aBtnSend and bBtnSend are computed from this rectangle once, at construction: 250+50=300
		 * and 400-125=275.
		 */
		int aSvitok=250,bSvitok=20,cSvitok=550,dSvitok=400;
		int aAbCap=302,bAbCap=80,cAbCap=502,dAbCap=115;
		int bAbVer=125;
		int bAbDate=150;
		int bAbMe=185;
		int bAbLink1=215;
		int aAbLink3=288,bAbLink3=215,cAbLink3=513,dAbLink3=233;
		int aAbFirma=300,bAbFirma=275,cAbFirma=364,dAbFirma=339;
		int aAbIcon=440,bAbIcon=275,cAbIcon=504,dAbIcon=339;
        int aBtnTh=300,bBtnTh=240,cBtnTh=500,dBtnTh=270;
		//Options
		int bOpCap=85;
		int bOpKat=115;
		int aOpItm11=335,bOpItm11=145,cOpItm11=383,dOpItm11=193;
		/**
		 * This is the bottom-left 24x24 quarter of the 48x48 Itm11 square; the same holds for
		 * Itm22 and Itm32.
		 */
		int aOpItm12=335,bOpItm12=169,cOpItm12=359,dOpItm12=193;
		int aOpItm13=385,bOpItm13=145;
		int aOpItm14=385,bOpItm14=170;
		int aOpItm21=335,bOpItm21=200,cOpItm21=383,dOpItm21=248;
		int aOpItm22=335,bOpItm22=224,cOpItm22=359,dOpItm22=248;
		int aOpItm23=385,bOpItm23=200;
		int aOpItm24=385,bOpItm24=225;
		int aOpItm31=335,bOpItm31=255,cOpItm31=383,dOpItm31=303;
		int aOpItm32=335,bOpItm32=279,cOpItm32=359,dOpItm32=303;
		int aOpItm33=385,bOpItm33=255;
		int aOpItm34=385,bOpItm34=280;
		int bOpNiz=315;
		int aOpArL=290,bOpArL=285,cOpArL=338,dOpArL=333;
		int aOpArR=470,bOpArR=285,cOpArR=518,dOpArR=333;
		/**
		 * The card positions step by 39 pixels: 305, 344, 383, 422.
		 */
		int aOpCard1=305,bOpCards=145,aOpCard2=344,aOpCard3=383,aOpCard4=422;
		int aOpBtn=342,bOpBtn=255,cOpBtn=462,dOpBtn=284;
		int aOpBtnN=392,bOpBtnN=257,cOpBtnN=416,dOpBtnN=281;
		int aOpDeck=365;
        int aMedalBg=349,bMedalBg=210,cMedalBg=454,dMedalBg=330;
        int aKrest=389,bKrest=247,cKrest=413,dKrest=271;
		//Global
		int aBtnSend=aSvitok+50,bBtnSend=dSvitok-125;
		//Common
		Bitmap BMR00B;
		//Menu
		Bitmap BMWTEarth, BMWTMan, BMWTWoman, BMBG;
		Bitmap BMTitle, BMTablo, BMEndGood, BMEndBest, BMEndBads, BMIcon, BMNext, BMStat, BMMyAdv, BMAdv1, BMAdv2, BMAdv3, BMAdv4;
		Bitmap BMSayPl_V, BMSayPl_G, BMSayPl_R, BMSayPl_B, BMSayPl_Y;
		Bitmap BMClock, BMFirma, BMDraw, BMElite, BMWellcome, BMOpt, BMSvitok, BMMenu0;
		Bitmap BMRamka, BMCaption, BMCircle, BMPopupMenu, BMPopupClose;
		//Statistics
		Bitmap BMStarR, BMStarY, BMStarB, BMStarV, BMStarA;
		Bitmap BMCandlesA, BMCandles0, BMCandles1, BMCandles2, BMCandles3, BMCandles4, BMCandles5, BMCandles6;
		Bitmap BMOptBG, BMOptGame, BMOptMan, BMOptSpeed, BMOptSound;
		Bitmap BMOptFlagRus, BMOptFlagEng, BMOptFlagDeu, BMOptN, BMOptY;
        Bitmap BMMedalBg, BMMedalBg1, BMMedalBg2, BMMedalBg3, BMMedal1, BMMedal2, BMMedal3;
		Bitmap BMArrowL, BMArrowR, BMArrowB, BMArrowY, BMHandR, BMHandU, BMHelp, BMKeyL;
		Bitmap BMV29T, BMV29R, BMV29L, BMG29T, BMG29R, BMG29L, BMO29T, BMO29R, BMO29L, BMN29T, BMN29R, BMN29L;
		Bitmap BMR29T, BMR29R, BMR29L, BMY29T, BMY29R, BMY29L, BMA29T, BMA29R, BMA29L;
	}
}
