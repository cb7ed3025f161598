/*
 * Stand-in for the maker's backend server behind com.sl.network.common.CommonApiService (that server
 * can't be had): plain HTTP + JSON on 127.0.0.1 with an in-memory store of users, tokens and orders,
 * answering the calls CommonApiService declares. Payment is needed (ischarge) and no user holds a
 * paid feature until an order is paid; no payment can be made here, so orders stay unpaid unless a
 * test marks one paid with markPaid.
 *
 * In process: ApiServer server = ApiServer.start(port) (0 = a free port), server.baseUrl(),
 * server.stop(). Alone: java com.sl.apiserver.ApiServer [port] (default 18080).
 */
package com.sl.apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {

    public static final int DEFAULT_PORT = 18080;

    static final int SUCCESS = 200;
    static final int FAILED = 400;
    static final int NOT_FOUND = 404;
    static final int TOKEN_CODE = 900;

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final List<ApiServer> RUNNING = new CopyOnWriteArrayList<>();

    private static final class User {
        final String userName;
        final String password;
        /** feature name -> expire time in epoch millis */
        final Map<String, Long> features = new LinkedHashMap<>();

        User(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }
    }

    private static final class Product {
        final String sku;
        final String name;
        final BigDecimal price;
        final String feature;
        final int days;

        Product(String sku, String name, String price, String feature, int days) {
            this.sku = sku;
            this.name = name;
            this.price = new BigDecimal(price);
            this.feature = feature;
            this.days = days;
        }
    }

    private static final class Order {
        final String orderNo;
        final String userName;
        final Product product;
        final String payType;
        boolean paid;

        Order(String orderNo, String userName, Product product, String payType) {
            this.orderNo = orderNo;
            this.userName = userName;
            this.product = product;
            this.payType = payType;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final List<Product> products = new ArrayList<>();
    private long orderSeq;

    private ApiServer(int port) throws IOException {
        products.add(new Product("image_edit_month", "图片编辑月度会员", "19.90", "IMAGE_EDIT", 30));
        products.add(new Product("image_edit_year", "图片编辑年度会员", "98.00", "IMAGE_EDIT", 365));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "api-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer apiServer = new ApiServer(port);
        apiServer.server.start();
        RUNNING.add(apiServer);
        return apiServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * The value for the app's API_BASE_URL.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        RUNNING.remove(this);
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * For tests only: the order is paid and its user gets the product's feature for the product's
     * days. False when no running server holds the order.
     */
    public static boolean markPaid(String orderNo) {
        for (ApiServer apiServer : RUNNING) {
            if (apiServer.pay(orderNo)) {
                return true;
            }
        }
        return false;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ApiServer apiServer = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(apiServer::stop));
        System.out.println("ApiServer listening on " + apiServer.baseUrl());
    }

    private synchronized boolean pay(String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null) {
            return false;
        }
        if (!order.paid) {
            order.paid = true;
            User user = users.get(order.userName);
            if (user != null) {
                long now = System.currentTimeMillis();
                Long expireTime = user.features.get(order.product.feature);
                long from = expireTime == null || expireTime < now ? now : expireTime;
                user.features.put(order.product.feature, from + order.product.days * DAY_MILLIS);
            }
        }
        return true;
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            JsonObject body = readBody(exchange);
            String token = exchange.getRequestHeaders().getFirst("token");
            String host = exchange.getRequestHeaders().getFirst("Host");
            synchronized (this) {
                answer = dispatch(exchange.getRequestURI().getPath(), body, token, host);
            }
        } catch (RuntimeException e) {
            answer = answer(FAILED, "请求有误", null);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
            }
        }
        String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private JsonObject dispatch(String path, JsonObject body, String token, String host) {
        switch (path) {
            case "/common/configs":
                return answer(SUCCESS, "成功", configs(host));
            case "/user/register":
                return register(body);
            case "/user/login":
                return login(body, host);
            case "/user/registerLogin":
                return registerLogin(body, host);
            case "/product/productList":
                return productList(body);
            default:
                break;
        }
        User user = token == null ? null : users.get(tokens.get(token));
        switch (path) {
            case "/user/userFeatures":
            case "/user/deleteUserBySelf":
            case "/order/confirmOrder":
            case "/order/orderStatus":
                if (user == null) {
                    return answer(TOKEN_CODE, "登录已失效，请重新登录", null);
                }
                break;
            default:
                return answer(NOT_FOUND, "接口不存在", null);
        }
        switch (path) {
            case "/user/userFeatures":
                return answer(SUCCESS, "成功", features(user));
            case "/user/deleteUserBySelf":
                return deleteUser(user, body);
            case "/order/confirmOrder":
                return confirmOrder(user, body);
            default:
                return orderStatus(user, body);
        }
    }

    private JsonObject configs(String host) {
        JsonObject configs = new JsonObject();
        configs.addProperty("ischarge", "true");
        configs.addProperty("app_download_url", "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/download");
        return configs;
    }

    private JsonObject register(JsonObject body) {
        String userName = string(body, "userName");
        String password = string(body, "password");
        if (userName.isEmpty() || password.isEmpty()) {
            return answer(FAILED, "用户名和密码不能为空", null);
        }
        if (users.containsKey(userName)) {
            return answer(FAILED, "用户已存在", null);
        }
        users.put(userName, new User(userName, password));
        return answer(SUCCESS, "注册成功", null);
    }

    private JsonObject login(JsonObject body, String host) {
        String userName = string(body, "userName");
        String password = string(body, "password");
        if (userName.isEmpty() || password.isEmpty()) {
            return answer(FAILED, "用户名和密码不能为空", null);
        }
        User user = users.get(userName);
        if (user == null) {
            return answer(FAILED, "用户不存在", null);
        }
        if (!user.password.equals(password)) {
            return answer(FAILED, "密码错误", null);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, userName);
        JsonObject login = new JsonObject();
        login.addProperty("token", token);
        login.add("configs", configs(host));
        login.add("userFeatures", features(user));
        return answer(SUCCESS, "登录成功", login);
    }

    /**
     * Registers an unknown user first, then logs in.
     */
    private JsonObject registerLogin(JsonObject body, String host) {
        if (!users.containsKey(string(body, "userName"))) {
            JsonObject registered = register(body);
            if (registered.get("code").getAsInt() != SUCCESS) {
                return registered;
            }
        }
        return login(body, host);
    }

    private JsonObject deleteUser(User user, JsonObject body) {
        if (!user.password.equals(string(body, "password"))) {
            return answer(FAILED, "密码错误", null);
        }
        users.remove(user.userName);
        tokens.values().removeIf(user.userName::equals);
        return answer(SUCCESS, "注销成功", null);
    }

    private JsonArray features(User user) {
        JsonArray features = new JsonArray();
        for (Map.Entry<String, Long> entry : user.features.entrySet()) {
            JsonObject feature = new JsonObject();
            feature.addProperty("feature", entry.getKey());
            feature.addProperty("expireTime", entry.getValue());
            features.add(feature);
        }
        return features;
    }

    private JsonObject productList(JsonObject body) {
        String feature = string(body, "feature");
        JsonArray list = new JsonArray();
        for (Product product : products) {
            if (feature.isEmpty() || feature.equals(product.feature)) {
                list.add(product(product));
            }
        }
        return answer(SUCCESS, "成功", list);
    }

    private static JsonObject product(Product product) {
        JsonObject json = new JsonObject();
        json.addProperty("sku", product.sku);
        json.addProperty("name", product.name);
        json.addProperty("price", product.price);
        json.addProperty("feature", product.feature);
        json.addProperty("days", product.days);
        return json;
    }

    private JsonObject confirmOrder(User user, JsonObject body) {
        Product product = null;
        for (Product p : products) {
            if (p.sku.equals(string(body, "sku"))) {
                product = p;
            }
        }
        if (product == null) {
            return answer(FAILED, "商品不存在", null);
        }
        String payType = string(body, "payType");
        if (!payType.equals("ALIPAY") && !payType.equals("WXPAY")) {
            return answer(FAILED, "不支持的支付方式", null);
        }
        JsonElement userPrice = body.get("userPrice");
        if (userPrice == null || userPrice.isJsonNull() || userPrice.getAsBigDecimal().compareTo(product.price) != 0) {
            return answer(FAILED, "商品价格有误", null);
        }
        String orderNo = String.format("%d%04d", System.currentTimeMillis(), ++orderSeq % 10000);
        orders.put(orderNo, new Order(orderNo, user.userName, product, payType));
        JsonObject confirm = new JsonObject();
        confirm.addProperty("orderNo", orderNo);
        confirm.addProperty("paymentData", "out_trade_no=" + orderNo
                + "&total_amount=" + product.price.toPlainString()
                + "&subject=" + encode(product.name));
        return answer(SUCCESS, "成功", confirm);
    }

    private JsonObject orderStatus(User user, JsonObject body) {
        Order order = orders.get(string(body, "orderNo"));
        if (order == null || !order.userName.equals(user.userName)) {
            return answer(FAILED, "订单不存在", null);
        }
        JsonObject status = new JsonObject();
        status.addProperty("orderNo", order.orderNo);
        status.addProperty("payStatus", order.paid ? "PAID" : "UNPAID");
        return answer(SUCCESS, "成功", status);
    }

    private static String string(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject answer(int code, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }
}
