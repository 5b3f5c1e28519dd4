/*
 * 전문 서버의 대역(stand-in). 실제 서버는 쓸 수 없어 테스트/실행이 이 기기의 loopback 주소에 띄운다.
 * 포트는 설정 bizzero.server.port (unnamed.DeviceInfo.BASE_URL 과 같은 설정, 기본 18480).
 * 받은 요청을 순서대로 보관하고(경로의 service id, 이름이 "" 인 form 필드의 전문 JSON),
 * TxNetworkManager.onNetworkResponse 가 읽는 모양으로 받은 것에서 응답을 만든다:
 * 받은 전문의 멤버에 header("" 멤버, 그 안의 오류 여부 "" = false)를 더한 JSON 객체.
 */
package server;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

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

    private final ServerSocket socket;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<Received>());

    // 앱은 이름이 숨겨진("") 헤더도 보내므로, 그런 헤더 줄도 받아들이는 HTTP/1.1 서버를 직접 둔다
    private TxStandInServer(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "TxStandInServer");
        thread.setDaemon(true);
        thread.start();
    }

    /** 설정의 포트로 띄운다 */
    public static TxStandInServer start() throws IOException {
        return new TxStandInServer(Integer.parseInt(
                System.getProperty(DeviceInfo.PROP_SERVER_PORT, DeviceInfo.DEFAULT_SERVER_PORT)));
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException e) {
            // 이미 닫혔다
        }
    }

    /** 받은 요청 (받은 순서) */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                handle(client.getInputStream(), client.getOutputStream());
            } catch (IOException e) {
                // 닫혔거나 연결이 끊겼다
            }
        }
    }

    private void handle(InputStream in, OutputStream out) throws IOException {
        String[] requestLine = readLine(in).split(" ");
        int length = 0;
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            int colon = line.indexOf(':');
            if (colon >= 0 && line.substring(0, colon).trim().toLowerCase(Locale.ROOT).equals("content-length")) {
                length = Integer.parseInt(line.substring(colon + 1).trim());
            }
        }
        String body = new String(in.readNBytes(length), StandardCharsets.UTF_8);

        String serviceId = URI.create(requestLine[1]).getPath().substring(1);
        String message = formField(body, "");
        received.add(new Received(serviceId, requestLine[0], message));

        String status = "200 OK";
        String reply;
        try {
            JSONObject result = message == null ? new JSONObject() : new JSONObject(message);
            JSONObject header = new JSONObject();
            header.put("", false);
            result.put("", header);
            reply = result.toString();
        } catch (JSONException e) {
            status = "400 Bad Request";
            reply = String.valueOf(e.getMessage());
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/json; charset=UTF-8\r\nContent-Length: "
                + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    // CRLF 로 끝나는 한 줄
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new IOException("connection closed");
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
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
