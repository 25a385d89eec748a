/*
 * 后台替身（stand-in）：市场平台的 HTTP 接口拿不到，这里是它的一个小的可运行替代品。
 * JDK 自带的 com.sun.net.httpserver + Gson，数据只放在内存里；每个回答都由存下的或请求带来的数据算出。
 * 应答格式 {"code":0,"msg":"...","data":...}，code != 0 为错误。
 * 只有运营录入的平台内容（文章、分类、单位、便民电话/应用、页面、客服电话）在启动时从 data.json 读入。
 * 顾客和运营的动作由几个额外的接口代替（customer/*、operator/*）。
 * 单独启动：java -cp <classes>:<gson.jar> server.BackendStandIn [端口，默认 8080] [data.json 路径]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

public class BackendStandIn {
    // 与 app 的枚举取值一致：BusinessAuthStatus、OrderStatus（4 待评价、6 退款中、7 已退款）、ServerChargeType
    // 付清的订单（app 设为订单完成 5，或顾客付尾款）先是待评价 4，顾客评价后才是订单完成 5
    static final int AUTHING = 1, AUTH_SUCCESS = 2, AUTH_FAIL = 3;
    static final int WAIT_SERVER = 1, SERVERING = 2, WAIT_PAY_END = 3, WAIT_COMMENT = 4, FINISHED = 5, REFUNDING = 6;
    static final int SERVER_ONLINE = 1, SERVER_OFFLINE = 2, PERSON_IDLE = 1;

    /** app 模型里是 int/long 的字段：输出时数字串转成数字，空串去掉 */
    static final Set<String> INT_KEYS = new HashSet<>(Arrays.asList("id", "pid", "role_id", "status",
            "refund_status", "business_status", "mode", "is_do", "license_long", "cate_id", "charge_type",
            "charge_unit_id", "is_refund", "server_charge_type", "num", "age", "receipt_num", "create_time"));

    interface Route {
        Reply call(JsonObject req);
    }

    static class Reply {
        final String msg;
        final JsonElement data;

        Reply(String msg, JsonElement data) {
            this.msg = msg;
            this.data = data;
        }
    }

    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final HttpServer server;
    private final JsonObject platform;
    private final Map<String, Map<Integer, JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private String host;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendStandIn s = start(port, args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("后台替身已启动: " + s.baseUrl());
    }

    /** port 为 0 时取一个空闲端口，只听本机回环地址 */
    public static BackendStandIn start(int port, String dataFile) throws IOException {
        BackendStandIn s = new BackendStandIn(port, dataFile);
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** 短信替身：最近发到这个号码的验证码，如同在手机上读短信 */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public void stop() {
        server.stop(0);
    }

    private BackendStandIn(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            platform = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // 平台列表放进表里（保留文件中的 id），便民电话还能被 add_bmmobile 追加
        for (Map.Entry<String, JsonElement> e : platform.entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    JsonObject o = row.getAsJsonObject();
                    table(e.getKey()).put(o.get("id").getAsInt(), o);
                    lastIds.merge(e.getKey(), o.get("id").getAsInt(), Math::max);
                }
            }
        }
        for (Map.Entry<String, JsonElement> e : platform.getAsJsonObject("files").entrySet()) {
            JsonObject f = e.getValue().getAsJsonObject();
            files.put(e.getKey(), Base64.getDecoder().decode(str(f, "base64")));
            fileTypes.put(e.getKey(), str(f, "type"));
        }
        userRoutes();
        businessRoutes();
        commonRoutes();
        customerAndOperatorRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        host = ex.getRequestHeaders().getFirst("Host");
        byte[] body = readAll(ex.getRequestBody());
        if (path.startsWith("files/")) {
            byte[] data = files.get(path.substring(6));
            if (data == null) {
                send(ex, 404, "text/plain", "没有这个文件".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, fileTypes.get(path.substring(6)), data);
            }
            return;
        }
        Route route = routes.get(path);
        if (route == null) {
            send(ex, 404, "text/plain", ("没有这个接口: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject res = new JsonObject();
        try {
            Reply reply;
            if (path.equals("common/uploadImageList")) {
                reply = upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                reply = route.call(text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject());
            }
            res.addProperty("code", 0);
            res.addProperty("msg", reply.msg);
            res.add("data", reply.data == null ? JsonNull.INSTANCE : normalize(reply.data));
        } catch (Fail e) {
            res.addProperty("code", 1);
            res.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            res.addProperty("code", 500);
            res.addProperty("msg", "服务器错误: " + e);
        }
        send(ex, 200, "application/json; charset=UTF-8", gson.toJson(res).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** multipart/form-data：每个名为 file 的部分存成一个文件，回答 file_id 和绝对 url */
    private Reply upload(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) {
            throw new Fail("请选择图片");
        }
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        JsonArray list = new JsonArray();
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.substring(0, headEnd).contains("name=\"file\"")) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4, part.length() - 2);
            String id = String.valueOf(nextId("file"));
            files.put(id, content.getBytes(StandardCharsets.ISO_8859_1));
            String type = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            fileTypes.put(id, type);
            list.add(obj("file_id", id, "url", url(id)));
        }
        if (list.size() == 0) {
            throw new Fail("请选择图片");
        }
        return new Reply("上传成功", list);
    }

    // ---------------------------------------------------------------- 账号、订单、评价、消息

    private void userRoutes() {
        on("user/register", r -> {
            String mobile = need(r, "mobile", "请输入手机号");
            checkSmsCode(mobile, str(r, "smscode"));
            if (userByMobile(mobile) != null) {
                throw new Fail("该手机号已注册");
            }
            JsonObject u = insert("user", obj("mobile", mobile, "password", need(r, "password", "请输入密码"),
                    "role_id", str(r, "role_id"), "balance", "0.00", "alipay_account", "", "alipay_name", "",
                    "active_push", "1", "voice_remind", "1", "jpush_id", ""));
            smsCodes.remove(mobile);
            return new Reply("注册成功", userView(u));
        });
        on("user/forgotPassword", r -> {
            String mobile = need(r, "mobile", "请输入手机号");
            JsonObject u = userByMobile(mobile);
            if (u == null) {
                throw new Fail("账号不存在");
            }
            checkSmsCode(mobile, str(r, "smscode"));
            u.addProperty("password", need(r, "password", "请输入密码"));
            smsCodes.remove(mobile);
            return done("密码修改成功");
        });
        on("user/userLogin", r -> {
            JsonObject u = userByMobile(str(r, "mobile"));
            if (u == null) {
                throw new Fail("账号不存在");
            }
            if (!str(u, "password").equals(str(r, "password"))) {
                throw new Fail("密码错误");
            }
            return new Reply("登录成功", userView(u));
        });
        // token 就是用户 id
        on("user/getUserInfo", r -> ok(userView(user(str(r, "id")))));
        on("user/editUserInfo", r -> {
            JsonObject u = user(str(r, "id"));
            if (r.has("mobile")) {
                checkSmsCode(str(r, "mobile"), str(r, "smscode"));
                smsCodes.remove(str(r, "mobile"));
                r.remove("smscode");
            }
            for (Map.Entry<String, JsonElement> e : r.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("password")) {
                    u.add(e.getKey(), e.getValue());
                }
            }
            return done("修改成功");
        });
        on("user/unBindAlipay", r -> {
            JsonObject u = user(str(r, "id"));
            u.addProperty("alipay_name", "");
            u.addProperty("alipay_account", "");
            return done("解绑成功");
        });
        on("user/submitFeedback", r -> {
            user(str(r, "user_id"));
            r.addProperty("create_time", now());
            insert("feedback", r);
            return done("提交成功，感谢您的反馈");
        });
        on("user/cashApply", r -> {
            JsonObject u = user(str(r, "user_id"));
            double money = number(str(r, "money"), -1);
            if (money <= 0) {
                throw new Fail("请输入正确的提现金额");
            }
            double balance = number(str(u, "balance"), 0);
            if (money > balance + 1e-9) {
                throw new Fail("余额不足");
            }
            u.addProperty("balance", money(balance - money));
            // 列表里只有“消费支出”显示为减项
            insert("money_log", obj("user_id", str(u, "id"), "pay_type", "消费支出", "money", money(money),
                    "create_time", now()));
            return done("提现申请已提交");
        });
        on("user/getConsumptionDetails", r -> ok(page(newest(rows("money_log", o -> same(o, "user_id", r))), r)));
        on("user/getPushMsg", r -> ok(page(newest(rows("push", o -> same(o, "user_id", r))), r)));
        on("user/delPushMsg", r -> {
            JsonObject m = table("push").get((int) number(str(r, "jpush_id"), -1));
            if (m == null || !same(m, "user_id", r)) {
                throw new Fail("消息不存在");
            }
            table("push").remove(m.get("id").getAsInt());
            return done("删除成功");
        });
        on("user/getOrderList", r -> {
            String status = str(r, "status");
            List<JsonObject> list = rows("order", o -> same(o, "business_id", r)
                    && (status.isEmpty() || str(o, "status").equals(status)));
            String key = str(r, "order").isEmpty() ? "id" : str(r, "order");
            list.sort(Comparator.comparingDouble(o -> number(str(o, key), 0)));
            if (!"asc".equals(str(r, "order_type"))) {
                java.util.Collections.reverse(list);
            }
            JsonArray orders = new JsonArray();
            for (JsonObject o : page(list, r)) {
                orders.add(orderView(o));
            }
            JsonArray data = new JsonArray();
            data.add(obj("server", orders));
            return ok(data);
        });
        on("user/getOrderInfo", r -> ok(orderView(order(str(r, "id")))));
        on("user/editOrder", r -> {
            JsonObject o = order(str(r, "id"));
            int before = (int) number(str(o, "status"), 0);
            for (String k : new String[]{"status", "refund_status", "refund_reason", "refund_msg"}) {
                if (r.has(k)) {
                    o.add(k, r.get(k));
                }
            }
            int after = (int) number(str(o, "status"), 0);
            if (before != WAIT_COMMENT && before != FINISHED && (after == WAIT_COMMENT || after == FINISHED)) {
                o.addProperty("status", WAIT_COMMENT);
                payIn(o);
            }
            return done("操作成功");
        });
        on("user/getComments", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : page(newest(rows("comment", o -> same(o, "business_id", r))), r)) {
                list.add(c);
            }
            return ok(list);
        });
        on("user/commentReply", r -> {
            JsonObject c = table("comment").get((int) number(str(r, "comment_id"), -1));
            if (c == null) {
                throw new Fail("评价不存在");
            }
            c.getAsJsonArray("commentReply").add(obj("user_id", str(r, "user_id"), "comment_id", str(c, "id"),
                    "content", need(r, "content", "请输入回复内容")));
            return done("回复成功");
        });
        on("user/delCommentOrder", r -> {
            if (table("comment").remove((int) number(str(r, "id"), -1)) == null) {
                throw new Fail("评价不存在");
            }
            return done("删除成功");
        });
    }

    // ---------------------------------------------------------------- 商家：认证、店铺、服务、人员

    private void businessRoutes() {
        Route auth = r -> {
            String userId = need(r, "user_id", "请先登录");
            user(userId);
            JsonObject b = business(userId);
            if (b == null) {
                b = insert("business", new JsonObject());
            }
            merge(b, r);
            b.addProperty("business_status", AUTHING);
            return done("认证提交成功，请耐心等待，我们将会在3个工作日内处理完您的申请");
        };
        on("business/businessAuth", auth);
        on("business/editBusinessInfo2", auth);
        on("business/editBusinessInfo", r -> {
            JsonObject b = business(str(r, "user_id"));
            if (b == null) {
                throw new Fail("尚未提交商家认证");
            }
            merge(b, r);
            return done("修改成功");
        });
        on("business/getBusinessInfo", r -> {
            JsonObject b = business(str(r, "user_id"));
            if (b == null) {
                throw new Fail("尚未提交商家认证");
            }
            JsonObject v = b.deepCopy();
            v.add("img_file_src", images(str(b, "img_id")));
            v.add("license_file_src", images(str(b, "license_id")));
            v.add("ID_card_file_src", images(str(b, "ID_card_id")));
            v.add("server_cate", table("server_cates").get((int) number(str(b, "server_cate_id"), -1)));
            v.addProperty("business_headimg_src", str(b, "business_headimg").isEmpty() ? "" : url(str(b, "business_headimg")));
            return ok(v);
        });

        on("business/add_server", r -> {
            user(need(r, "business_id", "请先登录"));
            r.remove("id");
            JsonObject s = insert("server", obj("status", SERVER_OFFLINE, "is_recommend", "0", "is_promotion", "0",
                    "create_time", now()));
            merge(s, r);
            return done("发布成功");
        });
        on("business/edit_server_info", r -> {
            merge(server(str(r, "id")), r);
            return done("修改成功");
        });
        on("business/del_server_info", r -> {
            table("server").remove(server(str(r, "id")).get("id").getAsInt());
            return done("删除成功");
        });
        on("business/get_server_list", r -> {
            String status = str(r, "status");
            JsonArray list = new JsonArray();
            for (JsonObject s : page(newest(rows("server", o -> same(o, "business_id", r)
                    && (status.isEmpty() || str(o, "status").equals(status)))), r)) {
                JsonObject v = s.deepCopy();
                v.add("img_src", images(str(s, "img_id")));
                JsonObject cate = table("server_cates").get((int) number(str(s, "cate_id"), -1));
                v.addProperty("cate_name", cate == null ? "" : str(cate, "name"));
                JsonObject unit = table("units").get((int) number(str(s, "charge_unit_id"), -1));
                v.addProperty("unit_name", unit == null ? "" : str(unit, "name"));
                list.add(v);
            }
            return ok(list);
        });

        on("business/add_server_person", r -> {
            user(need(r, "user_id", "请先登录"));
            r.remove("id");
            JsonObject p = insert("person", obj("status", PERSON_IDLE, "status_time", "", "create_time", now()));
            merge(p, r);
            return done("添加成功");
        });
        on("business/edit_server_person", r -> {
            merge(person(str(r, "id")), r);
            return done("修改成功");
        });
        on("business/del_server_person", r -> {
            table("person").remove(person(str(r, "id")).get("id").getAsInt());
            return done("删除成功");
        });
        on("business/get_server_person_list", r -> {
            String status = str(r, "status");
            JsonArray list = new JsonArray();
            for (JsonObject p : page(newest(rows("person", o -> same(o, "user_id", r)
                    && (status.isEmpty() || str(o, "status").equals(status)))), r)) {
                JsonObject v = p.deepCopy();
                JsonArray img = images(str(p, "img_id"));
                v.add("img_src", img.size() > 0 ? img.get(0) : JsonNull.INSTANCE);
                // 接单数 = 指派给此人的订单数；好评率 = 这些订单的评价里 4 星及以上所占百分比
                String id = str(p, "id");
                List<JsonObject> orders = rows("order", o -> str(o, "person_id").equals(id));
                List<JsonObject> comments = rows("comment", c -> str(c, "person_id").equals(id));
                long good = comments.stream().filter(c -> number(str(c, "praise"), 0) >= 4).count();
                v.addProperty("receipt_num", orders.size());
                v.addProperty("praise", comments.isEmpty() ? "0" : String.valueOf(good * 100 / comments.size()));
                list.add(v);
            }
            return ok(list);
        });
    }

    // ---------------------------------------------------------------- 公共：平台内容、验证码

    private void commonRoutes() {
        on("common/getSmsCode", r -> {
            String mobile = need(r, "mobile", "请输入手机号");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(mobile, code);
            // 验证码只在短信里（这里打印出来），由注册、找回密码、绑定手机时在服务端校验
            System.out.println("短信 " + mobile + ": 验证码 " + code);
            return new Reply("验证码已发送", new JsonObject());
        });
        on("common/getArticleInfo", r -> {
            JsonObject a = table("articles").get((int) number(str(r, "id"), -1));
            if (a == null) {
                throw new Fail("文章不存在");
            }
            return ok(a);
        });
        on("common/getArticleList", r -> {
            String cate = str(r, "cate_id");
            List<JsonObject> list = rows("articles", a -> cate.isEmpty() || str(a, "cate_id").equals(cate));
            list.sort(Comparator.comparingDouble(a -> -number(str(a, "create_time"), 0)));
            return ok(page(list, r));
        });
        on("common/getServerCate", r -> {
            String pid = str(r, "pid");
            return ok(rows("server_cates", c -> pid.isEmpty() || str(c, "pid").equals(pid)));
        });
        on("common/getUnits", r -> ok(rows("units", u -> true)));
        on("common/getAppPages", r -> ok(platform.get("app_pages")));
        on("common/getBmapp", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : page(rows("bm_apps", a -> str(a, "name").contains(str(r, "name"))), r)) {
                JsonObject v = a.deepCopy();
                JsonArray img = images(str(a, "file_id"));
                v.add("file", img.size() > 0 ? img.get(0) : JsonNull.INSTANCE);
                list.add(v);
            }
            return ok(list);
        });
        on("common/getBmmobile", r -> {
            String cate = str(r, "cate_id");
            return ok(page(rows("bm_mobiles", m -> (str(m, "name").contains(str(r, "name"))
                    || str(m, "mobile").contains(str(r, "name"))) && (cate.isEmpty() || str(m, "cate_id").equals(cate))), r));
        });
        on("common/getBmmobileCate", r -> ok(rows("bm_cates", c -> true)));
        on("common/call_count", r -> {
            JsonObject m = table("bm_mobiles").get((int) number(str(r, "mobile_id"), -1));
            if (m == null) {
                throw new Fail("号码不存在");
            }
            m.addProperty("call_count", (int) number(str(m, "call_count"), 0) + 1);
            return done("已记录");
        });
        on("common/add_bmmobile", r -> {
            need(r, "name", "请输入名称");
            need(r, "mobile", "请输入电话");
            r.addProperty("create_time", now());
            insert("bm_mobiles", r);
            return done("提交成功，感谢您的分享");
        });
        on("common/getPhone", r -> ok(platform.get("phone")));
        // multipart 请求，由 handle() 交给 upload()
        routes.put("common/uploadImageList", r -> null);
    }

    // ---------------------------------------------------------------- 顾客端与运营后台的动作（额外接口）

    private void customerAndOperatorRoutes() {
        // 下单即付款：定金服务付定金，一口价服务付全款；状态为待服务
        on("customer/placeOrder", r -> {
            JsonObject s = server(str(r, "server_id"));
            int num = Math.max(1, (int) number(str(r, "num"), 1));
            String personId = str(r, "person_id").isEmpty() ? str(s, "person_id").split(",")[0] : str(r, "person_id");
            JsonObject o = insert("order", obj("business_id", str(s, "business_id"), "server_id", str(s, "id"),
                    "person_id", personId, "user_id", str(r, "user_id"),
                    "user_contact", need(r, "user_contact", "请输入联系人"), "user_mobile", need(r, "user_mobile", "请输入联系电话"),
                    "address", need(r, "address", "请输入服务地址"), "remark", str(r, "remark"),
                    "server_time", str(r, "server_time").isEmpty() ? String.valueOf(now()) : str(r, "server_time"),
                    "num", num, "server_title", str(s, "title"), "img_id", str(s, "img_id"),
                    "server_charge_type", str(s, "charge_type"), "server_deposit_price", str(s, "deposit_price"),
                    "price", money(number(str(s, "charge_price"), 0) * num), "status", WAIT_SERVER, "refund_status", 0,
                    "refund_reason", "", "refund_msg", "", "create_time", now()));
            o.addProperty("order_number", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", o.get("id").getAsInt()));
            return new Reply("下单成功", orderView(o));
        });
        // 付尾款：待付尾款 -> 待评价
        on("customer/payOrder", r -> {
            JsonObject o = order(str(r, "id"));
            if ((int) number(str(o, "status"), 0) != WAIT_PAY_END) {
                throw new Fail("订单不是待付尾款状态");
            }
            o.addProperty("status", WAIT_COMMENT);
            payIn(o);
            return done("支付成功");
        });
        on("customer/requestRefund", r -> {
            JsonObject o = order(str(r, "id"));
            int status = (int) number(str(o, "status"), 0);
            if (status != WAIT_SERVER && status != SERVERING && status != WAIT_PAY_END) {
                throw new Fail("该订单不能申请退款");
            }
            o.addProperty("status", REFUNDING);
            o.addProperty("refund_status", 0);
            o.addProperty("refund_reason", need(r, "refund_reason", "请输入退款原因"));
            return done("退款申请已提交");
        });
        on("customer/comment", r -> {
            JsonObject o = order(str(r, "order_id"));
            if ((int) number(str(o, "status"), 0) != WAIT_COMMENT) {
                throw new Fail("订单付清后才能评价");
            }
            JsonObject c = insert("comment", obj("order_id", str(o, "id"), "business_id", str(o, "business_id"),
                    "person_id", str(o, "person_id"), "praise", str(r, "praise").isEmpty() ? "5" : str(r, "praise"),
                    "content", need(r, "content", "请输入评价内容"),
                    "commet_img", r.has("commet_img") ? r.get("commet_img") : new JsonArray(),
                    "user", obj("nickname", str(r, "nickname").isEmpty() ? str(o, "user_contact") : str(r, "nickname"),
                            "headimg_src", str(r, "headimg_src")),
                    "commentReply", new JsonArray(), "create_time", now()));
            o.addProperty("status", FINISHED);
            return new Reply("评价成功", c);
        });
        on("operator/reviewBusiness", r -> {
            JsonObject b = business(str(r, "user_id"));
            if (b == null) {
                throw new Fail("尚未提交商家认证");
            }
            boolean pass = Arrays.asList("1", "true").contains(str(r, "pass"));
            b.addProperty("business_status", pass ? AUTH_SUCCESS : AUTH_FAIL);
            return done(pass ? "认证已通过" : "认证未通过");
        });
        // 运营后台查看商家提交的意见反馈
        on("operator/getFeedback", r -> ok(rows("feedback", f -> same(f, "user_id", r))));
        on("operator/push", r -> {
            user(str(r, "user_id"));
            JsonObject m = insert("push", obj("user_id", str(r, "user_id"), "title", str(r, "title"),
                    "content", str(r, "content"), "create_time", now()));
            return new Reply("推送成功", m);
        });
    }

    // ---------------------------------------------------------------- 业务辅助

    /** 订单付清（变为待评价）时，全款进商家余额并记一笔收入 */
    private void payIn(JsonObject order) {
        JsonObject u = user(str(order, "business_id"));
        double price = number(str(order, "price"), 0);
        u.addProperty("balance", money(number(str(u, "balance"), 0) + price));
        insert("money_log", obj("user_id", str(u, "id"), "pay_type", "订单收入", "money", money(price),
                "create_time", now()));
    }

    private void checkSmsCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) {
            throw new Fail("请输入正确验证码");
        }
    }

    private JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        return v;
    }

    private JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonArray img = images(str(o, "img_id"));
        v.add("server_file", img);
        v.add("server_img", img);
        JsonObject b = business(str(o, "business_id"));
        v.addProperty("business_name", b == null ? "" : str(b, "name"));
        JsonObject p = table("person").get((int) number(str(o, "person_id"), -1));
        v.addProperty("person_name", p == null ? "" : str(p, "name"));
        return v;
    }

    private JsonObject user(String id) {
        JsonObject u = table("user").get((int) number(id, -1));
        if (u == null) {
            throw new Fail("账号不存在");
        }
        return u;
    }

    private JsonObject userByMobile(String mobile) {
        List<JsonObject> list = rows("user", u -> str(u, "mobile").equals(mobile));
        return list.isEmpty() ? null : list.get(0);
    }

    private JsonObject business(String userId) {
        List<JsonObject> list = rows("business", b -> str(b, "user_id").equals(userId));
        return list.isEmpty() ? null : list.get(0);
    }

    private JsonObject order(String id) {
        return found(table("order").get((int) number(id, -1)), "订单不存在");
    }

    private JsonObject server(String id) {
        return found(table("server").get((int) number(id, -1)), "服务不存在");
    }

    private JsonObject person(String id) {
        return found(table("person").get((int) number(id, -1)), "服务人员不存在");
    }

    private static JsonObject found(JsonObject o, String msg) {
        if (o == null) {
            throw new Fail(msg);
        }
        return o;
    }

    /** 逗号分隔的文件 id -> [{id, url}] */
    private JsonArray images(String ids) {
        JsonArray list = new JsonArray();
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                list.add(obj("id", id.trim(), "url", url(id.trim())));
            }
        }
        return list;
    }

    private String url(String fileId) {
        return "http://" + host + "/files/" + fileId;
    }

    // ---------------------------------------------------------------- 通用存储与 JSON 辅助

    private void on(String path, Route route) {
        routes.put(path, route);
    }

    private Map<Integer, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    private int nextId(String table) {
        return lastIds.merge(table, 1, Integer::sum);
    }

    private JsonObject insert(String table, JsonObject row) {
        int id = nextId(table);
        row.addProperty("id", id);
        table(table).put(id, row);
        return row;
    }

    private List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : table(table).values()) {
            if (filter.test(o)) {
                list.add(o);
            }
        }
        return list;
    }

    private static List<JsonObject> newest(List<JsonObject> list) {
        list.sort(Comparator.comparingInt(o -> -o.get("id").getAsInt()));
        return list;
    }

    /** page 从 1 开始；没有 limit 时给全部 */
    private static List<JsonObject> page(List<JsonObject> list, JsonObject req) {
        int limit = (int) number(str(req, "limit"), 0);
        if (limit <= 0) {
            return list;
        }
        int from = Math.max(0, ((int) number(str(req, "page"), 1) - 1) * limit);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + limit));
    }

    private static Reply ok(Object data) {
        return new Reply("请求成功", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
    }

    private static Reply done(String msg) {
        return new Reply(msg, null);
    }

    /** 只把请求里带来的字段写进去（id 不改） */
    private static void merge(JsonObject target, JsonObject req) {
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (!e.getKey().equals("id") && !e.getValue().isJsonNull()) {
                target.add(e.getKey(), e.getValue());
            }
        }
    }

    private static boolean same(JsonObject o, String key, JsonObject req) {
        return str(o, key).equals(str(req, key));
    }

    private static String need(JsonObject o, String key, String msg) {
        String v = str(o, key).trim();
        if (v.isEmpty()) {
            throw new Fail(msg);
        }
        return v;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double number(String s, double def) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else {
                o.addProperty((String) kv[i], String.valueOf(v));
            }
        }
        return o;
    }

    /** 复制一份：INT_KEYS 里的数字串变成数字，空串去掉（app 的 int 字段读不了空串） */
    private static JsonElement normalize(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(normalize(x));
            }
            return a;
        }
        if (!e.isJsonObject()) {
            return e;
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            JsonElement v = x.getValue();
            if (INT_KEYS.contains(x.getKey()) && v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                String s = v.getAsString().trim();
                if (s.isEmpty()) {
                    continue;
                }
                if (s.matches("-?\\d+")) {
                    v = new JsonPrimitive(Long.parseLong(s));
                }
            }
            o.add(x.getKey(), normalize(v));
        }
        return o;
    }
}
