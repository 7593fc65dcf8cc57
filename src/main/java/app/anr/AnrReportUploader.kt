/*
 * Uploads saved ANR reports and starts the watchdog that records new ones. start does its work
 * once per process: it uploads pending reports when the SDK enables ANR handling, then begins
 * polling in AnrWatchdog in either case. uploadReports loads every stored report file and keeps
 * those whose shouldUpload is true. It sorts them by their own ordering and posts at most five.
 * onUploadResult marks those same five as uploaded, but only after a successful response. Each
 * method returns early when ErrorReporter disables this class, and passes anything thrown to it.
 */
package app.anr

import config.FeatureFlags
import errors.ErrorReporter
import org.json.JSONArray
import org.json.JSONException
import reports.AnrReport
import reports.ReportStore
import sdk.FacebookSdk
import sdk.GraphResponse
import java.util.concurrent.atomic.AtomicBoolean

object AnrReportUploader {
    private val started = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun start() {
        if (ErrorReporter.isDisabled(AnrReportUploader::class.java)) {
            return
        }
        try {
            // The flag is set before any work, so a later call returns even if the first call
            // threw during upload, and polling is never scheduled twice through start.
            if (started.getAndSet(true)) {
                return
            }
            if (FacebookSdk.isAnrEnabled()) {
                uploadReports()
            }
            AnrWatchdog.startPolling()
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(t, AnrReportUploader::class.java)
        }
    }

    @JvmStatic
    fun uploadReports() {
        if (ErrorReporter.isDisabled(AnrReportUploader::class.java)) {
            return
        }
        try {
            if (FeatureFlags.isAnrUploadDisabled()) {
                return
            }
            val reportFiles = ReportStore.listAnrReportFiles()
            val reports = ArrayList<AnrReport>(reportFiles.size)
            for (file in reportFiles) {
                reports.add(AnrReport.AnrReportFactory.load(file))
            }
            val filtered: MutableList<AnrReport> = ArrayList()
            for (report in reports) {
                if (report.shouldUpload()) {
                    filtered.add(report)
                }
            }
            val maxReportsToUpload = 5
            // With seven eligible reports, params holds the first five after sorting, and the
            // callback gets sorted.take(5), the same five, so only posted reports are marked.
            val sorted = filtered.sortedWith { r1, r2 -> compareReports(r1, r2) }
            val params = JSONArray()
            for (index in 0 until Math.min(sorted.size, maxReportsToUpload)) {
                params.put(sorted[index])
            }
            ReportStore.postReports("anr_reports", params) { response ->
                onUploadResult(sorted.take(maxReportsToUpload), response)
            }
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(t, AnrReportUploader::class.java)
        }
    }

    private fun compareReports(r1: AnrReport, r2: AnrReport): Int {
        if (ErrorReporter.isDisabled(AnrReportUploader::class.java)) {
            return 0
        }
        try {
            return r1.compareTo(r2)
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(t, AnrReportUploader::class.java)
            // Returning 0 treats the pair as equal, so the sort finishes instead of failing the
            // whole upload.
            return 0
        }
    }

    private fun onUploadResult(reportsToUpload: List<AnrReport>, response: GraphResponse) {
        if (ErrorReporter.isDisabled(AnrReportUploader::class.java)) {
            return
        }
        try {
            // If the success field is missing or not a boolean, getBoolean throws a JSONException,
            // which is ignored below, and the reports stay unmarked.
            if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                for (report in reportsToUpload) {
                    report.markUploaded()
                }
            }
        } catch (e: JSONException) {
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(t, AnrReportUploader::class.java)
        }
    }
}
