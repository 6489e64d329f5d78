/*
 * Stand-in for the app's backend server, which can't be had: a small HTTP server (the JDK's
 * com.sun.net.httpserver) on a loopback port, state in memory. Every request is a POST whose JSON
 * body holds "common" (with the operation's name in common.type) and "data"; the reply is
 * {"code": 0, "data": ...} on success, or a non-zero code with "msg" saying why.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class BackendServer {

    public static final int DEFAULT_PORT = 8787;
    /** The one hospital this stand-in dispatches to. */
    public static final int HOSPITAL_ID = 1;
    public static final String WELCOME_MSG = "您好，请问有什么可以帮您？";

    private static final Set<String> SERVED = Set.of("pre-dispatch", "filter-words-list", "chat-create-v1",
            "chat-history", "chat-send-msg", "chat-pull");

    private static HttpServer server;

    private final Gson gson = new Gson();
    private final Map<String, Long> usersByDevice = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> chats = new HashMap<>();
    private long nextUserId = 10001;
    private long nextChatId = 1;
    private long nextMsgId = 1;

    /** Starts the server on the loopback port once; later calls leave it running. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        BackendServer backend = new BackendServer();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", backend::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> reply;
        int status = 200;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))) {
            String body = reader.lines().collect(Collectors.joining("\n"));
            JsonObject request = body.isEmpty() ? new JsonObject() : gson.fromJson(body, JsonObject.class);
            JsonObject common = request.has("common") ? request.getAsJsonObject("common") : new JsonObject();
            JsonObject data = request.has("data") ? request.getAsJsonObject("data") : new JsonObject();
            String type = text(common, "type");
            synchronized (this) {
                reply = answer(type, common, data, exchange.getRequestURI().getQuery());
            }
            if (reply == null) {
                status = 404;
                reply = error(404, "unknown operation: " + type);
            }
        } catch (RuntimeException e) {
            status = 400;
            reply = error(400, "bad request: " + e.getMessage());
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The reply for one operation, or null for an operation this server does not serve. */
    private Map<String, Object> answer(String type, JsonObject common, JsonObject data, String query) {
        if ("app-active".equals(type)) {
            String device = text(common, "device_id").isEmpty() ? text(common, "oaid") : text(common, "device_id");
            if (device.isEmpty()) {
                return error(1, "缺少设备标识");
            }
            Long userId = usersByDevice.computeIfAbsent(device, d -> nextUserId++);
            return success(Map.of("user_id", userId));
        }
        if (!SERVED.contains(type)) {
            return null;
        }
        long userId = common.has("user_id") ? common.get("user_id").getAsLong() : 0;
        if (!usersByDevice.containsValue(userId)) {
            return error(2, "设备未激活");
        }
        switch (type) {
            case "pre-dispatch":
                return success(Map.of("hospital_id", HOSPITAL_ID));
            case "filter-words-list":
                return success(filterWords());
            case "chat-create-v1": {
                long chatId = nextChatId++;
                List<Map<String, Object>> messages = new ArrayList<>();
                chats.put(chatId, messages);
                messages.add(message(0, WELCOME_MSG, "text"));
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("chat_id", chatId);
                info.put("welcome_msg", WELCOME_MSG);
                info.put("messages", messages);
                return success(info);
            }
            default:
                break;
        }
        long chatId = data.has("chat_id") ? data.get("chat_id").getAsLong() : 0;
        List<Map<String, Object>> messages = chats.get(chatId);
        if (messages == null) {
            return error(3, "会话不存在: " + chatId);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        switch (type) {
            case "chat-history":
                long fromUser = messages.stream().filter(m -> (long) m.get("userid") == userId).count();
                info.put("chat_id", String.valueOf(chatId));
                info.put("user_msgcnt", fromUser);
                info.put("doctor_msgcnt", messages.size() - fromUser);
                info.put("message_count", messages.size());
                info.put("messages", messages);
                return success(info);
            case "chat-send-msg":
                String msg = text(data, "msg");
                if (msg.isEmpty()) {
                    return error(4, "消息为空");
                }
                Map<String, Object> sent = message(userId, msg, text(data, "msg_type"));
                messages.add(sent);
                return success(Map.of("msgid", sent.get("msgid")));
            default:
                return success(Map.of("chat_id", chatId, "messages", messages.stream()
                        .filter(m -> (long) m.get("msgid") > lastId(query)).collect(Collectors.toList())));
        }
    }

    private Map<String, Object> message(long userId, String msg, String type) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("msg", msg);
        message.put("userid", userId);
        message.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        message.put("type", type);
        message.put("msgid", nextMsgId++);
        return message;
    }

    private List<Map<String, Object>> filterWords() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("filter_words.txt"), StandardCharsets.UTF_8))) {
            String createtime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            return reader.lines().filter(line -> !line.isBlank())
                    .map(word -> Map.<String, Object>of("key_word", word.trim(), "createtime", createtime))
                    .collect(Collectors.toList());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The "lastid" query parameter of a pull: 0, all messages, when it is missing. */
    private static long lastId(String query) {
        return query != null && query.startsWith("lastid=") ? Long.parseLong(query.substring(7)) : 0;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private static Map<String, Object> success(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 0);
        reply.put("data", data);
        return reply;
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }
}
