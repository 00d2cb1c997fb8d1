/*
 * Downloads a URL to a local file on a background coroutine, writing the bytes unchanged, after a
 * HEAD request confirms the resource answers 200. mp4ToBinConvert returns at once with no result,
 * and failures are only printed.
 */
package com.mivario.chat.utils

import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.channels.Channels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadFile {
    companion object {
        fun mp4ToBinConvert(url: URL, outputFileName: String) {
            // GlobalScope ties the job to no lifecycle, so it keeps running after the caller is
            // gone.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // If the file does not exist > return
                    if (!checkFileExistsServer(url)) return@launch
                    // download the binary stream directly into the output file
                    url.openStream().use { `in` ->
                        Channels.newChannel(`in`).use { rbc ->
                            FileOutputStream(outputFileName).use { fos ->
                                fos.channel.transferFrom(
                                    rbc,
                                    0,
                                    Long.MAX_VALUE
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @Throws(IOException::class)
        fun checkFileExistsServer(url: URL): Boolean {
            // This switch is static and turns redirects off for every HttpURLConnection in the
            // process, so a 301 or 302 reply counts as missing.
            HttpURLConnection.setFollowRedirects(false)
            val con = url.openConnection() as HttpURLConnection
            con.requestMethod = "HEAD"
            return con.responseCode == HttpURLConnection.HTTP_OK
        }
    }

}
