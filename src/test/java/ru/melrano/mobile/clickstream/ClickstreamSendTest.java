/*
 * Drives the clickstream analytics client against a local HttpServer that queues every request
 * body. One test checks that events reach the server with their meta and profile fields, and the
 * other checks that a batch answered with 500 is sent again later. Each test calls startCollector
 * first, because it yields the URL the client is built with, and stop() closes the server
 * afterwards. Both tests fill the shared meta and profile collectors through sendEvents before
 * sending.
 */
package ru.melrano.mobile.clickstream;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import ru.melrano.mobile.clickstream.boundary.ISberbankAnalytics;
import ru.melrano.mobile.clickstream.boundary.SberbankAnalytics;
import ru.melrano.mobile.clickstream.configuration.SberbankAnalyticsDefaultConfigurator;
import ru.melrano.mobile.clickstream.configuration.SberbankAnalyticsDefaultConfiguratorManager;
import ru.melrano.mobile.clickstream.factory.DefaultNetworkFactory;
import ru.melrano.mobile.clickstream.meta.AnalyticsMetaCollector;
import ru.melrano.mobile.clickstream.meta.AnalyticsProfileCollector;
import ru.melrano.mobile.clickstream.models.data.SberbankAnalyticsEvent;

@RunWith(RobolectricTestRunner.class)
public class ClickstreamSendTest {
    /**
     * Holds at most 8 unread bodies, and add() in the handler throws once the queue is full.
     */
    private final BlockingQueue<String> bodies = new ArrayBlockingQueue<>(8);
    private final AnalyticsMetaCollector meta = new AnalyticsMetaCollector();
    private final AnalyticsProfileCollector profile = new AnalyticsProfileCollector();
    private HttpServer collector;

    @After
    public void stop() {
        collector.stop(0);
    }

    // The stand-in collector on this machine: it answers the given codes in turn, then 200.
    private String startCollector(int... codes) throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // Port 0 lets the system choose a free port, which the returned URL reads back from
        // getAddress().
        collector = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        collector.createContext("/metrics", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                // The body is queued before the status goes out, so a test also sees requests that
                // were answered with an error.
                bodies.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            int call = calls.getAndIncrement();
            // Request n gets codes[n] while n is below codes.length, and 200 after that: with
            // startCollector(500) the first request gets 500 and every later one gets 200. The -1
            // means the response has no body.
            exchange.sendResponseHeaders(call < codes.length ? codes[call] : 200, -1);
            exchange.close();
        });
        collector.start();
        return "http://127.0.0.1:" + collector.getAddress().getPort() + "/metrics";
    }

    private void sendEvents(ISberbankAnalytics analytics, int count) {
        // Filled before any event is sent, so that each sent body can carry appVersion and
        // userLogin.
        meta.update(Collections.singletonMap("appVersion", "1.0"));
        profile.update(Collections.singletonMap("userLogin", "guest"));
        for (int i = 0; i < count; i++) {
            analytics.sendEvent(new SberbankAnalyticsEvent("word" + i));
        }
    }

    @Test
    public void queuedEventsReachTheLocalCollector() throws Exception {
        String url = startCollector();
        ISberbankAnalytics analytics = new SberbankAnalytics.Builder(ApplicationProvider.getApplicationContext())
                .setAnalyticsMetaCollector(meta, profile)
                .setCustomUrl(url)
                .build();
        // Ten events fill one chunk, which is sent at once.
        sendEvents(analytics, 10);

        // Waits up to 20 s. On timeout poll gives null, which the assert message then prints.
        String body = bodies.poll(20, TimeUnit.SECONDS);
        assertTrue(String.valueOf(body), body != null && body.contains("\"eventAction\":\"word9\"")
                && body.contains("\"appVersion\":\"1.0\"") && body.contains("\"userLogin\":\"guest\""));
    }

    @Test
    public void eventsOfAFailedSendAreSentAgainFromTheStore() throws Exception {
        SberbankAnalyticsDefaultConfiguratorManager settings = new SberbankAnalyticsDefaultConfiguratorManager();
        settings.setAnalyticsMetaCollector(meta, profile);
        settings.setUrl(startCollector(500));
        settings.setEventSender(new DefaultNetworkFactory().createEventSender());
        settings.setConverter(result -> result.getRequestBean());
        // With a chunk size of 2, the two events sent below make one full chunk, and the collector
        // answers that chunk with 500.
        settings.setChunkSize(2);
        settings.setTimerDelay(300);
        ISberbankAnalytics analytics = new SberbankAnalytics.Builder(ApplicationProvider.getApplicationContext())
                .setConfiguratorAndBuild(new SberbankAnalyticsDefaultConfigurator(settings));
        sendEvents(analytics, 2);

        assertNotNull(bodies.poll(20, TimeUnit.SECONDS));
        // The send timer runs on the emulated clock: let it tick until the stored events go out.
        String resent = null;
        // Runs at most 100 rounds, each advancing the emulated clock by one 300 ms timer delay and
        // then waiting 200 ms of real time, so it gives up after about 20 s.
        for (int i = 0; i < 100 && resent == null; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(300));
            resent = bodies.poll(200, TimeUnit.MILLISECONDS);
        }
        assertTrue(String.valueOf(resent), resent != null && resent.contains("\"eventAction\":\"word0\"")
                && resent.contains("\"eventAction\":\"word1\""));
    }
}
