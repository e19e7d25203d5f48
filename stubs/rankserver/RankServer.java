/*
 * Stand-in for the game's ranking server, http://www.rankserver.example/lotto/..., which can't be
 * had here. A small HTTP server on loopback that keeps the players in memory and answers each call
 * that QueryDB makes, in the form QueryDB parses. The app reaches it with its URLs unchanged
 * through the JVM's proxy setting: http.proxyHost=127.0.0.1 and http.proxyPort, the port this
 * server binds.
 */
package rankserver;

import com.beltenia.lottoking.AESEncryption;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class RankServer {

	static class Player {
		String name;
		String nara;
		String naraIdx;
		long amount;
	}

	private final List<Player> players = new ArrayList<Player>();
	private HttpServer server;

	public static RankServer start() throws IOException {
		RankServer rank = new RankServer();
		int port = Integer.parseInt(System.getProperty("http.proxyPort"));
		rank.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		rank.server.createContext("/lotto/", rank::handle);
		rank.server.start();
		return rank;
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = new HashMap<String, String>();
		String rawQuery = exchange.getRequestURI().getRawQuery();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				String[] keyValue = pair.split("=", 2);
				query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
			}
		}
		byte[] body = answer(path.substring(path.lastIndexOf('/') + 1), query).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private String answer(String page, Map<String, String> query) {
		switch (page) {
		case "daftar.php": {
			// name@nara@naraIdx; players are found by name, so a name is registered once
			String[] info = decrypt(query.get("pass")).split("@");
			if (find(info[0]) != null) {
				return "0";
			}
			Player player = new Player();
			player.name = info[0];
			player.nara = info[1];
			player.naraIdx = info[2];
			players.add(player);
			return "1";
		}
		case "editinfo.php":
		case "editinfonara.php": {
			Player player = find(query.containsKey("namepre") ? query.get("namepre") : query.get("name"));
			if (player == null) {
				return "0";
			}
			player.name = query.get("name");
			player.nara = query.get("nara");
			player.naraIdx = query.get("naraidx");
			return "1";
		}
		case "rankinglotto.php": {
			// name@amount: the player's money is recorded before the ranking is answered
			String[] info = decrypt(query.get("pass")).split("@");
			Player player = find(info[0]);
			if (player != null) {
				player.amount = Long.parseLong(info[1]);
			}
			return rows(ranked(null));
		}
		case "rankingworld.php":
			return rows(ranked(null));
		case "rankingnara.php":
			return rows(ranked(query.get("nara")));
		case "rankingall.php": {
			// world rank @ number of players @ rank in the given country
			String name = query.get("name");
			return rankOf(ranked(null), name) + "@" + players.size() + "@" + rankOf(ranked(query.get("nara")), name);
		}
		default:
			return "";
		}
	}

	private Player find(String name) {
		for (Player player : players) {
			if (player.name.equals(name)) {
				return player;
			}
		}
		return null;
	}

	/** The players of one country (all with null), the most money first. */
	private List<Player> ranked(String nara) {
		List<Player> list = new ArrayList<Player>();
		for (Player player : players) {
			if (nara == null || player.nara.equals(nara)) {
				list.add(player);
			}
		}
		list.sort(Comparator.comparingLong((Player player) -> player.amount).reversed());
		return list;
	}

	private static int rankOf(List<Player> list, String name) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).name.equals(name)) {
				return i + 1;
			}
		}
		return 0;
	}

	/** rank@name@nation@amount@work@naraidx, rows joined by #; the first is the Lotto King. */
	private static String rows(List<Player> list) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			Player player = list.get(i);
			if (i > 0) {
				text.append('#');
			}
			text.append(i + 1).append('@').append(player.name).append('@').append(player.nara).append('@')
					.append(player.amount).append('@').append(i == 0 ? "Lotto King" : "Player").append('@')
					.append(player.naraIdx);
		}
		return text.toString();
	}

	private static String decrypt(String pass) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AESEncryption.KEY.getBytes(StandardCharsets.UTF_8), "AES"));
			return new String(cipher.doFinal(Base64.getUrlDecoder().decode(pass)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return "";
		}
	}
}
