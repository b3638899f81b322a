/*
 * Checks the Retrofit interface end to end over real HTTP. A JDK HttpServer on a free local port
 * answers every path with one fixed JSON envelope and records the request it received. The test
 * builds ApiService against that port with the Gson converter and sends a token request. It then
 * compares both the recorded request line and the parsed reply.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.britetor.models.GenerateToken;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import standin.host.Host;

/** ApiService with its models against a local HTTP server. */
public class ApiServiceTest {
    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread after execute returns,
     * which is why it is an AtomicReference.
     */
    private final AtomicReference<String> request = new AtomicReference<>();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which the test reads back from getAddress when
        // it builds the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            request.set(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
            // The code is a JSON string, so getCode is compared with the string 200 rather than a
            // number.
            byte[] out = ("{\"code\":\"200\",\"status\":\"OK\",\"message\":\"\",\"redirect\":\"0\","
                    + "\"data\":{\"token\":\"t-1\",\"appUpdate\":true}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        // Stops at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void tokenRequestPostsItsBodyAndReadsTheEnvelope() throws Exception {
        // A plain JVM test: undo the device's VM name that standin.host.Host may have set.
        System.setProperty("java.vm.name", System.getProperty(Host.HOST_VM_NAME, System.getProperty("java.vm.name")));
        ApiService api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        HashMap<String, String> body = new HashMap<>();
        body.put("deviceID", "d1");

        Response<GenerateToken> response = api.getAuthenticationToken(body).execute();

        // Gson writes the one-entry HashMap as a compact JSON object, and the interface sends it
        // as the POST body to this path.
        assertEquals("POST /api/GetAuthenticationToken/GetAuthenticationToken {\"deviceID\":\"d1\"}", request.get());
        assertEquals("200", response.body().getCode());
        assertEquals("t-1", response.body().getData().getToken());
        assertTrue(response.body().getData().getAppUpdate());
    }
}
