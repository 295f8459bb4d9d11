/*
 * Opens an input stream for a URL string; failures, including malformed URLs, throw IOException,
 * and the caller must close the stream.
 */
package app.ads2

import com.ironsource.j2_2
import java.io.IOException
import java.io.InputStream
import java.net.URL

object UrlStreamLoader: j2_2 {

    @Throws(IOException::class)
    override fun a(url: String): InputStream {
        return URL(url).openStream()
    }
}
