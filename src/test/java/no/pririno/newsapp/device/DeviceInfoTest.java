package no.pririno.newsapp.device;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import org.junit.Test;

public class DeviceInfoTest {
    @Test
    public void toMapKeysEveryPropertyByItsName() {
        DeviceInfo info = new DeviceInfo("id-1", "pub", "2.0", "200", "Pixel", "15", "Android", "Pixel 9",
                "no.pririno.newsapp");
        Map<String, String> map = info.toMap();
        assertEquals(9, map.size());
        assertEquals("id-1", map.get("deviceId"));
        assertEquals("no.pririno.newsapp", map.get("bundleId"));
        assertEquals("Pixel 9", map.get("deviceModelName"));
    }
}
