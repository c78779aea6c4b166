/*
 * Stand-in for the app's HTTP server, which can't be had here. It keeps accounts, shops, product
 * categories and product attributes in memory, loaded from seed.json, checks passwords and tokens
 * and answers the paths the app posts to as {"error", "message", "data", "items"}: error "0" for
 * success, "101" for an unknown token (log in again), other codes for refused requests.
 * Run alone: mvn -q test-compile exec:java [-Dexec.args=PORT]
 */
package bizstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BizServer {

    static class Category {
        String cate_id;
        String title;
    }

    static class Shop {
        String mobile, passwd, is_verify, tmpl_type, info, is_push;
        List<String> categories;
        Map<String, List<String>> products;
        transient List<Category> cates = new ArrayList<>();
    }

    static class Seed {
        List<Shop> shops;
    }

    /** A refused request: its error code and message. */
    static class Refused extends Exception {
        final String code;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Gson GSON = new Gson();
    private final List<Shop> shops;
    private final Map<String, Shop> tokens = new HashMap<>();
    private int nextCateId = 1;
    private HttpServer server;

    public BizServer() {
        shops = GSON.fromJson(new InputStreamReader(BizServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8), Seed.class).shops;
        for (Shop shop : shops) {
            for (String title : shop.categories) {
                shop.cates.add(category(title));
            }
        }
    }

    public BizServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            JsonObject body = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            if (path.equals("biz/account/login")) {
                answer.add("data", login(body));
            } else {
                Shop shop = tokens.get(exchange.getRequestHeaders().getFirst("token"));
                if (shop == null) {
                    throw new Refused("101", "请重新登录");
                }
                answer(path, body, shop, answer);
            }
            answer.addProperty("error", "0");
            answer.addProperty("message", "");
        } catch (Refused e) {
            answer.addProperty("error", e.code);
            answer.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("error", "400");
            answer.addProperty("message", "bad request: " + e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject login(JsonObject body) throws Refused {
        for (Shop shop : shops) {
            if (shop.mobile.equals(text(body, "mobile")) && shop.passwd.equals(text(body, "passwd"))) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, shop);
                JsonObject data = new JsonObject();
                data.addProperty("token", token);
                return data;
            }
        }
        throw new Refused("102", "账号或密码错误");
    }

    private void answer(String path, JsonObject body, Shop shop, JsonObject answer) throws Refused {
        JsonObject data = new JsonObject();
        switch (path) {
            case "biz/shop/shop/index":
                data.addProperty("is_verify", shop.is_verify);
                data.addProperty("tmpl_type", shop.tmpl_type);
                break;
            case "biz/shop/info/info":
                data.addProperty("info", shop.info);
                data.addProperty("is_push", shop.is_push);
                data.addProperty("url", url() + "biz/shop/push/index");
                JsonObject verify = new JsonObject();
                verify.addProperty("is_verify", shop.is_verify);
                data.add("verify", verify);
                break;
            case "biz/v3/shop/shop/set_info":
                shop.info = text(body, "info");
                data.addProperty("info", shop.info);
                break;
            case "biz/waimai/product/cate/all":
                data.add("items", GSON.toJsonTree(shop.cates));
                break;
            case "biz/waimai/product/cate/create":
                shop.cates.add(category(title(body)));
                break;
            case "biz/waimai/product/cate/update":
                find(shop, text(body, "cate_id")).title = title(body);
                break;
            case "biz/waimai/product/cate/delete":
                for (String id : text(body, "cate_id").split(",")) {
                    shop.cates.remove(find(shop, id));
                }
                return;
            case "biz/waimai/product/product/get_specification":
                JsonArray items = new JsonArray();
                for (String key : specification(shop, body)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("key", key);
                    items.add(item);
                }
                answer.add("items", items);
                return;
            case "biz/waimai/product/product/set_specification":
                setSpecification(specification(shop, body), text(body, "old_key"), text(body, "specification"));
                return;
            default:
                throw new Refused("404", "no such path: " + path);
        }
        answer.add("data", data);
    }

    private static void setSpecification(List<String> specs, String oldKey, String spec) throws Refused {
        if (oldKey.isEmpty() && spec.isEmpty()) {
            throw new Refused("302", "属性不能为空");
        }
        if (oldKey.isEmpty()) {
            specs.add(spec);
        } else if (!specs.contains(oldKey)) {
            throw new Refused("303", "属性不存在");
        } else if (spec.isEmpty()) {
            specs.remove(oldKey);
        } else {
            specs.set(specs.indexOf(oldKey), spec);
        }
    }

    private Category category(String title) {
        Category category = new Category();
        category.cate_id = String.valueOf(nextCateId++);
        category.title = title;
        return category;
    }

    private static Category find(Shop shop, String cateId) throws Refused {
        for (Category category : shop.cates) {
            if (category.cate_id.equals(cateId)) {
                return category;
            }
        }
        throw new Refused("202", "分类不存在");
    }

    private static String title(JsonObject body) throws Refused {
        String title = text(body, "title").trim();
        if (title.isEmpty()) {
            throw new Refused("201", "分类名称不能为空");
        }
        return title;
    }

    private static List<String> specification(Shop shop, JsonObject body) throws Refused {
        List<String> specs = shop.products.get(text(body, "product_id"));
        if (specs == null) {
            throw new Refused("301", "商品不存在");
        }
        return specs;
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    public static void main(String[] args) throws IOException {
        BizServer server = new BizServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Stand-in server at " + server.url() + " (seed accounts: " + Arrays.toString(server.shops.stream().map(s -> s.mobile).toArray()) + ")");
    }
}
