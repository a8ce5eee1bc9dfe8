/*
 * Stand-in for the takeaway API server, which can't be had: a small working replacement on the
 * JDK's HTTP server, bound to this machine, over the shops in shops.json (org.json on the class
 * path, as android-all carries it). The views and calls it counts live in memory.
 *   GET /shop/list/{lat}/{lng}/{typeid}  shops of that type (0: all), each with its distance in
 *                                        metres from lat,lng, nearest first
 *   GET /shop/pv/{sid}, /shop/call/{sid} add one to the shop's pv_count or tel_count
 *   GET /img/shop.png                    the placeholder picture each shop's shopimg points at
 * Run: java -cp <android-all jar> TakeawayApiServer.java PORT shops.json shop.png
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TakeawayApiServer {
	private static JSONArray shops;
	private static byte[] image;

	public static void main(String[] args) throws IOException, JSONException {
		int port = Integer.parseInt(args[0]);
		shops = new JSONArray(new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8));
		image = Files.readAllBytes(Paths.get(args[2]));
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/shop/", TakeawayApiServer::shop);
		server.createContext("/img/shop.png", exchange -> send(exchange, 200, "image/png", image));
		server.setExecutor(Executors.newFixedThreadPool(4));
		server.start();
		System.out.println("takeaway API stand-in on port " + port);
	}

	private static void shop(HttpExchange exchange) throws IOException {
		String[] path = exchange.getRequestURI().getPath().split("/");
		String answer;
		try {
			synchronized (shops) {
				if (path.length == 6 && path[2].equals("list"))
					answer = list(Double.parseDouble(path[3]), Double.parseDouble(path[4]), Integer.parseInt(path[5]),
							"http://" + exchange.getRequestHeaders().getFirst("Host")).toString();
				else if (path.length == 4 && path[2].equals("pv"))
					answer = count(path[3], "pv_count");
				else if (path.length == 4 && path[2].equals("call"))
					answer = count(path[3], "tel_count");
				else
					answer = null;
			}
		} catch (NumberFormatException | JSONException e) {
			send(exchange, 400, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
			return;
		}
		if (answer == null)
			send(exchange, 404, "text/plain", "no such shop or call".getBytes(StandardCharsets.UTF_8));
		else
			send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
	}

	private static JSONArray list(double lat, double lng, int typeid, String host) throws JSONException {
		List<JSONObject> found = new ArrayList<>();
		for (int i = 0; i < shops.length(); i++) {
			JSONObject shop = shops.getJSONObject(i);
			if (typeid != 0 && shop.getInt("typeid") != typeid)
				continue;
			JSONObject copy = new JSONObject(shop.toString());
			copy.put("distance", Math.round(metres(lat, lng, shop.getDouble("lat"), shop.getDouble("lng"))));
			copy.put("shopimg", host + "/img/shop.png");
			found.add(copy);
		}
		found.sort(Comparator.comparingLong(shop -> shop.optLong("distance")));
		return new JSONArray(found);
	}

	private static String count(String sid, String field) throws JSONException {
		for (int i = 0; i < shops.length(); i++) {
			JSONObject shop = shops.getJSONObject(i);
			if (shop.getString("sid").equals(sid)) {
				shop.put(field, shop.getInt(field) + 1);
				return new JSONObject().put("sid", shop.getInt("sid")).put(field, shop.getInt(field)).toString();
			}
		}
		return null;
	}

	/** Great-circle distance in metres. */
	private static double metres(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
				* Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
