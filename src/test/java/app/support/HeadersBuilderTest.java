/*
 * Checks header building: values are trimmed, remove drops every header whose name matches in any
 * case, insertion order is kept, lookup ignores case, and a name containing a space is rejected.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import okhttp3.Headers;

import org.junit.Test;

public class HeadersBuilderTest {
    @Test
    public void buildsHeadersWithTrimmedValuesAndCaseBlindRemoval() {
        HeadersBuilder builder = new HeadersBuilder(0);
        builder.addHeader("Accept", " text/html ");
        builder.addHeader("X-Site", "news");
        builder.addHeader("accept", "application/json");
        builder.remove("ACCEPT");
        builder.addHeader("User-Agent", "app");

        Headers headers = builder.build();
        // Two remain: one remove took both Accept entries, leaving X-Site and User-Agent in the
        // order they were added.
        assertEquals(2, headers.size());
        assertEquals("news", headers.get("x-site"));
        assertEquals(Arrays.asList("X-Site", "User-Agent"), Arrays.asList(headers.name(0), headers.name(1)));
        assertThrows(IllegalArgumentException.class, () -> builder.addHeader("bad name", "v"));

        HeadersBuilder trimmed = new HeadersBuilder(0);
        trimmed.addHeader("Accept", " text/html ");
        assertEquals("text/html", trimmed.build().get("Accept"));
    }
}
