package app.linkpreview

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Reads a page and hands its preview to the listener on the main thread. A page that can't be
 * read gives no callback, so the preview stays hidden.
 */
class LinkPreviewLoader(private val listener: LinkPreviewListener) {

    fun loadPreview(url: String) {
        val request = try { Request.Builder().url(url).build() } catch (e: IllegalArgumentException) { return }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                val html = response.use { if (it.isSuccessful) it.body?.string() else null } ?: return
                val data = LinkPreviewData(
                    url = url,
                    title = meta(html, "og:title") ?: TITLE.find(html)?.groupValues?.get(1)?.trim(),
                    description = meta(html, "og:description") ?: meta(html, "description"),
                    imageUrl = meta(html, "og:image")
                )
                Handler(Looper.getMainLooper()).post { listener.onData(data) }
            }
        })
    }

    /** The content of the meta tag named (property= or name=) key, in either attribute order. */
    private fun meta(html: String, key: String): String? {
        val name = Regex.escape(key)
        val before = Regex("<meta[^>]+(?:property|name)=[\"']$name[\"'][^>]*content=[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE)
        val after = Regex("<meta[^>]+content=[\"']([^\"']*)[\"'][^>]*(?:property|name)=[\"']$name[\"']", RegexOption.IGNORE_CASE)
        return (before.find(html) ?: after.find(html))?.groupValues?.get(1)?.trim()?.takeIf { it.isNotEmpty() }
    }

    private companion object {
        val client = OkHttpClient()
        val TITLE = Regex("<title[^>]*>([^<]*)</title>", RegexOption.IGNORE_CASE)
    }
}
