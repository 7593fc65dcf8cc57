/*
 * Detects when this app's main thread is not responding and saves an ANR report for it.
 * startPolling schedules pollAnrState on one background thread, first at once and then 500 ms
 * after each run finishes. Each poll gets the ActivityManager and passes it to
 * reportErrorProcesses. That method looks for processes in the NOT_RESPONDING state that have this
 * process's uid, and saves a report built from the main thread's stack. lastReportedStack carries
 * over between polls, so a hang that many polls see in turn produces one report.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import errors.ErrorReporter
import reports.AnrReport
import reports.ReportStore
import sdk.FacebookSdk
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object AnrWatchdog {
    private val uid = Process.myUid()
    private var lastReportedStack = ""
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private val pollTask: Runnable = Runnable { pollAnrState() }

    private fun pollAnrState() {
        if (ErrorReporter.isDisabled(AnrWatchdog::class.java)) {
            return
        }
        try {
            val manager =
                FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE)
            reportErrorProcesses(manager as ActivityManager)
        } catch (e: Exception) {

        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(t, AnrWatchdog::class.java)
        }
    }

    @JvmStatic
    fun reportErrorProcesses(manager: ActivityManager?) {
        if (ErrorReporter.isDisabled(AnrWatchdog::class.java)) {
            return
        }
        try {
            if (manager == null) {
                return
            }
            // A null list means no process is in an error state, so there is nothing to report.
            val processes = manager.processesInErrorState ?: return
            for (process in processes) {
                if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && process.uid == uid) {
                    val mainThread = Looper.getMainLooper().thread
                    val stackTrace = ReportStore.getStackTrace(mainThread)
                    // A stack equal to the last one saved is skipped, and ReportStore.isAnrThread
                    // must also accept the main thread before a report is created.
                    if (stackTrace != lastReportedStack && ReportStore.isAnrThread(mainThread)) {
                        lastReportedStack = stackTrace
                        AnrReport.AnrReportFactory
                            .create(process.shortMsg, stackTrace)
                            .save()
                    }
                }
            }
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(t, AnrWatchdog::class.java)
        }
    }

    @JvmStatic
    fun startPolling() {
        if (ErrorReporter.isDisabled(AnrWatchdog::class.java)) {
            return
        }
        try {
            executor.scheduleWithFixedDelay(pollTask, 0L, 500L, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(t, AnrWatchdog::class.java)
        }
    }
}
