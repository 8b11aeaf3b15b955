package ru.solberen.units;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.zip.CRC32;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Game server client, licence state, account, statistics and two drawing helpers. Every server call
 * POSTs form fields (cmd plus its values) to a script of the server and reads a plain-text answer:
 * the first line is the status or the single value, further lines are records with fields split
 * by '|'. A refusal comes back as an HTTP status other than 200, so WTGood is false.
 */
public class GAMES {

	// Account record
	public static class TDiDUser {
		public String Nick = "", Pw = "", EMail = "", City = "", Country1 = "", Country2 = "1-000", Sex = "M",
				DateR = "00.00.0000", R01 = "", R02 = "", R03 = "";
		public int R04, R05, R06; // R04: DiDs balance
	}

	// One row of the account top ten
	public static class TDiDTop10 {
		public String Nick = "", Country = "", Sex = "", City = "";
		public double Rating;
	}

	// Server and transport
	public static String PHPPath = "http://spades.example/";
	public static String Index = "";
	public static boolean WTGood;
	public static String ResultPOST = "";
	private static String[] Lines = new String[0];
	private static String LinkWT = "", LinkStat = ""; // "" = PHPPath + Index
	private static final int TimeOut = 5000;

	// World top
	public static String[] WTPlace = new String[11], WTNick = new String[11], WTCountry = new String[11],
			WTCity = new String[11], WTScore = new String[11], WTR07 = new String[11];
	public static String WTPlaceX = "-1";
	public static boolean WTAccount;
	public static byte WTState, ShowWindows = 2;

	// Statistics
	public static int Stat1, Stat2, Stat3;
	public static String Stat4 = "";
	public static int[] Stat = new int[5];

	// Account
	public static TDiDUser AcUser = new TDiDUser();
	public static TDiDTop10[] AcTop10 = new TDiDTop10[11];
	public static byte AcOpen = 1; // 1 out, 2 in, 3 in and playing on the account
	public static boolean AcIsOnDisk, AcGameOn;
	public static String AcGameID = "";
	public static int MaxNick = 15, MaxPw = 15, MinPw = 4, MaxMail = 40, MaxCity = 20, MaxCountry = 20;

	// Licence
	public static String imei = "", DiDKey = "", LicKeyY = "", LicKeyN = "";
	public static int LicStat = 2; // 0 full (key), 1 free, 2 no answer, 3 demo
	public static boolean Demo = true, LicOnLine;
	// Secret of this process for Cod1ToCode2: random, in memory only, never stored or printed.
	private static final byte[] Secret = new byte[32];
	static {
		new SecureRandom().nextBytes(Secret);
	}

	// Game and others
	public static byte N_G, V_G, N_Link = 1;
	public static int L_G, X_G;
	public static String VGT = "", ShowAdvKey = "", KeyNews = "";
	public static boolean ShowAdv, Slow;
	public static int Price;
	public static String LinkPay = "http://spades.example/pay", LinkYandex = "http://spades.example/dids";

	// ---- transport ----

