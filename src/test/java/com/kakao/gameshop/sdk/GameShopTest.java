/*
 * Runs GameShop's blocking and queued API calls against a MockWebServer serving HTTPS on
 * localhost, then checks both the parsed responses and the requests the server recorded. Each test
 * queues its answers before calling; the server hands them out in order, one per request. Before
 * each test a new self-signed certificate for localhost is served by the mock server and trusted
 * as the default for HttpsURLConnection, and the API authority is pointed at the server's port.
 */
package com.kakao.gameshop.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.kakao.auth.Session;
import com.kakao.auth.network.response.ApiResponse;
import com.kakao.gameshop.sdk.request.CoinBalanceRequest;
import com.kakao.gameshop.sdk.response.CoinBalanceResponse;
import com.kakao.gameshop.sdk.response.CompleteOrderResponse;
import com.kakao.gameshop.sdk.response.OrderListResponse;
import com.kakao.gameshop.sdk.response.model.Order;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.network.response.ResponseBody;
import com.kakao.util.helper.log.Logger;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game shop API server is served here over HTTPS on localhost. */
@RunWith(RobolectricTestRunner.class)
public class GameShopTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own server and port.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        // The certificate names localhost, the host in the request URLs, so hostname checks on the
        // client pass.
        final HeldCertificate localhost = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(localhost).build().sslSocketFactory(), false);
        // This default is process-wide and stays set after the tests; only connections opened
        // afterwards use it.
        HttpsURLConnection.setDefaultSSLSocketFactory(
                new HandshakeCertificates.Builder().addTrustedCertificate(localhost.certificate()).build().sslSocketFactory());
        server.start();
        // Read after start() so the port is the one the server actually listens on.
        GameShopServerProtocol.GAME_SHOP_API_AUTHORITY = "localhost:" + server.getPort();
        // The space and the ampersand let the tests check that the token is URL-encoded.
        Session.getCurrentSession().setAccessToken("token a&b");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private void answer(int status, String body) {
        server.enqueue(new MockResponse().setResponseCode(status).setBody(body));
    }

    @Test
    public void coinBalanceIsReadWithTheSessionToken() throws Exception {
        answer(200, "{\"data\":{\"balance\":1200},\"status\":0,\"message\":\"\"}");
        final CoinBalanceResponse response = GameShop.requestCoinBalance();
        assertEquals(1200, response.getBalance());
        assertTrue(response.isSuccess());
        // The path includes the query: access_token_type comes first, then the token, with its
        // space as + and its & as %26.
        assertEquals("/v2/payments/show_coin_balance?access_token_type=2&access_token=token+a%26b",
                server.takeRequest().getPath());
    }

    @Test
    public void incompleteOrdersAreReadFromData() throws Exception {
        // The second order has no item_code, so its item code parses as null, while the first
        // keeps "gem".
        answer(200, "{\"data\":[{\"order_id\":\"o1\",\"order_token\":\"t1\",\"item_code\":\"gem\"},"
                + "{\"order_id\":\"o2\",\"order_token\":\"t2\"}],\"status\":0}");
        final List<Order> orders = GameShop.requestIncompleteOrders().getUserOrderList();
        assertEquals(2, orders.size());
        assertEquals("t1", orders.get(0).getOrderToken());
        assertEquals("gem", orders.get(0).getItemCode());
        assertEquals("o2", orders.get(1).getOrderId());
        assertEquals("GET", server.takeRequest().getMethod());
    }

    @Test
    public void orderListWithoutDataOrWithAnElementThatIsNoObjectFails() {
        // Two answers for two calls: the first has no data array, the second has 7 where an order
        // object should be; each makes parsing throw.
        answer(200, "{\"status\":0}");
        assertThrows(ResponseBody.ResponseBodyException.class, GameShop::requestIncompleteOrders);
        answer(200, "{\"data\":[{\"order_id\":\"o1\",\"order_token\":\"t1\"},7]}");
        assertThrows(ResponseBody.ResponseBodyException.class, GameShop::requestIncompleteOrders);
    }

    @Test
    public void completeOrderPostsItsFourFormParameters() throws Exception {
        answer(200, "{\"status\":0,\"message\":\"done\"}");
        final CompleteOrderResponse response = GameShop.completeOrder("o1", "t1");
        assertEquals("done", response.getMessage());
        final RecordedRequest request = server.takeRequest();
        // The parameters are not in the path; they are sent in the form body.
        assertEquals("POST /v2/payments/complete_order", request.getMethod() + " " + request.getPath());
        final String form = request.getBody().readUtf8();
        // Each pair is checked with contains, so the test does not depend on the order of the form
        // fields.
        for (String param : new String[] {"access_token_type=2", "access_token=token+a%26b", "order_id=o1", "order_token=t1"}) {
            assertTrue(form, form.contains(param));
        }
    }

    /**
     * Bridges the callback to a future: onSuccess completes it, onFailure completes it
     * exceptionally, so the test thread can wait and get sees the cause inside an
     * ExecutionException.
     */
    static class Result<T> extends CompletableFuture<T> implements ResponseCallback<T> {
        @Override public void onSuccess(T result) {
            complete(result);
        }

        @Override public void onFailure(Exception exception) {
            completeExceptionally(exception);
        }
    }

    @Test
    public void queuedCallsReachTheSuccessMethod() throws Exception {
        // No message field is needed; it falls back to the empty string.
        answer(200, "{\"data\":{\"balance\":5},\"status\":0}");
        final Result<CoinBalanceResponse> balance = new Result<>();
        GameShop.loadCoinBalance(balance);
        // The timeout makes a callback that never arrives fail the test with a TimeoutException
        // instead of hanging it.
        assertEquals(5, balance.get(10, TimeUnit.SECONDS).getBalance());

        // An empty data array parses to an empty order list, not an error.
        answer(200, "{\"data\":[],\"status\":0}");
        final Result<OrderListResponse> orders = new Result<>();
        GameShop.loadIncompleteOrders(orders);
        assertTrue(orders.get(10, TimeUnit.SECONDS).getUserOrderList().isEmpty());

        answer(200, "{\"status\":0}");
        final Result<CompleteOrderResponse> completed = new Result<>();
        // The queued overload takes the callback first, then the order ID and token.
        GameShop.completeOrder(completed, "o1", "t1");
        assertTrue(completed.get(10, TimeUnit.SECONDS).isSuccess());
    }

    @Test
    public void anHttpErrorStatusReachesTheFailureMethod() throws Exception {
        // A 401 answer reaches onFailure as a status error, and its JSON body is never read.
        answer(401, "{\"message\":\"expired\"}");
        final Result<CoinBalanceResponse> balance = new Result<>();
        GameShop.loadCoinBalance(balance);
        final ExecutionException failure = assertThrows(ExecutionException.class, () -> balance.get(10, TimeUnit.SECONDS));
        assertTrue(failure.getCause() instanceof ApiResponse.ApiResponseStatusError);
        assertEquals("HTTP status 401", failure.getCause().getMessage());
    }

    /**
     * Switching the deploy phase replaces the host that getUrl uses, overriding the authority set
     * in startServer; getUrl only builds a string, so no request is sent and no answer is queued.
     */
    @Test
    public void setDeployPhaseChangesTheHostOfRequests() {
        try {
            GameShopServerProtocol.setDeployPhase(Logger.DeployPhase.Alpha);
            assertTrue(new CoinBalanceRequest().getUrl().startsWith("https://alpha-d.kakao.com/v2/payments/"));
        } finally {
            // Runs even when the assertion fails, so later tests start from the Release phase;
            // startServer sets the local authority again before each test.
            GameShopServerProtocol.setDeployPhase(Logger.DeployPhase.Release);
        }
    }
}
