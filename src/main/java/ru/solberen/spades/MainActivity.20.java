package ru.solberen.spades;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {
	byte W_L = 0;
	
	// класс внутренней анимации графического окна игры  
		public class GraphicsView extends View
		{
			int Hi, Wi;    //размеры view 
			/**
			 * It is indexed by W_L, so W_L must stay between 0 and 2.
			 */
			String[] L_Game = {"Spades","Пики","Spades"}; 
			// кнопка Ок
			int aBtnAc, bBtnAc, cBtnAc, dBtnAc;
			// кнопка листания влево
			int aBtnPr, bBtnPr, cBtnPr, dBtnPr;
			// кнопка листания вправо
			int aBtnNe, bBtnNe, cBtnNe, dBtnNe;
			// кнопка пополнения DiDs
			int aAcDiDs1, bAcDiDs1, cAcDiDs1, dAcDiDs1;
			// кнопка покупки лицензии
			int aAcDiDs2, bAcDiDs2, cAcDiDs2, dAcDiDs2;
			int[] Kon;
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
			     BMIn = GAMES.MyWrite3D(BMIn, GetStr("L_AcClub1_", W_L), P(30), Color.YELLOW, 0, width, P(30), (byte) 4); //заголовок	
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
					 Boolean InfoGGood1 = false;
					 // CARDS0.WTGood is read right after UsersReadGameCARDS, so nothing that could
					 // change it may go between the two.
					 if ( CARDS0.WTGood)  InfoGGood1 = true;						 						
					 Boolean InfoGGood2 = false;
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
					 BMIn = GAMES.MyWrite3D(BMIn, GetStr("L_AcInfoG_", W_L), P(24), Color.YELLOW, 0, width, P(55), (byte) 4); //заголовок		 						 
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
						 if (i==0) BMIn=GAMES.MyWrite3D(BMIn, GetStr("L_AcGame_", W_L)+":", P(24), Color.RED, W[0]+O, W[1], ((i)*H)+T+F, (byte) 5); //Игра	
						 if (i==0) BMIn=GAMES.MyWrite3D(BMIn, L_Game[W_L], P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6); //Игра		 
						
						 if (i==1) BMIn=GAMES.MyWrite3D(BMIn, GetStr("L_AcPlayer_", W_L)+":", P(24), Color.RED, W[0]+O, W[1], ((i)*H)+T+F, (byte) 5); //Логин								
						 if (i==2) BMIn=GAMES.MyWrite3D(BMIn, GetStr("L_AcRating_", W_L)+":", P(24), Color.RED, W[0]+O, W[1], ((i)*H)+T+F, (byte) 5); //Рейтинг								
						 if (i==3) BMIn=GAMES.MyWrite3D(BMIn, GetStr("L_AcPlace_", W_L)+":", P(24), Color.RED, W[0]+O, W[1], ((i)*H)+T+F, (byte) 5); //Место								
						 if (i==4) BMIn=GAMES.MyWrite3D(BMIn, GetStr("L_AcKons_", W_L)+":", P(24), Color.RED, W[0]+O, W[1], ((i)*H)+T+F, (byte) 5); //Кон								
						 if (i==5) BMIn=GAMES.MyWrite3D(BMIn, GetStr("L_AcBest_", W_L)+":", P(24), Color.RED, W[0]+O, W[1], ((i)*H)+T+F, (byte) 5); //Лучший результат								
						 if (i==6) BMIn=GAMES.MyWrite3D(BMIn, GetStr("L_AcZikls_", W_L)+":", P(24), Color.RED, W[0]+O, W[1], ((i)*H)+T+F, (byte) 5); //Кол-во сеансов								
						 if (i==7) BMIn=GAMES.MyWrite3D(BMIn, GetStr("L_AcCurrKon_", W_L)+":", P(24), Color.RED, W[0]+O, W[1], ((i)*H)+T+F, (byte) 5); //Текущий кон								
						 if (i==8) BMIn=GAMES.MyWrite3D(BMIn, GetStr("L_AcCurrSco_", W_L)+":", P(24), Color.RED, W[0]+O, W[1], ((i)*H)+T+F, (byte) 5); //Текущий счёт								
						 
						 // AcUser.Nick must not be null, or equals throws. Values appear only when
						 // AcOpen >= 2, the first request succeeded and a nick is set.
						 boolean Q1 = !(GAMES.AcUser.Nick.equals(""));
						 Boolean dd = InfoGGood1 & Q1; 
						 
						 if (GAMES.AcOpen >= 2 & dd) {	 		
							 if (i==1) BMIn=GAMES.MyWrite3D(BMIn, GAMES.AcUser.Nick, P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6); //Логин number
							 if (i==2) BMIn=GAMES.MyWrite3D(BMIn, GAMES.PlusZero2(CARDS0.AcGame.Rating), P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6); //Рейтинг number
	   	   					 //Возможно есть более экономный вариант, когда нет соединения								
							 if (i==3) BMIn=GAMES.MyWrite3D(BMIn, Place, P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6); //Место number
							 if (i==4) BMIn=GAMES.MyWrite3D(BMIn, CARDS0.AcGame.Kon+"", P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6); //Кон number
							 if (i==5) BMIn=GAMES.MyWrite3D(BMIn, CARDS0.AcGame.Best+"", P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6); //Лучший результат number
							 if (i==6) BMIn=GAMES.MyWrite3D(BMIn, CARDS0.AcGame.Sessions+"", P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6); //Кол-во сеансов number
							 if (i==7) BMIn=GAMES.MyWrite3D(BMIn, CARDS0.AcGame.KonL+"", P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6); //Текущий кон number
							 if (i==8) BMIn=GAMES.MyWrite3D(BMIn, CARDS0.AcGame.Score+"", P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6); //Текущий счёт number
						 }			
						 //если нет соединения и со вторым запросом
						 if (i>0 & !InfoGGood2) BMIn=GAMES.MyWrite3D(BMIn, "No Connect", P(24), Color.RED, W[1], W[2]-O, ((i)*H)+T+F, (byte) 6);
								   		  					 						 										 						 					
					 }							 
				 }
				 if (N == 23) {//Таблица рекордов (Recordes)
					 // Seven edges give six columns: number, nick, country, sex, club and rating.
					 // W[1]..W[5] are fixed, while W[6] follows the view width.
					 W[0]=P(10); W[1]=P(50); W[2]=P(220); W[3]=P(400); W[4]=P(440); W[5]=P(620); W[6]=width-P(10); int T=P(70);
					 int H=P(28);   int F=P(20);   O=P(8);	
					 GAMES.UsersReadTop10(GAMES.AcGameID);												 				        
					 Boolean InfoGGood1 = false;
					 if (GAMES.WTGood)  InfoGGood1 = true;						 						
					 BMIn = GAMES.MyWrite3D(BMIn, GetStr("L_AcTop10R_", W_L), P(24), Color.YELLOW, 0, width, P(55), (byte) 4); //заголовок									   		    		 						 		    						 		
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
							if (i==0) BMIn=GAMES.MyWrite(BMIn, "№", P(20), Color.argb(255, 128,0,0), W[0], W[1], ((i)*H)+T+F, (byte) 4); //№
							if (i==0) BMIn=GAMES.MyWrite(BMIn, GetStr("L_Ac1Nick_", W_L), P(20), Color.argb(255, 128,0,0), W[1], W[2], ((i)*H)+T+F, (byte) 4); //Ник
							if (i==0) BMIn=GAMES.MyWrite(BMIn, "C", P(20), Color.argb(255, 128,0,0), W[2], W[3], ((i)*H)+T+F, (byte) 4); // С
							if (i==0) BMIn=GAMES.MyWrite(BMIn, GetStr("L_Ac1Sex_", W_L), P(20), Color.argb(255, 128,0,0), W[3], W[4], ((i)*H)+T+F, (byte) 4); //Пол
							if (i==0) BMIn=GAMES.MyWrite(BMIn, GetStr("L_Ac1City_", W_L), P(20), Color.argb(255, 128,0,0), W[4], W[5], ((i)*H)+T+F, (byte) 4); //Клуб	 							      			  		    
							if (i==0) BMIn=GAMES.MyWrite(BMIn, GetStr("L_AcRating_", W_L), P(20), Color.argb(255, 128,0,0), W[5], W[6], ((i)*H)+T+F, (byte) 4); //Рейтинг
							// AcTop10[0] is never read: & binds tighter than &&, so the i>=1 test
							// short-circuits the whole right side. Entries with an empty Nick
							// leave their row blank, and every entry from 1 to 10 needs a non-null
							// Nick.
							if (i>=1 && !(GAMES.AcTop10[i].Nick.equals("")) & InfoGGood1) {  								
			    		    	BMIn=GAMES.MyWrite(BMIn, i+".", P(20), Color.RED, W[0], W[1], ((i)*H)+T+F, (byte) 4); //№
			    		    	BMIn=GAMES.MyWrite(BMIn, GAMES.AcTop10[i].Nick, P(20), Color.RED, W[1]+O, W[2], ((i)*H)+T+F, (byte) 5); //ID igroka
			    		    	BMIn=GAMES.MyWrite(BMIn, GAMES.AcTop10[i].Country, P(20), Color.RED, W[2]+O, W[3], ((i)*H)+T+F, (byte) 5); //Страна
			    		    	BMIn=GAMES.MyWrite(BMIn, GAMES.AcTop10[i].Sex, P(20), Color.RED, W[3], W[4], ((i)*H)+T+F, (byte) 4); //Пол
			    		    	BMIn=GAMES.MyWrite(BMIn, GAMES.AcTop10[i].City, P(20), Color.RED, W[4]+O, W[5], ((i)*H)+T+F, (byte) 5); //Клуб 	 							      			  		    
			    		    	BMIn=GAMES.MyWrite(BMIn, GAMES.PlusZero2(GAMES.AcTop10[i].Rating), P(20), Color.RED, W[5], W[6]-P(10), ((i)*H)+T+F, (byte) 6); //Рейтинг	    		    	
							}						
							if (i>=1 & !InfoGGood1) BMIn=GAMES.MyWrite(BMIn, "No Connect", P(20), Color.RED, W[1], W[2], ((i)*H)+T+F, (byte) 6);
						}							 
				 }
				 if (N == 24) {//DiDS и лицензии
					BMIn = GAMES.MyWrite3D(BMIn, "DiDs", P(24), Color.YELLOW, 0, width, P(55), (byte) 4); //заголовок dids			
					//кнопки покупки дид за деньги и лицензии					
			     	Bitmap NBufL =  Bitmap.createBitmap(P(64), P(64),Bitmap.Config.ARGB_8888);
				     NBufL= BitmapFactory.decodeResource(getResources(),R.drawable.dids1);									  			  
				     c.drawBitmap(NBufL, null, new Rect(P(30), P(85), P(30)+P(64), P(85)+P(64)), paint); 		
				     //Покупка лицензии
				     Bitmap NBufL2 =  Bitmap.createBitmap(P(160), P(160),Bitmap.Config.ARGB_8888);
					     NBufL2= BitmapFactory.decodeResource(getResources(),R.drawable.dids2);									  			  
					     // The licence image is centred, spanning P(80) on each side of width/2.
					     c.drawBitmap(NBufL2, null, new Rect(width/2-P(80), P(85), width/2+P(80), P(85)+P(160)), paint);					     
					 BMIn = GAMES.MyWrite3D(BMIn, GAMES.AcUser.R04+"", P(44), Color.YELLOW, 0, width, P(170), (byte) 4);   				
					 //кнопки покупки
					 boolean g1 = GAMES.AcUser.R04 >= GAMES.Price;
					 // Buying a licence needs a nonzero price, a balance R04 of at least that
					 // price, AcOpen >= 2 and no licence online. Refilling needs only AcOpen >= 2.
					 boolean g2 = (GAMES.Price != 0) & g1 & (GAMES.AcOpen >= 2); 
					 Boolean g3 = (!(GAMES.LicOnLine)) & g2;					 
					 Boolean Enabled2 = (GAMES.AcOpen >= 2);					 
				    BMIn=DrawButton(BMIn, aAcDiDs1, bAcDiDs1, cAcDiDs1, dAcDiDs1, GetStr("L_AcPopol_", W_L), "","", "red",0,Enabled2);
		    		BMIn=DrawButton(BMIn, aAcDiDs2, bAcDiDs2, cAcDiDs2, dAcDiDs2, GetStr("L_AcBuyLic_", W_L), "","", "red",0,g3);
		    		if (GAMES.LicOnLine)  BMIn = GAMES.MyWrite(BMIn, GetStr("L_AcDiDsBuyLic2_", W_L), P(24), Color.YELLOW, 0, width, P(370), (byte) 4); 	
					// A negative Price with no licence online matches none of these three lines,
					// so no licence text is shown.
					if (!(GAMES.LicOnLine)&(GAMES.Price > 0)) BMIn = GAMES.MyWrite(BMIn, GetStr("L_AcDiDsLicSt_", W_L)+" "+GAMES.Price+" DiDs", P(24), Color.YELLOW, 0, width, P(370), (byte) 4); 	 				 
					if (!(GAMES.LicOnLine)&(GAMES.Price == 0)) BMIn = GAMES.MyWrite(BMIn, GetStr("L_AcDiDsLicRd_", W_L), P(24), Color.YELLOW, 0, width, P(370), (byte) 4); 					 															                    	 	     
				 }
				//Кнопка Ок 					
				BMIn=DrawButton(BMIn, aBtnAc, bBtnAc, cBtnAc, dBtnAc, "Ok","","", "red",0,true);					
			 return BMIn;
	    }//конец DrawAccount
	}
}