	// POSTs the fields (name, value, name, value...) to Url on a worker thread joined with a
	// timeout. Returns the answer's lines, or null unless an HTTP 200 answer arrived in time.
	static String[] Post(String Url, String... Fields) {
		final String[][] Answer = new String[1][];
		final StringBuilder Body = new StringBuilder();
		try {
			for (int i = 0; i + 1 < Fields.length; i += 2) {
				if (Body.length() > 0) Body.append('&');
				Body.append(URLEncoder.encode(Fields[i], "UTF-8")).append('=')
						.append(URLEncoder.encode(Fields[i + 1], "UTF-8"));
			}
		} catch (java.io.UnsupportedEncodingException e) {
			return null;
		}
		Thread T = new Thread(() -> {
			HttpURLConnection Con = null;
			try {
				Con = (HttpURLConnection) new URL(Url).openConnection();
				Con.setConnectTimeout(TimeOut);
				Con.setReadTimeout(TimeOut);
				Con.setRequestMethod("POST");
				Con.setDoOutput(true);
				Con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				byte[] Out = Body.toString().getBytes(StandardCharsets.UTF_8);
				try (OutputStream os = Con.getOutputStream()) {
					os.write(Out);
				}
				if (Con.getResponseCode() != 200) return;
				ByteArrayOutputStream Buf = new ByteArrayOutputStream();
				try (InputStream is = Con.getInputStream()) {
					byte[] b = new byte[4096];
					int n;
					while ((n = is.read(b)) != -1) Buf.write(b, 0, n);
				}
				Answer[0] = new String(Buf.toByteArray(), StandardCharsets.UTF_8).split("\r?\n", -1);
			} catch (Exception e) {
				// no answer
			} finally {
				if (Con != null) Con.disconnect();
			}
		});
		T.setDaemon(true);
		T.start();
		try {
			T.join(TimeOut);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		if (T.isAlive()) return null;
		return Answer[0];
	}

	// Sends a command to Url and sets WTGood, ResultPOST and Lines.
	private static void SendTo(String Url, String... Fields) {
		String[] A = Post(Url, Fields);
		WTGood = A != null;
		ResultPOST = WTGood ? A[0].trim() : "";
		Lines = WTGood ? A : new String[0];
	}

	private static void Send(String... Fields) {
		SendTo(PHPPath + Index, Fields);
	}

	// Fields of record line i (1 = first line after the status), or null if there is none.
	private static String[] Rec(int i) {
		if (i >= Lines.length || Lines[i].trim().equals("")) return null;
		return Lines[i].split("\\|", -1);
	}

	private static String WT() {
		return LinkWT.equals("") ? PHPPath + Index : LinkWT;
	}

	private static String ST() {
		return LinkStat.equals("") ? PHPPath + Index : LinkStat;
	}

	public static void ReadLinkWT() {
		Send("cmd", "ReadLinkWT");
		if (WTGood && !ResultPOST.equals("")) LinkWT = ResultPOST;
	}

	public static void ReadLinkStat() {
		Send("cmd", "ReadLinkStat");
		if (WTGood && !ResultPOST.equals("")) LinkStat = ResultPOST;
	}

	// ---- world top (table 2 anonymous, table 3 accounts) ----

	private static String WriteRes(String Table, String Nick, String Country, String City, String Sex, int Score,
			String R1, String R2) {
		SendTo(WT(), "cmd", "WriteRes", "table", Table, "nick", Nick, "country", Country, "city", City, "sex", Sex,
				"score", String.valueOf(Score), "r1", R1, "r2", R2);
		return ResultPOST;
	}

	// Stores a result and returns its place as text.
	public static String ServerWriteRes(String Nick, String Country, String City, String Sex, int Score, String R1,
			String R2) {
		return WriteRes("2", Nick, Country, City, Sex, Score, R1, R2);
	}

	public static String ServerWriteResAc(String Nick, String Country, String City, String Sex, int Score, String R1,
			String R2) {
		return WriteRes("3", Nick, Country, City, Sex, Score, R1, R2);
	}

	public static String ServerReadKols(int Table) {
		SendTo(WT(), "cmd", "ReadKols", "table", String.valueOf(Table));
		return ResultPOST;
	}

	// Fills WTPlace..WTR07 at [1..10]; "#" as nick marks an empty row.
	public static void ServerReadTop10(int Table) {
		SendTo(WT(), "cmd", "ReadTop10", "table", String.valueOf(Table));
		for (int i = 1; i <= 10; i++) {
			String[] F = WTGood ? Rec(i) : null;
			boolean Ok = F != null && F.length >= 6;
			WTPlace[i] = Ok ? F[0] : "";
			WTNick[i] = Ok ? F[1] : "#";
			WTCountry[i] = Ok ? F[2] : "";
			WTCity[i] = Ok ? F[3] : "";
			WTScore[i] = Ok ? F[4] : "";
			WTR07[i] = Ok ? F[5] : "";
		}
	}

	// ---- statistics ----

	public static void ServerWriteStat1(int Launches, int Installs) {
		SendTo(ST(), "cmd", "WriteStat1", "launches", String.valueOf(Launches), "installs", String.valueOf(Installs));
	}

	public static void ServerWriteStat2(int Likes, String Name) {
		SendTo(ST(), "cmd", "WriteStat2", "likes", String.valueOf(Likes), "name", Name);
	}

	// S[1] games, S[2] finished sessions, S[3] points won, S[4] points lost
	public static void ServerWriteStat3(int[] S) {
		SendTo(ST(), "cmd", "WriteStat3", "s1", String.valueOf(S[1]), "s2", String.valueOf(S[2]), "s3",
				String.valueOf(S[3]), "s4", String.valueOf(S[4]));
	}

	public static void NullStat() {
		for (int i = 1; i <= 4; i++) Stat[i] = 0;
	}

	public static void ServerReadStat() {
		SendTo(ST(), "cmd", "ReadStat");
		if (!WTGood) return;
		try {
			String[] F = Rec(1);
			Stat1 = Integer.parseInt(F[0]);
			Stat2 = Integer.parseInt(F[1]);
			Stat3 = Integer.parseInt(F[2]);
			Stat4 = F[3];
			for (int i = 1; i <= 4; i++) Stat[i] = Integer.parseInt(F[3 + i]);
		} catch (RuntimeException e) {
			WTGood = false;
		}
	}

	// ---- accounts ----

	// ResultPOST: "0" created, "1" nick taken, "2" refused.
	public static void UsersCreateAc(TDiDUser U) {
		Send("cmd", "CreateAc", "nick", U.Nick, "pw", U.Pw, "email", U.EMail, "city", U.City, "country1",
				U.Country1, "country2", U.Country2, "sex", U.Sex, "dater", U.DateR, "r01", U.R01, "r02", U.R02,
				"r03", U.R03);
	}

	// ResultPOST "0" fills AcUser; any other status leaves it as it is.
	public static void UsersReadAc(String Nick, String Pw) {
		Send("cmd", "ReadAc", "nick", Nick, "pw", Pw);
		if (!WTGood || !ResultPOST.equals("0")) return;
		try {
			String[] F = Rec(1);
			TDiDUser U = new TDiDUser();
			U.Nick = Nick;
			U.Pw = Pw;
			U.EMail = F[0];
			U.City = F[1];
			U.Country1 = F[2];
			U.Country2 = F[3];
			U.Sex = F[4];
			U.DateR = F[5];
			U.R01 = F[6];
			U.R02 = F[7];
			U.R03 = F[8];
			U.R04 = Integer.parseInt(F[9]);
			U.R05 = Integer.parseInt(F[10]);
			U.R06 = Integer.parseInt(F[11]);
			AcUser = U;
		} catch (RuntimeException e) {
			WTGood = false;
			ResultPOST = "";
		}
	}

	public static String UsersReadKolAc() {
		Send("cmd", "ReadKolAc");
		return ResultPOST;
	}

	// Place of Rating among the accounts' records of game GameID.
	public static String UsersReadPlace(double Rating, String GameID) {
		Send("cmd", "ReadPlace", "game", GameID, "rating", String.valueOf(Rating));
		return ResultPOST;
	}

	// Fills AcTop10[1..10]; an empty Nick marks an empty row.
	public static void UsersReadTop10(String GameID) {
		Send("cmd", "ReadTop10Ac", "game", GameID);
		try {
			for (int i = 1; i <= 10; i++) {
				String[] F = WTGood ? Rec(i) : null;
				TDiDTop10 T = new TDiDTop10();
				if (F != null) {
					T.Nick = F[0];
					T.Country = F[1];
					T.Sex = F[2];
					T.City = F[3];
					T.Rating = Double.parseDouble(F[4]);
				}
				AcTop10[i] = T;
			}
		} catch (RuntimeException e) {
			WTGood = false;
		}
	}

	// ResultPOST: the DiDs balance of AcUser.
	public static void UsersReadDiDs() {
		Send("cmd", "ReadDiDs", "nick", AcUser.Nick, "pw", AcUser.Pw);
	}

	public static void UsersSaveDiDs(int Delta) {
		Send("cmd", "SaveDiDs", "nick", AcUser.Nick, "pw", AcUser.Pw, "delta", String.valueOf(Delta));
	}

	// Derives Country2 ("1-000" form) from the typed country name.
	public static String CountryToN(String Country) {
		String S = Country.trim().toUpperCase(Locale.ROOT);
		if (S.equals("")) return "1-000";
		return String.format(Locale.ROOT, "1-%03d", Math.floorMod(S.hashCode(), 1000));
	}

	// Rating of an account game: the mean score per game over Kon games, scaled to a session of
	// MaxKons games. A game is charged in advance as a loss of CrushAc points ...
	public static double AcRatingDown(double Rating, int Kon, int MaxNet, int CrushAc, int MaxKons) {
		if (Kon <= 0) return Rating;
		return (Rating * (Kon - MaxNet) - (double) CrushAc * MaxNet * MaxKons) / Kon;
	}

	// ... and settled at its end: the charged loss is replaced by the real result Res.
	public static double AcRatingUp(double Rating, int Kon, int Res, int CrushAc, int MaxKons) {
		if (Kon <= 0) return Rating;
		return Rating + (double) (Res + CrushAc) * MaxKons / Kon;
	}

	public static String PlusZero2(double D) {
		return String.format(Locale.ROOT, "%.2f", D);
	}

	// ---- licence ----

	public static String getDeviceName() {
		String M = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
		String Mo = Build.MODEL == null ? "" : Build.MODEL;
		if (Mo.toLowerCase(Locale.ROOT).startsWith(M.toLowerCase(Locale.ROOT))) return Mo;
		return M + " " + Mo;
	}

	// Short code shown to the user, derived from the device name.
	public static String IMEIToCode1(String Imei) {
		CRC32 C = new CRC32();
		C.update(Imei.getBytes(StandardCharsets.UTF_8));
		return String.format(Locale.ROOT, "%08X", C.getValue());
	}

	/**
	 * The key that unlocks the full version for Code1. The vendor's secret is not part of this
	 * project, so the key is derived (HMAC-SHA256) from Secret, a random value made in memory for
	 * each process and never stored or printed: nobody can make or type a matching key, a key
	 * saved in one run never matches in the next, and an empty key never matches.
	 */
	public static String Cod1ToCode2(String Code1) {
		try {
			Mac H = Mac.getInstance("HmacSHA256");
			H.init(new SecretKeySpec(Secret, "HmacSHA256"));
			byte[] D = H.doFinal(Code1.getBytes(StandardCharsets.UTF_8));
			StringBuilder S = new StringBuilder();
			for (int i = 0; i < 10; i++) S.append(String.format(Locale.ROOT, "%02X", D[i]));
			return S.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	// LicStat: 1 free (server answers LicKeyY), 3 demo (LicKeyN), 2 no answer.
	public static void ReadDemo() {
		Send("cmd", "ReadDemo", "keyy", LicKeyY, "keyn", LicKeyN);
		LicStat = 2;
		if (WTGood && !LicKeyY.equals("") && ResultPOST.equals(LicKeyY)) LicStat = 1;
		if (WTGood && !LicKeyN.equals("") && ResultPOST.equals(LicKeyN)) LicStat = 3;
	}

	// The 80 online licence flags ("Y"/"N") of AcUser: games 1..80 when First80, else 81..160.
	public static String UsersReadLics(boolean First80) {
		Send("cmd", "ReadLics", "nick", AcUser.Nick, "pw", AcUser.Pw, "part", First80 ? "1" : "2");
		return ResultPOST;
	}

	public static void UsersSaveLics(String L, boolean First80) {
		Send("cmd", "SaveLics", "nick", AcUser.Nick, "pw", AcUser.Pw, "part", First80 ? "1" : "2", "lics", L);
	}

	// True when AcUser holds an online licence for game NG.
	public static boolean IsOnLineLic(int NG, boolean First80) {
		String L = UsersReadLics(First80);
		int i = First80 ? NG - 1 : NG - 81;
		return WTGood && i >= 0 && L.length() >= 80 && i < L.length() && L.charAt(i) == 'Y';
	}

	// ---- others ----

	// ShowAdv: the server answers ShowAdvKey while ads are on.
	public static void ReadShowAdv() {
		Send("cmd", "ReadShowAdv", "key", ShowAdvKey);
		ShowAdv = WTGood && !ShowAdvKey.equals("") && ResultPOST.equals(ShowAdvKey);
	}

	// Price in DiDs on the first line, the payment link on the second.
	public static void ReadPay() {
		Send("cmd", "ReadPay");
		if (!WTGood) return;
		try {
			int P = Integer.parseInt(ResultPOST);
			String[] F = Rec(1);
			Price = P;
			if (F != null && !F[0].trim().equals("")) LinkPay = F[0].trim();
		} catch (RuntimeException e) {
			WTGood = false;
		}
	}

	// ---- drawing ----

	// Like the view's MyWrite (same arguments, Kak 1..6), underlined.
	public static Bitmap MyWriteUL(Bitmap BMIn, String S, int Size, int MyColor, int x1, int x2, int y, byte Kak) {
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		paint.setTextSize(Size);
		paint.setColor(MyColor);
		paint.setUnderlineText(true);
		Rect bounds = new Rect(0, 0, 0, 0);
		paint.getTextBounds(S, 0, S.length(), bounds);
		if (Kak == 1) c.drawText(S, (x2 - x1 - bounds.width()) / 2 + x1, bounds.height() + y, paint);
		if (Kak == 2) c.drawText(S, x1, bounds.height() + y, paint);
		if (Kak == 3) c.drawText(S, x2 - bounds.width(), bounds.height() + y, paint);
		if (Kak == 4) c.drawText(S, (x2 - x1 - bounds.width()) / 2 + x1, y, paint);
		if (Kak == 5) c.drawText(S, x1, y, paint);
		if (Kak == 6) c.drawText(S, x2 - bounds.width(), y, paint);
		return BMIn;
	}

	// Fills the rectangle with a left-to-right gradient from (r1,g1,b1) to (r2,g2,b2).
	public static Bitmap Gradient(Bitmap BMIn, int r1, int g1, int b1, int r2, int g2, int b2, int Left, int Top,
			int Right, int Bottom) {
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setShader(new LinearGradient(Left, Top, Right, Top, Color.rgb(r1, g1, b1), Color.rgb(r2, g2, b2),
				Shader.TileMode.CLAMP));
		c.drawRect(Left, Top, Right, Bottom, paint);
		return BMIn;
	}
}
