/*
 * Holds nine device and app strings and turns them into JSON text or a flat string map, with toMap
 * built on toJson.
 */
package no.pririno.newsapp.device

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

@Serializable
data class DeviceInfo(val deviceId: String,
                      val publication: String,
                      val appVersion: String,
                      val appBuild: String,
                      val deviceModel: String,
                      val deviceSystemVersion: String,
                      val deviceSystemName: String,
                      val deviceModelName: String,
                      val bundleId: String
) {
    fun toJson(): String {
        return Json.encodeToString(DeviceInfo.serializer(), this)
    }

    /**
     * Decodes its own JSON back as String to String, so the keys equal the property names; this
     * works because every field is a plain String.
     */
    fun toMap(): Map<String, String> {
        return Json.decodeFromString(
            MapSerializer(String.serializer(), String.serializer()),
            toJson()
        )
    }
}
