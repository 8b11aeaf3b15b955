package ru.solberen.units;

/**
 * The account's record for this game, read and saved through GAMES' transport. WTGood is this
 * class's own: true when the last call got an HTTP 200 answer with status "0" in time.
 */
public class CARDS0 {

	public static class TDiDGame {
		public double Rating;
		public int Kon, KonL, Score, Best, Sessions, R1, R2, Place;
	}

	public static TDiDGame AcGame = new TDiDGame();
	public static boolean WTGood;
	public static String Index = "";
	public static int Bonus1 = 10, Bonus2 = 5; // DiDs for world-top place 1 / places 2..10

	// Fills AcGame (all but Place) from the server.
	public static void UsersReadGameCARDS(String Nick, String Pw, String GameID) {
		String[] A = GAMES.Post(GAMES.PHPPath + Index, "cmd", "ReadGame", "nick", Nick, "pw", Pw, "game", GameID);
		WTGood = false;
		if (A == null || A.length < 2 || !A[0].trim().equals("0")) return;
		try {
			String[] F = A[1].split("\\|", -1);
			TDiDGame G = new TDiDGame();
			G.Rating = Double.parseDouble(F[0]);
			G.Kon = Integer.parseInt(F[1]);
			G.KonL = Integer.parseInt(F[2]);
			G.Score = Integer.parseInt(F[3]);
			G.Best = Integer.parseInt(F[4]);
			G.Sessions = Integer.parseInt(F[5]);
			G.R1 = Integer.parseInt(F[6]);
			G.R2 = Integer.parseInt(F[7]);
			AcGame.Rating = G.Rating;
			AcGame.Kon = G.Kon;
			AcGame.KonL = G.KonL;
			AcGame.Score = G.Score;
			AcGame.Best = G.Best;
			AcGame.Sessions = G.Sessions;
			AcGame.R1 = G.R1;
			AcGame.R2 = G.R2;
			WTGood = true;
		} catch (RuntimeException e) {
			WTGood = false;
		}
	}

	public static void UsersSaveGameCARDS(String Nick, String Pw, String GameID, TDiDGame G) {
		String[] A = GAMES.Post(GAMES.PHPPath + Index, "cmd", "SaveGame", "nick", Nick, "pw", Pw, "game", GameID,
				"rating", String.valueOf(G.Rating), "kon", String.valueOf(G.Kon), "konl", String.valueOf(G.KonL),
				"score", String.valueOf(G.Score), "best", String.valueOf(G.Best), "sessions",
				String.valueOf(G.Sessions), "r1", String.valueOf(G.R1), "r2", String.valueOf(G.R2));
		WTGood = A != null && A[0].trim().equals("0");
	}
}
