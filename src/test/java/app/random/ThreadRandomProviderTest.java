/*
 * Checks that the provider uses the calling thread's ThreadLocalRandom and that nextInt(10) stays
 * within 0 to 9 over 100 draws.
 */
package app.random;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;

public class ThreadRandomProviderTest {
    @Test
    public void drawsFromThisThreadsRandom() {
        ThreadRandomProvider random = new ThreadRandomProvider();
        assertSame(ThreadLocalRandom.current(), random.getImpl());
        for (int i = 0; i < 100; i++) {
            int value = random.nextInt(10);
            assertTrue(value >= 0 && value < 10);
        }
    }
}
