/*
 * Serves as several callback types for a single target: a number-picker listener for systolic
 * values, a future resolver, a rewarded-ad listener and a map function. Only apply reads kind.
 * Kind 0 starts a ProcessingSession's processor session and flushes its stored configuration and
 * captures. Any other kind sends a gzip JSON POST for a TransportBackend and maps every outcome,
 * including failures, to a Response holding a status code, an optional redirect URL and a wait
 * time.
 */
package app.async

import android.util.Log
import app.rewardedads.BaseRewardedAdManager
import arch.MapFunction
import cameraimpl.ProcessorSurface
import cct.TransportBackend
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.shawnlin.numberpicker.NumberPicker
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.AddRecordViewModel
import coreutil.Checks
import encoding.EncodingFailure
import futures.FutureAdapter
import translog.Logging
import transportjson.LogReply
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class TransportHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : MapFunction, FutureAdapter.Resolver, OnUserEarnedRewardListener, NumberPicker.OnValueChangeListener {

    /**
     * Stores the picked value as systolic on the selected record, if there is one, and refreshes
     * the summary even when no record is selected.
     */
    override fun onValueChange(picker: NumberPicker, oldVal: Int, value: Int) {
        val activity = target as PlusAddRecordActivity
        val currentRecord = activity.getViewModel().selectedRecord.value
        currentRecord?.let { it.systolic = value }
        activity.getViewModel().refreshSummary()

        // hasShownTutorial is set whether or not restartTutorial ran, and restartTutorial runs
        // only when GDPR is not applicable, so this block acts on the first change only.
        if (!activity.hasShownTutorial) {
            if (!activity.sharePref.isGdprApplicable()) {
                activity.restartTutorial()
            }
            activity.hasShownTutorial = true
        }
    }

    override fun attachCompleter(completer: FutureAdapter.Completer): Any {
        val adapter = target as androidx.camera.view.e_2
        adapter.k.set(completer)
        return "textureViewImpl_waitForNextFrame"
    }

    override fun onUserEarnedReward(reward: RewardItem) {
        val manager = target as BaseRewardedAdManager
        // adShown is set before forwarding, so it is true even when no listener is attached.
        manager.adShown = true
        val listener = manager.listener
        listener?.onUserEarnedReward(reward)
    }

    override fun apply(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val session = target as ProcessingSession
                val surface = session.captureSession
                val state = session.state

                // Requires state 2, with the state's text from a helper in the message; after
                // startSession the session moves to state 3.
                Checks.checkArgument(
                    state == 2,
                    "Invalid state state:" + com.mbridge.msdk.foundation.entity.o_2.d(state)
                )

                val configSurface = session.processorConfig.getSurfaces()
                val appSurfaces = mutableListOf<ProcessorSurface>()
                for (item in configSurface) {
                    // Each configured surface is checked to be a ProcessorSurface before any of
                    // them is used to build RequestProcessor.
                    Checks.checkArgument(item is ProcessorSurface, "Surface must be SessionProcessorSurface")
                    appSurfaces.add(item as ProcessorSurface)
                }

                // RequestProcessor is set before startSession, so it is already in place for the
                // config and captures issued below.
                session.requestProcessor = RequestProcessor(surface, appSurfaces)
                session.processor.startSession()
                session.state = 3

                val param = session.sessionConfig
                // A stored session config is applied and stays set, while pendingCaptureConfigs
                // are issued once and then cleared, so they are not sent a second time.
                if (param != null) {
                    session.applySessionConfig(param)
                }

                val opt = session.pendingCaptureConfigs
                if (opt != null) {
                    session.issueCaptureRequests(opt)
                    session.pendingCaptureConfigs = null
                }
                null
            }
            else -> {
                val transportClient = target as TransportBackend
                val requestParams = input as TransportBackend.Request

                val tag = Logging.tag("CctTransportBackend")
                if (Log.isLoggable(tag, Log.INFO)) {
                    Log.i(
                        tag,
                        String.format("Making request to: %s", requestParams.url)
                    )
                }

                val urlConnection =
                    requestParams.url.openConnection() as HttpURLConnection
                // Connect timeout is 30 seconds; the read timeout comes from the backend.
                urlConnection.setConnectTimeout(30000)
                urlConnection.setReadTimeout(transportClient.readTimeout)
                urlConnection.setDoOutput(true)
                // Redirects are not followed, so a 3xx reply comes back to the caller together
                // with its Location.
                urlConnection.setInstanceFollowRedirects(false)
                urlConnection.setRequestMethod("POST")
                urlConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
                urlConnection.setRequestProperty("Content-Encoding", "gzip")
                urlConnection.setRequestProperty("Content-Type", "application/json")
                urlConnection.setRequestProperty("Accept-Encoding", "gzip")

                val apiKey = requestParams.apiKey
                if (apiKey != null) {
                    urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }

                try {
                    // Closing the GZIPOutputStream through use writes the gzip trailer before the
                    // response is read.
                    urlConnection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { gzipOutStream ->
                            transportClient.encoder.encode(
                                requestParams.payload,
                                BufferedWriter(OutputStreamWriter(gzipOutStream))
                            )
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException are subclasses of IOException, so
                    // they must be caught before it to map to 500 rather than 400.
                    Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return TransportBackend.Response(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return TransportBackend.Response(500, null, 0L)
                } catch (e: EncodingFailure) {
                    Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    // An EncodingFailure from the encoder, or any other I/O error while writing
                    // the body, maps to 400.
                    return TransportBackend.Response(400, null, 0L)
                } catch (e: IOException) {
                    Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return TransportBackend.Response(400, null, 0L)
                }

                // Reading responseCode completes the request and waits for the status line.
                val responseCode = urlConnection.responseCode
                val statusTag = Logging.tag("CctTransportBackend")
                if (Log.isLoggable(statusTag, Log.INFO)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }

                Logging.debug(urlConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
                Logging.debug(urlConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")

                // 301, 302 and 307 return the Location header as the redirect URL with a zero
                // wait; 308 and every other code fall through to the later branches.
                return if (responseCode == HttpURLConnection.HTTP_MOVED_PERM ||
                           responseCode == HttpURLConnection.HTTP_MOVED_TEMP ||
                           responseCode == 307) {
                    val location = urlConnection.getHeaderField("Location")
                    TransportBackend.Response(responseCode, URL(location), 0L)
                } else if (responseCode == HttpURLConnection.HTTP_OK) {
                    urlConnection.inputStream.use { inputStream ->
                        val finalStream = if ("gzip" == urlConnection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        finalStream.use { stream ->
                            val nextCallbackTime = LogReply.parse(BufferedReader(InputStreamReader(stream))).waitMillis
                            TransportBackend.Response(responseCode, null, nextCallbackTime)
                        }
                    }
                } else {
                    // Any other status, including error codes, yields that code with no URL and a
                    // zero wait.
                    TransportBackend.Response(responseCode, null, 0L)
                }
            }
        }
    }
}
