/*
 * 전문 서버의 대역(stand-in). 실제 서버는 쓸 수 없어 테스트/실행이 이 기기의 loopback 주소에 띄운다.
 * 포트는 설정 bizzero.server.port (unnamed.DeviceInfo.BASE_URL 과 같은 설정, 기본 18480).
 * 받은 요청을 순서대로 보관하고(경로의 service id, 이름이 "" 인 form 필드의 전문 JSON),
 * TxNetworkManager.onNetworkResponse 가 읽는 모양으로 받은 것에서 응답을 만든다:
 * 받은 전문의 멤버에 header("" 멤버, 그 안의 오류 여부 "" = false)를 더한 JSON 객체.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DeviceInfo;

public class TxStandInServer {
    /** 받은 요청 하나 */
    public static class Received {
        public final String serviceId;
        public final String method;
        /** form 필드 "" 의 전문 JSON (본문 없는 요청이면 null) */
        public final String message;

        Received(String serviceId, String method, String message) {
            this.serviceId = serviceId;
            this.method = method;
            this.message = message;
        }
    }

    private final HttpServer server;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<Received>());

    private TxStandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** 설정의 포트로 띄운다 */
    public static TxStandInServer start() throws IOException {
        return new TxStandInServer(Integer.parseInt(
                System.getProperty(DeviceInfo.PROP_SERVER_PORT, DeviceInfo.DEFAULT_SERVER_PORT)));
    }

    public void stop() {
        server.stop(0);
    }

    /** 받은 요청 (받은 순서) */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String serviceId = exchange.getRequestURI().getPath().substring(1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String message = formField(body, "");
        received.add(new Received(serviceId, exchange.getRequestMethod(), message));

        byte[] reply;
        int status = 200;
        try {
            JSONObject result = message == null ? new JSONObject() : new JSONObject(message);
            JSONObject header = new JSONObject();
            header.put("", false);
            result.put("", header);
            reply = result.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            status = 400;
            reply = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    // application/x-www-form-urlencoded 본문에서 name 필드의 값
    private static String formField(String body, String name) {
        if (body.isEmpty()) {
            return null;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
