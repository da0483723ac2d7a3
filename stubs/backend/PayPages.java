/*
 * Stand-in for the backend's payment web pages, served by BackendStandIn's HTTP server: the pay page an order's
 * targetURL names (/pay/order/<id>: it shows the order, which stays unpaid; no payment is taken here), the payer
 * form a channel's fuipc names (/pay/userinfo: it refuses a submit with an empty field) and the payment history
 * (/pay/history: the page asks the app's bridge for its payment_history_token, /pay/history?token=... lists the
 * orders of the user that token was handed to).
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class PayPages {
    private final Map<String, BackendStandIn.Order> orders;
    private final Map<String, BackendStandIn.User> tokens = new LinkedHashMap<>();

    PayPages(HttpServer http, Map<String, BackendStandIn.Order> orders) {
        this.orders = orders;
        http.createContext("/pay/", this::page);
    }

    /** A new payment-history token for the user. */
    synchronized String token(BackendStandIn.User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return token;
    }

    private void page(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        if (exchange.getRequestMethod().equals("POST")) {
            query.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        StringBuilder html = new StringBuilder("<html><body>");
        int code = 200;
        if (path.startsWith("/pay/order/") && orders.containsKey(path.substring("/pay/order/".length()))) {
            BackendStandIn.Order order = orders.get(path.substring("/pay/order/".length()));
            html.append("<h3>Order ").append(order.orderId).append("</h3><p>").append(order.sku.title).append(": ")
                    .append(order.sku.price).append(' ').append(order.sku.currency).append("</p><p>")
                    .append(order.paid ? "Paid" : "Unpaid: no payment is taken here").append("</p>");
        } else if (path.equals("/pay/userinfo")) {
            List<String> empty = new ArrayList<>();
            for (String field : new String[]{"name", "email", "phone"}) {
                if (query.getOrDefault(field, "").trim().isEmpty()) empty.add(field);
            }
            if (!exchange.getRequestMethod().equals("POST")) {
                html.append("<form method='post'>Name <input name='name'> Email <input name='email'>")
                        .append(" Phone <input name='phone'> <button>Save</button></form>");
            } else if (!empty.isEmpty()) {
                code = 400;
                html.append("<p>Please fill in: ").append(String.join(", ", empty)).append("</p>");
            } else {
                html.append("<p>Saved</p><script>userInfoInteractive.updateUserInfoResult(true, '')</script>");
            }
        } else if (path.equals("/pay/history") && !query.containsKey("token")) {
            html.append("<script>location.replace('/pay/history?token=' + jsInteractive.getToken())</script>");
        } else if (path.equals("/pay/history") && tokens.containsKey(query.get("token"))) {
            BackendStandIn.User user = tokens.get(query.get("token"));
            html.append("<h3>Payment history</h3><ul>");
            synchronized (orders) {
                for (BackendStandIn.Order order : orders.values()) {
                    if (order.user != user) continue;
                    html.append("<li>").append(order.orderId).append(' ').append(order.sku.title).append(' ')
                            .append(order.channelName).append(' ').append(order.paid ? "paid" : "unpaid").append("</li>");
                }
            }
            html.append("</ul>");
        } else {
            code = 404;
        }
        byte[] body = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
