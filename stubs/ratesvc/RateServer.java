/*
 * Stand-in for the bank-rate web service that the app reads (it can't be reached from here): a small
 * HTTP server on this machine that answers GET /finance/exchange/rmbquot with reason "SUCCESSED!"
 * and result[0].data1 … data21 built from the table below, in the service's order. fBuyPri is the
 * price of 100 units in yuan.
 */
package ratesvc;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class RateServer {
    static final String[][] RATES = {
            {"美元", "709.86"}, {"欧元", "826.14"}, {"港币", "91.21"}, {"日元", "4.753"},
            {"英镑", "950.37"}, {"澳大利亚元", "468.25"}, {"加拿大元", "515.62"}, {"泰国铢", "21.94"},
            {"新加坡元", "547.83"}, {"瑞士法郎", "885.41"}, {"丹麦克朗", "110.76"}, {"澳门元", "88.42"},
            {"林吉特", "160.35"}, {"挪威克朗", "70.18"}, {"新西兰元", "420.57"}, {"菲律宾比索", "12.31"},
            {"卢布", "8.92"}, {"瑞典克朗", "75.64"}, {"新台币", "22.13"}, {"韩国元", "0.4921"},
            {"南非兰特", "39.85"}};

    /**
     * Starts the service on a free port of the loopback address; the caller reads the port from
     * getAddress() and stops it with stop(0).
     */
    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/finance/exchange/rmbquot", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                StringBuilder json = new StringBuilder("{\"reason\":\"SUCCESSED!\",\"result\":[{");
                for (int i = 0; i < RATES.length; i++) {
                    json.append(i == 0 ? "" : ",").append("\"data").append(i + 1).append("\":{\"name\":\"")
                            .append(RATES[i][0]).append("\",\"fBuyPri\":\"").append(RATES[i][1]).append("\"}");
                }
                byte[] body = json.append("}],\"error_code\":0}").toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        return server;
    }
}
