/*
 * Stand-in for the image host of push notifications (the `image` URL of a push message). It keeps named
 * images and serves GET /images/<name> with the stored bytes (404 for a name it does not hold). It hangs
 * on standin.LocalServer (127.0.0.1).
 */
package images

import com.sun.net.httpserver.HttpExchange
import standin.LocalServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

class ImageServer private constructor() {
    private val images = ConcurrentHashMap<String, ByteArray>()

    /** Empties the server. */
    fun clear() = images.clear()

    /** One sample image, "push.png" (a plain 64 x 64 picture). */
    fun seedSample() {
        clear()
        put("push.png", png(64, 64, 0x3366CC))
    }

    fun put(name: String, bytes: ByteArray) {
        images[name] = bytes
    }

    /** The address the app loads the named image from. */
    fun url(name: String): String = LocalServer.get().url() + PATH + name

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val bytes = images[exchange.requestURI.path.removePrefix(PATH)]
            if (bytes == null) {
                LocalServer.send(exchange, 404, "text/plain", "not found".toByteArray())
            } else {
                LocalServer.send(exchange, 200, "image/png", bytes)
            }
        }
    }

    companion object {
        const val PATH = "/images/"
        private var instance: ImageServer? = null

        /** The image server of this JVM, added to the local stand-in server on first use (empty). */
        @JvmStatic
        @Synchronized
        fun start(): ImageServer = instance ?: ImageServer().also { server ->
            LocalServer.get().http.createContext(PATH) { server.handle(it) }
            instance = server
        }

        /** A PNG of the given size in one colour. */
        @JvmStatic
        fun png(width: Int, height: Int, rgb: Int): ByteArray {
            val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until width) for (y in 0 until height) image.setRGB(x, y, rgb)
            return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }
    }
}
