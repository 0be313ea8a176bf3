// A runnable example of the library. It plays the remote REST API itself: a JDK com.sun.net.httpserver
// server on 127.0.0.1, on a port the system picks, that answers with the Authorization header it received.

import com.belveza.task.entity.FailedTaskResult;
import com.belveza.task.entity.TaskResult;
import com.belveza.tools.jackson.mapper.JsonMapperService;
import com.belveza.tools.retrofit.security.SecuredRestApiWrapperFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Starts a local echo server, calls it through a secured wrapper, then round-trips a TaskResult
 * through JsonMapperService; both parts share one ObjectMapper.
 */
public class Example {

    interface EchoService {
        @GET("echo")
        Call<Map<String, String>> echo();
    }

    public static void main(final String[] args) throws Exception {
        // Exactly one argument, the API key, is required; otherwise the program exits with status
        // 2.
        if (args.length != 1) {
            System.err.println("Usage: Example <api-key>");
            System.exit(2);
        }
        final var objectMapper = new ObjectMapper();
        final var server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            // Echoes the first Authorization header received, as a JSON object under the key
            // "authorization".
            final var body = objectMapper.writeValueAsBytes(
                    Map.of("authorization", exchange.getRequestHeaders().getFirst("Authorization")));
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // A positive length sets a fixed Content-Length matching the body; 0 would mean
            // chunked.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The finally block stops the server even when the call throws.
        try {
            final var trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init((KeyStore) null);
            // The base URL ends in "/" so the relative path "echo" resolves to /echo; args[0]
            // becomes the key.
            final var wrapper = SecuredRestApiWrapperFactory
                    .create(objectMapper, (X509TrustManager) trustManagers.getTrustManagers()[0],
                            SSLContext.getDefault().getSocketFactory())
                    .newWrapper("http://127.0.0.1:" + server.getAddress().getPort() + "/", args[0]);
            // With key abc this prints {authorization=Bearer abc}, the Map decoded from the echoed
            // JSON.
            System.out.println("Server answered: " + wrapper.create(EchoService.class).echo().execute().body());
        } finally {
            server.stop(0);
        }

        final var jsonMapper = JsonMapperService.create(objectMapper);
        // As in the tests, this gives {"@type":"FailedTaskResult","stackTrace":"example trace"}.
        final var json = jsonMapper.toJson(new FailedTaskResult("example trace"));
        System.out.println("Written: " + json);
        // The @type name lets reading as the TaskResult type produce a FailedTaskResult.
        System.out.println("Read back: " + jsonMapper.fromJson(json, TaskResult.class));
    }

}
