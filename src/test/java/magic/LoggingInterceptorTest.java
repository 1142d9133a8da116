package magic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * LoggingInterceptor in an OkHttp client: the listener hears each request's URL, and the request
 * still goes on down the chain.
 */
@RunWith(RobolectricTestRunner.class)
public class LoggingInterceptorTest {

    @Test
    public void listenerSeesTheUrlAndTheRequestProceeds() throws Exception {
        List<String> heard = new ArrayList<>();
        LoggingInterceptor logging = new LoggingInterceptor((url, chain, request) -> {
            heard.add(url);
            return null;
        });
        // The last interceptor answers in place of the network.
        Interceptor server = chain -> new Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body(ResponseBody.create("pong " + chain.request().url().encodedPath(),
                        MediaType.get("text/plain")))
                .build();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(server)
                .build();

        try (Response response = client.newCall(
                new Request.Builder().url("http://localhost:8080/api/ping?x=1").build()).execute()) {
            assertEquals("pong /api/ping", response.body().string());
        }
        assertEquals(1, heard.size());
        assertEquals("http://localhost:8080/api/ping?x=1", heard.get(0));
    }
}
