package ru.solberen.spades;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import ru.solberen.units.GAMES;
import java.text.SimpleDateFormat;
import java.util.Date;
import ru.solberen.units.CARDS0;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.telephony.TelephonyManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import ru.solberen.units.CARDS;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.app.ActivityManager;
import android.widget.Toast;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

/**
 * Activity hosting the game view (myview2) and the account screen. The view fields are re-bound by
 * each handler before use, so they refer to whatever layout is current.
 * Mode selects the screen: -1 speed choice, 0 error, 1 game
 * table, 4 registration layout, 6 menu, 7 world table, 8 ads page, 9 statistics, 11 key entry, 21
 * to 24 account pages. ModeMenu selects the menu panel: 1 main, 2 about, 3 options, 4 and 5 the
 * panels after a finished session.
 */
public class MainActivity extends Activity {
	Button button1, buttonA1, buttonA2, buttonA3, buttonA4, button2;
	//---------------------------------------------------------------------------------------
	// Account form: log in with the entered nick and password, or log out
	EditText Edit1, Edit2, Edit3, Edit4, Edit5, Edit6;
	RadioGroup Radio;
	RadioButton Radio1, Radio2;
	CheckBox CheckBox1;
	ImageView ImageView1;
	TextView TextView1, TextView2, TextView3, TextView4, TextView5, TextView6;
	TextView TextViewA, TextViewB;
	private SoundPool Sounds;
	private int S_Ding_1, S_FiBads, S_FiBest, S_FiGood, S_HodsDo, S_KoBads,
			S_KoGood, S_OpenFo, S_TasoKo, S_Wrongs,S_KoBadX,S_KoGutX,S_Says40,S_PlMore,S_ToMenK,S_DemoLi; 
	GraphicsView myview2;
    /**
     * Set to 6 when OnMyButtonClickA1 returns to myview2 and to 22 by OnMyButtonClickA2.
     */
	// States
	int Mode = 6;
    /**
     * Account page last shown (21 to 24), so the account button on the menu reopens that page.
     */
	byte ModeAcc=21;
	/**
	 * The modes are 1 for the main menu, 2 for about, 3 for options, 4 for the result list and 5
	 * for world top registration.
	 */
	int ModeMenu=1;

	SharedPreferences sPref;
	
	String NewName="";
	String NewCity="";
	String NewCountry="";
	String NewSex="M";
	byte MyStop=0;
    /**
     * Toggles between 1 and 2. At 1 the next OnMyButtonClickA1 shows the account views; at 2 it
     * hides them.
     */
	byte Ok12=1;
	
	String WTSymbols1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	String WTSymbols2 = "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя";
	String WTSymbols3 = "0123456789_-().,?!@";
	/**
	 * NAME0, COUNTRY0 and CITY0 are the fallbacks GraphicsView puts in place when the stored profile
	 * name, country or city is blank.
	 */
	String NAME0 = "Newbie";
	String COUNTRY0 = "Russia";
	String CITY0 = "Moscow";
	/**
	 * WTPlaceX is compared with this text by equals, so the sentinel and the value stored on a
	 * failed send must stay the same string.
	 */
	String NOCONNECT0 = "No Connect";
	
	/**
	 * W_L 0 is English, 1 Russian and 2 German, matching the flags on the options page.
	 * Appended to string resource names, e.g. "L_AcCreateY_" + 0 gives "L_AcCreateY_0". A resource
	 * must exist for every W_L value used, or getString fails on the zero identifier.
	 */
	byte W_L=0;

    /**
     * All callbacks are empty. Before each show, the code checks UnityAds.isReady() instead.
     */
	private class UnityAdsListener implements IUnityAdsListener{
		@Override
		public void onUnityAdsReady(String s) { }

		@Override
		public void onUnityAdsStart(String s) { }

