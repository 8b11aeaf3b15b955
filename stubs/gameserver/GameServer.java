// Stand-in for the game's server (world top, statistics, accounts, account game records, licence),
// not rebuilt: a plain HTTP server on 127.0.0.1 that answers the commands of GAMES / CARDS0 from
// memory. Its licence part always refuses: ReadDemo gets the demo key, the flags are all "N",
// saving licences fails. Refusals are HTTP 403, so the client's WTGood is false.
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameServer {

	private static final String[] AcFields = { "email", "city", "country1", "country2", "sex", "dater", "r01", "r02",
			"r03", "r04", "r05", "r06" };
	private static final String[] GameFields = { "rating", "kon", "konl", "score", "best", "sessions", "r1", "r2" };

	private final HttpServer Server;
	// world top: table "2" anonymous, "3" accounts; each row nick, country, city, sex, score, r1, r2
	private final Map<String, List<String[]>> Tables = new HashMap<>();
	private int Launches, Installs, Likes;
	private String LastLiker = "";
	private final int[] Totals = new int[5];
	private final Map<String, Map<String, String>> Accounts = new LinkedHashMap<>();
	private final Map<String, Map<String, Map<String, String>>> Games = new HashMap<>(); // game -> nick -> record
	private final boolean ShowAdv = true;
	private final int Price = 100; // DiDs

	private GameServer() throws IOException {
		Tables.put("2", new ArrayList<>());
		Tables.put("3", new ArrayList<>());
		Server = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] { 127, 0, 0, 1 }), 0), 0);
		Server.createContext("/", this::Handle);
	}

	public static GameServer start() {
		try {
			GameServer G = new GameServer();
			G.Server.start();
			return G;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public String url() {
		return "http://127.0.0.1:" + Server.getAddress().getPort() + "/";
	}

	public void stop() {
		Server.stop(0);
	}

	private void Handle(HttpExchange Ex) throws IOException {
		Map<String, String> F = new HashMap<>();
		String Body = new String(Ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String P : Body.split("&")) {
			int i = P.indexOf('=');
			if (i > 0) F.put(URLDecoder.decode(P.substring(0, i), StandardCharsets.UTF_8),
					URLDecoder.decode(P.substring(i + 1), StandardCharsets.UTF_8));
		}
		String A;
		try {
			synchronized (this) {
				A = Answer(F);
			}
		} catch (RuntimeException e) {
			A = null; // bad numbers or missing fields
		}
		byte[] Out = (A == null ? "refused" : A).getBytes(StandardCharsets.UTF_8);
		Ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		Ex.sendResponseHeaders(A == null ? 403 : 200, Out.length);
		try (OutputStream os = Ex.getResponseBody()) {
			os.write(Out);
		}
	}

	// The answer text, or null to refuse.
	private String Answer(Map<String, String> F) {
		String Cmd = F.getOrDefault("cmd", "");
		switch (Cmd) {
		case "ReadLinkWT":
		case "ReadLinkStat":
			return url();
		case "WriteRes": {
			List<String[]> T = Tables.get(F.get("table"));
			int Score = Integer.parseInt(F.get("score"));
			T.add(new String[] { F.get("nick"), F.get("country"), F.get("city"), F.get("sex"), String.valueOf(Score),
					F.get("r1"), F.get("r2") });
			return String.valueOf(Place(T, Score));
		}
		case "ReadKols":
			return String.valueOf(Tables.get(F.get("table")).size());
		case "ReadTop10": {
			List<String[]> T = new ArrayList<>(Tables.get(F.get("table")));
			T.sort(Comparator.comparingInt((String[] R) -> Integer.parseInt(R[4])).reversed());
			StringBuilder S = new StringBuilder("0");
			for (int i = 0; i < T.size() && i < 10; i++) {
				String[] R = T.get(i);
				S.append('\n').append(Line(String.valueOf(Place(T, Integer.parseInt(R[4]))), R[0], R[1], R[2], R[4], R[3]));
			}
			return S.toString();
		}
		case "WriteStat1":
			Launches += Integer.parseInt(F.get("launches"));
			Installs += Integer.parseInt(F.get("installs"));
			return "0";
		case "WriteStat2":
			Likes += Integer.parseInt(F.get("likes"));
			LastLiker = F.get("name");
			return "0";
		case "WriteStat3":
			for (int i = 1; i <= 4; i++) Totals[i] += Integer.parseInt(F.get("s" + i));
			return "0";
		case "ReadStat":
			return "0\n" + Line(String.valueOf(Launches), String.valueOf(Installs), String.valueOf(Likes), LastLiker,
					String.valueOf(Totals[1]), String.valueOf(Totals[2]), String.valueOf(Totals[3]),
					String.valueOf(Totals[4]));
		case "CreateAc": {
			String Nick = F.getOrDefault("nick", "");
			if (Nick.equals("") || F.getOrDefault("pw", "").equals("")) return "2";
			if (Accounts.containsKey(Nick)) return "1";
			Map<String, String> Ac = new HashMap<>();
			Ac.put("pw", F.get("pw"));
			for (String K : AcFields) Ac.put(K, F.getOrDefault(K, ""));
			Ac.put("r04", "0"); // DiDs balance
			Ac.put("r05", "0");
			Ac.put("r06", "0");
			Accounts.put(Nick, Ac);
			return "0";
		}
		case "ReadAc": {
			Map<String, String> Ac = Auth(F);
			if (Ac == null) return "1";
			String[] V = new String[AcFields.length];
			for (int i = 0; i < V.length; i++) V[i] = Ac.get(AcFields[i]);
			return "0\n" + Line(V);
		}
		case "ReadKolAc":
			return String.valueOf(Accounts.size());
		case "ReadPlace": {
			double R = Double.parseDouble(F.get("rating"));
			int P = 1;
			for (Map<String, String> G : GamesOf(F.get("game")).values()) if (Double.parseDouble(G.get("rating")) > R) P++;
			return String.valueOf(P);
		}
		case "ReadTop10Ac": {
			Map<String, Map<String, String>> G = GamesOf(F.get("game"));
			List<String> Nicks = new ArrayList<>(G.keySet());
			Nicks.sort(Comparator.comparingDouble((String N) -> Double.parseDouble(G.get(N).get("rating"))).reversed());
			StringBuilder S = new StringBuilder("0");
			for (int i = 0; i < Nicks.size() && i < 10; i++) {
				Map<String, String> Ac = Accounts.get(Nicks.get(i));
				S.append('\n').append(Line(Nicks.get(i), Ac.get("country1"), Ac.get("sex"), Ac.get("city"),
						G.get(Nicks.get(i)).get("rating")));
			}
			return S.toString();
		}
		case "ReadDiDs": {
			Map<String, String> Ac = Auth(F);
			return Ac == null ? null : Ac.get("r04");
		}
		case "SaveDiDs": {
			Map<String, String> Ac = Auth(F);
			int D = Integer.parseInt(F.get("delta"));
			if (Ac == null || D < 0) return null; // it sells nothing, so it takes no DiDs
			Ac.put("r04", String.valueOf(Integer.parseInt(Ac.get("r04")) + D));
			return "0";
		}
		case "ReadLics":
			return Auth(F) == null ? null : "N".repeat(80);
		case "SaveLics":
			return null;
		case "ReadDemo":
			return F.getOrDefault("keyn", "");
		case "ReadShowAdv":
			return ShowAdv ? F.getOrDefault("key", "") : "0";
		case "ReadPay":
			return Price + "\n" + url() + "pay";
		case "ReadGame": {
			if (Auth(F) == null) return null;
			Map<String, String> G = GamesOf(F.get("game")).computeIfAbsent(F.get("nick"), K -> NewGame());
			String[] V = new String[GameFields.length];
			for (int i = 0; i < V.length; i++) V[i] = G.get(GameFields[i]);
			return "0\n" + Line(V);
		}
		case "SaveGame": {
			if (Auth(F) == null) return null;
			Map<String, String> G = new HashMap<>();
			Double.parseDouble(F.get("rating")); // numbers only
			for (int i = 1; i < GameFields.length; i++) Integer.parseInt(F.get(GameFields[i]));
			for (String K : GameFields) G.put(K, F.get(K));
			GamesOf(F.get("game")).put(F.get("nick"), G);
			return "0";
		}
		default:
			return null;
		}
	}

	private Map<String, String> Auth(Map<String, String> F) {
		Map<String, String> Ac = Accounts.get(F.getOrDefault("nick", ""));
		return Ac != null && Ac.get("pw").equals(F.get("pw")) ? Ac : null;
	}

	// records of one game by nick
	private Map<String, Map<String, String>> GamesOf(String Game) {
		return Games.computeIfAbsent(Game, K -> new LinkedHashMap<>());
	}

	private static Map<String, String> NewGame() {
		Map<String, String> G = new HashMap<>();
		for (String K : GameFields) G.put(K, "0");
		return G;
	}

	// place by score: 1 + the rows with a higher score
	private static int Place(List<String[]> T, int Score) {
		int P = 1;
		for (String[] R : T) if (Integer.parseInt(R[4]) > Score) P++;
		return P;
	}

	// one record line; '|' and line breaks inside a value become '_'
	private static String Line(String... V) {
		StringBuilder S = new StringBuilder();
		for (int i = 0; i < V.length; i++) {
			if (i > 0) S.append('|');
			S.append(V[i] == null ? "" : V[i].replaceAll("[|\r\n]", "_"));
		}
		return S.toString();
	}
}
