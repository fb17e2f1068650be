/*
 * Checks that a LooperHandler built on a HandlerThread's looper passes a sent message to its
 * callback on that thread. The callback records the message's what and then the looper it runs on,
 * and the test thread waits for both in that order.
 */
package handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.HandlerThread;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LooperHandlerTest {
    @Test
    public void messagesReachTheCallbackOnTheGivenLooper() throws Exception {
        HandlerThread thread = new HandlerThread("worker");
        thread.start();
        // The capacity of 2 fits exactly the two entries one delivery adds; a second delivery
        // would make add throw.
        BlockingQueue<Object> seen = new ArrayBlockingQueue<>(2);
        LooperHandler handler = new LooperHandler(thread.getLooper(), message -> {
            seen.add(message.what);
            seen.add(Looper.myLooper());
            return true;
        });
        assertTrue(handler.sendEmptyMessage(7));
        // poll waits up to five seconds and returns null on timeout, so a message that is never
        // delivered fails the assertion instead of hanging the test.
        assertEquals(7, seen.poll(5, TimeUnit.SECONDS));
        assertEquals(thread.getLooper(), seen.poll(5, TimeUnit.SECONDS));
        // quit stops the worker's looper so that the thread does not outlive the test.
        thread.quit();
    }
}
