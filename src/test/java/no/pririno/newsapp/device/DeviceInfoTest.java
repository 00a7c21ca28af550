/*
 * Builds a DeviceInfo from nine strings and checks that its two outputs agree. toJson, parsed with
 * kotlinx.serialization, must have the same keys as toMap, and each JSON value's content must
 * equal the map value under that key. Two spot checks tie the first and last constructor arguments
 * to deviceId and bundleId.
 */
package no.pririno.newsapp.device;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

public class DeviceInfoTest {
    @Test
    public void jsonAndMapHoldTheSameValuesUnderThePropertyNames() {
        DeviceInfo info = new DeviceInfo("id-1", "pub", "2.0", "200", "Pixel", "15", "Android", "Pixel 9",
                "no.pririno.newsapp");
        // getJsonObject throws if the top level of the JSON is not an object.
        JsonObject json = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(info.toJson()));
        Map<String, String> map = info.toMap();
        assertEquals(9, map.size());
        assertEquals(json.keySet(), map.keySet());
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            // getContent gives a string value without its quotes, so it compares directly with the
            // map's strings.
            assertEquals(JsonElementKt.getJsonPrimitive(entry.getValue()).getContent(), map.get(entry.getKey()));
        }
        assertEquals("id-1", map.get("deviceId"));
        assertEquals("no.pririno.newsapp", map.get("bundleId"));
    }
}