		@Override
		public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) { }

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s)  { }
	}
	private final UnityAdsListener unityAdsListener = new UnityAdsListener();
	
    /**
     * Sets up ads, a landscape-only window and a full-screen GraphicsView, then loads every sound
     * effect once so later code can play them by ID.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener);
		setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );

		
	    // Must run before setContentView, because Android rejects window features requested after
	    // content is set.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    GraphicsView myview = new GraphicsView(this);

	    setContentView(myview);
	    
	    // Kept so the button handlers can switch back to this same view after a form layout has
	    // replaced it.
	    myview2 = myview;
		
		// Up to 10 sounds can play at once on the music stream. The IDs that load returns are what
		// later play calls take, and a sound plays only after its asynchronous load has finished.
		Sounds = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		S_Ding_1 = Sounds.load(this, R.raw.ding11, 1); // third param – priority
		S_FiBads = Sounds.load(this, R.raw.fibads, 1);
		S_FiBest = Sounds.load(this, R.raw.fibest, 1);
		S_FiGood = Sounds.load(this, R.raw.figood, 1);
		S_HodsDo = Sounds.load(this, R.raw.hodsdo, 1);
		S_KoBads = Sounds.load(this, R.raw.kobads, 1);
		S_KoGood = Sounds.load(this, R.raw.kogood, 1);
		S_OpenFo = Sounds.load(this, R.raw.openfo, 1);
		S_TasoKo = Sounds.load(this, R.raw.tasoko, 1);
		S_Wrongs = Sounds.load(this, R.raw.wrongs, 1);
		
		S_KoBadX = Sounds.load(this, R.raw.kobadx, 1);
		S_KoGutX = Sounds.load(this, R.raw.kogutx, 1);
		S_Says40 = Sounds.load(this, R.raw.says40, 1);
		S_PlMore = Sounds.load(this, R.raw.plmore, 1);
		S_ToMenK = Sounds.load(this, R.raw.tomenk, 1);
		S_DemoLi = Sounds.load(this, R.raw.demoli, 1);		
		
		button1 = (Button) findViewById(R.id.button1);
		Edit1 = (EditText) findViewById(R.id.EditText01);
		Edit2 = (EditText) findViewById(R.id.EditText02);
		Edit3 = (EditText) findViewById(R.id.EditText03);

		Radio = (RadioGroup) findViewById(R.id.radioGroup1);
		Radio1 = (RadioButton) findViewById(R.id.radio0);
		Radio2 = (RadioButton) findViewById(R.id.radio1);

		ImageView1 = (ImageView) findViewById(R.id.imageView1);

		TextView1 = (TextView) findViewById(R.id.TextView01);
		TextView2 = (TextView) findViewById(R.id.TextView02);
		TextView3 = (TextView) findViewById(R.id.TextView03);
		TextView4 = (TextView) findViewById(R.id.TextView04);
    }

  	@Override
    public void onStart()
  	{
    	super.onStart();
  	} 

    @Override
    public void onStop() {
      super.onStop();
    } 

    @Override
    public void onDestroy() {
      super.onDestroy();
      Sounds.release();
    }
  
    @Override
    public void onPause()
    {
    	super.onPause();    	
	 	// MyStop is set to 1 on every pause, but onResume sets it to 2 only in Mode 1. In any
	 	// other mode it stays 1 until a button handler resets it to 0.
	 	MyStop=1;
    }
 
    @Override
    public void onResume()
    {
    	super.onResume();
    	if (Mode==1){
        	MyStop=2;
    	}  
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
      // Back is consumed here, so it never finishes the activity.
      if(keyCode == KeyEvent.KEYCODE_BACK)
      {
        return true;
      }  
      return super.onKeyDown(keyCode, event);
    }
    
    
    /**
     * True when S is exactly one character from any of the three allowed sets. An empty or longer
     * string always gives false.
     */
    public boolean GoodSymbol(String S)
    {
        boolean B=false;
        int j;
        for (j=1;j<=WTSymbols1.length();j++)
             if (S.equals(WTSymbols1.substring(j-1,j)))  {
                 B=true;
             }
        for (j=1;j<=WTSymbols2.length();j++)
             if (S.equals(WTSymbols2.substring(j-1,j)))  {
                 B=true;
             }

        for (j=1;j<=WTSymbols3.length();j++)
             if (S.equals(WTSymbols3.substring(j-1,j)))  {
                 B=true;
             }
             return B;
    }    

    
    /**
     * Gives 1 for a Latin letter, 2 for Cyrillic, 3 for a digit or listed symbol, and 0 otherwise.
     * The sets share no characters, so at most one loop assigns.
     */
    public byte GoodSymbol2(String S)
    {
        byte B=0;
        int j;
        for (j=1;j<=WTSymbols1.length();j++)
             if (S.equals(WTSymbols1.substring(j-1,j))) B=1;
        for (j=1;j<=WTSymbols2.length();j++)
             if (S.equals(WTSymbols2.substring(j-1,j))) B=2;
        
        for (j=1;j<=WTSymbols3.length();j++)
             if (S.equals(WTSymbols3.substring(j-1,j))) B=3;
             
             return B;
    }    
   
    
  
    /**
     * Two-step toggle driven by Ok12. With Ok12 at 1 the profile form is shown and filled. With 2
     * the inputs are read, cleaned and hidden. Ok12 flips only at the end, so only one of the two
     * blocks runs per click.
     */
    public void OnMyButtonClick(View view) {
        // Views are looked up again on each click so the fields point at the layout currently
        // shown.
        Edit1 = (EditText) findViewById(R.id.EditText01);
        Edit2 = (EditText) findViewById(R.id.EditText02);
        Edit3 = (EditText) findViewById(R.id.EditText03);
        
        Radio = (RadioGroup) findViewById(R.id.radioGroup1);
  		Radio1 = (RadioButton) findViewById(R.id.radio0);
  		Radio2 = (RadioButton) findViewById(R.id.radio1);
  		
        TextView1 = (TextView) findViewById(R.id.TextView01);
      	TextView2 = (TextView) findViewById(R.id.TextView02);
      	TextView3 = (TextView) findViewById(R.id.TextView03);
      	TextView4 = (TextView) findViewById(R.id.TextView04);
   
  		    if (Ok12==1) {
	      		TextView1.setVisibility(View.VISIBLE);
	      		TextView2.setVisibility(View.VISIBLE);
	      		TextView3.setVisibility(View.VISIBLE);
	      		TextView4.setVisibility(View.VISIBLE);
  			    Edit1.setVisibility(View.VISIBLE);
	      		Edit2.setVisibility(View.VISIBLE);
	      		Edit3.setVisibility(View.VISIBLE);
	      		Radio.setVisibility(View.VISIBLE);     
            
	      		Edit1.setText(NewName);
	      		Edit2.setText(NewCountry);
	      		Edit3.setText(NewCity); 
	      		if (NewSex.equals("M")) {Radio1.setChecked(true);} 
	      		else {Radio2.setChecked(true);};  
  		    }
            
  		    if (Ok12==2) {
            String T1="";
            String T2="";
            String T3="";
            int i;
            NewName=Edit1.getText().toString();
            Edit1.setInputType(InputType.TYPE_CLASS_TEXT);
          	NewCountry=Edit2.getText().toString();
            NewCity=Edit3.getText().toString();
            
            if (Radio1.isChecked()) NewSex="M"; else NewSex="W";
            
  			InputMethodManager imm = (InputMethodManager) getApplicationContext() .getSystemService(Context.INPUT_METHOD_SERVICE);
  			imm.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);
            
  			TextView1.setVisibility(View.INVISIBLE);
  			TextView2.setVisibility(View.INVISIBLE);
  			TextView3.setVisibility(View.INVISIBLE); TextView4.setVisibility(View.INVISIBLE);
  			Edit1.setVisibility(View.INVISIBLE); Edit2.setVisibility(View.INVISIBLE);
  			Edit3.setVisibility(View.INVISIBLE); Radio.setVisibility(View.INVISIBLE);
            
                        
            // The buffer starts as spaces of the same length, so every index set below exists and
            // the cleaned name keeps its length. For example, "Jo#n" becomes "Jo_n".
            for (i=1;i<=NewName.length();i++) T1=T1+" "; 
            
            StringBuffer S1 = new StringBuffer( T1);
            
            // Too short values fall back to the defaults; otherwise unsupported characters become '_'
            if (NewName.length()<=1) {NewName=NAME0;}
                    else {
                        for (i=1;i<=NewName.length();i++) {
                        	if (!GoodSymbol(NewName.substring(i-1,i))) {S1.setCharAt(i-1,'_');} 
                        	                                    else  {S1.setCharAt(i-1,NewName.charAt(i-1));};   };
                        NewName=S1.substring(0,S1.length());};
            
 
            for (i=1;i<=NewCountry.length();i++) T2=T2+" "; 
            
            StringBuffer S2 = new StringBuffer( T2);
            
            if (NewCountry.length()<=1) {NewCountry=COUNTRY0;}
                      else {
                          for (i=1;i<=NewCountry.length();i++) {
                          	if (!GoodSymbol(NewCountry.substring(i-1,i))) {S2.setCharAt(i-1,'_');} 
                          	                                    else  {S2.setCharAt(i-1,NewCountry.charAt(i-1));};   };
                          NewCountry=S2.substring(0,S2.length());};



            for (i=1;i<=NewCity.length();i++) T3=T3+" "; 
            
            StringBuffer S3 = new StringBuffer( T3);
            
            if (NewCity.length()<=1) {NewCity=CITY0;}
                      else {
                          for (i=1;i<=NewCity.length();i++) {
                          	if (!GoodSymbol(NewCity.substring(i-1,i))) {S3.setCharAt(i-1,'_');} 
                          	                                    else  {S3.setCharAt(i-1,NewCity.charAt(i-1));};   };
                          NewCity=S3.substring(0,S3.length());};

  		    }
  			
  			
  		    
  		    // After the flip, 1 means the form was just closed. Control then returns to the game
  		    // view in Mode 5 from menu 1 or Mode 6 from menu 5, and any other ModeMenu leaves Mode
  		    // unchanged.
  		    if (Ok12==1) {Ok12=2;} else Ok12=1;
  		    
  		if (Ok12 == 1) { 
  			if (ModeMenu==1) Mode=5; if (ModeMenu==5) Mode=6;
  			setContentView(myview2);
		}
  		

  	MyStop=0;		
  
    }
    
    
    public void OnMyButtonClickK1(View view) {
        Edit1 = (EditText) findViewById(R.id.EditText01);
        Edit2 = (EditText) findViewById(R.id.EditText02);
        
        button2 = (Button) findViewById(R.id.button2);
  		
        TextView1 = (TextView) findViewById(R.id.TextView01);
      	TextView2 = (TextView) findViewById(R.id.TextView02);
      	TextView3 = (TextView) findViewById(R.id.TextView03);
   
  		    if (Ok12==1) {
	      		TextView1.setVisibility(View.VISIBLE);
	      		TextView2.setVisibility(View.VISIBLE);
	      		TextView3.setVisibility(View.VISIBLE);
  			    Edit1.setVisibility(View.VISIBLE);
	      		Edit2.setVisibility(View.VISIBLE);
	      		button2.setVisibility(View.VISIBLE); 
            
	      		// Shows the code built from GAMES.imei read-only. The key field is also locked
	      		// once the stored key equals the code derived from it.
	      		Edit1.setText(GAMES.IMEIToCode1(GAMES.imei));
	      		Edit2.setText(GAMES.DiDKey);
	      		
	      		Edit1.setEnabled(false);
	      		Edit1.setCursorVisible(false);
	      		Edit1.setKeyListener(null);
	      		Edit1.setFocusableInTouchMode(false);
	      		
	      		if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)) {
	      		Edit2.setEnabled(false);
	      		Edit2.setCursorVisible(false);
	      		Edit2.setKeyListener(null);
	      		Edit2.setFocusableInTouchMode(false);}
	      		
	      		// Each LicStat value (0, 1 or 2 and above) pairs with the online flag to give
	      		// exactly one label. A negative LicStat leaves the text unchanged.
	      		if (GAMES.LicStat==0) button2.setVisibility(View.INVISIBLE);
	      		if (GAMES.LicStat==0&GAMES.LicOnLine) TextView3.setText("License: Online+Full");
	      		if (GAMES.LicStat==1&GAMES.LicOnLine) TextView3.setText("License: Online+FreeWare");
	      		if (GAMES.LicStat>=2&GAMES.LicOnLine) TextView3.setText("License: Online");
	      		if (GAMES.LicStat==0&!GAMES.LicOnLine) TextView3.setText("License: Full");
	      		if (GAMES.LicStat==1&!GAMES.LicOnLine) TextView3.setText("License: FreeWare");
	      		if (GAMES.LicStat>=2&!GAMES.LicOnLine) TextView3.setText("Demo-version");
  		    }
            
  		    if (Ok12==2) {
          	// Whatever is typed is stored as the key without checking. The match is tested only
          	// when the panel is next opened.
          	GAMES.DiDKey=Edit2.getText().toString();
          	
  			InputMethodManager imm = (InputMethodManager) getApplicationContext() .getSystemService(Context.INPUT_METHOD_SERVICE);
  			imm.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);
            
  			TextView1.setVisibility(View.INVISIBLE);
  			TextView2.setVisibility(View.INVISIBLE);
  			TextView3.setVisibility(View.INVISIBLE);  
  			button2.setVisibility(View.INVISIBLE); 
  			Edit1.setVisibility(View.INVISIBLE); Edit2.setVisibility(View.INVISIBLE);
  		    }
  			
  			
  		    
  		    if (Ok12==1) {Ok12=2;} else Ok12=1;
  		    
  		// Closing this panel always returns to the game view in Mode 12.
  		if (Ok12 == 1) { Mode=12;
  			setContentView(myview2);
		}
  		

  	MyStop=0;		
  
    }


	public void OnMyButtonClickK2(View view) {
			ClipboardManager clipboard =(ClipboardManager)getSystemService(CLIPBOARD_SERVICE);           
			clipboard.setText(GAMES.IMEIToCode1(GAMES.imei));
	}
    


    // Returns 1 if invalid, 2 if it contains Cyrillic letters, 3 if only Latin letters, digits and symbols
    public byte CheckSA(String S, int Kak)
    {
    	// Kak selects the GAMES limits applied: 1 MaxNick, 2 MaxCity, 3 MinPw and MaxPw, 4
    	// MaxMail, 5 MaxCountry. A single character is rejected for any Kak of 1 or more.
    	byte Result=1;
    	int i1;

    	if (S.equals("")) Result=1;
    	           else if (Kak==1 & S.length()>GAMES.MaxNick) Result=1;
    	             else if (Kak==2 & S.length()>GAMES.MaxCity) Result=1;
       	    	          else if ( Kak==3 & S.length()> GAMES.MaxPw) Result=1;
        	    	      else if ( Kak==3 & S.length()< GAMES.MinPw) Result=1;
               	           else if (Kak==4 & S.length()>GAMES.MaxMail) Result=1;
               	        	  else if (Kak==5 & S.length()>GAMES.MaxCountry) Result=1;
    	                         else if (Kak>=1&S.length()==1) Result=1;
    	                           else {
	                             
	                                Result=3;
	                                
										     for (i1=1;i1<=S.length();i1++)
	                                             if ( GoodSymbol2(S.substring(i1-1,i1))==2)  Result=2;
	                                         	 // This runs after the Cyrillic scan, so one unknown
	                                         	 // character overrides a result of 2 and makes the
	                                         	 // value invalid.
	                                         	 for (i1=1;i1<=S.length();i1++)
	                                             if ( GoodSymbol2(S.substring(i1-1,i1))==0)  Result=1;
	                                         	 // Cyrillic is kept only for Kak 2, 5 or values
	                                         	 // outside 1 to 4. Kak 1, 3 and 4 reject it.
	                                         	 if (Kak==1&Result==2) Result=1;
	                                         	 if (Kak<=4&Result==2&Kak>=3) Result=1;
	                                             // The '@' must be neither first nor last. "a@b"
	                                             // passes (index 1, limit 1), while "ab@" fails
	                                             // (index 2 exceeds 1).
	                                             if (Kak==4&Result==3) {    i1=S.indexOf("@"); if ((i1<1)|(i1>S.length()-2)) Result=1;}
                                  }
      return Result;            
     	}
        

	
	
	
	void SaveAcc()
	{
	sPref = getSharedPreferences("Account", MODE_PRIVATE);
	Editor ed = sPref.edit();
	
	  ed.putString("Nick",GAMES.AcUser.Nick);
	  ed.putString("Pw",GAMES.AcUser.Pw);

	// commit writes synchronously, and its success flag is ignored.
	ed.commit();
	}
	
	void  DeleteAcc()
	{	
		
		sPref = getSharedPreferences("Account", MODE_PRIVATE);
		Editor ed = sPref.edit();
		
		  // The keys are overwritten with empty strings rather than removed, so later reads return
		  // "" instead of a getString default.
		  ed.putString("Nick","");
		  ed.putString("Pw","");

		ed.commit();
	}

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
     * Validates the form and registers a new account. It switches the fields to the read-only state only when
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
            GAMES.AcUser.DateR=sdf.format(new Date());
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
		boolean BB=CheckSA(Edit1.getText().toString(),1)==3 & CheckSA(Edit2.getText().toString(),3)==3;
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
		// Only the 2 to 3 and 3 to 2 transitions happen here; any other AcOpen value is left
		// unchanged.
		if(GAMES.AcOpen == 2 & CheckBox1.isChecked()) GAMES.AcOpen=3; //To Remember
		if((!CheckBox1.isChecked()) & GAMES.AcOpen == 3) GAMES.AcOpen=2; //To Don't Remember
	}
	//-----------------------------------------------------------------------------------
	// Класс графики приложения
	// This is View Class
	/**
	 * Inner and not static, so it calls the enclosing activity's getSharedPreferences, getString
	 * and getResources and writes its fields, such as W_L and NewName.
	 * Holds every on-screen rectangle as four ints named a, b, c, d: left, top, right, bottom. The
	 * values written here are a base layout that RecountXY rewrites in place.
	 * Every drawing method paints onto the bitmap it is given and returns that same instance, so
	 * the bitmap must be mutable for new Canvas(BMIn). The Ka/Kb/Kc and Sa..Sd arrays are indexed
	 * by the same Wh value.
	 * Holds the state IntHodEvr reads besides its arguments. Seat-indexed arrays, here and in the
	 * arguments, use seats 1 to 4 and leave index 0 unused.
	 */
	// класс внутренней анимации графического окна игры
	public class GraphicsView extends View {
        private Paint paint; int Hi, Wi, Res; byte Num_h;

		//General
        /**
         * Index of this game in the licence flag strings. 85 falls in the second 80-flag string,
         * at position 85 - 80 = 5.
         */
		byte N_G=85,V_G=1,Hod,Och,FHod,Num_Click,XX,YY;
		/**
		 * This is read when the view is constructed and needs the enclosing activity, so the view
		 * can exist only inside a MainActivity.
		 */
		TelephonyManager telephonyManager=(TelephonyManager)MainActivity.this.getSystemService(TELEPHONY_SERVICE);
		boolean Move,CanToMenu,RedItog; int x_FlyCard,y_FlyCard,x_FlyFrom,y_FlyFrom,x_FlyTo,y_FlyTo;
		byte Number_Hod,HodWas;
		/**
		 * Compared with the second character of card strings, the same way as the literals "п",
		 * "ч", "б" and "к".
		 */
		String Mast_Hod,CardFly,Koz;
        String VGT="5.0S";
		int L_G=100;
		boolean TestOpenX=false;
		//Menu
		byte Pula,Och_Bito,MainPl;
		//SaveLoad
		byte MaxDostE=13, MaxCardsHand=13;
		String Version_G="V 5.0S";
		/**
		 * Read only in the opening-lead choice, where it must be true before a Koz card is led.
		 */
		boolean WasPiki;
		String[] L_Date={"December 4, 2022","4 Декабря, 2022","4. Dezember 2022"};
			/**
			 * It is indexed by W_L, so W_L must stay between 0 and 2.
			 */
		String[] L_Game={"Spades","Пики","Spades"};
        String KeyNews="NewsSpades5.3";
		String LicKeyYYY="LicCardGames5.0SYes", LicKeyNNN="LicCardGames5.0SDemo";
		String ShowAdvKeyL="ShowAdvCards5.0S";
		//Const
		/**
		 * MaxKons: games in one session. A session's score and place are settled when this count is
		 * reached.
		 * MaxNet: added to the game counters Kon and KonL for each game played.
		 */
		byte MaxKons=20, MaxNet=1;
        int M2=-2000000, M1=-1000000;
		//PosBut
        /**
         * The left candle box is 100 wide and 250 tall here. RecountXY keeps it 100 by 200 unless
         * it enlarges it.
         * Each group a/b/c/d gives left, top, right and bottom of a Rect. For example, the left
         * candles fill 50,3..150,253, a box 100 by 250.
         */
        int aSvechiL=50,bSvechiL=3,cSvechiL=150,dSvechiL=253;
        /**
         * The right candle mirrors the left one about x = 400. 800 - 150 = 650 and 800 - 50 = 750.
         */
        int aSvechiR=650,bSvechiR=3,cSvechiR=750,dSvechiR=253;
        /**
         * Most of these base rectangles are symmetric about x = 400. The caption spans 200..600,
         * and the two corner buttons span 25..175 and 625..775.
         * Each hit rectangle is a = left, b = top, c = right, d = bottom. The bounds are
         * exclusive, so a touch exactly on the border is no hit.
         */
        int aBtnAb=25,bBtnAb=206,cBtnAb=175,dBtnAb=235;
        int aBtnOp=625,bBtnOp=206,cBtnOp=775,dBtnOp=235;
    	/**
    	 * The menu spot is 180-20 = 160 wide and 438-238 = 200 high, and BMMenu0 is built at that
    	 * size.
    	 */
        int aMenuL=20,bMenuL=238,cMenuL=180,dMenuL=438;
        int aMenuR=620,bMenuR=238,cMenuR=780,dMenuR=438;
    	
    	/**
    	 * The caption spot is 600-200 = 400 by 85-15 = 70, and BMCaption is built at that size.
    	 */
		int aCaption=200,bCaption=15,cCaption=600,dCaption=85;
		int aBtnCh1=200,bBtnCh1=100,cBtnCh1=600,dBtnCh1=129;
		int aBtnCh2=200,bBtnCh2=130,cBtnCh2=600,dBtnCh2=159;
		int aBtnCh3=200,bBtnCh3=160,cBtnCh3=600,dBtnCh3=189;
              
    	/**
    	 * The elite spot is 575-225 = 350 by 235-205 = 30.
    	 */
        int aElite=225,bElite=205,cElite=575,dElite=235;
		int aBtnPl0=200,bBtnPl0=250,cBtnPl0=600,dBtnPl0=279;
		int aBtnPl1=200,bBtnPl1=295,cBtnPl1=600,dBtnPl1=324;
		int aBtnPl2=200,bBtnPl2=325,cBtnPl2=600,dBtnPl2=354;
		int aBtnPl3=200,bBtnPl3=355,cBtnPl3=600,dBtnPl3=384;
		int aBtnExit=325,bBtnExit=400,cBtnExit=475,dBtnExit=429;
		/**
		 * aBtnSend and bBtnSend are computed from this rectangle once, at construction: 250+50=300
		 * and 400-125=275.
		 * The scroll is 300 by 380 in base units, centred on x = 400.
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
        /**
         * Worked out once, when the view is built. Later changes to the Svitok bounds do not move
         * the Send and Pasp buttons.
         */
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
        int yBtn8 = Knop_j + KnopH;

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
 
			// кнопка Ок
        int aBtnAc = 0;
        int bBtnAc = 0;
        int cBtnAc = 0;
        int dBtnAc = 0;
			// кнопка листания влево
        int aBtnPr = 20;
        int bBtnPr = 15;
        int cBtnPr = aBtnPr + 65;
        int dBtnPr = bBtnPr + 35;
			// кнопка листания вправо
        int aBtnNe = 0;
        int bBtnNe = 0;
        int cBtnNe = 0;
        int dBtnNe = 0;
			// кнопка пополнения DiDs
        int aAcDiDs1 = 0;
        int bAcDiDs1 = 0;
        int cAcDiDs1 = 0;
        int dAcDiDs1 = 0;
			// кнопка покупки лицензии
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

        /**
         * The tables are used from index 1: Cham and Players rows 1 to 3, Players columns 1 to 6,
         * and Scores, Sco and Kon slots 1 to 3. Each must be allocated one longer, and index 0 is
         * never read here.
         */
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

        /**
         * Every card array here is 1-based and index 0 is unused. Card strings have the suit at index
         * 1 and the rank before it. substring(1, 2) throws on any entry shorter than 2 characters.
         */
        String[][] cards_i = new String[5][14];
        byte[][] cards_j = new byte[5][14];
        byte[][] cards_k = new byte[5][14];
        String[][] cards_S = new String[5][14];
		/**
		 * Indexed by seat. IntHodEvr treats 13 as a full hand when it decides whether to hold back
		 * "п" cards.
		 */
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

        /**
         * Indexed by seat 1 to 4. MakeTorg treats 20 as a seat that has not bid yet.
         */
        byte[] Zak = new byte[5];

        byte[] Tak = new byte[5];
		/**
		 * Indexed as [seat][MH]. MH is 1 for "ч", 2 for "б", 3 for "к" and 4 for "п", matching the
		 * mapping built inside IntHodEvr.
		 */
        boolean[][] NoMast = new boolean [5][5];

        int[] GeldP = new int[3];

        int[] Test1 = new int[31];
        long[] Test2 = new long[11];
		/**
		 * Trace of the branch labels that set the last result. It is cleared at the start of every
		 * IntHodEvr call.
		 */
        String Test = "";

        // Опции
        boolean O_SoundW=true;
        byte O_Speed=10;
 


    	/**
    	 * Values 1 to 21 pick one of three background sets of seven each. Any other value,
    	 * including 0, falls back to the same image as 2.
    	 */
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
            return getString(resId);
        }
    	
        /**
         * Draws onto BMIn itself and returns that same object, so BMIn must be a mutable bitmap.
         * The base image fills the acc spot, then an overlay goes on top.
         */
        public Bitmap ShowAcc( Bitmap BMIn, byte LAcOpen) {
        	Bitmap BM;
            Canvas c = new Canvas(BMIn);      
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);
            
  	        BM = BitmapFactory.decodeResource(getResources(),R.drawable.starac128);	
  	        c.drawBitmap(BM, null, new Rect(aAcc, bAcc, cAcc, dAcc), paint);
            // Only 1, 2 and 3 swap in an overlay. For any other LAcOpen, BM still holds the base
            // image, so a small copy of it is drawn into the quarter.
            if (LAcOpen==1) BM = BitmapFactory.decodeResource(getResources(),R.drawable.lampr);
            if (LAcOpen==2) BM = BitmapFactory.decodeResource(getResources(),R.drawable.lampy);
            if (LAcOpen==3) BM = BitmapFactory.decodeResource(getResources(),R.drawable.lampg);
  	        // The overlay goes in the top-right quarter of the acc spot. With a spot of
  	        // 0,0,128,128 this is 64,0,128,64.
  	        c.drawBitmap(BM, null, new Rect(aAcc + (cAcc-aAcc)/2 , bAcc, cAcc, bAcc + (dAcc-bAcc)/2), paint);            
            
            return BMIn;
        }

    	/**
    	 * Rebuilds BMCaption and BMElite at their spot sizes, so they can be drawn later without
    	 * scaling. Calling it again after W_L changes switches the language.
    	 * Values 0 and 2 both pick the English images and 1 the Russian ones. Any other value selects
    	 * no caption or elite image in LoadCaption.
    	 */
    	public void LoadCaption() {
    		Bitmap BM1=null;
    		Bitmap BM2=null;
            BitmapFactory.Options ops = new BitmapFactory.Options();
            ops.inScaled = false;
            Paint paint = new Paint();      
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);   
            //logo
            BMCaption = Bitmap.createBitmap(cCaption-aCaption, dCaption-bCaption, Bitmap.Config.ARGB_8888);               
            BMElite = Bitmap.createBitmap(cElite-aElite, dElite-bElite, Bitmap.Config.ARGB_8888);   
            
            if (W_L==0) BM1 = BitmapFactory.decodeResource(getResources(),R.drawable.caption_eng); 
            if (W_L==1) BM1 = BitmapFactory.decodeResource(getResources(),R.drawable.caption_rus); 
            if (W_L==2) BM1 = BitmapFactory.decodeResource(getResources(),R.drawable.caption_eng);             	 	
            
            if (W_L==0) BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_eng); 
            if (W_L==1) BM2 = BitmapFactory.decodeResource(getResources(),R.drawable.elite_rus); 
            if (W_L==2) BM2 = BitmapFactory.decodeResource(getResources(),R.drawable.elite_eng); 
            Canvas c = new Canvas(BMCaption);
            c.drawBitmap(BM1, null, new Rect(0, 0, cCaption-aCaption, dCaption-bCaption), paint);	     
                             	        	
            Canvas c1 = new Canvas(BMElite);
            c1.drawBitmap(BM2, null, new Rect(0, 0, cElite-aElite, dElite-bElite), paint);
            
        }

    	/**
    	 * Needs Wi and Hi to be positive before the call, because Bitmap.createBitmap rejects a
    	 * width or height of zero or less.
    	 */
    	public void LoadBG() {
    		Bitmap BM;
            BitmapFactory.Options ops = new BitmapFactory.Options();
            ops.inScaled = false;
            
            switch (O_BG) {
          		case 1: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fona_r); break;
          		case 2: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fona_g); break;
          		case 3: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fona_o); break;
          		case 4: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fona_y); break;
          		case 5: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fona_a); break;
          		case 6: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fona_n); break;
          		case 7: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fona_v); break;
          		case 8: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonb_r); break;
          		case 9: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonb_g); break;
          		case 10: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonb_o); break;
          		case 11: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonb_y); break;
          		case 12: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonb_a); break;
          		case 13: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonb_n); break;
          		case 14: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonb_v); break;
          		case 15: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonc_r); break;
          		case 16: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonc_g); break;
          		case 17: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonc_o); break;
          		case 18: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonc_y); break;
          		case 19: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonc_a); break;
          		case 20: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonc_n); break;
          		case 21: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fonc_v); break;    		          	
          		default: BM = BitmapFactory.decodeResource(getResources(),R.drawable.fona_g); break;            		
            }
            BMBG = Bitmap.createBitmap(Wi, Hi, Bitmap.Config.ARGB_8888);
            
            Canvas c = new Canvas( BMBG );
            Paint paint = new Paint();      
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);              
            // The source is stretched to fill the whole Wi by Hi area, so its aspect ratio is not
            // kept.
            c.drawBitmap(BM, null, new Rect(0, 0, Wi, Hi), paint);	            
        }

    	/**
    	 * BMMenuF must already hold at least 51 slots before this runs. Slot 0 is never filled
    	 * here. The KeyL, MyAdv and menu spot fields must give positive widths and heights.
    	 */
    	public void LoadMenu() {    		
    		Bitmap BM;
            BitmapFactory.Options ops = new BitmapFactory.Options();
            ops.inScaled = false;
            Paint paint = new Paint();      
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);              

            // The candles, medals and adverts are kept at their decoded size. Only the images
            // below are redrawn into bitmaps of their spot size.
            BMCandlesA = BitmapFactory.decodeResource(getResources(), R.drawable.candlesa); 
            BMCandles0 = BitmapFactory.decodeResource(getResources(), R.drawable.candles0); 
            BMCandles1 = BitmapFactory.decodeResource(getResources(), R.drawable.candles1);
            BMCandles2 = BitmapFactory.decodeResource(getResources(), R.drawable.candles2);            	
            BMCandles3 = BitmapFactory.decodeResource(getResources(), R.drawable.candles3);
            BMCandles4 = BitmapFactory.decodeResource(getResources(), R.drawable.candles4);
            BMCandles5 = BitmapFactory.decodeResource(getResources(), R.drawable.candles5);
            BMCandles6 = BitmapFactory.decodeResource(getResources(), R.drawable.candles6);
            //svitok
            BMSvitok = Bitmap.createBitmap(cSvitok-aSvitok, dSvitok-bSvitok, Bitmap.Config.ARGB_8888);               
            Canvas c = new Canvas(BMSvitok);    	
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.svitok); 
            c.drawBitmap(BM, null, new Rect(0, 0, cSvitok-aSvitok, dSvitok-bSvitok), paint);     

            //medals
            BMMedal1 = BitmapFactory.decodeResource(getResources(), R.drawable.medal1); 
            BMMedal2 = BitmapFactory.decodeResource(getResources(), R.drawable.medal2); 
            BMMedal3 = BitmapFactory.decodeResource(getResources(), R.drawable.medal3); 
            
            //advert
            BMAdv1 = BitmapFactory.decodeResource(getResources(), R.drawable.adv1); 
            BMAdv2 = BitmapFactory.decodeResource(getResources(), R.drawable.adv2); 
            BMAdv3 = BitmapFactory.decodeResource(getResources(), R.drawable.adv3);       
            BMAdv4 = BitmapFactory.decodeResource(getResources(), R.drawable.adv4);             
            BMFirma = BitmapFactory.decodeResource(getResources(), R.drawable.ic_firma); 
            BMIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_icon); 
                        
            BMMedalBg = BitmapFactory.decodeResource(getResources(), R.drawable.medalbg); //fon
            BMMedalBg1 = BitmapFactory.decodeResource(getResources(), R.drawable.medalp1); //fon + ring
            BMMedalBg2 = BitmapFactory.decodeResource(getResources(), R.drawable.medalp2); //fon + ring
            BMMedalBg3 = BitmapFactory.decodeResource(getResources(), R.drawable.medalp3); //fon + ring
            //title
            BMTitle = Bitmap.createBitmap(P(300), P(80), Bitmap.Config.ARGB_8888);               
            Canvas c1 = new Canvas(BMTitle);    	
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.title); 
            c1.drawBitmap(BM, null, new Rect(0, 0, P(300), P(80)), paint);
            //keyLic
            BMKeyL = Bitmap.createBitmap( cKeyL - aKeyL, dKeyL - bKeyL, Bitmap.Config.ARGB_8888);               
            Canvas c2 = new Canvas(BMKeyL);    	
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.keylic); 
            c2.drawBitmap(BM, null, new Rect(0, 0, cKeyL-aKeyL, dKeyL-bKeyL), paint);

            //advMy
            BMMyAdv = Bitmap.createBitmap( cMyAdv - aMyAdv, dMyAdv - bMyAdv, Bitmap.Config.ARGB_8888);               
            Canvas c3 = new Canvas(BMMyAdv);    	
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.adv0); 
            c3.drawBitmap(BM, null, new Rect(0, 0, cMyAdv-aMyAdv, dMyAdv-bMyAdv), paint);  
            
            //statistic
            BMStat = Bitmap.createBitmap( cStat - aStat, dStat - bStat, Bitmap.Config.ARGB_8888);               
            Canvas c4 = new Canvas(BMStat);    	
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.stats); 
            c4.drawBitmap(BM, null, new Rect(0, 0, cStat-aStat, dStat-bStat), paint);     
            //menu menu
            BMMenu0 = Bitmap.createBitmap( cMenuL - aMenuL, dMenuL - bMenuL, Bitmap.Config.ARGB_8888);               
            Canvas c5 = new Canvas( BMMenu0 );    	
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_00); 
            c5.drawBitmap(BM, null, new Rect(0, 0, cMenuL-aMenuL, dMenuL-bMenuL), paint);     
            //menu static            
            BMMenuF[1] = Bitmap.createBitmap( P(107), P(160), Bitmap.Config.ARGB_8888);               
            Canvas c6 = new Canvas( BMMenuF[1] );    	
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_01);            
            c6.drawBitmap(BM, null, new Rect(0, 0, P(107), P(160)), paint);     

            // The frames in slots 2 to 50 are only built when GAMES.Slow is false. Otherwise those
            // slots keep whatever they held before.
            if ( ! GAMES.Slow ) {
	            // Each value of t from 2 to 50 matches exactly one branch below. BM is replaced on
	            // every pass and never carries over from the previous frame.
	            for (int t = 2; t <= 50; t++) {
		            // Each frame gets its own P(107) by P(160) bitmap, the same size as slot 1, so
		            // all frames can be drawn into one spot.
		            BMMenuF[t] = Bitmap.createBitmap( P(107), P(160), Bitmap.Config.ARGB_8888);               
		            Canvas c7 = new Canvas( BMMenuF[t] );    	
		            if  ( t == 2 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_02);
		            if  ( t == 3 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_03);
		            if  ( t == 4 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_04);
		            if  ( t == 5 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_05);
		            if  ( t == 6 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_06);
		            if  ( t == 7 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_07);
		            if  ( t == 8 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_08);
		            if  ( t == 9 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_09);
		            if  ( t == 10 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_10);
		            if  ( t == 11 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_11);
		            if  ( t == 12 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_12);
		            if  ( t == 13 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_13);
		            if  ( t == 14 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_14);
		            if  ( t == 15 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_15);
		            if  ( t == 16 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_16);
		            if  ( t == 17 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_17);
		            if  ( t == 18 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_18);
		            if  ( t == 19 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_19);
		            if  ( t == 20 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_20);
		            if  ( t == 21 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_21);
		            if  ( t == 22 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_22);
		            if  ( t == 23 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_23);
		            if  ( t == 24 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_24);
		            if  ( t == 25 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_25);
		            if  ( t == 26 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_26);		            
		            if  ( t == 27 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_27);
		            if  ( t == 28 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_28);
		            if  ( t == 29 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_29);
		            if  ( t == 30 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_30);
		            if  ( t == 31 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_31);
		            if  ( t == 32 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_32);
		            if  ( t == 33 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_33);
		            if  ( t == 34 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_34);
		            if  ( t == 35 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_35);
		            if  ( t == 36 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_36);
		            if  ( t == 37 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_37);
		            if  ( t == 38 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_38);
		            if  ( t == 39 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_39);
		            if  ( t == 40 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_40);
		            if  ( t == 41 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_41);               
		            if  ( t == 42 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_42);
		            if  ( t == 43 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_43);
		            if  ( t == 44 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_44);
		            if  ( t == 45 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_45);
		            if  ( t == 46 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_46);
		            if  ( t == 47 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_47);
		            if  ( t == 48 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_48);
		            if  ( t == 49 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_49);
		            if  ( t == 50 ) BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_50);

		            c7.drawBitmap(BM, null, new Rect(0, 0, P(107), P(160)), paint);     
	            }
            }                                               

        }


		public void LoadBitmaps() {
			// These read the measured size, so this must run after the view has been measured. A
			// zero width or height makes Bitmap.createBitmap throw.
			Wi = getMeasuredWidth();
			Hi = getMeasuredHeight();
			BMDraw = Bitmap.createBitmap(Wi, Hi,
					Bitmap.Config.ARGB_8888);
			// Scale factors against an 800x440 reference layout. The smaller one is kept so
			// everything fits both ways. For example, 1600x1000 gives KKG 2.0 and KKV about 2.27,
			// so KK is 2.0.
			KKG = (float) Wi / 800;
			KKV = (float) Hi / 440;
			if (KKG > KKV)
				KK = KKV;
			else
				KK = KKG;
			// Cards are half of 146x198 at reference scale. KK 1.0 gives 73x99, and KK 2.0 gives
			// 146x198.
			WCard = (int) (146 * KK / 2);
			HCard = (int) (198 * KK / 2);
			// Runs after KK, WCard and HCard are set and before BMTablo is sized from Ta, Tb, Tc
			// and Td.
			RecountXY();

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inScaled = false;

			LoadCaption();
			LoadBG();
			
			// Try to load cards
			CARDS.LoadDeck(O_CardBack, WCard, HCard, MainActivity.this,
					MainActivity.this.getPackageName(), false, (O_CardSet >= 4) );
			CARDS.LoadCards(true, O_CardSet, (byte) 2, N_G, WCard,
					HCard, MainActivity.this, MainActivity.this.getPackageName());
			
			LoadMenu();
			Paint PaintScale = new Paint();
			PaintScale.setAntiAlias(true);
			PaintScale.setDither(true);
			PaintScale.setFilterBitmap(true);
			// Tc[1] must exceed Ta[1] and Td[1] must exceed Tb[1], or createBitmap throws.
			BMTablo = Bitmap.createBitmap(Tc[1]-Ta[1], Td[1]-Tb[1], Bitmap.Config.ARGB_8888);
			Canvas CanvasTablo = new Canvas(BMTablo);
			Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.tablo);
			// A null source rectangle stretches the whole image into the target. Bitmap filtering
			// on PaintScale smooths that scaling.
			CanvasTablo.drawBitmap(BM, null, new Rect(0, 0, Tc[1]-Ta[1], Td[1]-Tb[1]), PaintScale);

			BMRamka = BitmapFactory.decodeResource(getResources(),
					R.drawable.ramkaebbg);
			BMHandU = BitmapFactory.decodeResource(getResources(),
					R.drawable.hand_up);
			BMHandR = BitmapFactory.decodeResource(getResources(),
					R.drawable.hand_right);
			BMPopupClose = BitmapFactory.decodeResource(getResources(),
					R.drawable.popup_close);
			BMPopupMenu = BitmapFactory.decodeResource(getResources(),
					R.drawable.popup_menu);
			BMClock = BitmapFactory.decodeResource(getResources(),
					R.drawable.clock);
			
			BMStarR = BitmapFactory.decodeResource(getResources(),
					R.drawable.star_r);
			BMStarV = BitmapFactory.decodeResource(getResources(),
					R.drawable.star_v);
			BMStarA = BitmapFactory.decodeResource(getResources(),
					R.drawable.star_a);
			BMStarY = BitmapFactory.decodeResource(getResources(),
					R.drawable.star_y);
			BMStarB = BitmapFactory.decodeResource(getResources(),
					R.drawable.star_b);
			BMCircle = BitmapFactory.decodeResource(getResources(),
					R.drawable.circle);
			BMOptFlagRus = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_rus);
			BMOptFlagEng = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_eng);
			BMOptFlagDeu = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_deu);
			BMOptSpeed = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_speed);
			BMOptSound = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_sound);
			BMOptBG = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_bg);
			BMOptGame = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_game);
			BMOptY = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_y);
			BMOptN = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_nr);
			BMNext = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_next);
			BMArrowL = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_arrowl);
			BMArrowR = BitmapFactory.decodeResource(getResources(),
					R.drawable.opt_arrowr);
			

			BMR00B = BitmapFactory.decodeResource(getResources(), R.drawable.button_00b);
			BMR29L = BitmapFactory.decodeResource(getResources(), R.drawable.buttonr59l);
			BMR29R = BitmapFactory.decodeResource(getResources(), R.drawable.buttonr59r);
			BMR29T = BitmapFactory.decodeResource(getResources(), R.drawable.buttonr59t);
			BMN29L = BitmapFactory.decodeResource(getResources(), R.drawable.buttonn59l);
			BMN29R = BitmapFactory.decodeResource(getResources(), R.drawable.buttonn59r);
			BMN29T = BitmapFactory.decodeResource(getResources(), R.drawable.buttonn59t);
			BMV29L = BitmapFactory.decodeResource(getResources(), R.drawable.buttonv59l);
			BMV29R = BitmapFactory.decodeResource(getResources(), R.drawable.buttonv59r);
			BMV29T = BitmapFactory.decodeResource(getResources(), R.drawable.buttonv59t);
			BMA29L = BitmapFactory.decodeResource(getResources(), R.drawable.buttona59l);
			BMA29R = BitmapFactory.decodeResource(getResources(), R.drawable.buttona59r);
			BMA29T = BitmapFactory.decodeResource(getResources(), R.drawable.buttona59t);
			BMSayPl_B = BitmapFactory.decodeResource(getResources(), R.drawable.spblue);
			BMSayPl_G = BitmapFactory.decodeResource(getResources(), R.drawable.spgreen);
			BMSayPl_R = BitmapFactory.decodeResource(getResources(), R.drawable.spred);
			BMSayPl_Y = BitmapFactory.decodeResource(getResources(), R.drawable.spyellow);
			BMSayPl_V = BitmapFactory.decodeResource(getResources(), R.drawable.spfiolet);
			
			BMWTMan = BitmapFactory.decodeResource(getResources(), R.drawable.faceman48);
			BMWTWoman = BitmapFactory.decodeResource(getResources(), R.drawable.facewoman48);
			BMWTEarth = BitmapFactory.decodeResource(getResources(), R.drawable.earth128);
			BMHelp = BitmapFactory.decodeResource(getResources(), R.drawable.help);

			// The mouse image is loaded only when GAMES.Slow is off.
			if (!GAMES.Slow)
				CARDS.LoadMouse(P(50), MainActivity.this, MainActivity.this.getPackageName());

			// Screen smaller than 800x440
			if ((Wi < 800)
					| (Hi < 440))
				Mode = 0;


		}

		
		/**
		 * Recycles what LoadMenu loaded: menu frames 2 to 50 only when GAMES.Slow is off, as
		 * LoadMenu builds them only then. None may be drawn until they are loaded again.
		 */
		public void FreeMenu() {
			BMCandlesA.recycle();
			BMCandles0.recycle();
			BMCandles1.recycle();
			BMCandles2.recycle();
			BMCandles3.recycle();
			BMCandles4.recycle();
			BMCandles5.recycle();
			BMCandles6.recycle();
			BMSvitok.recycle();
			BMMedal1.recycle();
			BMMedal2.recycle();
			BMMedal3.recycle();
			BMAdv1.recycle();
			BMAdv2.recycle();
			BMAdv3.recycle();
			BMAdv4.recycle();
			BMFirma.recycle();
			BMIcon.recycle();
			BMMedalBg.recycle();
			BMMedalBg1.recycle();
			BMMedalBg2.recycle();
			BMMedalBg3.recycle();
			BMMyAdv.recycle();
			BMStat.recycle();
			BMKeyL.recycle();

			BMTitle.recycle();
			BMMenu0.recycle();

			// BMMenuF needs at least 51 entries. Index 1 is released, 2 to 50 as LoadMenu built them,
			// and index 0 is left as is.
			BMMenuF[1].recycle();
			if ( ! GAMES.Slow )
			for (int i = 2; i <= 50; i++)
				BMMenuF[i].recycle();

		}

        /**
         * Reads the private "Champions" file. Every key defaults to "" when absent, so
         * a first run sees blanks throughout.
         */
        void LoadChampions() {
            sPref = getSharedPreferences("Champions", MODE_PRIVATE);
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
            if (!(NewSex.equals("M") | NewSex.equals("W")))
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
            sPref = getSharedPreferences("Champions", MODE_PRIVATE);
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
            sPref = getSharedPreferences("Account", MODE_PRIVATE);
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
		
		/**
		 * TCards1 carries one hand as three parallel arrays of size 14, using slots 1 to 13, plus
		 * its card count KolC.
		 */
	    class TCards1 {                                          // тип для структуры карт на игроке  
        public String CaI[];  // массив названий всех карт на руках
        public byte CaJ[];  // массив достоинств всех карт на руках
        public byte CaK[];      // массив флагов всех карт на руках
        public byte KolC;
        } 
		
		// тасовка колоды: случайная перестановка 52 карт
		void b1() {
		    // Picks a random permutation of codes 1..52 and maps each code to a name in d, a rank
		    // in e and a flag in q, all indexed 1..52, so d, e and q must hold at least 53 slots.
		    int SkolkoC=52;
		    // Slots 1..52 stay 0 and slots 53..104 receive the draw. Every earlier slot can then
		    // be compared without a bounds check.
		    int deck[] = new int[105];
		    int deck1[] = new int[105];
		    for (int i = 1; i<=SkolkoC; i++)
		    	deck[i]=0;
		    for (int i = SkolkoC+1; i<=104; i++)
		    {
				deck[i]=(int)(Math.random() * SkolkoC + 1);
		    	    // Redraws until the value differs from all 52 slots before it. The zeros never
		    	    // match, so only earlier draws count, and slots 53..104 end up as a
		    	    // permutation of 1..52. The last slot has a 1 in 52 chance per try.
		    	    while (deck[i]==deck[i-1]
		    	      		|deck[i]==deck[i-2]
		    	      		|deck[i]==deck[i-3]
		    	      		|deck[i]==deck[i-4]
		    	      		|deck[i]==deck[i-5]
		    	      		|deck[i]==deck[i-6]
		    	      		|deck[i]==deck[i-7]
		    	      		|deck[i]==deck[i-8]
		    	      		|deck[i]==deck[i-9]
		    	      		|deck[i]==deck[i-10]
		    	      		|deck[i]==deck[i-11]
		    	      		|deck[i]==deck[i-12]
		    	      		|deck[i]==deck[i-13]
		    	      		|deck[i]==deck[i-14]
		    	      		|deck[i]==deck[i-15]
		    	      		|deck[i]==deck[i-16]
		    	      		|deck[i]==deck[i-17]
		    	      		|deck[i]==deck[i-18]
		    	      		|deck[i]==deck[i-19]
		    	      		|deck[i]==deck[i-20]
		    	      		|deck[i]==deck[i-21]
		    	      		|deck[i]==deck[i-22]
		    	      		|deck[i]==deck[i-23]
		    	      		|deck[i]==deck[i-24]
		    	      		|deck[i]==deck[i-25]
		    	      		|deck[i]==deck[i-26]
		    	      		|deck[i]==deck[i-27]
		    	      		|deck[i]==deck[i-28]
		    	      		|deck[i]==deck[i-29]
		    	      		|deck[i]==deck[i-30]
		    	      		|deck[i]==deck[i-31]
		    	      		|deck[i]==deck[i-32]
		    	      		|deck[i]==deck[i-33]
		    	      		|deck[i]==deck[i-34]
		    	      		|deck[i]==deck[i-35]
		    	      		|deck[i]==deck[i-36]
		    	      		|deck[i]==deck[i-37]
		    	      		|deck[i]==deck[i-38]
		    	      		|deck[i]==deck[i-39]
		    	      		|deck[i]==deck[i-40]
		    	      		|deck[i]==deck[i-41]
		    	      		|deck[i]==deck[i-42]
		    	      		|deck[i]==deck[i-43]
		    	      		|deck[i]==deck[i-44]
		    	      		|deck[i]==deck[i-45]
		    	      		|deck[i]==deck[i-46]
		    	      		|deck[i]==deck[i-47]
		    	      		|deck[i]==deck[i-48]
		    	      		|deck[i]==deck[i-49]
		    	      		|deck[i]==deck[i-50]
		    	      		|deck[i]==deck[i-51]
		    	      		|deck[i]==deck[i-52])
		    	   	    	deck[i]=(int)(Math.random()*SkolkoC+1);
		    }
		    
		    for (int i = 1; i <=SkolkoC;i++)
		    	deck1[i]=deck[i+SkolkoC];
		    
		    for (int i = 1; i <=SkolkoC;i++)
		    {
		     	// Code c gives rank (c-1)/4+1 and suits cycle ч, б, к, п. For example, 37 gives
		     	// "Вч" with rank 10. The suit is always the second character, which Porydok reads
		     	// with substring(1, 2).
		     	if (deck1[i] == 1) {d[i]="2ч"; e[i]=1; q[i]=0;}
		     	if (deck1[i] == 2) {d[i]="2б"; e[i]=1; q[i]=0;}
		     	if (deck1[i] == 3) {d[i]="2к"; e[i]=1; q[i]=0;}
		     	if (deck1[i] == 4) {d[i]="2п"; e[i]=1; q[i]=0;}
		     	if (deck1[i] == 5) {d[i]="3ч"; e[i]=2; q[i]=0;}
		     	if (deck1[i] == 6) {d[i]="3б"; e[i]=2; q[i]=0;}
		     	if (deck1[i] == 7) {d[i]="3к"; e[i]=2; q[i]=0;}
		     	if (deck1[i] == 8) {d[i]="3п"; e[i]=2; q[i]=0;}
		     	if (deck1[i] == 9) {d[i]="4ч"; e[i]=3; q[i]=0;}
		     	if (deck1[i] == 10) {d[i]="4б"; e[i]=3; q[i]=0;}
		     	if (deck1[i] == 11) {d[i]="4к"; e[i]=3; q[i]=0;}
		     	if (deck1[i] == 12) {d[i]="4п"; e[i]=3; q[i]=0;}
		     	if (deck1[i] == 13) {d[i]="5ч"; e[i]=4; q[i]=0;}
		     	if (deck1[i] == 14) {d[i]="5б"; e[i]=4; q[i]=0;}
		     	if (deck1[i] == 15) {d[i]="5к"; e[i]=4; q[i]=0;}
		     	if (deck1[i] == 16) {d[i]="5п"; e[i]=4; q[i]=0;}
		     	if (deck1[i] == 17) {d[i]="6ч"; e[i]=5; q[i]=0;}
		     	if (deck1[i] == 18) {d[i]="6б"; e[i]=5; q[i]=0;}
		     	if (deck1[i] == 19) {d[i]="6к"; e[i]=5; q[i]=0;}
		     	if (deck1[i] == 20) {d[i]="6п"; e[i]=5; q[i]=0;}
		     	if (deck1[i] == 21) {d[i]="7ч"; e[i]=6; q[i]=0;}
		     	if (deck1[i] == 22) {d[i]="7б"; e[i]=6; q[i]=0;}
		     	if (deck1[i] == 23) {d[i]="7к"; e[i]=6; q[i]=0;}
		     	if (deck1[i] == 24) {d[i]="7п"; e[i]=6; q[i]=0;}
		     	if (deck1[i] == 25) {d[i]="8ч"; e[i]=7; q[i]=0;}
		     	if (deck1[i] == 26) {d[i]="8б"; e[i]=7; q[i]=0;}
		     	if (deck1[i] == 27) {d[i]="8к"; e[i]=7; q[i]=0;}
		     	if (deck1[i] == 28) {d[i]="8п"; e[i]=7; q[i]=0;}
		     	if (deck1[i] == 29) {d[i]="9ч"; e[i]=8; q[i]=0;}
		     	if (deck1[i] == 30) {d[i]="9б"; e[i]=8; q[i]=0;}
		     	if (deck1[i] == 31) {d[i]="9к"; e[i]=8; q[i]=0;}
		     	if (deck1[i] == 32) {d[i]="9п"; e[i]=8; q[i]=0;}
		     	if (deck1[i] == 33) {d[i]="1ч"; e[i]=9; q[i]=0;}
		     	if (deck1[i] == 34) {d[i]="1б"; e[i]=9; q[i]=0;}
		     	if (deck1[i] == 35) {d[i]="1к"; e[i]=9; q[i]=0;}
		     	if (deck1[i] == 36) {d[i]="1п"; e[i]=9; q[i]=0;}
		     	if (deck1[i] == 37) {d[i]="Вч"; e[i]=10; q[i]=0;}
		     	if (deck1[i] == 38) {d[i]="Вб"; e[i]=10; q[i]=0;}
		     	if (deck1[i] == 39) {d[i]="Вк"; e[i]=10; q[i]=0;}
		     	if (deck1[i] == 40) {d[i]="Вп"; e[i]=10; q[i]=0;}
		     	if (deck1[i] == 41) {d[i]="Дч"; e[i]=11; q[i]=0;}
		     	if (deck1[i] == 42) {d[i]="Дб"; e[i]=11; q[i]=0;}
		     	if (deck1[i] == 43) {d[i]="Дк"; e[i]=11; q[i]=0;}
		     	if (deck1[i] == 44) {d[i]="Дп"; e[i]=11; q[i]=0;}
		     	if (deck1[i] == 45) {d[i]="Кч"; e[i]=12; q[i]=0;}
		     	if (deck1[i] == 46) {d[i]="Кб"; e[i]=12; q[i]=0;}
		     	if (deck1[i] == 47) {d[i]="Кк"; e[i]=12; q[i]=0;}
		     	if (deck1[i] == 48) {d[i]="Кп"; e[i]=12; q[i]=0;}
		     	if (deck1[i] == 49) {d[i]="Тч"; e[i]=13; q[i]=0;}
		     	if (deck1[i] == 50) {d[i]="Тб"; e[i]=13; q[i]=0;}
		     	if (deck1[i] == 51) {d[i]="Тк"; e[i]=13; q[i]=0;}
		     	if (deck1[i] == 52) {d[i]="Тп"; e[i]=13; q[i]=0;}
		    }
		}

		// упорядочивание карт игрока; Kak - способ сортировки, LKoz - козырная масть
		public TCards1 Porydok(String CardsPl[], byte DostPl[], byte DostPlq[], byte Chi, byte Kak, String LKoz) {
			// All arrays are 1-based. The input arrays need indices up to MaxCardsHand, and every
			// name needs at least two characters. Result slots past the last card hold "##" with
			// rank 99.
			TCards1 Cards1 = new TCards1();
			Cards1.CaI = new String[37];
			Cards1.CaJ = new byte[37];
			Cards1.CaK = new byte[37];
			Cards1.KolC = 0;
			String d_hlp[] = new String[65];
			byte e_hlp[] = new byte[65];
			byte q_hlp[] = new byte[65];
			int mm1, mm2, mm3;
			String maa;
			byte n_n;
			// Each rank 1..13 is matched once per card. Slots with rank 99 are skipped, so empty
			// slots never reach the output. This mode leaves the caller's arrays unchanged.
			if (Kak == 1) {
				// сначала некозырные карты по возрастанию достоинства, затем козырные
				mm3 = 1;
				for (mm2 = 1; mm2 <= MaxDostE; mm2++)
					for (mm1 = 1; mm1 <= MaxCardsHand; mm1++)
						if (!CardsPl[mm1].substring(1, 2).equals(LKoz) & DostPl[mm1] == mm2) {
							d_hlp[mm3] = CardsPl[mm1];
							e_hlp[mm3] = DostPl[mm1];
							q_hlp[mm3] = DostPlq[mm1];
							mm3++;
						}
				for (mm2 = 1; mm2 <= MaxDostE; mm2++)
					for (mm1 = 1; mm1 <= MaxCardsHand; mm1++)
						if (DostPl[mm1] == mm2 & CardsPl[mm1].substring(1, 2).equals(LKoz)) {
							d_hlp[mm3] = CardsPl[mm1];
							e_hlp[mm3] = DostPl[mm1];
							q_hlp[mm3] = DostPlq[mm1];
							mm3++;
						}
				// Mode 1 pads flags with 0, while modes 2 to 4 pad them with 99.
				for (mm1 = mm3; mm1 <= MaxCardsHand; mm1++) {
					d_hlp[mm1] = "##";
					e_hlp[mm1] = 99;
					q_hlp[mm1] = 0;
				}
				for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
					Cards1.CaI[mm1] = d_hlp[mm1];
					Cards1.CaJ[mm1] = e_hlp[mm1];
					Cards1.CaK[mm1] = q_hlp[mm1];
				}
				Cards1.KolC = (byte)(mm3 - 1);
			}
			// The trump suit goes last. "#" uses the same order as spades.
			if (Kak == 2) {
				// порядок мастей зависит от козыря
				maa = "чкбп";
				if (LKoz.equals("#")) maa = "чкбп";
				if (LKoz.equals("п")) maa = "чкбп";
				if (LKoz.equals("к")) maa = "чпбк";
				if (LKoz.equals("б")) maa = "кчпб";
				if (LKoz.equals("ч")) maa = "кбпч";
				n_n = 1;
				for (mm3 = 1; mm3 <= 4; mm3++)
					for (mm2 = 1; mm2 <= MaxDostE; mm2++)
						for (mm1 = 1; mm1 <= MaxCardsHand; mm1++)
							if (DostPl[mm1] == mm2 & CardsPl[mm1].substring(1, 2).equals(maa.substring(mm3 - 1, mm3))) {
								d_hlp[n_n] = CardsPl[mm1];
								e_hlp[n_n] = DostPl[mm1];
								q_hlp[n_n] = DostPlq[mm1];
								// Marking the source slot consumed stops a card from being taken
								// twice. It also empties the caller's arrays, because modes 2 to 4
								// write into them.
								CardsPl[mm1] = "##";
								DostPl[mm1] = 99;
								DostPlq[mm1] = 99;
								n_n++;
							}
				Cards1.KolC = (byte)(n_n - 1);
				for (mm3 = 1; mm3 <= n_n - 1; mm3++) {
					Cards1.CaI[mm3] = d_hlp[mm3];
					Cards1.CaJ[mm3] = e_hlp[mm3];
					Cards1.CaK[mm3] = q_hlp[mm3];
				}
				for (mm3 = n_n; mm3 <= MaxCardsHand; mm3++) {
					Cards1.CaI[mm3] = "##";
					Cards1.CaJ[mm3] = 99;
					Cards1.CaK[mm3] = 99;
				}
			}
			// The order is fixed here and LKoz is not read.
			if (Kak == 3) {
				maa = "кчпб";
				n_n = 1;
				for (mm3 = 1; mm3 <= 4; mm3++)
					for (mm2 = 1; mm2 <= MaxDostE; mm2++)
						for (mm1 = 1; mm1 <= MaxCardsHand; mm1++)
							if (DostPl[mm1] == mm2 & CardsPl[mm1].substring(1, 2).equals(maa.substring(mm3 - 1, mm3))) {
								d_hlp[n_n] = CardsPl[mm1];
								e_hlp[n_n] = DostPl[mm1];
								q_hlp[n_n] = DostPlq[mm1];
								CardsPl[mm1] = "##";
								DostPl[mm1] = 99;
								DostPlq[mm1] = 99;
								n_n++;
							}
				// This runs after the suit loops, so it only sees slots those loops left
				// unchanged.
				for (mm1 = 1; mm1 <= MaxCardsHand; mm1++)
					if (CardsPl[mm1].equals("6к")) {
						d_hlp[n_n] = CardsPl[mm1];
						e_hlp[n_n] = DostPl[mm1];
						q_hlp[n_n] = DostPlq[mm1];
						CardsPl[mm1] = "##";
						DostPl[mm1] = 99;
						DostPlq[mm1] = 99;
						n_n++;
					}
				Cards1.KolC = (byte)(n_n - 1);
				for (mm3 = 1; mm3 <= n_n - 1; mm3++) {
					Cards1.CaI[mm3] = d_hlp[mm3];
					Cards1.CaJ[mm3] = e_hlp[mm3];
					Cards1.CaK[mm3] = q_hlp[mm3];
				}
				for (mm3 = n_n; mm3 <= MaxCardsHand; mm3++) {
					Cards1.CaI[mm3] = "##";
					Cards1.CaJ[mm3] = 99;
					Cards1.CaK[mm3] = 99;
				}
			}
			if (Kak == 4) {
				maa = "кбпч";
				n_n = 1;
				for (mm3 = 1; mm3 <= 4; mm3++)
					for (mm2 = 1; mm2 <= MaxDostE; mm2++)
						for (mm1 = 1; mm1 <= MaxCardsHand; mm1++)
							if (DostPl[mm1] == mm2 & CardsPl[mm1].substring(1, 2).equals(maa.substring(mm3 - 1, mm3))) {
								d_hlp[n_n] = CardsPl[mm1];
								e_hlp[n_n] = DostPl[mm1];
								q_hlp[n_n] = DostPlq[mm1];
								CardsPl[mm1] = "##";
								DostPl[mm1] = 99;
								DostPlq[mm1] = 99;
								n_n++;
							}
				Cards1.KolC = (byte)(n_n - 1);
				for (mm3 = 1; mm3 <= n_n - 1; mm3++) {
					Cards1.CaI[mm3] = d_hlp[mm3];
					Cards1.CaJ[mm3] = e_hlp[mm3];
					Cards1.CaK[mm3] = q_hlp[mm3];
				}
				for (mm3 = n_n; mm3 <= MaxCardsHand; mm3++) {
					Cards1.CaI[mm3] = "##";
					Cards1.CaJ[mm3] = 99;
					Cards1.CaK[mm3] = 99;
				}
				return Cards1;
			}
			// A Kak outside 1..4 returns KolC 0 with every slot still null or 0.
			return Cards1;
		}

		// рассчет координат для карт игроков
		public int[] DrawCardsHelp(int Left1, int Left2, int Up1, byte Kolich){

			int LKoIm[] = new int[36+1];
            for (int NomIm = 1; NomIm <= 36; NomIm++) LKoIm[NomIm]=0;
			//Left1 левая граница, Left2 правая граница, Up1 начало строки
			//если кол-во карт не равно 0
            int Cen, WH, Len, X, Shag2, NomIm;
            double Shag1;
            if (Kolich != 0) {
               Cen = Left1 + (Left2 - Left1) / 2;  //центр
	     		Len = Left2 - Left1; // длина строки  
	     		X = WCard + 3; // ширина карты и просвет между картами
	
	     		// в одну строку влезет
	     		if ((Left2 - Left1) / Kolich >= X) {
	         		for (NomIm = 1; NomIm <= Kolich; NomIm++)
	            		LKoIm[NomIm] = Cen - X / 2 * Kolich + (NomIm - 1) * X;}
	     		else {
	         		//много карт - накладываем друг на дружку
	         		WH = X - Len / Kolich; // сколько места нехватило если в ряд
	         		Shag1 = Len / Kolich - WH / (Kolich - 1); // шаг, когда карты накладываются
	         		// округляем шаг до целого
	         		Shag2 = (int)Math.round(Shag1);
	         		for (NomIm = 1; NomIm <= Kolich; NomIm++) LKoIm[NomIm] = (NomIm - 1) * Shag2 + Left1;
	     		}
			} // of if
			return LKoIm;
		}


		/**
		 * CardsI and LKoIm are read from index 1 to count, so index 0 is unused and each needs at
		 * least count + 1 entries. If count is 0, nothing is drawn.
		 */
		public Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open, boolean Test, int Wh, byte count) {
			int[] LKoIm = DrawCardsHelp(Ka[Wh], Kc[Wh],
					Kb[Wh], count);
			if (Test | Open) {
				for (int i = 1; i <= count; i++) {
					BMIn = CARDS.Card_W(BMIn, CardsI[i], LKoIm[i],
							Kb[Wh]);
				}
			}
			else{
				for (int i = 1; i <= count; i++) {
					BMIn = CARDS.Card_B(BMIn, LKoIm[i],
							Kb[Wh]);
				}
			}
			return BMIn;
		}

		/**
		 * Text that Kak 1 to 3 places has its top edge at y, because the baseline is y plus the
		 * text height. Kak 4 to 6 treats y as the baseline. Any other Kak draws nothing.
		 */
		public Bitmap MyWrite(Bitmap BMIn, String S, int Size, int MyColor,
				int x1, int x2, int y, byte Kak) {
			Canvas c = new Canvas(BMIn);
			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			paint.setTextSize(Size);
			paint.setColor(MyColor);
			Rect bounds = new Rect(0, 0, 0, 0);
			paint.getTextBounds(S, 0, S.length(), bounds);
			// The centred x uses integer division. For example, x1 = 100, x2 = 300 and a width of
			// 50 give (300 - 100 - 50) / 2 + 100 = 175.
			if (Kak == 1) { // по центру 2*y
				c.drawText(S, (x2 - x1 - bounds.width()) / 2 + x1,
						bounds.height() + y, paint);
			}
			if (Kak == 2) { // слева 2*y
				c.drawText(S, x1, bounds.height() + y, paint);
			}
			if (Kak == 3) { // справа 2*y
				c.drawText(S, x2 - bounds.width(), bounds.height() + y, paint);
			}
			if (Kak == 4) { // по центру y
				c.drawText(S, (x2 - x1 - bounds.width()) / 2 + x1, y, paint);
			}
			if (Kak == 5) { // слева y
				c.drawText(S, x1, y, paint);
			}
			if (Kak == 6) { // справа y
				c.drawText(S, x2 - bounds.width(), y, paint);
			}
			return BMIn;
		}

		public Bitmap MyWrite3D(Bitmap BMIn, String S, int Size, int MyColor,
				int x1, int x2, int y, byte Kak) {
			int Col;
			// Any colour not listed below gets the dark red shadow.
			Col = Color.argb(0xff, 0x80, 0, 0);
			if (MyColor == Color.RED) {
				Col = Color.argb(0xff, 0x80, 0, 0);
			}
			if (MyColor == Color.GREEN) {
				Col = Color.argb(0xff, 0, 0x80, 0);
			}
			if (MyColor == Color.YELLOW) {
				Col = Color.argb(0xff, 0x80, 0x80, 0);
			}
			if (MyColor == Color.CYAN) {
				Col = Color.argb(0xff, 0, 0x80, 0x80);
			}
			if (MyColor == Color.BLUE) {
				Col = Color.argb(0xff, 00, 0x40, 0x80);
			}
			// The shadow is drawn first, 2 px down and to the right, so the main text drawn next
			// covers it.
			BMIn = MyWrite(BMIn, S, Size, Col, x1 + 2, x2 + 2, y + 2, Kak);
			BMIn = MyWrite(BMIn, S, Size, MyColor, x1, x2, y, Kak);
			return BMIn;
		}



		/**
		 * x, y, W1 and H1 are corner coordinates, and the width and height are derived from them.
		 * Any Col not listed falls back to the red bitmaps.
		 */
		public Bitmap DrawButton(Bitmap BMIn, int x, int y, int W1, int H1,
				String S1, String S2, String S3, String Col, int Flag,
				boolean Enabled) {
			int W = W1 - x;
			int H = H1 - y;
			Canvas c = new Canvas(BMIn);
			Bitmap BMLL = BMR29L;
			Bitmap BMRR = BMR29R;
			Bitmap BMTT = BMR29T;
			if (Col.equals("red")) {
				BMLL = BMR29L;
				BMRR = BMR29R;
				BMTT = BMR29T;
			}
			if (Col.equals("navy")) {
				BMLL = BMN29L;
				BMRR = BMN29R;
				BMTT = BMN29T;
			}
			if (Col.equals("violet")) {
				BMLL = BMV29L;
				BMRR = BMV29R;
				BMTT = BMV29T;
			}
			if (Col.equals("aqua")) {
				BMLL = BMA29L;
				BMRR = BMA29R;
				BMTT = BMA29T;
			}
			if (Col.equals("orang")) {
				BMLL = BMO29L;
				BMRR = BMO29R;
				BMTT = BMO29T;
			}
			if (Col.equals("green")) {
				BMLL = BMG29L;
				BMRR = BMG29R;
				BMTT = BMG29T;
			}
			if (Col.equals("yellow")) {
				BMLL = BMY29L;
				BMRR = BMY29R;
				BMTT = BMY29T;
			}

			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			// The cap width is a third of the height, rounded up to even. For example, H = 40
			// gives 13 and then 14. The middle strip fills the space between the two caps.
			int j = (int) (H / 3.0);
			if (j % 2 == 1) {
				j++;
			}
			c.drawBitmap(BMLL, null, new Rect(x, y, x + j, y + H), paint);
			c.drawBitmap(BMRR, null, new Rect(x + W - j, y, x + W, y + H),
					paint);
			c.drawBitmap(BMTT, null, new Rect(x + j, y, x + W - j, y + H),
					paint);
			paint.setAntiAlias(true);
			paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			float F = 15 * KK;
			paint.setTextSize(F);
			// 60% of the text size serves as the text height for vertical centring. For example,
			// KK = 2 gives a size of 30 and F = 18. With H = 40, the baseline is y + 11 + 18 = y +
			// 29.
			F = F * 6 / 10;
			if (Enabled)
				paint.setColor(Color.YELLOW);
			else
				paint.setColor(Color.LTGRAY);

			Rect bounds = new Rect(0, 0, 0, 0);
			// A Flag other than 0, 1 or 2 draws the button with no text.
			if (Flag == 0) {
				paint.getTextBounds(S1, 0, S1.length(), bounds);
				c.drawText(S1, (W - bounds.width()) / 2 + x, y + (H - F)
						/ 2f + F, paint);
			}
			if (Flag == 1) {
				// This white replaces the Enabled colour set above.
				paint.setColor(Color.WHITE);
				paint.getTextBounds(S2, 0, S2.length(), bounds);
				c.drawText(S1, P(40) + x,
						y + (H - F) / 2f + F, paint);
				c.drawText(S2, x + W - P(40) - bounds.width(), y
						+ (H - F) / 2f + F, paint);
			}
			if (Flag == 2) {
				if (Col.equals("aqua"))
					paint.setColor(Color.WHITE);
				if (Col.equals("navy"))
					paint.setColor(Color.CYAN);

				paint.getTextBounds(S2, 0, S2.length(), bounds);
				c.drawText(S1, x + 30 * KK, y + (H - F) / 2f + F,
						paint);
				c.drawText(S2, x + W - 100 * KK - bounds.width(), y
						+ (H - F) / 2f + F, paint);
				paint.getTextBounds(S3, 0, S3.length(), bounds);
				c.drawText(S3, x + W - 30 * KK - bounds.width(), y
						+ (H - F) / 2f + F, paint);
			}

			return BMIn;
		}

		public Bitmap SayPlayersZ(Bitmap BMIn, String WSay, String WColor,
				int Wh, boolean Hand, boolean Fst) {
			// An empty WSay draws nothing at all, including the hand and the star. A WColor not
			// listed leaves out the background but still draws the text.
			if (!WSay.equals("")) {
				Canvas c = new Canvas(BMIn);
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setDither(true);
				paint.setFilterBitmap(true);
				if (WColor.equals("b")) {
					c.drawBitmap(BMSayPl_B, null, new Rect(Sa[Wh],
							Sb[Wh], Sc[Wh], Sd[Wh]), paint);
				}
				if (WColor.equals("g")) {
					c.drawBitmap(BMSayPl_G, null, new Rect(Sa[Wh],
							Sb[Wh], Sc[Wh], Sd[Wh]), paint);
				}
				if (WColor.equals("r")) {
					c.drawBitmap(BMSayPl_R, null, new Rect(Sa[Wh],
							Sb[Wh], Sc[Wh], Sd[Wh]), paint);
				}
				if (WColor.equals("y")) {
					c.drawBitmap(BMSayPl_Y, null, new Rect(Sa[Wh],
							Sb[Wh], Sc[Wh], Sd[Wh]), paint);
				}
				if (WColor.equals("o")) {
					c.drawBitmap(BMSayPl_V, null, new Rect(Sa[Wh],
							Sb[Wh], Sc[Wh], Sd[Wh]), paint);
				}
				paint.setAntiAlias(true);
				paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				paint.setTextSize(12 * KK);
				paint.setColor(Color.WHITE);
				Rect bounds = new Rect(0, 0, 0, 0);
				paint.getTextBounds(WSay, 0, WSay.length(), bounds);
				// The size shrinks from 12 to 10 to 8 times KK until the text fits in 150 * KK. At
				// 8 it is drawn even if it is still wider.
				if (bounds.width() > 150 * KK) {
					paint.setTextSize(10 * KK);
					paint.getTextBounds(WSay, 0, WSay.length(), bounds);
				}
				if (bounds.width() > 150 * KK) {
					paint.setTextSize(8 * KK);
					paint.getTextBounds(WSay, 0, WSay.length(), bounds);
				}
				c.drawText(WSay,
						Sa[Wh]
								+ (Sc[Wh] - Sa[Wh] - bounds.width())
								/ 2,
						Sb[Wh]
								+ (Sd[Wh] - Sb[Wh] - bounds
										.height()) / 2 + bounds.height() - 1,
						paint);

				if (Hand) {
					c.drawBitmap(
							BMHandR,
							null,
							new Rect(Sa[Wh] + P(7), Sb[Wh]
									+ P(0), Sa[Wh]
									+ P(7) + P(30), Sb[Wh]
									+ P(0) + P(20)), paint);
				}
				// The circle is drawn before the star so that the star sits on top of it.
				if (Fst) {
					c.drawBitmap(BMCircle, null,
							new Rect(Sa[Wh] + P(133), Sb[Wh]
									+ P(0), Sa[Wh]
									+ P(133) + P(20),
									Sb[Wh] + P(0) + P(20)),
							paint);
				}
				if (Fst) {
					c.drawBitmap(BMStarB, null,
							new Rect(Sa[Wh] + P(135), Sb[Wh]
									+ P(2), Sa[Wh]
									+ P(135) + P(16),
									Sb[Wh] + P(2) + P(16)),
							paint);
				}
			}
			return BMIn;
		}


		public Bitmap Popup(Bitmap BMIn) {
			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);

			// Both backgrounds are drawn before the icons so that the icons appear on top.
			c.drawBitmap(BMR00B, null, new Rect(aPopupMenu1, bPopupMenu1, cPopupMenu1, dPopupMenu1), paint);
			c.drawBitmap(BMR00B, null, new Rect(aPopupClose1, bPopupClose1, cPopupClose1, dPopupClose1), paint);
			
			c.drawBitmap(BMPopupMenu, null, new Rect(aPopupMenu2, bPopupMenu2, cPopupMenu2, dPopupMenu2), paint);
			c.drawBitmap(BMPopupClose, null, new Rect(aPopupClose2, bPopupClose2, cPopupClose2, dPopupClose2), paint);
			

			return BMIn;
		}

		/**
		 * Only "M" or "W" draws anything.
		 */
		public Bitmap DrawMW(Bitmap BMIn, String S, int x1, int y1, int x2,
				int y2) {
			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			if (S.equals("M")) {
				c.drawBitmap(BMWTMan, null, new Rect(x1, y1, x2, y2), paint);
			}
			if (S.equals("W")) {
				c.drawBitmap(BMWTWoman, null, new Rect(x1, y1, x2, y2), paint);
			}
			return BMIn;
		}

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
                        for(int i=1;i<=10;i++)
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
		/**
		 * L_Me and L_Date are indexed by W_L, in English, Russian, German order. A W_L outside
		 * 0..2 throws ArrayIndexOutOfBoundsException.
		 * All three arrays list their entries in the same language order (English, Russian,
		 * German), so they must keep the same length and order.
		 */
		String[] L_Me = { "J. Smith", "Дж. Смит", "J. Smith" };

		/**
		 * Renders one frame of the menu screen chosen by ModeMenu onto BMIn and returns it. It
		 * also advances the candle, menu and pointer animation counters, so each call is one
		 * animation step. Canvas c stays bound to the bitmap passed in. Draws through c and draws
		 * through the helpers that take and return BMIn reach the same image only while those
		 * helpers return the bitmap they were given.
		 */
		public Bitmap DrawMenu(Bitmap BMIn) {
			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			String S, SM1, SM2, SM3, SM4;
			int Place = 0, i;
			c.drawBitmap(BMBG, 0, 0, null); // BACKGROUND
			if (ModeMenu == 1)
				c.drawBitmap(BMCaption, aCaption, bCaption, null);
			// KK at or above 1.6 switches both banks to BMCandlesA with five flames instead of
			// BMCandles0 with three.
			if (KK < 1.6)
				c.drawBitmap(BMCandles0, null, new Rect(aSvechiL, bSvechiL, cSvechiL, dSvechiL), null); // 50.3…150.253
			if (KK >= 1.6)
				c.drawBitmap(BMCandlesA, null, new Rect(aSvechiL, bSvechiL, cSvechiL, dSvechiL), null);
			// Each flame slot cycles through the six flame images. The slot at offset k from the
			// left shows image ((NSvechi + k - 1) mod 6) + 1. For example, with NSvechi 5 the
			// three small slots show 5, 6, 1. Slots alternate between y+15 and y+1.
			int x = aSvechiL, y = bSvechiL;
			if (KK < 1.6) { // LEFT ГОРЯЩИЕ СВЕЧИ
				if (NSvechi == 1)
					c.drawBitmap(BMCandles1, x + 16, y + 15, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles2, x + 41, y + 1, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles3, x + 66, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles2, x + 16, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles3, x + 41, y + 1, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles4, x + 66, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles3, x + 16, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles4, x + 41, y + 1, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles5, x + 66, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles4, x + 16, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles5, x + 41, y + 1, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles6, x + 66, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles5, x + 16, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles6, x + 41, y + 1, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles1, x + 66, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles6, x + 16, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles1, x + 41, y + 1, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles2, x + 66, y + 15, null);
			}
			// The wide candle image gets five flame slots, shifted 6 right and 18 down from the
			// small layout.
			if (KK >= 1.6) { // LEFT ГОРЯЩИЕ СВЕЧИ
				x = x + 6;
				y = y + 18;
				if (NSvechi == 1)
					c.drawBitmap(BMCandles1, x + 16, y + 15, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles2, x + 41, y + 1, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles3, x + 66, y + 15, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles4, x + 91, y + 1, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles5, x + 116, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles2, x + 16, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles3, x + 41, y + 1, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles4, x + 66, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles5, x + 91, y + 1, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles6, x + 116, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles3, x + 16, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles4, x + 41, y + 1, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles5, x + 66, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles6, x + 91, y + 1, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles1, x + 116, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles4, x + 16, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles5, x + 41, y + 1, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles6, x + 66, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles1, x + 91, y + 1, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles2, x + 116, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles5, x + 16, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles6, x + 41, y + 1, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles1, x + 66, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles2, x + 91, y + 1, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles3, x + 116, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles6, x + 16, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles1, x + 41, y + 1, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles2, x + 66, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles3, x + 91, y + 1, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles4, x + 116, y + 15, null);
			}

			// RIGHT
			if (KK < 1.6)
				c.drawBitmap(BMCandles0, null, new Rect(aSvechiR, bSvechiR, cSvechiR, dSvechiR), null);
			if (KK >= 1.6)
				c.drawBitmap(BMCandlesA, null, new Rect(aSvechiR, bSvechiR, cSvechiR, dSvechiR), null);
			x = aSvechiR;
			y = bSvechiR;
			// The right bank runs two images ahead of the left. With NSvechi 1 the left shows 1,
			// 2, 3 and the right shows 3, 4, 5.
			if (KK < 1.6) { // RIGHT ГОРЯЩИЕ СВЕЧИ
				if (NSvechi == 1)
					c.drawBitmap(BMCandles3, x + 16, y + 15, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles4, x + 41, y + 1, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles5, x + 66, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles4, x + 16, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles5, x + 41, y + 1, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles6, x + 66, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles5, x + 16, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles6, x + 41, y + 1, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles1, x + 66, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles6, x + 16, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles1, x + 41, y + 1, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles2, x + 66, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles1, x + 16, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles2, x + 41, y + 1, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles3, x + 66, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles2, x + 16, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles3, x + 41, y + 1, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles4, x + 66, y + 15, null);
			}
			if (KK >= 1.6) { // RIGHT ГОРЯЩИЕ СВЕЧИ
				x = x + 6;
				y = y + 18;
				if (NSvechi == 1)
					c.drawBitmap(BMCandles3, x + 16, y + 15, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles4, x + 41, y + 1, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles5, x + 66, y + 15, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles6, x + 91, y + 1, null);
				if (NSvechi == 1)
					c.drawBitmap(BMCandles1, x + 116, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles4, x + 16, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles5, x + 41, y + 1, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles6, x + 66, y + 15, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles1, x + 91, y + 1, null);
				if (NSvechi == 2)
					c.drawBitmap(BMCandles2, x + 116, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles5, x + 16, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles6, x + 41, y + 1, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles1, x + 66, y + 15, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles2, x + 91, y + 1, null);
				if (NSvechi == 3)
					c.drawBitmap(BMCandles3, x + 116, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles6, x + 16, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles1, x + 41, y + 1, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles2, x + 66, y + 15, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles3, x + 91, y + 1, null);
				if (NSvechi == 4)
					c.drawBitmap(BMCandles4, x + 116, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles1, x + 16, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles2, x + 41, y + 1, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles3, x + 66, y + 15, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles4, x + 91, y + 1, null);
				if (NSvechi == 5)
					c.drawBitmap(BMCandles5, x + 116, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles2, x + 16, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles3, x + 41, y + 1, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles4, x + 66, y + 15, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles5, x + 91, y + 1, null);
				if (NSvechi == 6)
					c.drawBitmap(BMCandles6, x + 116, y + 15, null);
			}

			// NSvechi stays in 1..6. A value outside that range on entry draws no flames for one
			// frame before it wraps back to 1.
			NSvechi++;
			if (NSvechi >= 7)
				NSvechi = 1;

			c.drawBitmap(BMHelp, null, new Rect(aHelp, bHelp, cHelp, dHelp), paint);
			c.drawBitmap(BMMyAdv, aMyAdv, bMyAdv, null);

			if (ModeMenu == 1) {
				// add buttons About Options
				String myN = getString(getResources().getIdentifier("L_About_" + W_L, "string", getPackageName()));
				BMIn = DrawButton(BMIn, aBtnAb, bBtnAb, cBtnAb, dBtnAb, myN, "", "", "red", 0, true);
				myN = getString(getResources().getIdentifier("L_Options_" + W_L, "string", getPackageName()));
				BMIn = DrawButton(BMIn, aBtnOp, bBtnOp, cBtnOp, dBtnOp, myN, "", "", "red", 0, true);

				c.drawBitmap(BMTitle, (Wi / 2) - P(150), bBtnCh1, null);
				c.drawBitmap(BMElite, null, new Rect(aElite, bElite, cElite, dElite), paint);

				SM1 = getString(getResources().getIdentifier("L_PlayerM_" + W_L, "string", getPackageName()));
				SM2 = getString(getResources().getIdentifier("L_KonM_" + W_L, "string", getPackageName()));
				SM3 = getString(getResources().getIdentifier("L_ScoreM_" + W_L, "string", getPackageName()));
				SM4 = getString(getResources().getIdentifier("L_Exit_" + W_L, "string", getPackageName()));
				BMIn = DrawButton(BMIn, aBtnPl0, bBtnPl0, cBtnPl0, dBtnPl0, SM1, SM2, SM3, "aqua", 2, true);
				// Player column 3 is passed second and column 2 third, to line up with the KonM
				// and ScoreM headers drawn above.
				BMIn = DrawButton(BMIn, aBtnPl1, bBtnPl1, cBtnPl1, dBtnPl1, Players[1][1], Players[1][3],
						Players[1][2], "navy", 2, true);
				BMIn = DrawButton(BMIn, aBtnPl2, bBtnPl2, cBtnPl2, dBtnPl2, Players[2][1], Players[2][3],
						Players[2][2], "navy", 2, true);
				// With account mode 3 open, the third row shows the account's nick, KonL and Score
				// in red instead of Players[3].
				if (GAMES.AcOpen != 3)
					BMIn = DrawButton(BMIn, aBtnPl3, bBtnPl3, cBtnPl3, dBtnPl3, Players[3][1], Players[3][3],
							Players[3][2], "navy", 2, true);
				if (GAMES.AcOpen == 3)
					BMIn = DrawButton(BMIn, aBtnPl3, bBtnPl3, cBtnPl3, dBtnPl3, GAMES.AcUser.Nick,
							String.valueOf(CARDS0.AcGame.KonL), String.valueOf(CARDS0.AcGame.Score), "red", 2, true);
				BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, SM4, "", "", "red", 0, true);
				c.drawBitmap(BMWTEarth, null, new Rect(aEarth, bEarth, cEarth, dEarth), paint);
				c.drawBitmap(BMKeyL, aKeyL, bKeyL, null);
				BMIn = ShowAcc(BMIn, GAMES.AcOpen);
				c.drawBitmap(BMStat, aStat, bStat, null);
			}

			if (ModeMenu == 2) { // О ПРОГРАММЕ
				String LinkA = CARDS.L_Link12;
				if (GAMES.N_Link == 2)
					LinkA = CARDS.L_Link22;
				String VG = Version_G;
				if (GAMES.Demo)
					VG = VG + " Demo";
				c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);
				c.drawBitmap(BMCaption, null, new Rect(aAbCap, bAbCap, cAbCap, dAbCap), paint);
				int Size = (int) (26 * KK);
				// The int cast truncates, so with KK 1.5 the size is 39.
				BMIn = MyWrite3D(BMIn, VG, Size, Color.RED, aSvitok, cSvitok, bAbVer, (byte) 1);
				BMIn = MyWrite3D(BMIn, L_Date[W_L], Size, Color.BLUE, aSvitok, cSvitok, bAbDate, (byte) 1);
				BMIn = MyWrite3D(BMIn, L_Me[W_L], Size, Color.RED, aSvitok, cSvitok, bAbMe, (byte) 1);
				Size = (int) (12 * KK);
				BMIn = GAMES.MyWriteUL(BMIn, LinkA, Size, Color.BLUE, aSvitok, cSvitok, bAbLink1, (byte) 1);
				S = GetStr("L_Thank_", W_L);
				BMIn = DrawButton(BMIn, aBtnTh, bBtnTh, cBtnTh, dBtnTh, S, "", "", "red", 0, true);

				c.drawBitmap(BMFirma, null, new Rect(aAbFirma, bAbFirma, cAbFirma, dAbFirma), paint);
				c.drawBitmap(BMIcon, null, new Rect(aAbIcon, bAbIcon, cAbIcon, dAbIcon), paint);

				ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
				// The memory class is the per-app heap limit in megabytes. It is queried again on
				// every frame while this page is open.
				int mmax = am.getMemoryClass(); // Чтение размера доступной памяти
				S = String.valueOf(mmax) + " Mb";
				BMIn = MyWrite(BMIn, S, P(12), Color.RED, aSvitok, cSvitok, dAbIcon + P(10), (byte) 1);

				BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, "Ok", "", "", "red", 0, true);
			}

			if (ModeMenu == 3) { // НАСТРОЙКИ
				c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);
				// NOpt selects one of five option pages. Page 1 draws only the right arrow, page 5
				// only the left, and pages 2..4 draw both.
				S = String.valueOf(NOpt) + "/5";
				BMIn = MyWrite(BMIn, S, (int) (16 * KK), Color.RED, aSvitok, cSvitok, bOpNiz, (byte) 1);
				BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, "Ok", "", "", "red", 0, true);
				String myN = getString(
						getResources().getIdentifier("L_Options_" + W_L, "string", getPackageName()));
				BMIn = MyWrite(BMIn, myN, (int) (24 * KK), Color.RED, aSvitok, cSvitok, bOpCap, (byte) 1);
				if (NOpt == 1) { // GENERAL
					myN = getString(getResources().getIdentifier("L_General_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, myN, (int) (20 * KK), Color.BLUE, aSvitok, cSvitok, bOpKat, (byte) 1);
					if (W_L == 0)
						c.drawBitmap(BMOptFlagEng, null, new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11), paint);
					if (W_L == 1)
						c.drawBitmap(BMOptFlagRus, null, new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11), paint);
					if (W_L == 2)
						c.drawBitmap(BMOptFlagDeu, null, new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11), paint);

					c.drawBitmap(BMNext, null, new Rect(aOpItm12, bOpItm12, cOpItm12, dOpItm12), paint);

					myN = getString(getResources().getIdentifier("L_Lang_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, myN, (int) (18 * KK), Color.RED, aOpItm13, 0, bOpItm13, (byte) 2);

					if (W_L == 0) {
						myN = getString(getResources().getIdentifier("L_Eng_" + W_L, "string", getPackageName()));
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte) 2);
					}
					if (W_L == 1) {
						myN = getString(getResources().getIdentifier("L_Rus_" + W_L, "string", getPackageName()));
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte) 2);
					}
					if (W_L == 2) {
						myN = getString(getResources().getIdentifier("L_Deu_" + W_L, "string", getPackageName()));
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte) 2);
					}

					c.drawBitmap(BMOptSpeed, null, new Rect(aOpItm21, bOpItm21, cOpItm21, dOpItm21), paint);
					c.drawBitmap(BMNext, null, new Rect(aOpItm22, bOpItm22, cOpItm22, dOpItm22), paint);

					myN = getString(getResources().getIdentifier("L_Speed0_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, myN, (int) (18 * KK), Color.RED, aOpItm23, 0, bOpItm23, (byte) 2);
					BMIn = MyWrite(BMIn, String.valueOf(O_Speed), (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24,
							(byte) 2);

					// SOUND
					c.drawBitmap(BMOptSound, null, new Rect(aOpItm31, bOpItm31, cOpItm31, dOpItm31), paint);
					myN = getString(getResources().getIdentifier("L_Sound_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, myN, (int) (18 * KK), Color.RED, aOpItm33, 0, bOpItm33, (byte) 2);
					if (O_SoundW) {

						myN = getString(getResources().getIdentifier("L_Enabled_" + W_L, "string", getPackageName()));
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm34, 0, bOpItm34, (byte) 2);
						c.drawBitmap(BMOptY, null, new Rect(aOpItm32, bOpItm32, cOpItm32, dOpItm32), paint);
					}
					if (!O_SoundW) {
						myN = getString(getResources().getIdentifier("L_Disabled_" + W_L, "string", getPackageName()));
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm34, 0, bOpItm34, (byte) 2);
						c.drawBitmap(BMOptN, null, new Rect(aOpItm32, bOpItm32, cOpItm32, dOpItm32), paint);
					}
					c.drawBitmap(BMArrowR, null, new Rect(aOpArR, bOpArR, cOpArR, dOpArR), paint);

				} // end GENERAL

				if (NOpt == 2) { // CARDS
					myN = getString(getResources().getIdentifier("L_Cards_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, myN, (int) (20 * KK), Color.BLUE, aSvitok, cSvitok, bOpKat, (byte) 1);
					BMIn = CARDS.Card_W(BMIn, "Вч", aOpCard1, bOpCards);
					BMIn = CARDS.Card_W(BMIn, "Дб", aOpCard2, bOpCards);
					BMIn = CARDS.Card_W(BMIn, "Кк", aOpCard3, bOpCards);
					BMIn = CARDS.Card_W(BMIn, "Тп", aOpCard4, bOpCards);
					BMIn = DrawButton(BMIn, aOpBtn, bOpBtn, cOpBtn, dOpBtn, "", "", "", "red", 0, true);
					c.drawBitmap(BMNext, null, new Rect(aOpBtnN, bOpBtnN, cOpBtnN, dOpBtnN), paint);
					c.drawBitmap(BMArrowL, null, new Rect(aOpArL, bOpArL, cOpArL, dOpArL), paint);
					c.drawBitmap(BMArrowR, null, new Rect(aOpArR, bOpArR, cOpArR, dOpArR), paint);
				} // END CARDS

				if (NOpt == 3) { // COLODA
					myN = getString(getResources().getIdentifier("L_Decks_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, myN, (int) (20 * KK), Color.BLUE, aSvitok, cSvitok, bOpKat, (byte) 1);
					BMIn = CARDS.Card_B(BMIn, aOpDeck, bOpCards);
					BMIn = DrawButton(BMIn, aOpBtn, bOpBtn, cOpBtn, dOpBtn, "", "", "", "red", 0, true);
					c.drawBitmap(BMNext, null, new Rect(aOpBtnN, bOpBtnN, cOpBtnN, dOpBtnN), paint);
					c.drawBitmap(BMArrowL, null, new Rect(aOpArL, bOpArL, cOpArL, dOpArL), paint);
					c.drawBitmap(BMArrowR, null, new Rect(aOpArR, bOpArR, cOpArR, dOpArR), paint);
				} // END COLODA

				if (NOpt == 4) { // GAME
					myN = getString(getResources().getIdentifier("L_GameX_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, myN, (int) (20 * KK), Color.BLUE, aSvitok, cSvitok, bOpKat, (byte) 1);

					c.drawBitmap(BMOptGame, null, new Rect(aOpItm21, bOpItm21, cOpItm21, dOpItm21), paint);
					c.drawBitmap(BMNext, null, new Rect(aOpItm22, bOpItm22, cOpItm22, dOpItm22), paint);

					myN = getString(getResources().getIdentifier("L_ShowC_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, myN, (int) (18 * KK), Color.RED, aOpItm23, 0, bOpItm23, (byte) 2);
					if (O_ShowEnd) {
						myN = getString(getResources().getIdentifier("L_Yes_" + W_L, "string", getPackageName()));
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);
					}
					if (!O_ShowEnd) {
						myN = getString(getResources().getIdentifier("L_No_" + W_L, "string", getPackageName()));
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);
					}
					c.drawBitmap(BMArrowL, null, new Rect(aOpArL, bOpArL, cOpArL, dOpArL), paint);
					c.drawBitmap(BMArrowR, null, new Rect(aOpArR, bOpArR, cOpArR, dOpArR), paint);

				} // END GAME

				if (NOpt == 5) { // BG
					myN = getString(getResources().getIdentifier("L_BG2_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, myN, (int) (20 * KK), Color.BLUE, aSvitok, cSvitok, bOpKat, (byte) 1);
					i = (int) (18 * KK);

					c.drawBitmap(BMOptBG, null, new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11), paint);
					c.drawBitmap(BMNext, null, new Rect(aOpItm12, bOpItm12, cOpItm12, dOpItm12), paint);
					c.drawBitmap(BMOptBG, null, new Rect(aOpItm21, bOpItm21, cOpItm21, dOpItm21), paint);
					c.drawBitmap(BMNext, null, new Rect(aOpItm22, bOpItm22, cOpItm22, dOpItm22), paint);

					myN = GetStr("L_BG2_", W_L);
					BMIn = MyWrite(BMIn, myN, i, Color.RED, aOpItm13, 0, bOpItm13, (byte) 2);

					// O_BG 1..21 is three styles of seven colours: 1..7 is A, 8..14 is B and
					// 15..21 is C. A value outside 1..21 prints neither style nor colour.
					if (O_BG >= 1 & O_BG <= 7) {
						myN = GetStr("L_BGA_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte) 2);
					}
					if (O_BG >= 8 & O_BG <= 14) {
						myN = GetStr("L_BGB_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte) 2);
					}
					if (O_BG >= 15 & O_BG <= 21) {
						myN = GetStr("L_BGC_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm14, 0, bOpItm14, (byte) 2);
					}
					myN = GetStr("L_BGColor_", W_L);
					i = (int) (18 * KK);
					BMIn = MyWrite(BMIn, myN, i, Color.RED, aOpItm23, 0, bOpItm23, (byte) 2);

					// The colour is (O_BG - 1) mod 7. For example, O_BG 10 is style B with the
					// third colour, orange.
					if ((O_BG == 1) | (O_BG == 8) | (O_BG == 15)) { // RED
						myN = GetStr("L_BGRed_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);
					}
					if ((O_BG == 2) | (O_BG == 9) | (O_BG == 16)) { // GREEN
						myN = GetStr("L_BGGreen_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);
					}
					if ((O_BG == 3) | (O_BG == 10) | (O_BG == 17)) { // ORANGE
						myN = GetStr("L_BGOrang_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);
					}
					if ((O_BG == 4) | (O_BG == 11) | (O_BG == 18)) { // YELLOW
						myN = GetStr("L_BGYellow_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);
					}
					if ((O_BG == 5) | (O_BG == 12) | (O_BG == 19)) { // BLUE1
						myN = GetStr("L_BGBlue1_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);
					}
					if ((O_BG == 6) | (O_BG == 13) | (O_BG == 20)) { // BLUE2
						myN = GetStr("L_BGBlue2_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);
					}
					if ((O_BG == 7) | (O_BG == 14) | (O_BG == 21)) { // FIOLET
						myN = GetStr("L_BGFiolet_", W_L);
						BMIn = MyWrite(BMIn, myN, (int) (16 * KK), Color.BLUE, aOpItm24, 0, bOpItm24, (byte) 2);
					}
					c.drawBitmap(BMArrowL, null, new Rect(aOpArL, bOpArL, cOpArL, dOpArL), paint);
				} // END BG

			} // END OPTIONS

			if (ModeMenu == 4) { // SPISOK
				c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);
				c.drawBitmap(BMMedalBg, null, new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg), paint);
				// Only places 1..3 get a medal overlay on top of BMMedalBg.
				if (NewMesto == 1)
					c.drawBitmap(BMMedalBg1, null, new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg), paint);
				if (NewMesto == 2)
					c.drawBitmap(BMMedalBg2, null, new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg), paint);
				if (NewMesto == 3)
					c.drawBitmap(BMMedalBg3, null, new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg), paint);

				i = (int) (20 * KK);
				if (NewMesto == 1) {
					S = getString(getResources().getIdentifier("L_Congr_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, i, Color.RED, aSvitok, cSvitok, bSvitok + (int) (80 * KK), (byte) 1);
					i = (int) (16 * KK);
					S = getString(getResources().getIdentifier("L_YouBest_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, i, Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (105 * KK), (byte) 1);

					i = (int) (20 * KK);
					S = getString(getResources().getIdentifier("L_Resul_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, i, Color.RED, aSvitok, cSvitok, bSvitok + (int) (140 * KK), (byte) 1);
					S = String.valueOf(Res);
					BMIn = MyWrite(BMIn, S, (int) (16 * KK), Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (167 * KK),
							(byte) 1);
				}
				// Here i still holds 20 * KK from above, so the headline matches the first-place
				// size.
				if (NewMesto >= 2) {
					S = getString(getResources().getIdentifier("L_Congr_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, i, Color.RED, aSvitok, cSvitok, bSvitok + (int) (80 * KK), (byte) 1);
					i = (int) (16 * KK);
					S = getString(getResources().getIdentifier("L_YouGood_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, i, Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (105 * KK), (byte) 1);
					i = (int) (20 * KK);

					S = getString(getResources().getIdentifier("L_Resul_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, i, Color.RED, aSvitok, cSvitok, bSvitok + (int) (140 * KK), (byte) 1);
					S = String.valueOf(Res);
					BMIn = MyWrite(BMIn, S, (int) (16 * KK), Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (167 * KK),
							(byte) 1);
				}
				// Place 0 also draws the close cross. A negative NewMesto draws none of these
				// texts.
				if (NewMesto == 0) {
					S = getString(getResources().getIdentifier("L_Sorry_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, i, Color.RED, aSvitok, cSvitok, bSvitok + (int) (80 * KK), (byte) 1);
					i = (int) (16 * KK);
					S = getString(getResources().getIdentifier("L_YouBad_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, i, Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (105 * KK), (byte) 1);
					i = (int) (20 * KK);
					S = getString(getResources().getIdentifier("L_Resul_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, i, Color.RED, aSvitok, cSvitok, bSvitok + (int) (140 * KK), (byte) 1);
					S = String.valueOf(Res);
					BMIn = MyWrite(BMIn, S, (int) (16 * KK), Color.BLUE, aSvitok, cSvitok, bSvitok + (int) (167 * KK),
							(byte) 1);
					c.drawBitmap(BMPopupClose, null, new Rect(aKrest, bKrest, cKrest, dKrest), paint);
				}

				BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, "Ok", "", "", "red", 0, true);
			} // END SPISOK

			if (ModeMenu == 5) { // РЕГИСТРАЦИЯ В WORLD TOP
				c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);
				if (GAMES.WTAccount) {
					// The star is decoded and recycled within the frame, so no bitmap is kept
					// between frames.
					Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.starac128);
					int a = cSvitok - P(40) - P(50), b = bSvitok + P(40), right = cSvitok - P(40);
					c.drawBitmap(BM, null, new Rect(a, b, right, b + P(50)), paint);
					BM.recycle();
				}
				int Size = P(20);
				BMIn = MyWrite(BMIn, NewName, Size, Color.RED, aSvitok, cSvitok, bSvitok + P(50), (byte) 1);
				BMIn = MyWrite(BMIn, NewCountry, Size, Color.BLUE, aSvitok, cSvitok, bSvitok + P(80), (byte) 1);
				BMIn = MyWrite(BMIn, NewCity, Size, Color.RED, aSvitok, cSvitok, bSvitok + P(110), (byte) 1);
				x = Wi / 2;
				int a = x - P(15);
				int b = bSvitok + P(132);
				int right = x + P(15);
				int d = b + P(30);
				// Only "M" or "W" draws a sex icon. Any other value leaves that spot empty.
				if (NewSex.equals("M"))
					c.drawBitmap(BMWTMan, null, new Rect(a, b, right, d), paint);
				if (NewSex.equals("W"))
					c.drawBitmap(BMWTWoman, null, new Rect(a, b, right, d), paint);
				BMIn = MyWrite(BMIn, "$: " + Res, Size, Color.BLUE, aSvitok, cSvitok, bSvitok + P(170), (byte) 1);
				// state 2: send the result to the server
				if (GAMES.WTState == 2) {
					if (!GAMES.WTAccount)
						GAMES.WTPlaceX = GAMES.ServerWriteRes(NewName, NewCountry, NewCity, NewSex, Res, "#", "#");
					if (GAMES.WTAccount)
						GAMES.WTPlaceX = GAMES.ServerWriteResAc(NewName, NewCountry, NewCity, NewSex, Res, "#", "#");
					// A failed send stores NOCONNECT0 as the place. That re-enables the Send
					// button further down so the user can try again.
					if (!GAMES.WTGood)
						GAMES.WTPlaceX = NOCONNECT0;
					// State 0 ends the exchange. A WTPlaceX of "-1" means no result has been sent
					// yet.
					GAMES.WTState = 0;
				}

				// state 1: show the clock for one frame before sending
				if (GAMES.WTState == 1) {
					c.drawBitmap(BMClock, null, new Rect(x - P(15), bSvitok + P(200),
							x + P(15), bSvitok + P(200) + P(30)), paint);
					GAMES.WTState = 2;
				}

				// This runs on every frame once a place is known, including NOCONNECT0, which is
				// shown as the place text itself.
				if (!GAMES.WTPlaceX.equals("-1") & GAMES.WTState != 2) {
					S = getString(getResources().getIdentifier("L_Place_" + W_L, "string", getPackageName()));
					BMIn = MyWrite(BMIn, S, Size, Color.RED, aSvitok, cSvitok, bSvitok + P(200), (byte) 1);
					BMIn = MyWrite(BMIn, GAMES.WTPlaceX, Size, Color.BLUE, aSvitok, cSvitok, bSvitok + P(230), (byte) 1);

					// The place is parsed only after a successful send. A non-numeric reply throws
					// NumberFormatException. Otherwise Place stays 0, which skips the bonus.
					if (GAMES.WTGood)
						Place = Integer.parseInt(GAMES.WTPlaceX);
					i = 0;

					// A bonus is paid only outside demo mode, with an account, and for places
					// 1..10. Place 1 earns Bonus1 and places 2..10 earn Bonus2.
					if (!GAMES.Demo & GAMES.WTAccount & Place <= 10 & Place >= 1) {
						if (Place == 1)
							i = CARDS0.Bonus1;
						if (Place <= 10 & Place >= 2)
							i = CARDS0.Bonus2;

						GAMES.UsersSaveDiDs(i);

						// Good keeps WTGood as it stands right after UsersSaveDiDs. WTGood is read
						// again after UsersReadDiDs before ResultPOST is parsed.
						boolean Good = GAMES.WTGood;
						Toast Tt = Toast.makeText(getApplicationContext(), GetStr("L_AcDiDsWin_", W_L) + " " + i + " DiDs!!!",
								Toast.LENGTH_LONG);
						if (Good) {
							Tt.show();
							GAMES.UsersReadDiDs();
							if (GAMES.WTGood)
								GAMES.AcUser.R04 = Integer.parseInt(GAMES.ResultPOST);
						}
						if (Place <= 10 & Place >= 1)
							Zv_Sound(S_FiGood); // Good
						if (Place >= 11)
							Zv_Sound(S_FiBads);

					}

					// Clearing WTGood leaves Place at 0 on later frames. The bonus, toast and
					// sound therefore fire once per successful send, not on every frame.
					GAMES.WTGood = false;
				}

				S = getString(getResources().getIdentifier("L_Send_" + W_L, "string", getPackageName()));
				// Send is enabled only before the first send or after a failed one, and never
				// while a send is pending.
				BMIn = DrawButton(BMIn, aBtnSend, bBtnSend, cBtnSend, dBtnSend, S, "", "", "red", 0,
						(GAMES.WTPlaceX.equals("-1") | GAMES.WTPlaceX.equals(NOCONNECT0)) & GAMES.WTState != 2);
				S = getString(getResources().getIdentifier("L_Passport_" + W_L, "string", getPackageName()));
				BMIn = DrawButton(BMIn, aBtnPasp, bBtnPasp, cBtnPasp, dBtnPasp, S, "", "", "red", 0, !GAMES.WTAccount);
				S = getString(getResources().getIdentifier("L_WTClose_" + W_L, "string", getPackageName()));
				BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, S, "", "", "red", 0, true);
			}

			c.drawBitmap(BMMenu0, aMenuL, bMenuL, null);
			c.drawBitmap(BMMenu0, aMenuR, bMenuR, null);
			// On slow devices both menu animations hold frame 1 and their counters are not
			// advanced.
			if (GAMES.Slow) {
				c.drawBitmap(BMMenuF[1], aMenuL + P(30), bMenuL + P(5), null);
				c.drawBitmap(BMMenuF[1], aMenuR + P(30), bMenuR + P(5), null);
			}

			if (!GAMES.Slow) {
				c.drawBitmap(BMMenuF[NMenuL], aMenuL + P(30), bMenuL + P(5), null);
				c.drawBitmap(BMMenuF[NMenuR], aMenuR + P(30), bMenuR + P(5), null);
				NMenuL++;
				NMenuR++;
				// NMenuL and NMenuR run 1..50, so BMMenuF[0] is never drawn here.
				if (NMenuL >= 51)
					NMenuL = 1;
				if (NMenuR >= 51)
					NMenuR = 1;
			}
			// NMouse 0 means the pointer animation is off. It plays frames 1..30 once, then
			// returns to 0 and stops until set again.
			if (!GAMES.Slow & CARDS.NMouse != 0) // support Slow Device
			{
				c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
				CARDS.NMouse++;
				if (CARDS.NMouse >= 31)
					CARDS.NMouse = 0;
			}
			return BMIn;
		}
        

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
    	    Canvas c = new Canvas(BMIn);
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
	      	// GeldP is appended in every mode except XX==6 together with YY==2.
	      	if (!(XX==6 && YY==2))T=T+" / "+GeldP[wh];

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
		// Estimates a hand's strength in the given suit from the honours held (Т, К, Д, В) and the
		// number of lower cards of that suit; the two estimates are returned in elements 1 and 2.
		public double[] Set_Num_Comb(String[] cards, String Mastt) {
			// Preconditions: cards needs at least 14 entries, because slots 1 to 13 are read and
			// slot 0 never is. Each of those must be a non-null string of two or more characters,
			// with the rank first and the suit second. Both sides of every & are always evaluated,
			// so substring(1, 2) throws on any shorter card. Mastt should be one character;
			// otherwise no card matches and both estimates come out 0.
			double Main1 = 0;
			double Main2 = 0;
			double Vist = 0;
			double BK = 0;
			// Counts the cards of the suit whose rank character is one of "1" to "9" (except "1"
			// only as a rank on its own). A byte is enough, since at most 13 cards are read.
			byte ML = 0;
			// One slot per honour in the fixed order Т, К, Д, В. A slot stays a space when that
			// honour is absent, so the pattern always has exactly four characters.
			StringBuffer S1 = new StringBuffer("    ");
	        String S2;
			for (byte i = 1; i<=13; i++){
			   // A repeated honour only rewrites the same slot, so duplicates count once. A
			   // repeated low card, by contrast, raises ML again in the low-card test below. The
			   // honour letters must be the same characters as in these literals, since equals
			   // compares exact characters; a look-alike letter from another alphabet will not
			   // match.
			   if (cards[i].substring(0, 1).equals("Т") & cards[i].substring(1, 2).equals(Mastt)) S1.setCharAt(0, 'Т');
			   if (cards[i].substring(0, 1).equals("К") & cards[i].substring(1, 2).equals(Mastt)) S1.setCharAt(1, 'К');
			   if (cards[i].substring(0, 1).equals("Д") & cards[i].substring(1, 2).equals(Mastt)) S1.setCharAt(2, 'Д');
			   if (cards[i].substring(0, 1).equals("В") & cards[i].substring(1, 2).equals(Mastt)) S1.setCharAt(3, 'В');
			   // Only the first character is taken as the rank, so "1" is tested as a rank in its
			   // own right.
			   if ((cards[i].substring(1, 2).equals(Mastt)) & (cards[i].substring(0, 1).equals("1") | cards[i].substring(0, 1).equals("9") | cards[i].substring(0, 1).equals("8") | cards[i].substring(0, 1).equals("7") | cards[i].substring(0, 1).equals("6") | cards[i].substring(0, 1).equals("5") | cards[i].substring(0, 1).equals("4") | cards[i].substring(0, 1).equals("3") | cards[i].substring(0, 1).equals("2"))) ML++;
			}
			// StringBuffer.equals compares identity, not content, so the buffer is turned into a
			// String before it is matched against the patterns below.
			S2 = S1.substring(0, 4);
			// This is a lookup table keyed by honour pattern and ML. All 16 honour patterns appear
			// with ML 0 to 9, each pair exactly once, so at most one row fires and their order
			// does not matter. If ML exceeds 9, which only duplicate low cards can cause, no row
			// matches and both estimates stay 0. With all four honours and five or more low cards,
			// Main1 equals the suit length: ML 9 gives 4 + 9 = 13, and ML 5 gives 9.
			if (ML==9 & S2.equals("ТКДВ")) {Main1 = 13;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("ТКДВ")) {Main1 = 12;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("ТКДВ")) {Main1 = 11;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("ТКДВ")) {Main1 = 10;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("ТКДВ")) {Main1 = 9;Main2 = 0.8;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("ТКДВ")) {Main1 = 7.9;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("ТКДВ")) {Main1 = 6.8;Main2 = 1.5;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("ТКДВ")) {Main1 = 5.7;Main2 = 2;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("ТКДВ")) {Main1 = 4.6;Main2 = 2.5;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("ТКДВ")) {Main1 = 4;Main2 = 2.8;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals("ТКД ")) {Main1 = 12;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("ТКД ")) {Main1 = 11;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("ТКД ")) {Main1 = 10;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("ТКД ")) {Main1 = 9;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("ТКД ")) {Main1 = 7.9;Main2 = 1.5;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("ТКД ")) {Main1 = 6.8;Main2 = 2;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("ТКД ")) {Main1 = 5.7;Main2 = 2.2;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("ТКД ")) {Main1 = 4.6;Main2 = 2.5;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("ТКД ")) {Main1 = 3.5;Main2 = 3;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("ТКД ")) {Main1 = 3;Main2 = 3.2;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals("ТК В")) {Main1 = 12;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("ТК В")) {Main1 = 11;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("ТК В")) {Main1 = 10;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("ТК В")) {Main1 = 8.9;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("ТК В")) {Main1 = 7.6;Main2 = 1.5;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("ТК В")) {Main1 = 6.5;Main2 = 1.6;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("ТК В")) {Main1 = 5.4;Main2 = 1.7;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("ТК В")) {Main1 = 3.5;Main2 = 1.8;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("ТК В")) {Main1 = 2.7;Main2 = 1.9;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("ТК В")) {Main1 = 2.3;Main2 = 2;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals("Т ДВ")) {Main1 = 12;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("Т ДВ")) {Main1 = 11;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("Т ДВ")) {Main1 = 9.6;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("Т ДВ")) {Main1 = 9.2;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("Т ДВ")) {Main1 = 7.8;Main2 = 1.1;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("Т ДВ")) {Main1 = 5.5;Main2 = 1.2;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("Т ДВ")) {Main1 = 4.5;Main2 = 1.3;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("Т ДВ")) {Main1 = 3.2;Main2 = 1.4;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("Т ДВ")) {Main1 = 2.5;Main2 = 1.5;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("Т ДВ")) {Main1 = 2.3;Main2 = 1.6;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals(" КДВ")) {Main1 = 11;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals(" КДВ")) {Main1 = 10;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals(" КДВ")) {Main1 = 9;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals(" КДВ")) {Main1 = 7.9;Main2 = 0.3;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals(" КДВ")) {Main1 = 6.8;Main2 = 0.4;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals(" КДВ")) {Main1 = 5.7;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals(" КДВ")) {Main1 = 5;Main2 = 0.9;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals(" КДВ")) {Main1 = 3;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals(" КДВ")) {Main1 = 2.5;Main2 = 1.2;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals(" КДВ")) {Main1 = 2;Main2 = 1.5;Vist = 0;BK = 0;}
			// For example, Т and К with three low cards match the ML 3 row, giving Main1 3.2 and
			// Main2 1.7.
			if (ML==9 & S2.equals("ТК  ")) {Main1 = 11;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("ТК  ")) {Main1 = 9.9;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("ТК  ")) {Main1 = 8.7;Main2 = 0.8;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("ТК  ")) {Main1 = 7.5;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("ТК  ")) {Main1 = 6;Main2 = 1.5;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("ТК  ")) {Main1 = 5;Main2 = 1.6;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("ТК  ")) {Main1 = 3.2;Main2 = 1.7;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("ТК  ")) {Main1 = 2.3;Main2 = 1.8;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("ТК  ")) {Main1 = 2.1;Main2 = 1.9;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("ТК  ")) {Main1 = 2;Main2 = 2;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals("Т Д ")) {Main1 = 10.4;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("Т Д ")) {Main1 = 9;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("Т Д ")) {Main1 = 8;Main2 = 0.8;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("Т Д ")) {Main1 = 6.5;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("Т Д ")) {Main1 = 5.4;Main2 = 1.2;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("Т Д ")) {Main1 = 4.3;Main2 = 1.4;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("Т Д ")) {Main1 = 3.2;Main2 = 1.6;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("Т Д ")) {Main1 = 2.1;Main2 = 1.7;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("Т Д ")) {Main1 = 1.9;Main2 = 1.8;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("Т Д ")) {Main1 = 1.5;Main2 = 1.9;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals("Т  В")) {Main1 = 10.5;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("Т  В")) {Main1 = 9;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("Т  В")) {Main1 = 7.7;Main2 = 0.8;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("Т  В")) {Main1 = 6.5;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("Т  В")) {Main1 = 5.2;Main2 = 1.1;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("Т  В")) {Main1 = 4;Main2 = 1.2;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("Т  В")) {Main1 = 3;Main2 = 1.3;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("Т  В")) {Main1 = 2.2;Main2 = 1.4;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("Т  В")) {Main1 = 1.8;Main2 = 1.5;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("Т  В")) {Main1 = 1.2;Main2 = 1.6;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals(" КД ")) {Main1 = 10;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals(" КД ")) {Main1 = 8.8;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals(" КД ")) {Main1 = 7.6;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals(" КД ")) {Main1 = 6.5;Main2 = 0.3;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals(" КД ")) {Main1 = 5.2;Main2 = 0.4;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals(" КД ")) {Main1 = 3.8;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals(" КД ")) {Main1 = 2.4;Main2 = 0.7;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals(" КД ")) {Main1 = 2.1;Main2 = 0.8;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals(" КД ")) {Main1 = 1.5;Main2 = 0.9;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals(" КД ")) {Main1 = 1.2;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals(" К В")) {Main1 = 9.6;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals(" К В")) {Main1 = 8.4;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals(" К В")) {Main1 = 7.2;Main2 = 0.3;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals(" К В")) {Main1 = 6;Main2 = 0.4;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals(" К В")) {Main1 = 4.8;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals(" К В")) {Main1 = 3.6;Main2 = 0.6;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals(" К В")) {Main1 = 2.4;Main2 = 0.7;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals(" К В")) {Main1 = 1.8;Main2 = 0.8;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals(" К В")) {Main1 = 1.3;Main2 = 0.9;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals(" К В")) {Main1 = 0.8;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals("  ДВ")) {Main1 = 9.8;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("  ДВ")) {Main1 = 8.6;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("  ДВ")) {Main1 = 7.2;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("  ДВ")) {Main1 = 6;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("  ДВ")) {Main1 = 4.3;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("  ДВ")) {Main1 = 3.2;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("  ДВ")) {Main1 = 2.5;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("  ДВ")) {Main1 = 1.7;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("  ДВ")) {Main1 = 1;Main2 = 0.3;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("  ДВ")) {Main1 = 0.3;Main2 = 0.3;Vist = 0;BK = 0;}
			// A lone Т with no low cards scores 1 and 1, the same as Т with one low card.
			if (ML==9 & S2.equals("Т   ")) {Main1 = 9;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("Т   ")) {Main1 = 7.8;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("Т   ")) {Main1 = 6.6;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("Т   ")) {Main1 = 5.4;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("Т   ")) {Main1 = 3.8;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("Т   ")) {Main1 = 2.6;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("Т   ")) {Main1 = 2;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("Т   ")) {Main1 = 1.2;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("Т   ")) {Main1 = 1;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("Т   ")) {Main1 = 1;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals(" К  ")) {Main1 = 8.4;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals(" К  ")) {Main1 = 7.2;Main2 = 0.8;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals(" К  ")) {Main1 = 6;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals(" К  ")) {Main1 = 4.4;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals(" К  ")) {Main1 = 2.8;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals(" К  ")) {Main1 = 2.2;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals(" К  ")) {Main1 = 1.8;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals(" К  ")) {Main1 = 1;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals(" К  ")) {Main1 = 0.6;Main2 = 1;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals(" К  ")) {Main1 = 0.4;Main2 = 0.5;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals("  Д ")) {Main1 = 7.7;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("  Д ")) {Main1 = 6.4;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("  Д ")) {Main1 = 5;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("  Д ")) {Main1 = 3.7;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("  Д ")) {Main1 = 2.8;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("  Д ")) {Main1 = 2.6;Main2 = 0.2;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("  Д ")) {Main1 = 1.6;Main2 = 0.3;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("  Д ")) {Main1 = 1;Main2 = 0.3;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("  Д ")) {Main1 = 0.4;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("  Д ")) {Main1 = 0.3;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==9 & S2.equals("   В")) {Main1 = 8;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("   В")) {Main1 = 6.8;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("   В")) {Main1 = 4.9;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("   В")) {Main1 = 3.8;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("   В")) {Main1 = 2.6;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("   В")) {Main1 = 2.2;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("   В")) {Main1 = 1.1;Main2 = 0.1;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("   В")) {Main1 = 0.6;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("   В")) {Main1 = 0.3;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("   В")) {Main1 = 0.2;Main2 = 0;Vist = 0;BK = 0;}
			// With no honours and no low cards both estimates are 0. This is also the result
			// whenever Mastt matches no card.
			if (ML==9 & S2.equals("    ")) {Main1 = 7;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==8 & S2.equals("    ")) {Main1 = 5.8;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==7 & S2.equals("    ")) {Main1 = 4.6;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==6 & S2.equals("    ")) {Main1 = 3.4;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==5 & S2.equals("    ")) {Main1 = 2.2;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==4 & S2.equals("    ")) {Main1 = 1;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==3 & S2.equals("    ")) {Main1 = 0.6;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==2 & S2.equals("    ")) {Main1 = 0.4;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==1 & S2.equals("    ")) {Main1 = 0.1;Main2 = 0;Vist = 0;BK = 0;}
			if (ML==0 & S2.equals("    ")) {Main1 = 0;Main2 = 0;Vist = 0;BK = 0;}
			// Element 0 is never written, so it is always 0.0.
			double[] Result = new double[3];
			Result[1] = Main1; Result[2] = Main2;
			return Result;
		}

        public boolean MakeTorg(byte Wh, byte LZakaz) {
            // 	Function - бот оценивает карты игрока и делает заказ взяток.
            // 	Parameters:
            // 	Result
            // 	Wh - номер игрока от 1 до 4
            // 	LZakaz - если не 20, заказ берётся из него

            String[] Masti = {"#", "ч", "б", "к", "п"};
            double Ozenka;
            boolean Result = true;
            double[] Oz = new double[5];
            double[] Miz = new double[5];

            int I;
            for (I = 1; I <= 3; I++) {
                // Spades take element 1 of Set_Num_Comb's result and the other suits take element
                // 2.
                Oz[I] = Set_Num_Comb(cards_i[Wh],  Masti[I])[2];
            }
            I = 4;
            Oz[I] = Set_Num_Comb(cards_i[Wh],  Masti[I])[1];// по пикам
            Ozenka = Oz[1] + Oz[2] + Oz[3] + Oz[4];
            int J;
            final byte FieldLength = 4;// длина мастей - "#чбкп"
            byte[] Masti1 = new byte[FieldLength + 1];
            double Plus, KL1, KL2, KL3;
            for (J = 1; J <= FieldLength; J++) {
                Masti1[J] = 0;
            }
            for (I = 1; I <= 13; I++) {
                for (J = 1; J <= FieldLength; J++) {
                    if(cards_i[Wh][I].substring(1, 2).equals(Masti[J])) {
                        Masti1[J]++;
                    }
                }
            }
            Plus = 0;
            // Only the first of suits 1 to 3 that matches any rule sets Plus, because of the
            // break. With 3 spades, a two-card first suit gives 0.4 even if a later suit is void,
            // which would have given 1.
            for (I = 1; I <= FieldLength - 1; I++) {
                // Добавка за короткую масть при длинных пиках
                if ((Masti1[I] == 0) & (Masti1[4] >= 5)) {
                    Plus = 1.4;
                    break;
                }
                if ((Masti1[I] == 0) & (Masti1[4] >= 4)) {
                    Plus = 1.2;
                    break;
                }
                if ((Masti1[I] == 0) & (Masti1[4] >= 3)) {
                    Plus = 1;
                    break;
                }
                if ((Masti1[I] == 1) & (Masti1[4] >= 5)) {
                    Plus = 0.8;
                    break;
                }
                if ((Masti1[I] == 1) & (Masti1[4] >= 3)) {
                    Plus = 0.6;
                    break;
                }
                if ((Masti1[I] == 2) & (Masti1[4] >= 3)) {
                    Plus = 0.4;
                    break;
                }
            }
            Ozenka += Plus;
            // When the fractional part is 0.2 or less, 0.3 is taken off so the truncating cast
            // below lands one lower: 4.1 gives 3.8 and then 3, 4.0 gives 3.7 and then 3, while 4.5
            // stays 4. A total under 0.3 goes negative here and is truncated toward zero, and the
            // clamp below then raises it to 1.
            if (Ozenka - (byte) Ozenka <= 0.2) {
                Ozenka -= 0.3;
            }
            Zak[Wh] = (byte)Ozenka;
            // This keeps the bid within 1 to 13 before partner and table adjustments. Only the nil
            // check further down can set it to 0.
            if (Zak[Wh] <= 0) {
                Zak[Wh] = 1;
            }
            if (Zak[Wh] >= 14) {
                Zak[Wh] = 13;
            }

            // Seats 1 and 3 are paired here, and 2 and 4 below. Once the partner has bid (not 20),
            // the pair's total is capped at 13. With the partner at 6 and this hand at 9, the bid
            // becomes 7. Seat 4 has no cap in this method.
            if ((Wh == 1) & ((Zak[3]) != 20)  &
                    (((Zak[Wh]) + (Zak[3])) >=14)) {
                Zak[Wh] = (byte)(13-Zak[3]);
            }
            if ((Wh == 2) & ((Zak[4]) != 20) &
                    (((Zak[Wh]) + (Zak[4])) >=14)) {
                Zak[Wh] = (byte)(13-Zak[4]);
            }
            if ((Wh == 3) & ((Zak[1]) != 20) &
                    (((Zak[Wh]) + (Zak[1])) >=14)) {
                Zak[Wh] = (byte)(13-Zak[1]);
            }

            // Since & binds tighter than |, this reads as three (FHod, Wh) pairs: (2,1), (3,2) and
            // (4,3). For those pairs the bid is cut when the table total is high. With others at
            // 4+3+3 and an own bid of 4, the total is 14, so the bid drops to 2.
            if (((FHod == 2) & (Wh == 1 ) | (Wh == 2) & (FHod == 3)) |
                    ((Wh == 3) & (FHod == 4))) {
                // игрок заказывает последним - при большой сумме заказов уменьшаем свой
                if (((Zak[1]+Zak[2]+Zak[3]+Zak[4])>=14) & ((Zak[Wh])>=3)) {
                    Zak[Wh] = (byte)(Zak[Wh]-2);
                }
                else if (((Zak[1]+Zak[2]+Zak[3]+Zak[4])>=13) & ((Zak[Wh])>=2)) {
                    Zak[Wh] = (byte)(Zak[Wh] - 1);
                }
            }
            // Заполняем Miz: 0 - в масти достаточно мелких карт для заказа ноля

            for (I = 1; I <=  4; I++) {
                Miz[I]=1;
            }
            for (I = 1; I <= 4; I++) {
                KL1 = 0;
                KL2 = 0;
                KL3 = 0;
                for (J = 1; J <= 13; J++) {
                    // The matches compare the whole card string, rank character plus suit, so a
                    // card counts only if both characters match exactly.
                    if ((cards_i[Wh][J].equals(("2") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("3") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("4") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("5") + (Masti[I])))) {
                        KL1++; // младшие карты
                    }
                }
                for (J = 1; J <= 13; J++) {
                    if ((cards_i[Wh][J].equals(("6") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("7") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("8") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("9") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("1") + (Masti[I])))) {
                        KL2++;// средние карты
                    }
                }
                for (J = 1; J <= 13; J++) {
                    if ((cards_i[Wh][J].equals(("В") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("Д") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("К") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("Т") + (Masti[I])))) {
                        KL3++;// старшие карты
                    }
                }
                // A suit with no cards has all counts 0, and that always matches the last rule in
                // each branch, so a void never blocks nil. Spades pass only with no high cards and
                // few middle ones.
                if (I <=3) {
                    if ((KL3 >= 0) & (KL1 == 4) & (KL2 >= 0)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 >= 0) & (KL1 == 3) & (KL2 >= 1)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 <= 2) & (KL1 == 3) & (KL2 >= 0)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 >= 0) & (KL1 == 2) & (KL2 >= 2)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 <= 3) & (KL1 == 2) & (KL2 == 1)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 == 0) & (KL1 == 2) & (KL2 == 0)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 == 0) & (KL1 == 1) & (KL2 >= 3)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 <= 1) & (KL1 == 1) & (KL2 == 2)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 == 0) & (KL1 == 1) & (KL2 <= 1)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 == 0) & (KL1 == 0) & (KL2 <= 3)) {
                        Miz[I] = 0;
                    }
                }
                if (I == 4) {
                    if ((KL3 == 0) & (KL1 == 4) & (KL2 == 0)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 == 0) & (KL1 == 3) & (KL2 == 0)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 == 0) & (KL1 == 2) & (KL2 <= 1)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 == 0) & (KL1 == 1) & (KL2 <= 2)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 == 0) & (KL1 == 0) & (KL2 <= 1)) {
                        Miz[I] = 0;
                    }
                }
            }
            // A nil bid needs every suit marked 0. Miz only ever holds 0 or 1, so < 0.2 tests for
            // 0.
            if (((Miz[1] < 0.2) & (Miz[2] < 0.2) & (Miz[3] < 0.2)) & (Miz[4] < 0.2)) {
                Zak[Wh] = 0;
            }
            // An explicit bid overrides everything computed above, including a nil. The estimate
            // still runs in full, and Result is always true.
            if ( LZakaz != 20) {
                Zak[Wh] = LZakaz;
            }
            return Result;
        }



        public byte MaxDostMast(String[] Ruki, byte[] Dost, String Mastt) {
            // 	Function - итог - максимальное значение Dost среди карт масти Mastt
            // 	Parameters:
            // 	Result
            // 	Ruki [ 1.. 13 ]
            // 	Dost [ 1.. ]
            byte Result = 0;
            byte I, J;
            // The result is the highest Dost value, searched from 13 down, among cards of Mastt.
            // Values outside 1 to 13 are never found, and the result is 0 when the suit is absent.
            for (I = 13; I >= 1; I--) {
                for (J = 1; J <= 13; J++) {
                    if ((Dost[J] == I) & (Ruki[J].substring(1, 2).equals(Mastt))) {
                        return I;
                    }
                }
            }
            return Result;
        }

        public byte MinDostMast(String[] Ruki, byte[] Dost, String Mastt) {
            // Function - итог - минимальное значение Dost среди карт масти Mastt
            // 	Parameters:
            byte Result = 0;
            byte I, J;
            // The result is the lowest Dost value in 1 to 13 for the suit, and 0 when the suit is
            // absent.
            for (I = 1; I <= 13; I++) {
                for (J = 1; J <= 13; J++) {
                    if ((Dost[J] == I) & (Ruki[J].substring(1, 2).equals(Mastt))) {
                        return I;
                    }
                }
            }
            return Result;
        }

        public String FindCardIMaxD(String[] Ruki, byte[] Dost, String Mastt) {
            // 	Function - итог -  возвращает(итог) ту карту масти Mastt, которая имеет наибольшее
            // значение в множестве Dost
            // 	Parameters:
            // 	Ruki [ 1.. 13 ]
            // 	Dost [ 1.. 13 ]
            // 	Result
            String Result = "##";
            byte D;
            int J;
            // The result is "##" when no card of Mastt has a Dost value in 1 to 13.
            for (D = 13; D >= 1; D--) {
                for (J = 1; J <= 13; J++) {
                    if ((Dost[J] == D & (Ruki[J].substring(1, 2).equals(Mastt)))) {
                        return Ruki[J];
                    }
                }
            }
            return Result;
        }

        public byte FindCardJMaxD(String[] Ruki, byte[] Dost, String Mastt) {
            // 	Function - итог -  возвращает(итог) тот  Dost [ J ],
            //который имеет наибольшее
            // значение среди карт масти Mastt
            // 	Parameters:
            // 	Ruki [ 1.. 13 ]
            // 	Dost [ 1.. 13 ]
            // 	Result
            byte Result = 0;
            byte D;
            int J;
            for (D = 13; D >= 1; D--) {
                for (J = 1; J <= 13; J++) {
                    if ((Dost[J] == D) & (Ruki[J].substring(1, 2).equals(Mastt))) {
                        return Dost[J];
                    }
                }
            }
            return Result;
        }

        public boolean Is_Card(int K, String[] CardsI, String Card) {
            // 	Function - 	проверили и ответили существует ли такая карта в массиве
            // CardsI
            // 	Parameters:
            // 	K
            // 	1.. CardsI
            // 	Card

            boolean Result = false;
            int I;
            // The loop has no early exit, so all K entries from index 1 are always scanned.
            for (I = 1; I <= K; I++) {
                if (CardsI[I].equals(Card)) {
                    Result = true;
                }
            }
            return Result;
        }

        public boolean Is_Mast(int K, String[] CardsI, String mastt) {
            // 	Function - 	есть ли в CardsI карта масти mastt
            // 	Parameters:
            // 	K
            // 	1.. CardsI
            // 	mastt
            boolean Result = false;
            int I;
            for (I = 1; I <= K; I++) {
                // Suit "#" never matches, so asking for it always returns false.
                if (!mastt.equals("#") & (CardsI[I].substring(1, 2).equals(mastt))) {
                    return true;
                }
            }
            return Result;
        }



        public byte Max_Dost_Hods(String[] StolI, byte[] StolJ) {
            // 	Function - итог - максимальный номер среди карт на столе в масти первого хода
            // 	Parameters:
            // 	StolI [ 1.. ]
            // 	StolJ [ 1.. ]
            // 	Result
            String MastHod;
            byte J = 0;
            int I;
            // The lead suit comes from StolI[1]. Only values above 0 count, so the result is 0 if
            // no positive value is found.
            MastHod = StolI[1].substring(1, 2);
            for (I = 1; I <= 4; I++) {
                if (StolJ[I]>J & StolI[I].substring(1, 2).equals(MastHod)) {
                    J = StolJ[I];
                }
            }
            return J;
        }

        public byte Max_Dost_Hods2(String[] StolI, byte[] StolJ, String LKoz) {
            // 	Function- итог - максимальный номер среди карт на столе масти LKoz
            // 	Parameters:
            // 	StolI [ 1.. ]
            // 	StolJ [ 1.. ]
            byte J = 0;
            int I;
            for (I = 1; I <= 4; I++) {
                // The result is 0 when no card of LKoz is on the table.
                if (StolJ[I]>J & StolI[I].substring(1, 2).equals(LKoz)) {
                    J = StolJ[I];
                }
            }
            return J;
        }

        public byte Max_Dost_Hand(String[] HandI, byte[] HandJ, String Mast) {
            // 	Function - возвращаем максимальный номер данной масти
            // 	Parameters:
            // 	HandI [ 1.. ]
            // 	HandJ [ 1.. ]
            // 	Result
            byte J = 0;
            int I;
            for (I = 1; I <= 13; I++) {
                if (HandJ[I]>J & HandI[I].substring(1, 2).equals(Mast)) {
                    J = HandJ[I];
                }
            }
            return  J;
        }

        public byte Min_Dost_Hand(String[] HandI, byte[] HandJ, String Mast) {
            // 	Function - возвращаем минимальный номер данной масти, 0 - если масти нет
            // 	Parameters:
            // 	HandI [ 1.. ]
            // 	HandJ [ 1.. ]
            // 	Result
            byte J = 14;
            int I;
            for (I = 1; I <= 13; I++) {
                if (HandJ[I]<J & HandI[I].substring(1, 2).equals(Mast)) {
                    J = HandJ[I];
                }
            }
            byte Result = J;
            if (Result == 14) {
                Result = 0;
            }
            return Result;
        }

        public byte FindMaxDostMast(String[] Ruki, byte[] Dost, String Mastt) {
            // 	Function - ищу номер карты с max Dost среди карт масти Mastt
            // 	Parameters:
            // 	Result
            // 	Ruki [ 1.. 13 ]
            // 	Dost [ 1.. 13 ]
            byte D;
            int J;
            byte Result = 0;
            // The result is the position 1 to 13 of the card, and 0 means none, since position 0
            // is unused.
            for (D = 13; D >= 1; D--) {
                for (J = 1; J <= 13; J++) {
                    if ((Dost[J] == D & (Ruki[J].substring(1, 2).equals(Mastt)))) {
                        return (byte)J;
                    }
                }
            }
            return Result;
        }

        public byte FindMinDostMast(String[] Ruki, byte[] Dost, String Mastt) {
            // 	Function - ищу номер карты с min Dost среди карт масти Mastt
            // 	Parameters:
            // 	Result
            // 	Ruki [ 1.. 13 ]
            // 	Dost [ 1.. 13 ]
            byte D;
            int J;
            byte Result = 0;
            for (D = 1; D <= 13; D++) {
                for (J = 1; J <= 13; J++) {
                    if ((Dost[J] == D & (Ruki[J].substring(1, 2).equals(Mastt)))) {
                        return (byte)J;
                    }
                }
            }
            return Result;
        }

        public byte FindMinDostMastX(String[] Ruki, byte[] Dost, String Mastt, byte D) {
            // Function -  делаю, чтобы min ПРЕВЫШАЛ D
            // 	Parameters:
            // 	Result - > D
            // 	Ruki [ 1.. 13 ]
            // 	Dost [ 1.. 13 ]
            // 	Mastt
            // 	D
            byte D1;
            int J;
            byte Result = 1;
            // Dost[J] > D excludes D itself, so the result is the position of the smallest card
            // strictly above D. It is 1 when none qualifies, which is also a valid position.
            for (D1 = D; D1 <= 13; D1++) {
                for (J = 1; J <= 13; J++) {
                    if ((Dost[J] == D1) & (Ruki[J].substring(1, 2).equals(Mastt) & (Dost[J] > D))) {
                        return (byte)J;
                    }
                }
            }
            return Result;
        }

        public byte FindMaxDostMastX(String[] Ruki, byte[] Dost, String Mastt, byte D) {
            // Function - итог - делаю, чтобы max был МЕНЬШЕ D
            // 	Parameters:
            // 	Result < D
            // 	Ruki [ 1.. 13 ]
            // 	Dost [ 1.. 13 ]
            // 	Mastt
            // 	D
            byte D1;
            int J;
            byte Result = 1;
            // This gives the position of the largest card strictly below D, and 1 when none
            // qualifies.
            for (D1 = D; D1 >= 1; D1--) {
                for (J = 1; J <= 13; J++) {
                    if (((Dost[J] == D1) & (Ruki[J].substring(1, 2).equals(Mastt)) & (Dost[J] < D))) {
                        return (byte)J;
                    }
                }
            }
            return Result;
        }

        public byte FindBig(String[] Ruki, byte[] Dost, String LKoz) {
            // 	Function  - ищу максимальный Dost среди карт кроме козырных,
            // если их нет - среди всех карт
            // 	Parameters:
            // 	Ruki [ 1.. ]
            // 	Dost [ 1.. ]
            byte D;
            int J;
            byte Result = 1;
            // The position of the highest non-trump comes first. If every card is trump, the
            // second pass returns the highest card overall. On equal Dost the lowest position
            // wins, and the fallback is 1.
            for (D = 13; D >= 1; D--) {
                for (J = 1; J <= 13; J++) {
                    if (Dost[J] == D & !Ruki[J].substring(1, 2).equals(LKoz)) {
                        return (byte)J;
                    }
                }
            }
            for (D = 13; D >= 1; D--) {
                for (J = 1; J <= 13; J++) {
                    if (Dost[J] == D) {
                        return (byte)J;
                    }
                }
            }
            return  Result;
        }

        public byte FindBig2(String[] Ruki, byte[] Dost, String LKoz) {
            // 	Function  - как FindBig, но сначала среди козырных карт
            // 	Parameters:
            // 	Ruki [ 1.. ]
            // 	Dost [ 1.. ]
            byte D;
            int J;
            byte Result = 1;
            // Same scheme as FindBig, but trumps are searched first.
            for (D = 13; D >= 1; D--) {
                for (J = 1; J <= 13; J++) {
                    if (Dost[J] == D & Ruki[J].substring(1, 2).equals(LKoz)) {
                        return (byte)J;
                    }
                }
            }
            for (D = 13; D >= 1; D--) {
                for (J = 1; J <= 13; J++) {
                    if (Dost[J] == D) {
                        return (byte)J;
                    }
                }
            }
            return Result;
        }

        public byte FindSmall(String[] Ruki, byte[] Dost, String LKoz) {
            // 	Function - ищу минимальный Dost среди некозырных карт,
            // если их нет - среди козырных
            // 	Parameters:
            // 	Ruki [ 1.. 13 ]
            // 	Dost [ 1.. 13 ]
            // 	LKoz
            byte D;
            int J;
            byte Result = 1;
            // The lowest non-trump comes first, then the lowest trump. The fallback 1 is returned
            // only if no Dost value lies in 1 to 13.
            for (D = 1; D <= 13; D++) {
                for (J = 1; J <= 13; J++) {
                    if (Dost[J] == D & !Ruki[J].substring(1, 2).equals(LKoz)) {
                        return (byte)J;
                    }
                }
            }
            for (D = 1; D <= 13; D++) {
                for (J = 1; J <= 13; J++) {
                    if (Dost[J] == D & Ruki[J].substring(1, 2).equals(LKoz)) {
                        return (byte)J;
                    }
                }
            }
            return Result;
        }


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

		/**
		 * Returns the index (1 to 13) into Ruki of the card that seat Wh plays. NH selects the
		 * family of blocks, 1 to 4. Blocks for NH = n read Hod_I and Hod_J entries 1 to n - 1, and
		 * the suit is always the second character of a card string. Zk, Vz and Kol_Cards are
		 * indexed by seat 1 to 4, and Ruki and Dost must hold entries 1 to 13. The blocks are
		 * independent ifs, not an else-if chain. Every block whose guard holds runs, and the last
		 * assignment to Result wins, so reordering blocks changes which rule takes precedence.
		 */
		public byte IntHodEvr(byte Wh, String[] Ruki, byte[] Dost, String[] Bito, String[] Hod_I, byte[] Hod_J, byte NH,
				byte[] Zk, byte[] Vz) {
			// Wh must be 1 to 4 for the rotation below to set all three seats.
			byte W2 = 1;
			byte W3 = 1;
			byte W4 = 1;
			byte Result, h;
			boolean Miz1, Miz2, Miz3, Miz4, Miz0, CanNedobor, NadoMax;
			// Length 14 so slots 1 to 13 match the 1-based hand, and slot 0 stays unused. The
			// copies let the "п" loop below mark cards without touching Ruki and Dost.
			String[] HA1 = new String[14];
			byte[] DA1 = new byte[14];

			// Reset so the trace reflects only this call.
			Test = "";
			// Fallback index when no branch below assigns a card.
			Result = 1;

			// seats following Wh clockwise; W3 is the partner
			if (Wh == 1) {
				W2 = 2;
				W3 = 3;
				W4 = 4;
			}
			if (Wh == 2) {
				W2 = 3;
				W3 = 4;
				W4 = 1;
			}
			if (Wh == 3) {
				W2 = 4;
				W3 = 1;
				W4 = 2;
			}
			if (Wh == 4) {
				W2 = 1;
				W3 = 2;
				W4 = 3;
			}
			// Only indexes 1 to 13 are copied, so Ruki[0] is never read here.
			for (int i = 1; i <= 13; i++)
				HA1[i] = Ruki[i];
			for (int i = 1; i <= 13; i++)
				DA1[i] = Dost[i];

			// whether this side still has to take tricks
			NadoMax = true;
			// NadoMax goes false once both sides have reached their sums. Example: Zk 3 + 2 with
			// Vz 4 + 1, and opponents Zk 4 + 3 with Vz 5 + 3, gives 5 >= 5 and 8 >= 7.
			if (Vz[Wh] + Vz[W3] >= Zk[Wh] + Zk[W3] & Vz[W2] + Vz[W4] >= Zk[W2] + Zk[W4]) {
				NadoMax = false;
			}
			// Being one trick short still counts as done when the opponents have reached their sum
			// and IsMaxInMast holds for "п" on the full hand.
			if (Vz[Wh] + Vz[W3] == Zk[Wh] + Zk[W3] - 1 & Vz[W2] + Vz[W4] >= Zk[W2] + Zk[W4]
					& IsMaxInMast(Ruki, "п", Bito)) {
				NadoMax = false;
			}
			// Extends the one-short test to shortfalls of 2 to 6. Each pass takes the card that
			// FindMaxDostMast picks for "п" out of the copies, then asks IsMaxInMast about what
			// remains. Pass i checks a shortfall of exactly i. Example: Zk sum 7 and Vz sum 4 are
			// 3 short, so only pass i = 3, after two cards are out, can clear NadoMax. A pass with
			// no "п" left in HA1 neither removes a card nor checks.
			for (int i = 2; i <= 6; i++) {
				if (Is_Mast(13, HA1, "п")) {
					h = FindMaxDostMast(HA1, DA1, "п");
					// Only the copies are overwritten; Ruki and Dost keep the card for the move
					// choice below.
					HA1[h] = "##";
					DA1[h] = 99;
					if (Vz[Wh] + Vz[W3] == Zk[Wh] + Zk[W3] - i & Vz[W2] + Vz[W4] >= Zk[W2] + Zk[W4]
							& IsMaxInMast(HA1, "п", Bito)) {
						NadoMax = false;
					}
				}
			}

			// seats with a zero bid and no tricks taken, relative to the current turn
			Miz1 = false;
			Miz2 = false;
			Miz3 = false;
			Miz4 = false;
			// Each guard maps an absolute seat to a flag number offset by Wh and NH: flag = ((seat
			// - Wh + NH - 1) mod 4) + 1. Example: Wh = 2 and NH = 3 put seat 4 into Miz1. For NH =
			// 1 this makes Miz3 the W3 seat, which the opening-lead block relies on. Several flags
			// can be true at once.
			if (Wh == 1 & NH == 1 & Zk[1] == 0 & Vz[1] == 0)
				Miz1 = true;
			if (Wh == 1 & NH == 1 & Zk[2] == 0 & Vz[2] == 0)
				Miz2 = true;
			if (Wh == 1 & NH == 1 & Zk[3] == 0 & Vz[3] == 0)
				Miz3 = true;
			if (Wh == 1 & NH == 1 & Zk[4] == 0 & Vz[4] == 0)
				Miz4 = true;
			if (Wh == 1 & NH == 2 & Zk[1] == 0 & Vz[1] == 0)
				Miz2 = true;
			if (Wh == 1 & NH == 2 & Zk[2] == 0 & Vz[2] == 0)
				Miz3 = true;
			if (Wh == 1 & NH == 2 & Zk[3] == 0 & Vz[3] == 0)
				Miz4 = true;
			if (Wh == 1 & NH == 2 & Zk[4] == 0 & Vz[4] == 0)
				Miz1 = true;
			if (Wh == 1 & NH == 3 & Zk[1] == 0 & Vz[1] == 0)
				Miz3 = true;
			if (Wh == 1 & NH == 3 & Zk[2] == 0 & Vz[2] == 0)
				Miz4 = true;
			if (Wh == 1 & NH == 3 & Zk[3] == 0 & Vz[3] == 0)
				Miz1 = true;
			if (Wh == 1 & NH == 3 & Zk[4] == 0 & Vz[4] == 0)
				Miz2 = true;
			if (Wh == 1 & NH == 4 & Zk[1] == 0 & Vz[1] == 0)
				Miz4 = true;
			if (Wh == 1 & NH == 4 & Zk[2] == 0 & Vz[2] == 0)
				Miz1 = true;
			if (Wh == 1 & NH == 4 & Zk[3] == 0 & Vz[3] == 0)
				Miz2 = true;
			if (Wh == 1 & NH == 4 & Zk[4] == 0 & Vz[4] == 0)
				Miz3 = true;
			if (Wh == 2 & NH == 1 & Zk[1] == 0 & Vz[1] == 0)
				Miz4 = true;
			if (Wh == 2 & NH == 1 & Zk[2] == 0 & Vz[2] == 0)
				Miz1 = true;
			if (Wh == 2 & NH == 1 & Zk[3] == 0 & Vz[3] == 0)
				Miz2 = true;
			if (Wh == 2 & NH == 1 & Zk[4] == 0 & Vz[4] == 0)
				Miz3 = true;
			if (Wh == 2 & NH == 2 & Zk[1] == 0 & Vz[1] == 0)
				Miz1 = true;
			if (Wh == 2 & NH == 2 & Zk[2] == 0 & Vz[2] == 0)
				Miz2 = true;
			if (Wh == 2 & NH == 2 & Zk[3] == 0 & Vz[3] == 0)
				Miz3 = true;
			if (Wh == 2 & NH == 2 & Zk[4] == 0 & Vz[4] == 0)
				Miz4 = true;
			if (Wh == 2 & NH == 3 & Zk[1] == 0 & Vz[1] == 0)
				Miz2 = true;
			if (Wh == 2 & NH == 3 & Zk[2] == 0 & Vz[2] == 0)
				Miz3 = true;
			if (Wh == 2 & NH == 3 & Zk[3] == 0 & Vz[3] == 0)
				Miz4 = true;
			if (Wh == 2 & NH == 3 & Zk[4] == 0 & Vz[4] == 0)
				Miz1 = true;
			if (Wh == 2 & NH == 4 & Zk[1] == 0 & Vz[1] == 0)
				Miz3 = true;
			if (Wh == 2 & NH == 4 & Zk[2] == 0 & Vz[2] == 0)
				Miz4 = true;
			if (Wh == 2 & NH == 4 & Zk[3] == 0 & Vz[3] == 0)
				Miz1 = true;
			if (Wh == 2 & NH == 4 & Zk[4] == 0 & Vz[4] == 0)
				Miz2 = true;
			if (Wh == 3 & NH == 1 & Zk[1] == 0 & Vz[1] == 0)
				Miz3 = true;
			if (Wh == 3 & NH == 1 & Zk[2] == 0 & Vz[2] == 0)
				Miz4 = true;
			if (Wh == 3 & NH == 1 & Zk[3] == 0 & Vz[3] == 0)
				Miz1 = true;
			if (Wh == 3 & NH == 1 & Zk[4] == 0 & Vz[4] == 0)
				Miz2 = true;
			if (Wh == 3 & NH == 2 & Zk[1] == 0 & Vz[1] == 0)
				Miz4 = true;
			if (Wh == 3 & NH == 2 & Zk[2] == 0 & Vz[2] == 0)
				Miz1 = true;
			if (Wh == 3 & NH == 2 & Zk[3] == 0 & Vz[3] == 0)
				Miz2 = true;
			if (Wh == 3 & NH == 2 & Zk[4] == 0 & Vz[4] == 0)
				Miz3 = true;
			if (Wh == 3 & NH == 3 & Zk[1] == 0 & Vz[1] == 0)
				Miz1 = true;
			if (Wh == 3 & NH == 3 & Zk[2] == 0 & Vz[2] == 0)
				Miz2 = true;
			if (Wh == 3 & NH == 3 & Zk[3] == 0 & Vz[3] == 0)
				Miz3 = true;
			if (Wh == 3 & NH == 3 & Zk[4] == 0 & Vz[4] == 0)
				Miz4 = true;
			if (Wh == 3 & NH == 4 & Zk[1] == 0 & Vz[1] == 0)
				Miz2 = true;
			if (Wh == 3 & NH == 4 & Zk[2] == 0 & Vz[2] == 0)
				Miz3 = true;
			if (Wh == 3 & NH == 4 & Zk[3] == 0 & Vz[3] == 0)
				Miz4 = true;
			if (Wh == 3 & NH == 4 & Zk[4] == 0 & Vz[4] == 0)
				Miz1 = true;
			if (Wh == 4 & NH == 1 & Zk[1] == 0 & Vz[1] == 0)
				Miz2 = true;
			if (Wh == 4 & NH == 1 & Zk[2] == 0 & Vz[2] == 0)
				Miz3 = true;
			if (Wh == 4 & NH == 1 & Zk[3] == 0 & Vz[3] == 0)
				Miz4 = true;
			if (Wh == 4 & NH == 1 & Zk[4] == 0 & Vz[4] == 0)
				Miz1 = true;
			if (Wh == 4 & NH == 2 & Zk[1] == 0 & Vz[1] == 0)
				Miz3 = true;
			if (Wh == 4 & NH == 2 & Zk[2] == 0 & Vz[2] == 0)
				Miz4 = true;
			if (Wh == 4 & NH == 2 & Zk[3] == 0 & Vz[3] == 0)
				Miz1 = true;
			if (Wh == 4 & NH == 2 & Zk[4] == 0 & Vz[4] == 0)
				Miz2 = true;
			if (Wh == 4 & NH == 3 & Zk[1] == 0 & Vz[1] == 0)
				Miz4 = true;
			if (Wh == 4 & NH == 3 & Zk[2] == 0 & Vz[2] == 0)
				Miz1 = true;
			if (Wh == 4 & NH == 3 & Zk[3] == 0 & Vz[3] == 0)
				Miz2 = true;
			if (Wh == 4 & NH == 3 & Zk[4] == 0 & Vz[4] == 0)
				Miz3 = true;
			if (Wh == 4 & NH == 4 & Zk[1] == 0 & Vz[1] == 0)
				Miz1 = true;
			if (Wh == 4 & NH == 4 & Zk[2] == 0 & Vz[2] == 0)
				Miz2 = true;
			if (Wh == 4 & NH == 4 & Zk[3] == 0 & Vz[3] == 0)
				Miz3 = true;
			if (Wh == 4 & NH == 4 & Zk[4] == 0 & Vz[4] == 0)
				Miz4 = true;
			// When more than one flag is set, more than one block below can run, and the later
			// block decides.
			Miz0 = Miz1 | Miz2 | Miz3 | Miz4;
			// Example: Kol_Cards[Wh] = 5 with a Vz sum of 3 makes 8, which sets CanNedobor for a
			// Zk sum of 8 or 7.
			CanNedobor = false;
			if (Kol_Cards[Wh] + Vz[Wh] + Vz[W3] == Zk[Wh] + Zk[W3]
					| Kol_Cards[Wh] + Vz[Wh] + Vz[W3] == Zk[Wh] + Zk[W3] + 1) {
				CanNedobor = true;
			}
			// For NH = 1 this guard and the next are exact complements, so exactly one of the two
			// opening blocks runs. Inside this block, B1 lets only the first matching choice
			// stand. The order is Koz, then "ч", "б" and "к", then the Miz3 case, then FindSmall.
			if ((!Miz0 | Miz3 | CanNedobor) & (NH == 1 & NadoMax)) {
				Result = 1;
				Test = Test + "1max0000-";
				boolean B1 = true;
				// Leads Koz only when WasPiki is set, at least one of W2 and W4 is not marked in
				// NoMast column 4, and IsMaxInMast holds for Koz.
				if ((!NoMast[W2][4] | !NoMast[W4][4]) & B1 & WasPiki & IsMaxInMast(Ruki, Koz, Bito)) {
					Test = Test + "1-1";
					Result = FindMaxDostMast(Ruki, Dost, Koz);
					B1 = false;
				}
				if (IsMaxInMast(Ruki, "ч", Bito) & B1) {
					Test = Test + "1-2";
					Result = FindMaxDostMast(Ruki, Dost, "ч");
					B1 = false;
				}
				if (IsMaxInMast(Ruki, "б", Bito) & B1) {
					Test = Test + "1-3";
					Result = FindMaxDostMast(Ruki, Dost, "б");
					B1 = false;
				}
				if (IsMaxInMast(Ruki, "к", Bito) & B1) {
					Test = Test + "1-4";
					Result = FindMaxDostMast(Ruki, Dost, "к");
					B1 = false;
				}
				// Reached only when no suit passed IsMaxInMast.
				if (B1 & Miz3) {
					Test = Test + "1-5";
					Result = FindBig(Ruki, Dost, Koz);
					B1 = false;
				}
				// Fallback when no suit passed and Miz3 is clear.
				if (B1) {
					Test = Test + "1-6";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			// & binds tighter than |, so this reads ((!CanNedobor & Miz0 & !Miz3) | !NadoMax) & NH
			// == 1.
			if ((!CanNedobor & (Miz0 & !Miz3) | !NadoMax) & NH == 1) {
				Result = 1;
				Test = Test + "1min0000-";
				boolean B1 = true;
				// B1 is always true here, so FindSmall always sets the result.
				if (B1) {
					Test = Test + "1-5";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			// NH = 2 blocks read only Hod_I[1] and Hod_J[1]. This block needs !Miz0, so it never
			// runs together with a flag block.
			if (!Miz0 & (NH == 2 & NadoMax)) {
				Result = 1;
				Test = Test + "2max0000-";
				// The comparisons are strict > and <. When MaxDostMast equals Hod_J[1], neither
				// branch fires, and Result keeps 1 unless the final follow-suit check replaces it.
				if (MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				// Without the led suit, the lowest Koz card is chosen if one is held; otherwise
				// FindSmall decides.
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz))
				{
					Test = Test + "1-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "1-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			// Flag blocks for NH = 2 with NadoMax run in the order Miz1, Miz3, Miz4, Miz2. When
			// several flags are set, the Miz2 block runs last and its pick stands.
			if (NH == 2 & NadoMax & Miz1) {
				Result = 1;
				Test = Test + "2max1000-";
				// Compares MinDostMast, not MaxDostMast, against Hod_J[1]. Equal values fire
				// neither branch.
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-2";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz))
				{
					Test = Test + "1-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "1-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			if (NH == 2 & NadoMax & Miz3) {
				Result = 1;
				Test = Test + "2max0010-";
				// MH maps the led suit letter to a NoMast column: "ч" 1, "б" 2, "к" 3, "п" 4. Any
				// other letter leaves MH at 1.
				byte MH = 1;
				if (Hod_I[1].substring(1, 2).equals("ч"))
					MH = 1;
				if (Hod_I[1].substring(1, 2).equals("б"))
					MH = 2;
				if (Hod_I[1].substring(1, 2).equals("к"))
					MH = 3;
				if (Hod_I[1].substring(1, 2).equals("п"))
					MH = 4;
				// Branches key on NoMast[W3][MH] rather than on card values. With the led suit in
				// hand, the first two branches are complementary; without it, the last three cover
				// the remaining cases.
				if (NoMast[W3][MH] == false & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & NoMast[W3][MH]) {
					Test = Test + "1-2";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				// Without the led suit and with NoMast[W3][MH] false, FindSmall is chosen even if
				// Koz is held.
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & NoMast[W3][MH] == false) {
					Test = Test + "2-1";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & NoMast[W3][MH]
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & NoMast[W3][MH]
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-3";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			if (NH == 2 & NadoMax & Miz4) {
				Result = 1;
				Test = Test + "2max0001-";
				byte MH = 1;
				if (Hod_I[1].substring(1, 2).equals("ч"))
					MH = 1;
				if (Hod_I[1].substring(1, 2).equals("б"))
					MH = 2;
				if (Hod_I[1].substring(1, 2).equals("к"))
					MH = 3;
				if (Hod_I[1].substring(1, 2).equals("п"))
					MH = 4;
				// Holding the led suit always means FindMaxDostMast here. The four later branches
				// apply only without it.
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & NoMast[W4][MH] == false
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "2-1";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & NoMast[W4][MH] == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-2";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				// With NoMast[W4][MH] set, the highest Koz card is played instead of the lowest.
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & NoMast[W4][MH]
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "2-3";
					Result = FindMaxDostMast(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & NoMast[W4][MH]
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			// This is the last NH = 2 flag block under NadoMax, so its pick overrides the Miz1,
			// Miz3 and Miz4 blocks when those flags are also set.
			if (NH == 2 & NadoMax & Miz2) {
				Result = 1;
				Test = Test + "2max0100-";
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				// Without the led suit but with Koz in hand, FindBig is used if any of "ч", "б" or
				// "к" is held; otherwise the lowest Koz card comes from FindMinDostMast.
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz)
						& (Is_Mast(13, Ruki, "ч") | Is_Mast(13, Ruki, "б") | Is_Mast(13, Ruki, "к")))
				{
					Test = Test + "1-31";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz)
						& Is_Mast(13, Ruki, "ч") == false & Is_Mast(13, Ruki, "б") == false
						& Is_Mast(13, Ruki, "к") == false) {
					Test = Test + "1-31";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz) == false)
				{
					Test = Test + "1-4";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// With NadoMax false, the blocks for !Miz0, Miz1, Miz2 and Miz3 use the same three
			// branches. Only the Miz4 block differs, because it also reads NoMast for W4.
			if (!Miz0 & NH == 2 & NadoMax == false) {
				Result = 1;
				Test = Test + "2min0000-";
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false)
				{
					Test = Test + "1-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			if (NadoMax == false & NH == 2 & Miz1) {
				Result = 1;
				Test = Test + "2min1000-";
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false)
				{
					Test = Test + "1-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			if (NadoMax == false & NH == 2 & Miz2) {
				Result = 1;
				Test = Test + "2min0100-";
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false)
				{
					Test = Test + "1-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			if (NadoMax == false & NH == 2 & Miz3) {
				Result = 1;
				Test = Test + "2min0010-";
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1] & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false)
				{
					Test = Test + "1-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// Runs last among NH = 2 blocks, so with Miz4 set its choice stands over the other
			// flag blocks.
			if (NadoMax == false & NH == 2 & Miz4) {
				Result = 1;
				Test = Test + "2min0001-";
				byte MH = 1;
				if (Hod_I[1].substring(1, 2).equals("ч"))
					MH = 1;
				if (Hod_I[1].substring(1, 2).equals("б"))
					MH = 2;
				if (Hod_I[1].substring(1, 2).equals("к"))
					MH = 3;
				if (Hod_I[1].substring(1, 2).equals("п"))
					MH = 4;
				// When NoMast[W4][MH] is false, FindMaxDostMastX is used however the lowest led
				// card compares with Hod_J[1]. The next two branches apply only when it is true.
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & NoMast[W4][MH]
				== false) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & NoMast[W4][MH]
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "1-2";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & NoMast[W4][MH]
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "1-3";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				// Without the led suit, the highest Koz card is played if one is held; otherwise
				// FindBig decides.
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz))
				{
					Test = Test + "1-4";
					Result = FindMaxDostMast(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "1-5";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// k is read as a position in Hod_I and Hod_J: k = 1 pairs with Hod_J[1], and k = 2
			// with Hod_I[2] and Hod_J[2]. Any other k matches no branch here and leaves Result at
			// 1.
			if (!Miz0 & (NH == 3 & NadoMax)) {
				Result = 1;
				Test = Test + "3max0000-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				// The gap threshold splits at 4. With Hod_J[1] = 5, a highest led card of 9 goes
				// to FindMaxDostMast, while 8 falls to the next branch and FindMinDostMast. Koz
				// leads are excluded from both branches.
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & k == 1
						& Hod_I[1].substring(1, 2).equals(Koz) == false
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]
								& Math.abs(Hod_J[1] - MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2))) >= 4) {
					Test = Test + "1-11";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				// Also covers the equal case, since the gap is then 0.
				if ((MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]
						| Math.abs(Hod_J[1] - MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2))) <= 3)
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & k == 1
						& Hod_I[1].substring(1, 2).equals(Koz) == false) {
					Test = Test + "1-12";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz)) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz))
				{
					Test = Test + "1-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "1-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				// For k = 2, the branches first split on whether Hod_I[2] has the led suit. The
				// off-suit cases apply only when Hod_I[2] is Koz; if it is neither, no branch
				// fires.
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz) == false
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-1";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz) == false
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz)
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-3";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz)
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-4";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz))
				{
					Test = Test + "2-5";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-6";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "2-7";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				// Without the led suit, a Koz card above Hod_J[2] is chosen through
				// FindMinDostMastX. If even the highest Koz is below Hod_J[2], FindSmall decides.
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) > Hod_J[2]) {
					Test = Test + "2-8";
					Result = FindMinDostMastX(Ruki, Dost, Koz, Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) < Hod_J[2]) {
					Test = Test + "2-8";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-9";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			// Flag blocks for NH = 3 with NadoMax run in the order Miz1, Miz2, Miz4, Miz3. The
			// Miz3 block runs last and wins when several flags are set.
			if (NH == 3 & NadoMax & Miz1) {
				Result = 1;
				Test = Test + "3max1000-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "1-1";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz))
				{
					Test = Test + "1-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "1-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz) == false
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-1";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz) == false
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz)
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-3";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz)
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-4";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz))
				{
					Test = Test + "2-5";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-6";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "2-7";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) > Hod_J[2]) {
					Test = Test + "2-8";
					Result = FindMinDostMastX(Ruki, Dost, Koz, Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) < Hod_J[2]) {
					Test = Test + "2-8";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-9";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			if (NH == 3 & NadoMax & Miz2) {
				Result = 1;
				Test = Test + "3max0100-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & k == 1
						& Hod_I[1].substring(1, 2).equals(Koz) == false
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]
								& Math.abs(Hod_J[1] - MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2))) >= 4) {
					Test = Test + "1-11";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if ((MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]
						| Math.abs(Hod_J[1] - MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2))) <= 3)
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & k == 1
						& Hod_I[1].substring(1, 2).equals(Koz) == false) {
					Test = Test + "1-12";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz)) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz))
				{
					Test = Test + "1-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "1-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				// Here MinDostMast is compared with Hod_J[2], unlike the plain block, which tests
				// MaxDostMast.
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-2";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "2-5";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "2-7";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false) {
					Test = Test + "2-8";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			// The choice depends only on whether the led suit is held.
			if (NH == 3 & NadoMax & Miz4) {
				Result = 1;
				Test = Test + "3max0001-";
				WhoVz(Hod_I, Hod_J, Koz);
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-2";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			if (NH == 3 & NadoMax & Miz3) {
				Result = 1;
				Test = Test + "3max0010-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "1-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "2-5";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "2-7";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-8";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MinDostMast(Ruki, Dost, Koz) < Hod_J[2]) {
					Test = Test + "2-9";
					Result = FindMaxDostMastX(Ruki, Dost, Koz, Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MinDostMast(Ruki, Dost, Koz) > Hod_J[2]) {
					Test = Test + "2-10";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// With k = 1 and a non-Koz led suit, FindMaxDostMast plays outright, with no
			// comparison to Hod_J[1].
			if (Miz0 == false & NH == 3 & NadoMax == false) {
				Result = 1;
				Test = Test + "3min0000-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz) == false) {
					Test = Test + "1-1";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz)) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz) == false
								& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz) == false
								& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & Hod_I[1].substring(1, 2)
						.equals(Koz) & MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-3";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz)
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-4";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "2-5";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "2-7";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false) {
					Test = Test + "2-8";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// With NadoMax false, the NH = 3 flag blocks run in the order Miz1, Miz2, Miz3, Miz4,
			// so Miz4 wins when several flags are set.
			if (NadoMax == false & NH == 3 & Miz1) {
				Result = 1;
				Test = Test + "3min1000-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz) == false
								& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "1-1";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Koz) == false
								& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & Is_Mast(13, Ruki, Koz))
				{
					Test = Test + "1-3";
					Result = FindMaxDostMast(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "1-4";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "2-5";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "2-7";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false) {
					Test = Test + "2-8";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			if (NadoMax == false & NH == 3 & Miz2) {
				Result = 1;
				Test = Test + "3min0100-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "2-5";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "2-7";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false) {
					Test = Test + "2-8";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			if (NadoMax == false & NH == 3 & Miz3) {
				Result = 1;
				Test = Test + "3min0010-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "2-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "2-5";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "2-7";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false) {
					Test = Test + "2-8";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// Like the NadoMax Miz4 block for NH = 3, except that without the led suit it plays
			// FindBig instead of FindSmall.
			if (NadoMax == false & NH == 3 & Miz4) {
				Result = 1;
				Test = Test + "3min0001-";
				WhoVz(Hod_I, Hod_J, Koz);
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-2";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// NH = 4 blocks read up to Hod_I[3] and Hod_J[3]. The k = 3 branches split on whether
			// Hod_I[3] has the led suit or is Koz.
			if (!Miz0 & (NH == 4 & NadoMax)) {
				Result = 1;
				Test = Test + "4max0000-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				// With k = 2, the lowest card of the led suit is played (or FindSmall without it),
				// with no comparison to Hod_J[2].
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-2";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				// A card above Hod_J[1] is sought through FindMinDostMastX. If even the highest is
				// below, the lowest card of the suit goes.
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "2-1";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "2-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[3]) {
					Test = Test + "3-1";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[3]);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[3]) {
					Test = Test + "3-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "3-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "3-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "3-5";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) > Hod_J[3]) {
					Test = Test + "3-6";
					Result = FindMinDostMastX(Ruki, Dost, Koz, Hod_J[3]);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) < Hod_J[3]) {
					Test = Test + "3-7";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "3-8";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			// NH = 4 flag blocks under NadoMax run in the order Miz1 to Miz4, so the Miz4 block
			// has the final word.
			if (NH == 4 & NadoMax & Miz1) {
				Result = 1;
				Test = Test + "4max1000-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-2";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				// Unlike the plain block, k = 1 plays the lowest led card without comparing it to
				// Hod_J[1].
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "2-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "2-2";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[3]) {
					Test = Test + "3-1";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[3]);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[3]) {
					Test = Test + "3-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "3-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "3-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "3-5";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) > Hod_J[3]) {
					Test = Test + "3-6";
					Result = FindMinDostMastX(Ruki, Dost, Koz, Hod_J[3]);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) < Hod_J[3]) {
					Test = Test + "3-7";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "3-8";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			if (NH == 4 & NadoMax & Miz2) {
				Result = 1;
				Test = Test + "4max0100-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "1-1";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz)) {
					Test = Test + "1-3";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "1-4";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "1-5";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "2-1";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "2-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[3]) {
					Test = Test + "3-1";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[3]);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[3]) {
					Test = Test + "3-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "3-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "3-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "3-5";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) > Hod_J[3]) {
					Test = Test + "3-6";
					Result = FindMinDostMastX(Ruki, Dost, Koz, Hod_J[3]);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MaxDostMast(Ruki, Dost, Koz) < Hod_J[3]) {
					Test = Test + "3-7";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "3-8";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			// For k = 2 and k = 3 this block follows low without comparing values; only k = 1
			// compares with Hod_J[1].
			if (NH == 4 & NadoMax & Miz3) {
				Result = 1;
				Test = Test + "4max0010-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-2";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "2-1";
					Result = FindMinDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz)) {
					Test = Test + "2-3";
					Result = FindMinDostMast(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false
						& Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "2-4";
					Result = FindSmall(Ruki, Dost, Koz);
				}
				if (k == 3 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "3-1";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "3-2";
					Result = FindSmall(Ruki, Dost, Koz);
				}
			}
			if (NH == 4 & NadoMax & Miz4) {
				Result = 1;
				Test = Test + "4max0001-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "1-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "1-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& Hod_I[1].substring(1, 2).equals(Hod_I[2].substring(1, 2)) == false
						& Hod_I[2].substring(1, 2).equals(Koz)) {
					Test = Test + "1-3";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-4";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "2-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "2-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "2-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 3 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[3]) {
					Test = Test + "3-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[3]);
				}
				if (k == 3 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[3]) {
					Test = Test + "3-2";
					Result = FindMinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "3-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// For NH = 4 with NadoMax false, this block and the Miz0 block below are
			// complementary, so exactly one runs.
			if (Miz0 == false & NH == 4 & NadoMax == false) {
				Result = 1;
				Test = Test + "4min0000-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "1-1";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 2 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "1-2";
					// FindBig2 is used only for k = 2 without the led suit, here and in the Miz0
					// block below.
					Result = FindBig2(Ruki, Dost, Koz);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "2-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "2-2";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 1 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "2-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[3]) {
					Test = Test + "3-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[3]);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[3]) {
					Test = Test + "3-2";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2))
						& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false) {
					Test = Test + "3-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
					Test = Test + "3-5";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MinDostMast(Ruki, Dost, Koz) < Hod_J[3]) {
					Test = Test + "3-6";
					Result = FindMaxDostMastX(Ruki, Dost, Koz, Hod_J[3]);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz)
						& MinDostMast(Ruki, Dost, Koz) > Hod_J[3]) {
					Test = Test + "3-7";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (k == 3 & Hod_I[1].substring(1, 2).equals(Hod_I[3].substring(1, 2)) == false
						& Hod_I[3].substring(1, 2).equals(Koz) & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))
						== false & Is_Mast(13, Ruki, Koz) == false) {
					Test = Test + "3-8";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// One block covers every flag. Miz4 matters only when k = 2, where it chooses between
			// FindMaxDostMast and a comparison with Hod_J[2].
			if (NadoMax == false & NH == 4 & Miz0) {
				Result = 1;
				Test = Test + "4min1111-";
				int k = WhoVz(Hod_I, Hod_J, Koz);
				if (Miz4 == false & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & k == 2) {
					Test = Test + "1-1";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Miz4 == false & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & k == 2) {
					Test = Test + "1-2";
					Result = FindBig2(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & Miz4 & k == 2
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[2]) {
					Test = Test + "1-3";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[2]);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & Miz4 & k == 2
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[2]) {
					Test = Test + "1-4";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Miz4 & Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & k == 2) {
					Test = Test + "1-2";
					Result = FindBig2(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & k == 1
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[1]) {
					Test = Test + "2-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[1]);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & k == 1
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[1]) {
					Test = Test + "2-2";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & k == 1) {
					Test = Test + "2-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & k == 3
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) < Hod_J[3]) {
					Test = Test + "3-1";
					Result = FindMaxDostMastX(Ruki, Dost, Hod_I[1].substring(1, 2), Hod_J[3]);
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) & k == 3
						& MinDostMast(Ruki, Dost, Hod_I[1].substring(1, 2)) > Hod_J[3]) {
					Test = Test + "3-2";
					Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				}
				if (Is_Mast(13, Ruki, Hod_I[1].substring(1, 2)) == false & k == 3) {
					Test = Test + "3-3";
					Result = FindBig(Ruki, Dost, Koz);
				}
			}
			// on a full hand, keep spades back while other suits can still be played
			if (NH >= 2 & Kol_Cards[Wh] == 13 & !Hod_I[1].substring(1, 2).equals("п")
					& Ruki[Result].substring(1, 2).equals("п")
					& (Is_Mast(13, Ruki, "ч") | Is_Mast(13, Ruki, "б") | Is_Mast(13, Ruki, "к"))) {
				Result = FindSmall(Ruki, Dost, Koz);
				Test = Test + "SP";
			}
			// the led suit must be followed when possible
			if (NH >= 2 & !Ruki[Result].substring(1, 2).equals(Hod_I[1].substring(1, 2))
					& Is_Mast(13, Ruki, Hod_I[1].substring(1, 2))) {
				Result = FindMaxDostMast(Ruki, Dost, Hod_I[1].substring(1, 2));
				Test = Test + "ERROR";
			}
			// An index into Ruki, not a card string.
			return Result;
		}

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
		/**
		 * DrawGame runs one step of a deal as a state machine. XX picks the phase and YY the step
		 * within it. The phases are: 0 deal, 11 to 13 computer bids for seats 1 to 3, 14 the bid
		 * of seat 4, 1 to 4 the seat to play, 5 collecting a trick, 6 the deal result and 7 the
		 * game result. Each branch draws the whole table onto BMIn and returns it. A branch that
		 * calls invalidate() chains into the next step; one that does not leaves the table still
		 * until the next redraw.
		 */
		public Bitmap DrawGame(Bitmap BMIn){
			Canvas c = new Canvas(BMIn);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);
			c.drawBitmap(BMBG, 0,0, null);
			TCards1 Cards1 = new TCards1();
			Cards1.CaI = new String[14];
			Cards1.CaJ = new byte[14];
			Cards1.CaK = new byte[14];
	        String SP [] = new String[5];
	        String SS = "";
	        String SSV = "";
	        String SS8 = "";
			SSV = getString(getResources().getIdentifier("L_Vozmu_"+W_L,  "string", getPackageName())) + " ";
			SS8 = getString(getResources().getIdentifier("L_Exit_To_Menu_"+W_L,  "string", getPackageName()));

			// NadoWait asks the next draw to pause before drawing: 1 waits 1 s, 2 waits 300 ms, 3
			// waits 2.5 s. It is cleared right after, so each request pauses once. The sleep
			// blocks whichever thread calls DrawGame.
			if (NadoWait == 1){ 
              	try { Thread.sleep(1000);} catch (InterruptedException e) { } 
              	NadoWait = 0;
			}
			if (NadoWait == 2){ 
              	try { Thread.sleep(300);} catch (InterruptedException e) { } 
              	NadoWait = 0;
			}
			if (NadoWait == 3){ 
              	try { Thread.sleep(2500);} catch (InterruptedException e) { } 
              	NadoWait = 0;
			}

			// new deal
			if (XX == 0){ 
				// YY 1 starts a new game: totals, carried overtricks and Pula are reset. YY 2 is a
				// further deal of the same game and only advances Pula, which moves the first seat
				// on by one.
				if (YY == 1){
					for(byte j = 1; j <= 4;j++){Des[j] = 0;}
					Pula = 1;
					GeldP[1] = 0;
					GeldP[2] = 0;
				}
				if (YY == 2){
					Pula += 1;
				}
				Names[1] = "PC";
				Names[2] = "PC";
				Names[3] = "PC";
				if (!GAMES.AcGameOn){ Names[4] = Players[NPlayer][1]; }
				if (GAMES.AcGameOn){ Names[4] = GAMES.AcUser.Nick; }
			
				b1();

				// "##" and 99 are the empty marks that the rest of this class tests for.
				for(byte i = 1; i <= 13;i++){
				     cards_i[1][i] = "##";
				     cards_j[1][i] = 99;
				     cards_k[1][i] = 99;
	          	}
				for(byte i = 1; i <= 13;i++){
				     cards_i[2][i] = "##";
				     cards_j[2][i] = 99;
				     cards_k[2][i] = 99;
	          	}
				for(byte i = 1; i <= 13;i++){
				     cards_i[3][i] = "##";
				     cards_j[3][i] = 99;
				     cards_k[3][i] = 99;
	          	}
				for(byte i = 1; i <= 13;i++){
				     cards_i[4][i] = "##";
				     cards_j[4][i] = 99;
				     cards_k[4][i] = 99;
	          	}
				for(byte i = 1; i <= 52;i++){
					Bito[i] = "##";
	          	}                               	
				// The 52 cards in d, e and q, indexed 1 to 52, are split into blocks of 13: seat 1
				// gets 1 to 13, seat 2 gets 14 to 26, seat 3 gets 27 to 39 and seat 4 gets 40 to
				// 52.
				for(byte i = 1; i <= 13;i++){
				     cards_i[1][i] = d[i];
				     cards_j[1][i] = e[i];
				     cards_k[1][i] = q[i];
	          	}
				for(byte i = 14; i <= 26;i++){
				     cards_i[2][i - 13] = d[i];
				     cards_j[2][i - 13] = e[i];
				     cards_k[2][i - 13] = q[i];
	          	}
				for(byte i = 27; i <= 39;i++){
				     cards_i[3][i - 26] = d[i];
				     cards_j[3][i - 26] = e[i];
				     cards_k[3][i - 26] = q[i];
	          	}
				for(byte i = 40; i <= 52;i++){
				     cards_i[4][i - 39] = d[i];
				     cards_j[4][i - 39] = e[i];
				     cards_k[4][i - 39] = q[i];
	          	}
				
				for(byte i = 1; i <= 4; i++){
				    Kol_Cards[i] = 13;
				}
				// YY becomes 3 so that if this branch runs again before XX changes, it neither
				// resets the game nor advances Pula a second time.
				YY = 3;
	
				for(byte i = 1; i <= 4;i++){
	                Geld[i] = 0;
				}
	
				for(byte i = 1; i <= 4;i++){
	                Tak[i] = 0;
				}
	
				for(byte i = 1; i <= 4;i++){
	                // 20 marks a seat that has not bid yet. It lies outside the real bids 0 to 13,
	                // so nil (0) stays distinct from "not bid".
	                Zak[i] = 20;
				}
	
				// Spades, letter "п", are trump in every deal. WasPiki and the sorting calls
				// compare against this same letter.
				Koz = "п";
				Num_h = 1;
				Move = false;
				Number_Hod = 1;
				for(byte i = 1; i <= 4; i++){
	                Kol_Vz[i] = 0;
				}
	
	            for(byte i = 1; i <= 4; i++){
	                Karta_Hod[i] = "##";
	                Dost_Hod[i] = 99;
	                Dost_HodQ[i] = 99;
	            }
	
				for(byte i = 1; i <= 4;i++){
	                for(byte j1 = 1; j1 <= 4; j1++){ NoMast[i][j1] = false; }
				}
	
				// The first seat rotates with Pula and wraps into 1 to 4. With Kon[NPlayer] = 2,
				// Pula 1 gives (2 + 1) % 4 + 1 = 4 and Pula 2 gives 1. Hod and MainPl start from
				// this same seat.
				if (!GAMES.AcGameOn){ FHod = (byte)((Kon[NPlayer] + Pula) % 4 + 1);}
				if (GAMES.AcGameOn){ FHod = (byte)((CARDS0.AcGame.KonL + Pula) % 4 + 1);}
				Hod = FHod;
				MainPl = FHod;
	
				RedItog = false;
				CanToMenu = false;
	
				for (byte j1 = 1; j1 <= 4; j1++){
					// sort the hand
					Cards1 = Porydok(cards_i[j1], cards_j[j1], cards_k[j1], (byte)0, (byte)2, Koz);
					// Kol_Cards takes the count from Porydok on every pass; the value left after
					// the loop is the one used.
					for (byte i = 1; i <= 13; i++){
						cards_i[j1][i] = Cards1.CaI[i];
						cards_j[j1][i] = Cards1.CaJ[i];
						cards_k[j1][i] = Cards1.CaK[i];
						Kol_Cards[j1] = Cards1.KolC;
					}
				}
	
	            Zv_Sound(S_TasoKo);
              	try { Thread.sleep(200);} catch (InterruptedException e) { } 

				WasPiki = false;
	
	            // keep the dealt hands for showing at the end
	            for (byte j2 = 1; j2 <= 4; j2++){
	                for (byte i = 1; i <= Kol_Cards[j2]; i++){
	                    cards_S[j2][i] = cards_i[j2][i];
	                }
	            }

				BMIn = Popup(BMIn);
				for (byte j2 = 1; j2 <= 4; j2++){
					BMIn = DrawCards(BMIn,cards_i[j2], j2 == 4, TestOpenX, j2, Kol_Cards[j2]);
				}
				BMIn = TablizaN1(BMIn);
	
	            for (byte i = 1; i <= 4; i++){
					BMIn = SayPlayersZ(BMIn, Names[i] , "y",i, Hod==i, FHod==i);
	            }

	            // Unbid seats count as 0 in the pair totals shown. A pair where seat 1 bid 4 and
	            // seat 3 has not bid shows 4, not 24.
	            byte Zac[] = new byte[5]; 
	            for (byte i = 1; i <= 4; i++){
	                Zac[i] = Zak[i]; if (Zac[i]==20){Zac[i]=0;}
	            }

	            // Row 1 of the table is seats 1 and 3, row 2 is seats 2 and 4. The scoring below
	            // uses the same pairing.
	            BMIn = TabPlayers(BMIn, (byte)1, false, Des[1], M1, Zac[1] + Zac[3], Tak[1] + Tak[3]);
	            BMIn = TabPlayers(BMIn, (byte)2, false, Des[2], M1, Zac[2] + Zac[4], Tak[2] + Tak[4]);
		  	    SS = GetStr("L_Begin_Pula_", W_L);
	            BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, SS, "", "", "red", 0, true);
	            BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);

                return BMIn;
			}
		
			// bidding of player 1
			if (XX == 11){
				BMIn = Popup(BMIn);
	            for (byte j = 1; j <= 4; j++){
	                BMIn = DrawCards(BMIn,cards_i[j], j == 4, TestOpenX, j, Kol_Cards[j]);
	            }
	            BMIn = TablizaN1(BMIn);
	            // The seat that bids here is XX - 10, so XX 11 is seat 1 and XX 13 is seat 3.
	            MakeTorg((byte)(XX - 10), Zak[XX - 10]);

	            SSV = getString(getResources().getIdentifier("L_Vozmu_"+W_L,  "string", getPackageName())) + " ";
	            // Bidding goes 1, 2, 3, 4 and wraps, starting at MainPl. Only seats that have
	            // already bid in this round show a bid; the rest still show their names.
	            if (MainPl == 1){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, Names[2] , "y", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, Names[3] , "y", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 2){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 3){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, Names[2] , "y", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 4){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, Names[2] , "y", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, Names[3] , "y", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            byte Zac[] = new byte[5]; 
	            for (byte i = 1; i <= 4; i++){
	                Zac[i] = Zak[i];
	                if (Zac[i] == 20){Zac[i] = 0;}
	            }

	            BMIn = TabPlayers(BMIn, (byte)1, false, Des[1], M1, Zac[1] + Zac[3], Tak[1] + Tak[3]);
	            BMIn = TabPlayers(BMIn, (byte)2, false, Des[2], M1, Zac[2] + Zac[4], Tak[2] + Tak[4]);

                // The chain moves on to the next seat unless that seat is MainPl, which means all
                // four have bid. XX 10 then ends bidding: Ok is drawn enabled and invalidate() is
                // skipped, so the table waits. Example: if MainPl is 2, seat 2 bid first, so the
                // round is complete once seat 1 has bid.
                XX = 12;
				if (MainPl == 2){ XX = 10; }
		
		        if (XX == 12){ BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, false); }
		        if (XX == 10){ BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, true); }
		        BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);

				// A nil bid plays S_PlMore and any other bid plays S_Ding_1. NadoWait 2 gives the
				// next step a 300 ms pause.
				if (Zak[1] == 0){ Zv_Sound(S_PlMore); }else{ Zv_Sound(S_Ding_1); }
			    NadoWait = 2;
				if (XX != 10){invalidate();}

                return BMIn;
			}

			// bidding of player 2
			if (XX == 12){
				BMIn = Popup(BMIn);
	            for (byte j = 1; j <= 4; j++){
	                BMIn = DrawCards(BMIn,cards_i[j], j == 4, TestOpenX, j, Kol_Cards[j]);
	            }
	            BMIn = TablizaN1(BMIn);
	            MakeTorg((byte)(XX - 10), Zak[XX - 10]);

	            SSV = getString(getResources().getIdentifier("L_Vozmu_"+W_L,  "string", getPackageName())) + " ";
	            if (MainPl == 1){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, Names[3] , "y", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 2){
	            	BMIn = SayPlayersZ(BMIn, Names[1] , "y", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, Names[3] , "y", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 3){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 4){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, Names[3] , "y", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            byte Zac[] = new byte[5]; 
	            for (byte i = 1; i <= 4; i++){
	                Zac[i] = Zak[i];
	                if (Zac[i] == 20){Zac[i] = 0;}
	            }

	            BMIn = TabPlayers(BMIn, (byte)1, false, Des[1], M1, Zac[1] + Zac[3], Tak[1] + Tak[3]);
	            BMIn = TabPlayers(BMIn, (byte)2, false, Des[2], M1, Zac[2] + Zac[4], Tak[2] + Tak[4]);

                XX = 13;
				if (MainPl == 3){ XX = 10; }
		
		        if (XX == 13){ BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, false); }
		        if (XX == 10){ BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, true); }
		        BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);
		        
				if (Zak[2] == 0){ Zv_Sound(S_PlMore); }else{ Zv_Sound(S_Ding_1); }
			    NadoWait = 2;
				if (XX != 10){ invalidate();}

                return BMIn;
			}

			// bidding of player 3
			if (XX == 13){
				BMIn = Popup(BMIn);
	            for (byte j = 1; j <= 4; j++){
	                BMIn = DrawCards(BMIn,cards_i[j], j == 4, TestOpenX, j, Kol_Cards[j]);
	            }
	            BMIn = TablizaN1(BMIn);
	            MakeTorg((byte)(XX - 10), Zak[XX - 10]);

	            SSV = getString(getResources().getIdentifier("L_Vozmu_"+W_L,  "string", getPackageName())) + " ";
	            if (MainPl == 1){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 2){
	            	BMIn = SayPlayersZ(BMIn, Names[1] , "y", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 3){
	            	BMIn = SayPlayersZ(BMIn, Names[1] , "y", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, Names[2] , "y", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 4){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            byte Zac[] = new byte[5]; 
	            for (byte i = 1; i <= 4; i++){
	                Zac[i] = Zak[i];
	                if (Zac[i] == 20){Zac[i] = 0;}
	            }

	            BMIn = TabPlayers(BMIn, (byte)1, false, Des[1], M1, Zac[1] + Zac[3], Tak[1] + Tak[3]);
	            BMIn = TabPlayers(BMIn, (byte)2, false, Des[2], M1, Zac[2] + Zac[4], Tak[2] + Tak[4]);

                XX = 14;
                // YY 1 sends seat 4 to the step that draws its bid buttons.
                YY = 1;
				if (MainPl == 4){ XX = 10; }
		
		        if (XX == 14){ BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, false); }
		        if (XX == 10){ BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, true); }
		        BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);
		        
				if (Zak[3] == 0){ Zv_Sound(S_PlMore); }else{ Zv_Sound(S_Ding_1); }
			    NadoWait = 2;
				if (XX != 10){	invalidate();}

                return BMIn;
			}
		
	        // bid buttons for the human player
	        if (XX == 14 & YY == 1){
				SS = getString(getResources().getIdentifier("L_Zakaz_Vz_"+W_L,  "string", getPackageName()))+" ";
				BMIn = MyWrite(BMIn, SS, (int)(18 * KK), 0xFFFFFF00, Ka[4], Kc[4], bBtnZ[0] - (int)(30 * KK), (byte)1);
				BMIn = Popup(BMIn);
	            for (byte j = 1; j <= 4; j++){
	                BMIn = DrawCards(BMIn,cards_i[j], j == 4, TestOpenX, j, Kol_Cards[j]);
	            }
	            BMIn = TablizaN1(BMIn);
	            
	            SSV = getString(getResources().getIdentifier("L_Vozmu_"+W_L,  "string", getPackageName())) + " ";
	            if (MainPl == 1){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 2){
	            	BMIn = SayPlayersZ(BMIn, Names[1] , "y", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 3){
	            	BMIn = SayPlayersZ(BMIn, Names[1] , "y", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, Names[2] , "y", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 4){
	            	BMIn = SayPlayersZ(BMIn, Names[1] , "y", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, Names[2] , "y", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, Names[3] , "y", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, Names[4] , "y", 4, FHod==4, FHod==4);
	            }

	            byte Zac[] = new byte[5]; 
	            for (byte i = 1; i <= 4; i++){
	                Zac[i] = Zak[i];
	                if (Zac[i] == 20){Zac[i] = 0;}
	            }

	            BMIn = TabPlayers(BMIn, (byte)1, false, Des[1], M1, Zac[1] + Zac[3], Tak[1] + Tak[3]);
	            BMIn = TabPlayers(BMIn, (byte)2, false, Des[2], M1, Zac[2] + Zac[4], Tak[2] + Tak[4]);
	
	            BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, false);
	            BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);
	            // the partner's bid limits the human's bid to 13 in total
	            ZakButtonEn[1]  = Zak[2] <= 12 | Zak[2] == 20;
	            ZakButtonEn[2]  = Zak[2] <= 11 | Zak[2] == 20;
	            ZakButtonEn[3]  = Zak[2] <= 10 | Zak[2] == 20;
	            ZakButtonEn[4]  = Zak[2] <=  9 | Zak[2] == 20;
	            ZakButtonEn[5]  = Zak[2] <=  8 | Zak[2] == 20;
	            ZakButtonEn[6]  = Zak[2] <=  7 | Zak[2] == 20;
	            ZakButtonEn[7]  = Zak[2] <=  6 | Zak[2] == 20;
	            ZakButtonEn[8]  = Zak[2] <=  5  | Zak[2] == 20;
	            ZakButtonEn[9]  = Zak[2] <=  4  | Zak[2] == 20;
	            ZakButtonEn[10] = Zak[2] <=  3 | Zak[2] == 20;
	            ZakButtonEn[11] = Zak[2] <=  2 | Zak[2] == 20;
	            ZakButtonEn[12] = Zak[2] <=  1 | Zak[2] == 20;
	            ZakButtonEn[13] = Zak[2] <=  0 | Zak[2] == 20;
	            // The nil button is disabled when the partner bid nil, so seat 4 cannot bid nil
	            // beside a nil partner.
	            ZakButtonEn[14] = Zak[2] != 0;
	
	            String SMiz = GetStr("L_Null_", W_L);
	            for(byte i = 1; i <= 13;i++){
		            BMIn = DrawButton(BMIn,aBtnZ[i],bBtnZ[i],cBtnZ[i],dBtnZ[i],String.valueOf(i),"","","red",0,ZakButtonEn[i]);
	            }
	
	            BMIn = DrawButton(BMIn,aBtnZ[14],bBtnZ[14],cBtnZ[14],dBtnZ[14],SMiz,"","","red",0,ZakButtonEn[14]);
	            return BMIn;
	        }

	        // bid of the human player is shown
	        if (XX == 14 & YY == 2){
				BMIn = Popup(BMIn);
	            for (byte j = 1; j <= 4; j++){
	                BMIn = DrawCards(BMIn, cards_i[j], j == 4, TestOpenX, j, Kol_Cards[j]);
	            }
	            BMIn = TablizaN1(BMIn);
	
	            SSV = getString(getResources().getIdentifier("L_Vozmu_"+W_L,  "string", getPackageName())) + " ";
	            if (MainPl == 1){
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[1] , "b", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 2){
	            	BMIn = SayPlayersZ(BMIn, Names[1] , "y", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[2] , "b", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 3){
	            	BMIn = SayPlayersZ(BMIn, Names[1] , "y", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, Names[2] , "y", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[3] , "b", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            if (MainPl == 4){
	            	BMIn = SayPlayersZ(BMIn, Names[1] , "y", 1, FHod==1, FHod==1);
	            	BMIn = SayPlayersZ(BMIn, Names[2] , "y", 2, FHod==2, FHod==2);
	            	BMIn = SayPlayersZ(BMIn, Names[3] , "y", 3, FHod==3, FHod==3);
	            	BMIn = SayPlayersZ(BMIn, SSV + Zak[4] , "b", 4, FHod==4, FHod==4);
	            }

	            byte Zac[] = new byte[5]; 
	            for (byte i = 1; i <= 4; i++){
	                Zac[i] = Zak[i];
	                if (Zac[i] == 20){Zac[i]=0;}
	            }

	            BMIn = TabPlayers(BMIn, (byte)1, false, Des[1], M1, Zac[1] + Zac[3], Tak[1] + Tak[3]);
	            BMIn = TabPlayers(BMIn, (byte)2, false, Des[2], M1, Zac[2] + Zac[4], Tak[2] + Tak[4]);

                // After seat 4 the chain wraps to seat 1, unless seat 1 started the bidding.
                XX = 11;
				if (MainPl == 1){ XX = 10; }
		
		        if (XX == 11){ BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, false); }
		        if (XX == 10){ BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, true); }
		        BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);

				if (Zak[4] == 0){ Zv_Sound(S_PlMore); }else{ Zv_Sound(S_Ding_1); }
		    	NadoWait = 2;
				if (XX != 10){invalidate();}

			   	return BMIn;
	        }

				// waiting for the human player's card
				if (XX == 4 & YY == 1){
					BMIn = Popup(BMIn);
		            for (byte j = 1; j <= 4; j++){
		               	BMIn = DrawCards(BMIn,cards_i[j], j == 4, TestOpenX, j, Kol_Cards[j]);
		            }
		
		            for (byte i = 1; i <= 4; i++){
		                if (!Karta_Hod[i].equals("##")){
		                    // Karta_Hod is in play order from the leader Hod, so slot i belongs to
		                    // seat Hod + i - 1 wrapped into 1 to 4. With Hod 3, slots 1 to 4 are
		                    // seats 3, 4, 1 and 2. The sum is at most 4 + 4 - 1 = 7, so three wrap
		                    // tests cover every case.
		                    byte j = (byte)(Hod + i - 1);
		                    if (j == 5){ j = 1; }
		                    if (j == 6){ j = 2; }
		                    if (j == 7){ j = 3; }
		                    BMIn = CARDS.Card_W(BMIn,Karta_Hod[i], ihod[j], jhod[j]);
		                }
		            }
		
		            for (byte i = 1; i <= 4; i++){
		                // A nil bidder who has already taken a trick is drawn with "r" instead of
		                // "b".
		                SP[i]="b"; if (Zak[i] == 0 & Tak[i] != 0){ SP[i]="r"; }
		            }
		            for (byte i = 1; i <= 4; i++){
						BMIn = SayPlayersZ(BMIn, SSV + Zak[i] , SP[i], i, Hod==i, FHod==i);
		            }

				    BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, false);
				    BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);
		            BMIn = TablizaN1(BMIn);
		            if (GLog != 0){ BMIn = DrawErMan(BMIn); }

		            for (byte i = 1; i <= 2; i++){
			            BMIn = TabPlayers(BMIn, i, false, Des[i], M1, Zak[i] + Zak[i + 2], Tak[i] + Tak[i + 2]);
		            }
		            return BMIn;
		        }

				// a computer player is thinking
				if ((XX == 1 | XX == 2 | XX == 3) & !Move & YY == 1){
					BMIn = Popup(BMIn);
		            for (byte j = 1; j <= 4; j++){
		               	BMIn = DrawCards(BMIn,cards_i[j], j == 4, TestOpenX, j, Kol_Cards[j]);
		            }
		
		            for (byte i = 1; i <= 4; i++){
		                if (!Karta_Hod[i].equals("##")){
		                    byte j = (byte)(Hod + i - 1);
		                    if (j == 5){ j = 1; }
		                    if (j == 6){ j = 2; }
		                    if (j == 7){ j = 3; }
		                    BMIn = CARDS.Card_W(BMIn,Karta_Hod[i], ihod[j], jhod[j]);
		                }
		            }
		
		            for (byte i = 1; i <= 4; i++){
		                SP[i]="b"; if (Zak[i] == 0 & Tak[i] != 0){ SP[i]="r"; }
		            }
		            for (byte i = 1; i <= 4; i++){
						BMIn = SayPlayersZ(BMIn, SSV + Zak[i] , SP[i], i, Hod==i, FHod==i);
		            }

				    BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, false);
				    BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);
		            BMIn = TablizaN1(BMIn);
		            if (GLog != 0){ BMIn = DrawErMan(BMIn); }

		            for (byte i = 1; i <= 2; i++){
			            BMIn = TabPlayers(BMIn, i, false, Des[i], M1, Zak[i] + Zak[i + 2], Tak[i] + Tak[i + 2]);
		            }

		            c.drawBitmap(BMClock,null,new Rect(aClock[XX], bClock[XX], cClock[XX], dClock[XX]),paint);
					YY = 2; 
					invalidate();
		            return BMIn;
		        }

				// This branch runs on YY 2, for a computer seat or for seat 4 once its card index
				// is in Num_Click. It does not return. With Move now true, the same call drops
				// into the animation branch below and draws the first frame.
				if (((XX == 1 | XX == 2 | XX == 3)&(!Move)&(YY == 2)) | ((!Move)&(YY == 2)&(XX == 4))){
					// the player puts a card on the table
		            byte Num_b = 1;
		            if (XX == 1 | XX == 2 | XX == 3){
		                Num_b = IntHodEvr(XX, cards_i[XX], cards_j[XX], Bito, Karta_Hod, Dost_Hod, Number_Hod, Zak, Tak);
		            }
		            if (XX == 4){
		                Num_b = Num_Click;
		            }
		            // Number_Hod is the card's place in the trick, 1 to 4. Character 1 of a card
		            // string is its suit letter, so every card string needs at least two
		            // characters. The lead card's suit becomes Mast_Hod.
		            Karta_Hod[Number_Hod] = cards_i[XX][Num_b];
		            Dost_Hod[Number_Hod] = cards_j[XX][Num_b];
		            Dost_HodQ[Number_Hod] = cards_k[XX][Num_b];
		           	if (Number_Hod == 1){ Mast_Hod = Karta_Hod[Number_Hod].substring(1,2); }
		
		            // The start point is read from the hand layout before the card is removed and
		            // the hand re-sorted, since both change the card positions.
		            int[] LKoIm = DrawCardsHelp(Ka[XX], Kc[XX], Kb[XX], Kol_Cards[XX]);
		            CardFly = Karta_Hod[Number_Hod];
		            x_FlyCard = LKoIm[Num_b]; 
		            y_FlyCard = Kb[XX]; 
		            x_FlyFrom = x_FlyCard; 
		            y_FlyFrom = y_FlyCard;
		            x_FlyTo = ihod[XX]; 
		            y_FlyTo = jhod[XX];
		            cards_i[XX][Num_b] = "##"; 
		            cards_j[XX][Num_b] = 99; 
		            cards_k[XX][Num_b] = 99;
		
					// sort the rest of the hand
		            Cards1 = Porydok(cards_i[XX], cards_j[XX], cards_k[XX], (byte)0, (byte)2, Koz);
					for (byte i = 1; i <= 13; i++){
						cards_i[XX][i] = Cards1.CaI[i];
						cards_j[XX][i] = Cards1.CaJ[i];
						cards_k[XX][i] = Cards1.CaK[i];
						Kol_Cards[XX] = Cards1.KolC;
					}

		            for (byte j = 1; j <= 4; j++){
		                BMIn = DrawCards(BMIn,cards_i[j], j == 4, TestOpenX, j, Kol_Cards[j]);
		            }

	                Move = true;

		            for (byte i = 1; i <= 4; i++){
		                SP[i]="b"; if (Zak[i] == 0 & Tak[i] != 0){ SP[i]="r"; }
		            }
		            for (byte i = 1; i <= 4; i++){
						BMIn = SayPlayersZ(BMIn, SSV + Zak[i] , SP[i], i, Hod==i, FHod==i);
		            }

				    BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, false);
				    BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);
		            BMIn = TablizaN1(BMIn);

		            for (byte i = 1; i <= 2; i++){
			            BMIn = TabPlayers(BMIn, i, false, Des[i], M1, Zak[i] + Zak[i + 2], Tak[i] + Tak[i + 2]);
		            }

				}

				// While a trick is collected, HodWas holds its leader and Hod already holds the
				// winner. Card positions therefore come from HodWas and the flight target from
				// Hod.
				if (XX == 5 & YY == 0 & !Move){
					// the trick flies to its taker, one card at a time
		            byte ib = 1;
		            while(ib <= 4){
		
		                // YY records which slot is in flight, so reaching 4 marks the last card of
		                // the trick.
		                if (!Karta_Hod[ib].equals("##")){
		                    YY = ib;
		                    CardFly = Karta_Hod[ib];
		
		                    byte j = (byte)(HodWas + ib - 1);
		                    if (j == 5){ j = 1; }
		                    if (j == 6){ j = 2; }
		                    if (j == 7){ j = 3; }
		
				            x_FlyCard = ihod[j]; 
				            y_FlyCard = jhod[j]; 
				            x_FlyFrom = x_FlyCard; 
				            y_FlyFrom = y_FlyCard;
				
				            // The target is just off the winner's edge of the screen: seat 1 past
				            // the left, 2 above the top, 3 past the right and 4 below the bottom.
				            if (Hod == 1){x_FlyTo = -WCard;      y_FlyTo = Kb[1];}
				            if (Hod == 2){x_FlyTo = Ka[2] + (Kc[2] - Ka[2]) / 2 - WCard / 2; y_FlyTo = -HCard;}
				            if (Hod == 3){x_FlyTo = Wi + WCard;       y_FlyTo = Kb[3];}
				            if (Hod == 4){x_FlyTo = ihod[4]; y_FlyTo = Hi + 1;}
				
				            Karta_Hod[ib] = "##";
				            Dost_Hod[ib] = 99;
				            Dost_HodQ[ib] = 99;
		                    break;
		                }
		                ib += 1;
		            }
		            Move = true;
		        }

				if ((XX >= 1 & XX <= 5) & Move){
		            BMIn = Popup(BMIn);
		            for (byte j = 1; j <= 4; j++){
		                BMIn = DrawCards(BMIn,cards_i[j], j == 4, TestOpenX, j, Kol_Cards[j]);
		            }
		
		            for (byte i = 1; i <= 4; i++){SP[i]="b"; if (Zak[i] == 0 & Tak[i] != 0){SP[i] = "r"; }}
		            for (byte i = 1; i <= 4; i++){
						BMIn = SayPlayersZ(BMIn, SSV + Zak[i] , SP[i], i, Hod==i, FHod==i);
		            }

		            // The card at Number_Hod is skipped because it is the one in flight; it is
		            // drawn at its moving position below.
		            if ((XX >= 1) & (XX <= 4)){
		                for (byte i = 1; i <= 4; i++){
		                    if ((!Karta_Hod[i].equals("##")) & (i != Number_Hod)){
		                        byte j = (byte)(Hod + i - 1);
		                        if (j == 5){ j = 1; }
		                        if (j == 6){ j = 2; }
		                        if (j == 7){ j = 3; }
		                        BMIn = CARDS.Card_W(BMIn,Karta_Hod[i], ihod[j], jhod[j]);
		                    }
		                }
		            }
		
		            if (XX == 5){
		                for (byte i = 1; i <= 4; i++){
		                    if (!Karta_Hod[i].equals("##")){
		                        byte j = (byte)(HodWas + i - 1);
		                        if (j == 5){ j = 1; }
		                        if (j == 6){ j = 2; }
		                        if (j == 7){ j = 3; }
		                        BMIn = CARDS.Card_W(BMIn,Karta_Hod[i], ihod[j], jhod[j]);
		                    }
		                }
		            }
		            BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, false);
		            BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);
		            BMIn = TablizaN1(BMIn);

		            for (byte i = 1; i <= 2; i++){
			            BMIn = TabPlayers(BMIn, i, false, Des[i], M1, Zak[i] + Zak[i + 2], Tak[i] + Tak[i + 2]);
		            }
		            // move from start to end
		            for (byte ixx = 1; ixx <= (O_Speed - 1) * 10 + 1; ixx++){
		                if (Math.abs(x_FlyTo - x_FlyFrom) >= Math.abs(y_FlyTo - y_FlyFrom) & x_FlyTo >= x_FlyFrom){
		                   x_FlyCard += 1;
		                   y_FlyCard = y_FlyFrom + (y_FlyTo-y_FlyFrom) * (x_FlyCard - x_FlyFrom) / (x_FlyTo - x_FlyFrom);
		                }
		                if (Math.abs(x_FlyTo - x_FlyFrom) >= Math.abs(y_FlyTo - y_FlyFrom) & x_FlyTo < x_FlyFrom){
		                   x_FlyCard -= 1;
		                   y_FlyCard = y_FlyFrom + (y_FlyTo-y_FlyFrom) * (x_FlyCard - x_FlyFrom) / (x_FlyTo - x_FlyFrom);
		                }
		
		                if (Math.abs(x_FlyTo - x_FlyFrom) < Math.abs(y_FlyTo - y_FlyFrom) & y_FlyTo >= y_FlyFrom){
		                   y_FlyCard += 1;
		                   x_FlyCard = x_FlyFrom + (x_FlyTo-x_FlyFrom) * (y_FlyCard - y_FlyFrom) / (y_FlyTo - y_FlyFrom);
		                }
		                if (Math.abs(x_FlyTo - x_FlyFrom) < Math.abs(y_FlyTo - y_FlyFrom) & y_FlyTo < y_FlyFrom){
		                   y_FlyCard -= 1;
		                   x_FlyCard = x_FlyFrom + (x_FlyTo-x_FlyFrom) * (y_FlyCard - y_FlyFrom) / (y_FlyTo - y_FlyFrom);
		                }
		
		                if (x_FlyCard == x_FlyTo & y_FlyCard == y_FlyTo){ break; }
		            }
				
		            BMIn = CARDS.Card_W(BMIn,CardFly, x_FlyCard, y_FlyCard);
		   
		            // The card has not arrived yet, so pause 3 ms and redraw for the next frame.
		            if (!(x_FlyCard == x_FlyTo & y_FlyCard == y_FlyTo)){
			    	   	try { Thread.sleep(3);} catch (InterruptedException e) { }
			    	   	invalidate();
			    	   	return BMIn;
		            }
		            if (x_FlyCard == x_FlyTo & y_FlyCard == y_FlyTo){
		                Move = false;
		
		                if ((XX >= 1) & (XX <= 4)){

		                    Zv_Sound(S_HodsDo);
		                    // remember that the player has no card of the led suit
		                    if ((Number_Hod != 1) & (!Mast_Hod.equals(Karta_Hod[Number_Hod].substring(1,2)))){
		                        // NoMast columns 1 to 4 follow the order of the suit letters
		                        // tested here.
		                        if (Mast_Hod.equals("ч")){NoMast[XX][1] = true;}
		                        if (Mast_Hod.equals("б")){NoMast[XX][2] = true;}
		                        if (Mast_Hod.equals("к")){NoMast[XX][3] = true;}
		                        if (Mast_Hod.equals("п")){NoMast[XX][4] = true;}
		                    }
		
			                // first spade of the deal
			                if (!WasPiki & Karta_Hod[Number_Hod].substring(1,2).equals("п")){
			                    WasPiki = true;
								Zv_Sound(S_Says40);
			                }

		                    // Play passes to the next seat, with 4 wrapping to 1.
		                    XX += 1;
		                    if (XX == 5){ XX = 1;}
		                    YY = 1;
		                    Number_Hod += 1;
		
		                    // all four cards are on the table
		                    if (Number_Hod == 5){
		                        XX = 5;
		                        YY = 0;
		                        // HodWas must be saved before Who_Take overwrites Hod with the
		                        // winner, because collecting the trick still needs the leader to
		                        // find where each card lies.
		                        HodWas = Hod;
		                        Hod = Who_Take(Karta_Hod, Dost_Hod, Koz, Hod, (byte)4);
		                        Tak[Hod] = (byte)(Tak[Hod] + 1);
	
		                        for (byte i = 1; i <= 4; i++){SP[i]="b"; if (Zak[i] == 0 & Tak[i] != 0){SP[i] = "r"; }}
		                        for (byte i = 1; i <= 4; i++){
		                            BMIn = SayPlayersZ(BMIn, SSV + Zak[i] , SP[i], i, Hod==i, FHod==i);
		                        }
		                        for (byte i = 1; i <= 2; i++){
		                            BMIn = TabPlayers(BMIn, i, false, Des[i], M1, Zak[i] + Zak[i + 2], Tak[i] + Tak[i + 2]);
		                        }

		                        for (byte i = 1; i <= 4; i++){
		                            // Bito keeps tricks in order in slots 1 to 52. Trick Num_h
		                            // takes slots (Num_h - 1) * 4 + 1 to Num_h * 4, so trick 13
		                            // fills 49 to 52.
		                            Bito[(Num_h - 1) * 4 + i] = Karta_Hod[i];
		                        }
		                        Num_h += 1;
		                        // The finished trick stays on the table with Ok enabled and no
		                        // invalidate(). Because XX is 5, YY is 0 and Move is false, the
		                        // next redraw starts collecting it.
		                        BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, true);
		                        return BMIn;
		                    }
		                }
		
		                if (XX == 5){
		                    // YY 4 means the last slot has flown. The winner then leads the next
		                    // trick, with Number_Hod back at 1.
		                    if (YY != 4){
		                        YY = 0;
		                    }else{
		                        XX = Hod;
		                        Number_Hod = 1;
		                        YY = 1;
		                    }
		                    if (!(Number_Hod == 1 & XX == 4)){
		                       invalidate();
		                    }
		
		                    // the last trick is taken
		                    if ((Num_h >= 14) & Karta_Hod[1].equals("##") & Karta_Hod[2].equals("##") & Karta_Hod[3].equals("##") & Karta_Hod[4].equals("##")){
		                        XX = 6;
		                        YY = 1;
		                    }
		                }
		
		    	   	    try { Thread.sleep(3);} catch (InterruptedException e) { }
		    	   	    invalidate();
		                return BMIn;
		            }
		        }

				// result of the deal
				if (XX == 6 & YY == 1){
					BMIn = Popup(BMIn);
		            for (byte j = 1; j <= 4; j++){
		                BMIn = DrawCards(BMIn,cards_i[j], true, TestOpenX, j, Kol_Cards[j]);
		            }
		
		            for (byte i = 1; i <= 4; i++){SP[i]="b"; if (Zak[i] == 0 & Tak[i] != 0){SP[i] = "r"; }}
		            for (byte i = 1; i <= 4; i++){
						BMIn = SayPlayersZ(BMIn, SSV + Zak[i] , SP[i], i, Hod==i, FHod==i);
		            } 

		            for (byte i = 1; i <= 4; i++){
		                if (!Karta_Hod[i].equals("##")){
		                    byte j = (byte)(HodWas + i - 1);
		                    if (j == 5){ j = 1; }
		                    if (j == 6){ j = 2; }
		                    if (j == 7){ j = 3; }
		                    BMIn = CARDS.Card_W(BMIn,Karta_Hod[i], ihod[j], jhod[j]);
		                }
		            }
		
		            BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);
		            BMIn = TablizaN1(BMIn);
		
		            // Names ending in 1 belong to seats 2 and 4, those ending in 2 to seats 1 and
		            // 3. GeldP and Des cross over: GeldP[2] and Des[2] are seats 2 and 4.
		            int Score11, Score12, Score21, Score22, Score31, Score32, Score41, Score42, Score51, Score52, ScoreP1, ScoreP2;
		            // 2-4
		            if (Tak[2] + Tak[4] >= Zak[2] + Zak[4]){
		                Score11 = (Zak[2] + Zak[4]) * 10;
		            }else{
		                Score11 = (Zak[2] + Zak[4]) * -10;
		            }
		            // 1-3
		            if (Tak[1] + Tak[3] >= Zak[1] + Zak[3]){
		                Score12 = (Zak[1] + Zak[3]) * 10;
		            }else{
		                Score12 = (Zak[1] + Zak[3]) * -10;
		            }
		            // nil bids
		            Score21 = 0;
		            Score22 = 0;
		            // Nil is scored per seat: +100 when the nil bidder took no trick, -100
		            // otherwise.
		            if (Zak[1] == 0 & Tak[1] == 0){Score22  = 100;}
		            if (Zak[1] == 0 & Tak[1] != 0){Score22  = -100;}
		            if (Zak[2] == 0 & Tak[2] == 0){Score21  = 100;}
		            if (Zak[2] == 0 & Tak[2] != 0){Score21  = -100;}
		            if (Zak[3] == 0 & Tak[3] == 0){Score22  = 100;}
		            if (Zak[3] == 0 & Tak[3] != 0){Score22  = -100;}
		            if (Zak[4] == 0 & Tak[4] == 0){Score21  = 100;}
		            if (Zak[4] == 0 & Tak[4] != 0){Score21  = -100;}
		
		            // overtricks 2-4
		            if (Tak[2] + Tak[4] > Zak[2] + Zak[4]){
		                Score31 = Tak[2] + Tak[4] - (Zak[2] + Zak[4]);
		            }else{
		                Score31 = 0;
		            }
		            // overtricks 1-3
		            if (Tak[1] + Tak[3] > Zak[1] + Zak[3]){
		                Score32 = Tak[1] + Tak[3] - (Zak[1] + Zak[3]);
		            }else{
		                Score32 = 0;
		            }
		
		            // ScoreP shows the overtricks carried so far plus this deal's, taken before
		            // the 10-overtrick deduction below.
		            ScoreP1 = GeldP[2] + Score31;
		            ScoreP2 = GeldP[1] + Score32;
		            Score41 = Score11 + Score21 + Score31;
		            Score42 = Score12 + Score22 + Score32;

		            // every 10 overtricks cost 100 points
		            GeldP[1] = GeldP[1] + Score32;
		            GeldP[2] = GeldP[2] + Score31;
		            // Example: 8 carried plus 3 now gives 11, so the pair loses 100 and carries 1.
		            if (GeldP[2] >= 10){
		                Score41 -= 100;
		                GeldP[2] = GeldP[2] - 10;
		            }
		            if (GeldP[1] >= 10){
		                Score42 -= 100;
		                GeldP[1] = GeldP[1] - 10;
		            }
		
		            // itog
		            Score51 = Des[2];
		            Score52 = Des[1];
		            Des[1] = Des[1] + Score42;
		            Des[2] = Des[2] + Score41;
					// The result panel is centred on the screen and sized P(240) by P(200). Rows
					// are hh apart, starting H1 below its top. Seats 2 and 4 fill the right column
					// and seats 1 and 3 the column left of it.
					int XP = Wi / 2 - P(120);
				    int YP = Hi / 2 - P(100);
					int hh = P(19);
				    int FF = P(14);
				    int H1 = P(27);

					Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.tabyr8);
					c.drawBitmap(BM,null,new Rect(XP, YP, P(240) + XP, P(200) + YP),paint);
					BMIn = MyWrite(BMIn, GetStr("L_PikiZakaz_", W_L), FF, 0xFFFF0000, XP + P(18), 0, YP + H1 + hh * 0, (byte)5);
					BMIn = MyWrite(BMIn, GetStr("L_PikiVz_", W_L), FF, 0xFFFF0000, XP + P(18), 0, YP + H1 + hh * 1, (byte)5);
					BMIn = MyWrite(BMIn, GetStr("L_PikiScoreZak_", W_L), FF, 0xFFFF0000, XP + P(18), 0, YP + H1 + hh * 2, (byte)5);
					BMIn = MyWrite(BMIn, GetStr("L_PikiScoreNul_", W_L),FF, 0xFFFF0000, XP + P(18), 0, YP + H1 + hh * 3, (byte)5);
					BMIn = MyWrite(BMIn, GetStr("L_PikiPer_", W_L), FF, 0xFFFF0000, XP + P(18), 0, YP + H1 + hh * 4, (byte)5);
					BMIn = MyWrite(BMIn, GetStr("L_PikiPerAll_", W_L), FF, 0xFFFF0000, XP + P(18), 0, YP + H1 + hh * 5, (byte)5);
					BMIn = MyWrite(BMIn, GetStr("L_PikiScoreRnd_", W_L), FF, 0xFFFF0000, XP + P(18), 0, YP + H1 + hh * 6, (byte)5);
					BMIn = MyWrite(BMIn, GetStr("L_PikiScoreOld_", W_L), FF, 0xFFFF0000, XP + P(18), 0, YP + H1 + hh * 7, (byte)5);
					BMIn = MyWrite(BMIn, GetStr("L_PikiScoreNew_", W_L), FF, 0xFFFFFFFF, XP + P(18), 0, YP + H1 + hh * 8, (byte)5);

					BMIn = MyWrite(BMIn, "" + (Zak[2] + Zak[4]), FF, 0xFFFF0000, 0, P(240) + XP - P(18), YP + H1 + hh * 0, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Zak[1] + Zak[3]), FF, 0xFFFF0000, 0, P(240) + XP - P(65), YP + H1 + hh * 0, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Tak[2] + Tak[4]), FF, 0xFFFF0000, 0, P(240) + XP - P(18), YP + H1 + hh * 1, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Tak[1] + Tak[3]), FF, 0xFFFF0000, 0, P(240) + XP - P(65), YP + H1 + hh * 1, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score11), FF, 0xFFFF0000, 0, P(240) + XP - P(18), YP + H1 + hh * 2, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score12), FF, 0xFFFF0000, 0, P(240) + XP - P(65), YP + H1 + hh * 2, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score21), FF, 0xFFFF0000, 0, P(240) + XP - P(18), YP + H1 + hh * 3, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score22), FF, 0xFFFF0000, 0, P(240) + XP - P(65), YP + H1 + hh * 3, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score31), FF, 0xFFFF0000, 0, P(240) + XP - P(18), YP + H1 + hh * 4, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score32), FF, 0xFFFF0000, 0, P(240) + XP - P(65), YP + H1 + hh * 4, (byte)6);
					BMIn = MyWrite(BMIn, "" + (ScoreP1), FF, 0xFFFF0000, 0, P(240) + XP - P(18), YP + H1 + hh * 5, (byte)6);
					BMIn = MyWrite(BMIn, "" + (ScoreP2), FF, 0xFFFF0000, 0, P(240) + XP - P(65), YP + H1 + hh * 5, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score41), FF, 0xFFFF0000, 0, P(240) + XP - P(18), YP + H1 + hh * 6, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score42), FF, 0xFFFF0000, 0, P(240) + XP - P(65), YP + H1 + hh * 6, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score51), FF, 0xFFFF0000, 0, P(240) + XP - P(18), YP + H1 + hh * 7, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Score52), FF, 0xFFFF0000, 0, P(240) + XP - P(65), YP + H1 + hh * 7, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Des[2]), FF, 0xFFFFFFFF, 0, P(240) + XP - P(18), YP + H1 + hh * 8, (byte)6);
					BMIn = MyWrite(BMIn, "" + (Des[1]), FF, 0xFFFFFFFF, 0, P(240) + XP - P(65), YP + H1 + hh * 8, (byte)6);
		
		            for (byte i = 1; i <= 2; i++){
			            BMIn = TabPlayers(BMIn, i, false, Des[i], M1, Zak[i] + Zak[i + 2], Tak[i] + Tak[i + 2]);
		            }
		
		            if (O_ShowEnd){
		                for (byte j = 1; j <= 4; j++){
		                    // The hands kept at the deal are drawn face up with a fixed count of
		                    // 13, since the live hands are empty by now.
		                    BMIn = DrawCards(BMIn,cards_S[j], true, true, j, (byte)13);
		                }
		            }

		            // The sound follows which pair did better in this deal, seats 2 and 4 against
		            // seats 1 and 3.
		            if (Score41 - Score42 > 0){Zv_Sound(S_KoGutX);}
		            if (Score41 - Score42 < 0){Zv_Sound(S_KoBadX);}
			    	   	
		            // the game ends at 500 or -200 points
		            // Either pair reaching 500 or falling to -200 ends the game. Otherwise XX 6,
		            // YY 2 waits on the next-deal button.
		            boolean Konez = (Des[2] >= 500) | (Des[1] >= 500) | (Des[1] <= -200) | (Des[2] <= -200);
		            if (Konez == false){
		                XX   = 6;
		                YY        = 2;
						SS = getString(getResources().getIdentifier("L_NextBullet_"+W_L,  "string", getPackageName()));
		                BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, SS, "", "", "red", 0, true);
		            }

			    	if (Konez){
		                XX   = 7;
		                YY        = 1;
		                // Res is seats 2 and 4 minus seats 1 and 3, so a positive result is a win
		                // for the human's pair and plays S_KoGood.
		                Res         = Des[2] - Des[1];
		
						String SSS = GetStr("L_ItogKona_", W_L);
		                BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, SSS, "", "", "red", 0, true);
			            BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, false);
			    	}
		
			   	    return BMIn;
		
		        }

				// result of the game
				if (XX == 7 & YY == 1){

					BMIn = Popup(BMIn);
		            for (byte j = 1; j <= 4; j++){
		                BMIn = DrawCards(BMIn,cards_i[j], true, TestOpenX, j, Kol_Cards[j]);
		            }
		
		            for (byte i = 1; i <= 4; i++){SP[i]="b"; if (Zak[i] == 0 & Tak[i] != 0){SP[i] = "r"; }}
		            for (byte i = 1; i <= 4; i++){BMIn = SayPlayersZ(BMIn, SSV + Zak[i] , SP[i], i, Hod==i, FHod==i);}
		            for (byte i = 1; i <= 4; i++){
		                if (!Karta_Hod[i].equals("##")){
		                    byte j = (byte)(HodWas + i - 1);
		                    if (j == 5){j = 1;}
		                    if (j == 6){j = 2;}
		                    if (j == 7){j = 3;}
		                    BMIn = CARDS.Card_W(BMIn,Karta_Hod[i], ihod[j], jhod[j]);
		                }
		            }
		
		            BMIn = TablizaN1(BMIn);
		
		            for (byte i = 1; i <= 2; i++){
			            BMIn = TabPlayers(BMIn, i, false, Des[i], M1, Zak[i] + Zak[i + 2], Tak[i] + Tak[i + 2]);
		            }

		            if (O_ShowEnd){
		                for (byte j = 1; j <= 4; j++){
			                BMIn = DrawCards(BMIn,cards_S[j], true, true, j, (byte)13);
		                }
		            }
		
					Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.ramkax);
					c.drawBitmap(BM,null,new Rect(Wi / 2 - P(128),Hi / 2 - P(83),Wi / 2 + P(128),Hi / 2 + P(83)),paint);
		            BMIn = MyWrite3D(BMIn, GetStr("L_Resul_", W_L), P(30),0xFF0000FF, 0,Wi,Hi / 2 - P(20),    (byte)4);
		            BMIn = MyWrite3D(BMIn, "" + Res, P(30),0xFFFF0000, 0,Wi,Hi / 2 + P(30),             (byte)4);
		
		            // YY 2 keeps this branch from running again, and only the exit button is drawn
		            // enabled.
		            XX    = 7;
		            YY         = 2;
					String SSS = GetStr("L_ItogKona_", W_L);
		            BMIn = DrawButton(BMIn,xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, SSS, "", "", "red", 0, false);
			        BMIn = DrawButton(BMIn,xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SS8, "", "", "red", 0, true);
					if (Res > 0){Zv_Sound(S_KoGood);}
					if (Res < 0){Zv_Sound(S_KoBads);}
			   	    return BMIn;
		        }
			return BMIn;
		}
			/**
			 * N picks the page. 22 is player info, 23 is the top-10 table and 24 is DiDs and the
			 * licence, while any other value draws only the background, title, arrows and Ok.
			 */
			public Bitmap DrawAccount (Bitmap BMIn, int N) {    //N-параметр источник перехода		 
				 Canvas c=new Canvas(BMIn);									
				 //переменные для вывода графики  		   
				 int width=Wi;  // ширина изображения(рисунка) в пикселах			  			 
					  Paint paint = new Paint();			       
					  paint.setAntiAlias(true);			//Устанавливаем сглаживание краев объекта
					  paint.setDither(true);			//включает или выключает dithering на основе установленной конфигурации в параметрах Bitmap config 
					  paint.setFilterBitmap(true);		//включает или выключает фильтрацию bitmap			 
					  //Цикл вывода строк информации и дополнительных элементов			 					
				 int[] W= {0,0,0,0,0,0,0,0,0,0};  int O=0;	            									
				 W[0]=P(90);	 W[1]=P(55);	 W[2]=P(38);   W[3]=P(55);							 			
				 //заднее фоновое изображение для всего аккаунта
		    	 Bitmap BG0 =  Bitmap.createBitmap(Wi, Hi,Bitmap.Config.ARGB_8888);							    	 
			     BG0= BitmapFactory.decodeResource(getResources(),R.drawable.bg);									  			  
			     // With a null source rect the whole decoded image is stretched to the full view.
			     c.drawBitmap(BG0, null, new Rect(0,0,Wi,Hi), paint);										    				 
			     BMIn = MyWrite3D(BMIn, GetStr("L_AcClub1_", W_L), P(30), Color.YELLOW, 0, width, P(30), (byte) 4); //заголовок	
			     //вывод кнопок листания вправо и влево
			     if (N >= 22)		  {
			    	 // The left button box must have c > a and d > b, for the same reason.
			    	 Bitmap ArL =  Bitmap.createBitmap(cBtnPr-aBtnPr, dBtnPr-bBtnPr,Bitmap.Config.ARGB_8888);
				     ArL= BitmapFactory.decodeResource(getResources(),R.drawable.accl);									  			  			 								
				     c.drawBitmap(ArL, null, new Rect(aBtnPr,bBtnPr,cBtnPr,dBtnPr), paint);						     
			     }
			     if (N <= 23)		  {
			    	 Bitmap ArL =  Bitmap.createBitmap(cBtnNe-aBtnNe, dBtnNe-bBtnNe,Bitmap.Config.ARGB_8888);  
				     ArL= BitmapFactory.decodeResource(getResources(),R.drawable.accr);									  			  			 								
				     c.drawBitmap(ArL, null, new Rect(aBtnNe,bBtnNe,cBtnNe,dBtnNe), paint);	
			     }
				 if (N == 22) {//Информация об игроке (пользователе)
					 // Row i spans T+H*i to T+H*(i+1) and its text sits at T+H*i+F. For example
					 // row 2 starts at P(70)+2*P(33).
					 W[0]=P(10); W[1]=width/2; W[2]=width-P(10); int T=P(70);  int H=P(33);   int F=P(23);   O=P(30);
					 CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);
					 //Буду ли посылать второй запрос
					 // CARDS0.WTGood is read right after UsersReadGameCARDS, so nothing that could
					 // change it may go between the two.
					 boolean InfoGGood1 = CARDS0.WTGood;						 						
					 boolean InfoGGood2 = false;
					 //Читаю из базы
					 String Place = "-";		
							 // The place request is sent only after the game read succeeded,
							 // because it takes the rating that read returned.
							 if ( InfoGGood1)   {
								 Place = GAMES.UsersReadPlace(CARDS0.AcGame.Rating, GAMES.AcGameID);
								 // Place must be a plain decimal integer whenever GAMES.WTGood is
								 // true, otherwise parseInt throws NumberFormatException.
								 // InfoGGood2 becomes true only when both requests succeed.
								 if (GAMES.WTGood)   { CARDS0.AcGame.Place = Integer.parseInt(Place); InfoGGood2 = true;}
							 }													
					 BMIn = MyWrite3D(BMIn, GetStr("L_AcInfoG_", W_L), P(24), Color.YELLOW, 0, width, P(55), (byte) 4); //заголовок		 						 
					 for (int i=0; i<=8; i++) { 						 		 		   		
							// Odd rows get a red-to-white gradient and even rows a yellow-to-white
							// one, so neighbouring rows stand apart.
							if (i % 2 == 1) GAMES.Gradient(BMIn, 255,100,100, 255,255,255, W[0], T+H*i, W[2], T+(i+1)*H);  //фон строк таблицы
							if (i % 2 == 0) GAMES.Gradient(BMIn, 255,255,100, 255,255,255, W[0], T+H*i, W[2], T+(i+1)*H);  							
							//линиии для таблицы
							paint.setColor(Color.argb(255, 128,0,0)); 
						    paint.setStyle(Paint.Style.STROKE); 							   	   							   							   	   
						    for (int j=0; j<=1; j++)    { 
								  // Each cell is drawn one pixel wider and taller, so the borders
								  // of neighbouring cells overlap instead of leaving a gap.
								  c.drawRect(W[j],(H*i)+T,W[j+1]+1, ((i+1)*H)+T+1, paint); 
								}							    							   
						    paint.setStyle(Paint.Style.FILL);							  							
					 	 // Таблица с информацией							 	 							        				  		           										      	   							    				        
						 if (i==0) BMIn=MyWrite3D(BMIn, GetStr("L_AcGame_", W_L)+":", P(24), Color.RED, W[0]+O, W[1], ((i)*H)+T+F, (byte) 5); //Игра	
						 if (i==0) BMIn=MyWrite3D(BMIn, L_Game[W_L], P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6); //Игра		 
						
						 if (i==1) BMIn=MyWrite3D(BMIn, GetStr("L_AcPlayer_", W_L)+":", P(24), Color.RED, W[0]+O, W[1], ((i)*H)+T+F, (byte) 5); //Логин								
						 if (i==2) BMIn=MyWrite3D(BMIn, GetStr("L_AcRating_", W_L)+":", P(24), Color.RED, W[0]+O, W[1], ((i)*H)+T+F, (byte) 5); //Рейтинг								
						 if (i==3) BMIn=MyWrite3D(BMIn, GetStr("L_AcPlace_", W_L)+":", P(24), Color.RED, W[0]+O, W[1], ((i)*H)+T+F, (byte) 5); //Место								
						 if (i==4) BMIn=MyWrite3D(BMIn, GetStr("L_AcKons_", W_L)+":", P(24), Color.RED, W[0]+O, W[1], ((i)*H)+T+F, (byte) 5); //Кон								
						 if (i==5) BMIn=MyWrite3D(BMIn, GetStr("L_AcBest_", W_L)+":", P(24), Color.RED, W[0]+O, W[1], ((i)*H)+T+F, (byte) 5); //Лучший результат								
						 if (i==6) BMIn=MyWrite3D(BMIn, GetStr("L_AcZikls_", W_L)+":", P(24), Color.RED, W[0]+O, W[1], ((i)*H)+T+F, (byte) 5); //Кол-во сеансов								
						 if (i==7) BMIn=MyWrite3D(BMIn, GetStr("L_AcCurrKon_", W_L)+":", P(24), Color.RED, W[0]+O, W[1], ((i)*H)+T+F, (byte) 5); //Текущий кон								
						 if (i==8) BMIn=MyWrite3D(BMIn, GetStr("L_AcCurrSco_", W_L)+":", P(24), Color.RED, W[0]+O, W[1], ((i)*H)+T+F, (byte) 5); //Текущий счёт								
						 
						 // AcUser.Nick must not be null, or equals throws. Values appear only when
						 // AcOpen >= 2, the first request succeeded and a nick is set.
						 
						 if (GAMES.AcOpen >= 2 & InfoGGood1 & !GAMES.AcUser.Nick.equals("")) {	 		
							 if (i==1) BMIn=MyWrite3D(BMIn, GAMES.AcUser.Nick, P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6); //Логин number
							 if (i==2) BMIn=MyWrite3D(BMIn, GAMES.PlusZero2(CARDS0.AcGame.Rating), P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6); //Рейтинг number
	   	   					 //Возможно есть более экономный вариант, когда нет соединения								
							 if (i==3) BMIn=MyWrite3D(BMIn, Place, P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6); //Место number
							 if (i==4) BMIn=MyWrite3D(BMIn, CARDS0.AcGame.Kon+"", P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6); //Кон number
							 if (i==5) BMIn=MyWrite3D(BMIn, CARDS0.AcGame.Best+"", P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6); //Лучший результат number
							 if (i==6) BMIn=MyWrite3D(BMIn, CARDS0.AcGame.Sessions+"", P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6); //Кол-во сеансов number
							 if (i==7) BMIn=MyWrite3D(BMIn, CARDS0.AcGame.KonL+"", P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6); //Текущий кон number
							 if (i==8) BMIn=MyWrite3D(BMIn, CARDS0.AcGame.Score+"", P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6); //Текущий счёт number
						 }			
						 //если нет соединения и со вторым запросом
						 if (i>0 & !InfoGGood2) BMIn=MyWrite3D(BMIn, "No Connect", P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6);
								   		  					 						 										 						 					
					 }							 
				 }
				 if (N == 23) {//Таблица рекордов (Recordes)
					 // Seven edges give six columns: number, nick, country, sex, club and rating.
					 // W[1]..W[5] are fixed, while W[6] follows the view width.
					 W[0]=P(10); W[1]=P(50); W[2]=P(220); W[3]=P(400); W[4]=P(440); W[5]=P(620); W[6]=width-P(10); int T=P(70);
					 int H=P(28);   int F=P(20);   O=P(8);	
					 GAMES.UsersReadTop10(GAMES.AcGameID);												 				        
					 boolean InfoGGood1 = GAMES.WTGood;						 						
					 BMIn = MyWrite3D(BMIn, GetStr("L_AcTop10R_", W_L), P(24), Color.YELLOW, 0, width, P(55), (byte) 4); //заголовок									   		    		 						 		    						 		
						// There are eleven rows, a header at i = 0 and places 1 to 10, so AcTop10
						// needs at least 11 entries.
						for (int i=0; i<=10; i++) { 						 		 		   		
							if (i==0) GAMES.Gradient(BMIn, 255,100,100, 255,255,255, W[0], T+H*i, W[6], T+(i+1)*H);  //фон строк таблицы
							if (i>0 & i % 2 == 1) GAMES.Gradient(BMIn, 100,255,100, 255,255,255, W[0], T+H*i, W[6], T+(i+1)*H);  							    							   
							if (i>0 & i % 2 == 0) GAMES.Gradient(BMIn, 255,255,100, 255,255,255, W[0], T+H*i, W[6], T+(i+1)*H);  
							//линиии для таблицы
						    paint.setColor(Color.argb(255, 128,0,0)); 
						    paint.setStyle(Paint.Style.STROKE); 							   	   							   							   	   
						    for (int j=0; j<=5; j++)    { 
								  c.drawRect(W[j],(H*i)+T,W[j+1]+1, ((i+1)*H)+T+1, paint); 
								}							    
							   
							   paint.setStyle(Paint.Style.FILL);							  							
							if (i==0) BMIn=MyWrite(BMIn, "№", P(20), Color.argb(255, 128,0,0), W[0], W[1], ((i)*H)+T+F, (byte) 4); //№
							if (i==0) BMIn=MyWrite(BMIn, GetStr("L_Ac1Nick_", W_L), P(20), Color.argb(255, 128,0,0), W[1], W[2], ((i)*H)+T+F, (byte) 4); //Ник
							if (i==0) BMIn=MyWrite(BMIn, "C", P(20), Color.argb(255, 128,0,0), W[2], W[3], ((i)*H)+T+F, (byte) 4); // С
							if (i==0) BMIn=MyWrite(BMIn, GetStr("L_Ac1Sex_", W_L), P(20), Color.argb(255, 128,0,0), W[3], W[4], ((i)*H)+T+F, (byte) 4); //Пол
							if (i==0) BMIn=MyWrite(BMIn, GetStr("L_Ac1City_", W_L), P(20), Color.argb(255, 128,0,0), W[4], W[5], ((i)*H)+T+F, (byte) 4); //Клуб	 							      			  		    
							if (i==0) BMIn=MyWrite(BMIn, GetStr("L_AcRating_", W_L), P(20), Color.argb(255, 128,0,0), W[5], W[6], ((i)*H)+T+F, (byte) 4); //Рейтинг
							// AcTop10[0] is never read: & binds tighter than &&, so the i>=1 test
							// short-circuits the whole right side. Entries with an empty Nick
							// leave their row blank, and every entry from 1 to 10 needs a non-null
							// Nick.
							if (i>=1 && !(GAMES.AcTop10[i].Nick.equals("")) & InfoGGood1) {  								
			    		    	BMIn=MyWrite(BMIn, i+".", P(20), Color.RED, W[0], W[1], ((i)*H)+T+F, (byte) 4); //№
			    		    	BMIn=MyWrite(BMIn, GAMES.AcTop10[i].Nick, P(20), Color.RED, W[1]+O, W[2], ((i)*H)+T+F, (byte) 5); //ID igroka
			    		    	BMIn=MyWrite(BMIn, GAMES.AcTop10[i].Country, P(20), Color.RED, W[2]+O, W[3], ((i)*H)+T+F, (byte) 5); //Страна
			    		    	BMIn=MyWrite(BMIn, GAMES.AcTop10[i].Sex, P(20), Color.RED, W[3], W[4], ((i)*H)+T+F, (byte) 4); //Пол
			    		    	BMIn=MyWrite(BMIn, GAMES.AcTop10[i].City, P(20), Color.RED, W[4]+O, W[5], ((i)*H)+T+F, (byte) 5); //Клуб 	 							      			  		    
			    		    	BMIn=MyWrite(BMIn, GAMES.PlusZero2(GAMES.AcTop10[i].Rating), P(20), Color.RED, W[5], W[6]-P(10), ((i)*H)+T+F, (byte) 6); //Рейтинг	    		    	
							}						
							if (i>=1 & !InfoGGood1) BMIn=MyWrite(BMIn, "No Connect", P(20), Color.RED, W[1], W[2], ((i)*H)+T+F, (byte) 6);
						}							 
				 }
				 if (N == 24) {//DiDS и лицензии
					BMIn = MyWrite3D(BMIn, "DiDs", P(24), Color.YELLOW, 0, width, P(55), (byte) 4); //заголовок dids			
					//кнопки покупки дид за деньги и лицензии					
			     	Bitmap NBufL =  Bitmap.createBitmap(P(64), P(64),Bitmap.Config.ARGB_8888);
				     NBufL= BitmapFactory.decodeResource(getResources(),R.drawable.dids1);									  			  
				     c.drawBitmap(NBufL, null, new Rect(P(30), P(85), P(30)+P(64), P(85)+P(64)), paint); 		
				     //Покупка лицензии
				     Bitmap NBufL2 =  Bitmap.createBitmap(P(160), P(160),Bitmap.Config.ARGB_8888);
					     NBufL2= BitmapFactory.decodeResource(getResources(),R.drawable.dids2);									  			  
					     // The licence image is centred, spanning P(80) on each side of width/2.
					     c.drawBitmap(NBufL2, null, new Rect(width/2-P(80), P(85), width/2+P(80), P(85)+P(160)), paint);					     
					 BMIn = MyWrite3D(BMIn, GAMES.AcUser.R04+"", P(44), Color.YELLOW, 0, width, P(170), (byte) 4);   				
					 //кнопки покупки
					 boolean g1 = GAMES.AcUser.R04 >= GAMES.Price;
					 // Buying a licence needs a nonzero price, a balance R04 of at least that
					 // price, AcOpen >= 2 and no licence online. Refilling needs only AcOpen >= 2.
					 boolean g2 = (GAMES.Price != 0) & g1 & (GAMES.AcOpen >= 2); 
					 Boolean g3 = (!(GAMES.LicOnLine)) & g2;					 
					 Boolean Enabled2 = (GAMES.AcOpen >= 2);					 
				    BMIn=DrawButton(BMIn, aAcDiDs1, bAcDiDs1, cAcDiDs1, dAcDiDs1, GetStr("L_AcPopol_", W_L), "","", "red",0,Enabled2);
		    		BMIn=DrawButton(BMIn, aAcDiDs2, bAcDiDs2, cAcDiDs2, dAcDiDs2, GetStr("L_AcBuyLic_", W_L), "","", "red",0,g3);
		    		if (GAMES.LicOnLine)  BMIn = MyWrite(BMIn, GetStr("L_AcDiDsBuyLic2_", W_L), P(24), Color.YELLOW, 0, width, P(370), (byte) 4); 	
					// A negative Price with no licence online matches none of these three lines,
					// so no licence text is shown.
					if (!(GAMES.LicOnLine)&(GAMES.Price > 0)) BMIn = MyWrite(BMIn, GetStr("L_AcDiDsLicSt_", W_L)+" "+GAMES.Price+" DiDs", P(24), Color.YELLOW, 0, width, P(370), (byte) 4); 	 				 
					if (!(GAMES.LicOnLine)&(GAMES.Price == 0)) BMIn = MyWrite(BMIn, GetStr("L_AcDiDsLicRd_", W_L), P(24), Color.YELLOW, 0, width, P(370), (byte) 4); 					 															                    	 	     
				 }
				//Кнопка Ок 					
				BMIn=DrawButton(BMIn, aBtnAc, bBtnAc, cBtnAc, dBtnAc, "Ok","","", "red",0,true);					
			 return BMIn;
	    }//конец DrawAccount

		@Override
		protected void onDraw(Canvas canvas) {
			// Shows one waiting frame, then clears the flag and redraws, so the licensing screen
			// in Mode -1 follows on the next pass.
			if (PleaseWait) {
				Mode = -1;
				int W = this.getMeasuredWidth();
				int H = this.getMeasuredHeight();
				String S = "Please Wait...";
				int Sz = 30;
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setDither(true);
				paint.setFilterBitmap(true);
				paint.setColor(Color.argb(255, 200, 255, 200));
				canvas.drawRect(0, 0, W, H, paint);
				paint.setColor(Color.RED);
				paint.setTextSize(Sz);
				Rect bounds = new Rect(0, 0, 0, 0);
				paint.getTextBounds(S, 0, S.length(), bounds);
				BMClock = BitmapFactory.decodeResource(getResources(),
						R.drawable.clock);
				canvas.drawBitmap(BMClock, W / 2 - 24, H / 2 - 50, null);
				canvas.drawText(S, W / 2 - bounds.width() / 2, H / 2
						- bounds.height() / 2 + 50, paint);
				PleaseWait = false;
				invalidate();
			} else if (Mode == -1) {
				int W = this.getMeasuredWidth();
				int H = this.getMeasuredHeight();
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setDither(true);
				paint.setFilterBitmap(true);
				paint.setColor(Color.argb(255, 200, 255, 200));
				canvas.drawRect(0, 0, W, H, paint);
				paint.setColor(Color.argb(255, 255, 100, 100));
				canvas.drawRect(W / 4, H * 1 / 5, W * 3 / 4, H * 2 / 5, paint);
				canvas.drawRect(W / 4, H * 3 / 5, W * 3 / 4, H * 4 / 5, paint);

				String S1 = "Full Version", S2 = "Slow Version";
				paint.setColor(Color.WHITE);
				// Text size scales with width, e.g. W = 900 gives 30 and W = 1800 gives 60.
				paint.setTextSize(W * 30 / 900);
				Rect bounds = new Rect(0, 0, 0, 0);
				paint.getTextBounds(S1, 0, S1.length(), bounds);
				canvas.drawText(S1, W / 2 - bounds.width() / 2, H * 3 / 10
						+ bounds.height() / 2, paint);
				// Centred with the bounds of S1, not S2.
				canvas.drawText(S2, W / 2 - bounds.width() / 2, H * 7 / 10
						+ bounds.height() / 2, paint);

				GAMES.imei = GAMES.getDeviceName();
				GAMES.LicKeyY = LicKeyYYY;
				GAMES.LicKeyN = LicKeyNNN;

				// This branch never clears First, so these First blocks run again on each redraw
				// while Mode stays -1.
				if (First) {
					GAMES.N_G = N_G;
					GAMES.V_G = V_G;
					GAMES.L_G = L_G;
					GAMES.VGT = VGT;
					GAMES.X_G = 805;
				}

				if (First) {
					LoadChampions();
					GAMES.ReadLinkWT();
					GAMES.ReadLinkStat();
				}

				// OWasRun is set only after this call, so the first pass sends (1, 1) and later
				// passes send (1, 0).
				if (First && !NewName.equals("Ivan-Tester"))
					if (OWasRun)
						GAMES.ServerWriteStat1(1, 0);
					else
						GAMES.ServerWriteStat1(1, 1);

				OWasRun = true;

				SaveChampions();

				if (First) {
					GAMES.AcOpen = 1;
					GAMES.AcIsOnDisk = false;
					GAMES.AcGameID = "crdspa"; // Game unique ID
					GAMES.Index = "indexcrd12.php";
					CARDS0.Index = GAMES.Index;
					GAMES.AcGameOn = false;
					GAMES.ShowAdvKey = ShowAdvKeyL;
					GAMES.ReadShowAdv();

					if (LoadAcc()) {
						GAMES.AcIsOnDisk = true;
						GAMES.UsersReadAc(GAMES.AcUser.Nick, GAMES.AcUser.Pw);
						if (GAMES.ResultPOST.equals("0"))
							GAMES.AcOpen = 2;
						if (GAMES.ResultPOST.equals("0")) {
							// The argument is true when N_G is at most 80.
							String L = GAMES.UsersReadLics(N_G <= 80);
							// Each character of L is the online license flag of one game
							boolean b = GAMES.WTGood & L.length() >= 80;
							// For N_G up to 80 the flag is character N_G - 1. Above 80 it is
							// character N_G - 81, e.g. N_G = 85 reads index 4. Both need WTGood
							// and at least 80 characters.
							if (N_G <= 80 & b)
								GAMES.LicOnLine = L.substring(N_G - 1,
										N_G).equals("Y");
							b = GAMES.WTGood & L.length() >= 80;
							if (N_G >= 81 & b)
								GAMES.LicOnLine = L.substring(
										N_G - 1 - 80, N_G - 80)
										.equals("Y");

						}
					}
					for (int q = 1; q <= 10; q++) {
						GAMES.AcTop10[q] = new GAMES.TDiDTop10();
					}
					GAMES.KeyNews = KeyNews;
					GAMES.ReadPay();
				}

				// Demo stays true unless LicStat is 0 or 1 or the online flag is set. A matching
				// key sets LicStat to 0 first, so ReadDemo is skipped.
				GAMES.Demo = true;
				if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(
						GAMES.DiDKey)) {
					GAMES.LicStat = 0;
				}
				if (GAMES.LicStat != 0) {
					GAMES.ReadDemo();
				}
				if (GAMES.LicStat == 0) {
					GAMES.Demo = false;
				}
				if (GAMES.LicStat == 1) {
					GAMES.Demo = false;
				}
				if (GAMES.LicOnLine) {
					GAMES.Demo = false;
				}
				if (GAMES.LicStat <= 1 | GAMES.LicOnLine) {

					String S3 = "";
					if (GAMES.AcOpen == 2) {
						// Moving AcOpen from 2 to 3 makes the game read happen once.
						GAMES.AcOpen = 3;
						CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,
								GAMES.AcUser.Pw, GAMES.AcGameID);
					}
					if (GAMES.LicStat == 0 & GAMES.LicOnLine) {
						S3 = "License: Online+Full";
					}
					if (GAMES.LicStat == 1 & GAMES.LicOnLine) {
						S3 = "License: Online+FreeWare";
					}
					if (GAMES.LicStat >= 2 & GAMES.LicOnLine) {
						S3 = "License: Online";
					}
					if (GAMES.LicStat == 0 & !GAMES.LicOnLine) {
						S3 = "License: Full";
					}
					if (GAMES.LicStat == 1 & !GAMES.LicOnLine) {
						S3 = "License: FreeWare";
					}
					paint.setColor(Color.RED);
					paint.setTextSize(W * 25 / 900);
					paint.getTextBounds(S3, 0, S3.length(), bounds);
					canvas.drawText(S3, W / 2 - bounds.width() / 2, H * 9 / 100
							+ bounds.height() / 2, paint);
				}
				// Status 2 or higher without an online license shows a warning banner instead of
				// the status line.
				if (GAMES.LicStat >= 2 & !GAMES.LicOnLine) {
					Zv_Sound(S_DemoLi);
					String S3 = "";
					if (GAMES.LicStat == 2)
						S3 = "I can not license the game! No Internet? Click me!";
					if (GAMES.LicStat == 3)
						S3 = "The game is no longer freeware! Click me!";
					paint.setColor(Color.argb(255, 255, 100, 100));
					canvas.drawRect(10, H * 1 / 20, W - 10, H * 3 / 20, paint);
					paint.setColor(Color.WHITE);
					paint.setTextSize(W * 25 / 900);
					paint.getTextBounds(S3, 0, S3.length(), bounds);
					canvas.drawText(S3, W / 2 - bounds.width() / 2, H * 9 / 100
							+ bounds.height() / 2, paint);
				}
			} else {
				if (First) {
					// First completed draw outside Mode -1 loads the bitmaps and opens the menu.
					Mode = 6; // before LoadBitmaps, which sets Mode 0 on a small screen
					LoadBitmaps();
					First = false;
					FirstInMenu = true;
				}

				if (Mode == 12) // Licensing!
				{
					if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei))
							.equals(GAMES.DiDKey)) {
						// ----Get full version by key...:
						if (GAMES.LicStat != 0)
							Zv_Sound(S_FiGood);
						GAMES.LicStat = 0;
						GAMES.Demo = false;
					} else {
						// A key that does not match is cleared.
						GAMES.DiDKey = "";
						if (GAMES.LicStat >= 2 & !GAMES.LicOnLine)
							Zv_Sound(S_DemoLi);
					}
					SaveChampions();
					Mode = 6;
				}

				if (Mode >= 22 & Mode <= 26) {
					BMDraw = DrawAccount(BMDraw, Mode);
					canvas.drawBitmap(BMDraw, 0, 0, null);
				}

				if (Mode == 6) {
					BMDraw = DrawMenu(BMDraw);
					canvas.drawBitmap(BMDraw, 0, 0, null);
					// Continuous redraw loop for the menu, paced by a 10 ms sleep on the drawing
					// thread.
					try {
						Thread.sleep(10);
					} catch (java.lang.InterruptedException e) {
					}
					invalidate();
					if (FirstInMenu) {
						FirstInMenu = false;
					}
				}
				if (Mode == 7) {
					BMDraw = DrawReadWT(BMDraw, GAMES.WTState);
					canvas.drawBitmap(BMDraw, 0, 0, null);
					// The frame for state 1 is drawn first, then state 2 on the next pass.
					if (GAMES.WTState == 1) {
						GAMES.WTState = 2;
						invalidate();
					}
				}

				if (Mode == 8) {
					BMDraw = DrawAdvR(BMDraw);
					canvas.drawBitmap(BMDraw, 0, 0, null);
				}
				if (Mode == 9) {
					BMDraw = DrawStat(BMDraw, GAMES.WTState);
					canvas.drawBitmap(BMDraw, 0, 0, null);
					if (GAMES.WTState == 1) {
						GAMES.WTState = 2;
						invalidate();
					}
				}

				if (Mode == 5) {
					// Mode becomes 1 here, so the game is drawn in this same pass.
					Mode = 1;
					if (NewName.equals("")) {
						// An empty name falls back to the string resource "novichok".
						NewName = getString(getResources().getIdentifier(
								"novichok", "string", getPackageName()));

					}
					if (NPlayer == 1) {
						Players[1][1] = NewName;
					}
					if (NPlayer == 2) {
						Players[2][1] = NewName;
					}
					if (NPlayer == 3) {
						Players[3][1] = NewName;
					}
					// NPlayer is used directly as the row index, so it must be within Players.
					Players[NPlayer][4] = NewCountry;
					Players[NPlayer][5] = NewCity;
					Players[NPlayer][6] = NewSex;
				}

				if (Mode == 1 & MyStop == 0) {
					BMDraw = DrawGame(BMDraw);
					canvas.drawBitmap(BMDraw, 0, 0, null);
				}
				// While MyStop is 1 or 2, the last game bitmap is shown again without redrawing
				// the game.
				if (Mode == 1 & MyStop == 1) {
					canvas.drawBitmap(BMDraw, 0, 0, null);
				}
				if (Mode == 1 & MyStop == 2) {
					canvas.drawBitmap(BMDraw, 0, 0, null);
				}
				if (Mode == 1 & MyStop >= 1) {
					boolean b = Move | XX == 1 | XX == 2 | XX == 3
							| XX == 11 | XX == 12 | XX == 13;
					// Parsed as (XX == 5 & YY != 0) | b, because & binds tighter than |.
					if (XX == 5 & YY != 0 | b) {
						MyStop = 0;
						invalidate();
					}
				}

				if (Mode == 0) {
					BMDraw = DrawError(BMDraw);
					canvas.drawBitmap(BMDraw, 0, 0, null);
				}

			}
		}
        class TCards2 {
            public boolean Bo;
            public String Str;
        }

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
                Hit = DoIt & Mode == 6 & touchX > aBtnSend & touchX < cBtnSend & touchY > bBtnSend & touchY < dBtnSend & ModeMenu == 5; if (GAMES.WTState != 2 & (GAMES.WTPlaceX.equals("-1") | GAMES.WTPlaceX.equals(NOCONNECT0)) &  Hit) {DoIt = false; GAMES.WTState = 1; }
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
                     boolean InfoGGood1 = CARDS0.WTGood;  boolean Bo = false;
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
                    Num_Click = 0; for (int I = 1; I <= Kol_Cards[4]; I++) {if (touchX >= LKoIm[I] & touchX<=LKoIm[I+1]-1 & !cards_i[4][I].equals("##")) {Num_Click = (byte) I;} } if (touchX >= LKoIm[Kol_Cards[4]] & touchX<=LKoIm[Kol_Cards[4]]+WCard-1 & !cards_i[4][Kol_Cards[4]].equals("##")) {Num_Click = Kol_Cards[4];}
                    // Log: 1 - suit not followed, 2 and 3 - spades played while other suits remain
                    if ((Num_Click!= 0)) { byte Log = 0;     if ((Number_Hod == 1) & (cards_i[4][Num_Click].substring(1, 2).equals("п")) & !WasPiki & (Is_Mast(13, cards_i[4], "ч") | Is_Mast(13, cards_i[4], "б") | Is_Mast(13, cards_i[4], "к"))) {Log = 2;}    if ((Number_Hod >= 2) & (cards_i[4][Num_Click].substring(1, 2).equals("п")) & Kol_Cards[4] == 13  & (Is_Mast(13, cards_i[4], "ч") | Is_Mast(13, cards_i[4], "б") | Is_Mast(13, cards_i[4], "к"))) {Log = 3;}
                    // When not leading, a card off the led suit is refused if the hand holds any
                    // card of Mast_Hod. The check scans slots 1 to 13, so cards_i[4] needs at
                    // least 14 entries. A "##" slot yields "#" here and never matches a suit.
                    if (!(Number_Hod == 1 | cards_i[4][Num_Click].substring(1, 2).equals(Mast_Hod))) {for (int I =1; I <= 13; I++) {if (cards_i[4][I].substring(1, 2).equals(Mast_Hod)) {Log = 1;} } }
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
                        boolean InfoGGood1 = CARDS0.WTGood;  boolean Bo = false;
                        // The whole record is snapshotted so that a failed save can restore it
                        // field by field.
                        if (InfoGGood1) { CARDS0.TDiDGame SaveAll  = new CARDS0.TDiDGame(); SaveAll.Best = CARDS0.AcGame.Best; SaveAll.Kon = CARDS0.AcGame.Kon; SaveAll.KonL = CARDS0.AcGame.KonL; SaveAll.R1 = CARDS0.AcGame.R1; SaveAll.R2 = CARDS0.AcGame.R2; SaveAll.Rating = CARDS0.AcGame.Rating; SaveAll.Score = CARDS0.AcGame.Score; SaveAll.Sessions = CARDS0.AcGame.Sessions;
                            CARDS0.AcGame.Rating = GAMES.AcRatingUp(CARDS0.AcGame.Rating, CARDS0.AcGame.Kon, Res, CrushAc, MaxKons);
                            // At session end Best keeps the higher value, Sessions is incremented,
                            // and KonL and Score restart at 0. Otherwise this game's totals are
                            // carried forward.
                            if (NewKonL >= MaxKons & NewRes > CARDS0.AcGame.Best) {CARDS0.AcGame.Best = NewRes;} if (NewKonL >= MaxKons) {CARDS0.AcGame.Sessions++;} if (NewKonL < MaxKons) { CARDS0.AcGame.KonL = NewKonL; CARDS0.AcGame.Score = NewRes; } else { CARDS0.AcGame.KonL = 0; CARDS0.AcGame.Score = 0; }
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

}
