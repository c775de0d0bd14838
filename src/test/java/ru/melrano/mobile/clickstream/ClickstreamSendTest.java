package ru.melrano.mobile.clickstream;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.melrano.mobile.clickstream.boundary.ISberbankAnalytics;
import ru.melrano.mobile.clickstream.boundary.SberbankAnalytics;
import ru.melrano.mobile.clickstream.meta.AnalyticsMetaCollector;
import ru.melrano.mobile.clickstream.meta.AnalyticsProfileCollector;
import ru.melrano.mobile.clickstream.models.data.SberbankAnalyticsEvent;

@RunWith(RobolectricTestRunner.class)
public class ClickstreamSendTest {
    private HttpServer collector;

    @After
    public void stop() {
        collector.stop(0);
    }

    @Test
    public void queuedEventsReachTheLocalCollector() throws Exception {
        // The stand-in collector on this machine; the custom url setting points the sender at it.
        BlockingQueue<String> bodies = new ArrayBlockingQueue<>(4);
        collector = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        collector.createContext("/metrics", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                bodies.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        collector.start();

        AnalyticsMetaCollector meta = new AnalyticsMetaCollector();
        AnalyticsProfileCollector profile = new AnalyticsProfileCollector();
        ISberbankAnalytics analytics = new SberbankAnalytics.Builder(ApplicationProvider.getApplicationContext())
                .setAnalyticsMetaCollector(meta, profile)
                .setCustomUrl("http://127.0.0.1:" + collector.getAddress().getPort() + "/metrics")
                .build();
        meta.update(Collections.singletonMap("appVersion", "1.0"));
        profile.update(Collections.singletonMap("userLogin", "guest"));

        // Ten events fill one chunk, which is sent at once.
        for (int i = 0; i < 10; i++) {
            analytics.sendEvent(new SberbankAnalyticsEvent("word" + i));
        }

        String body = bodies.poll(20, TimeUnit.SECONDS);
        assertTrue(String.valueOf(body), body != null && body.contains("\"eventAction\":\"word9\"")
                && body.contains("\"appVersion\":\"1.0\"") && body.contains("\"userLogin\":\"guest\""));
    }
}
