/*
 * Downloads in-app media and HTML assets and caches them on disk through FileStorage, with one
 * directory per campaign id. Images, GIFs and videos are stored under a hash of their URL, and a
 * file already on disk is returned without any network access. HTML assets go into a campaign's
 * html subdirectory, and downloadHtmlAssets fetches them in parallel on a thread pool and waits on
 * a latch before returning the success count. Failures are logged through the CoreInstance logger
 * and come back as null, false or a lower count instead of being thrown.
 */
package inapp.cache

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import core.CoreInstance
import java.io.File
import java.io.InputStream
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlin.math.max
import lifecycle.ContextExecutor
import storage.FileStorage
import util.AppConfig

class InAppFileManager(
  context: Context,
  private val logger: CoreInstance,
) {

  private val tag = "InApp_8.0.0_InAppFileManager"

  private val fileStorage = FileStorage(context, logger)

  /**
   * getVideo uses this as its background callback. It logs a failed close instead of letting it
   * escape the listener.
   */
  private fun closeStreamQuietly(
    stream: InputStream,
    manager: InAppFileManager,
    context: Context,
  ) {
    try {
      stream.close()
    } catch (e: Throwable) {
      manager.logger.logger.dispatch(1, e) {
        "${manager.tag} getVideo(): onAppBackground() : "
      }
    }
  }

  /**
   * Runs on a pool thread. The shared counter is changed under the array's lock because several
   * tasks write it at once. The latch counts down whether or not the save worked, so await in
   * downloadHtmlAssets returns once every entry has been tried.
   */
  private fun downloadFileTask(
    manager: InAppFileManager,
    basePath: String,
    filePath: String,
    fileUrl: String,
    itemCount: IntArray,
    latch: CountDownLatch,
  ) {
    if (manager.downloadAndSaveFile(basePath, filePath, fileUrl)) {
      synchronized(itemCount) { itemCount[0]++ }
    }
    latch.countDown()
  }

  /**
   * A file that already exists counts as a success without a download.
   */
  private fun downloadAndSaveFile(
    basePath: String,
    filePath: String,
    fileUrl: String,
  ): Boolean {
    try {
      if (hasParentSegment(filePath)) {
        logger.logger.dispatch(1) {
          "$tag downloadAndSaveFiles() : invalid file path, file: $filePath"
        }
        return false
      }
      // For example, "css/main.css" gives the file name "main.css" and the directory
      // "<basePath>/html/css/". A bare "index.html" goes straight into "<basePath>/html".
      val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
      var fullPath = filePath.replace(fileName, "")
      if (fullPath.isNotEmpty()) {
        fullPath = "$basePath/html/$fullPath"
      } else {
        fullPath = "$basePath/html"
      }

      if (fileStorage.fileExists(fullPath, fileName)) {
        logger.logger.dispatch {
          "$tag  downloadAndSaveFiles() : file already exists. file:$filePath"
        }
        return true
      }
      val url = URL(fileUrl)
      val inputStream = FirebasePerfUrlConnection.openStream(url)
      val saveFile = inputStream.use { fileStorage.saveStream(fullPath, fileName, it) }
      // saveStream returning null means the file was not written.
      val isDownloadSuccess = saveFile != null
      logger.logger.dispatch {
        "$tag downloadAndSaveFiles() : isDownloadSuccess: ," +
            "$isDownloadSuccess  file: $filePath, fileUrl: $fileUrl"
      }
      inputStream.close()
      return isDownloadSuccess
    } catch (e: Throwable) {
      logger.logger.dispatch(1, e) { "$tag downloadAndSaveFiles() : " }
      return false
    }
  }

  /**
   * Cached under the campaign directory as the URL hash plus ".gif". When the file is not cached,
   * this returns whatever saveStream gives back, and null on any failure.
   */
  fun getGifFromUrl(url: String, campaignId: String): File? {
    return try {
      val hashedName = AppConfig.hashFileName(url)
      val fileName = "$hashedName.gif"
      if (fileStorage.fileExists(campaignId, fileName)) {
        return fileStorage.getFile(campaignId, fileName)
      }
      val inputStream = FirebasePerfUrlConnection.openStream(URL(url))
      inputStream.use { fileStorage.saveStream(campaignId, fileName, it) }
    } catch (e: Throwable) {
      logger.logger.dispatch(1, e) { "$tag  getGifFromUrl() : " }
      null
    }
  }

  fun getImageFromUrl(
    context: Context,
    url: String,
    campaignId: String,
  ): Bitmap? {
    return try {
      if (isHttpUrl(url)) getRemoteImage(url, campaignId) else getLocalImage(context, url)
    } catch (e: Throwable) {
      logger.logger.dispatch(1, e) { "$tag  getImageFromUrl() : " }
      null
    }
  }

  private fun getLocalImage(context: Context, url: String): Bitmap? {
    // getIdentifier returns 0 when the package has no drawable with that name.
    val resId = context.resources.getIdentifier(url, "drawable", context.packageName)
    return if (resId == 0) null else BitmapFactory.decodeResource(context.resources, resId)
  }

  /**
   * The cache name is the URL hash with no extension, so the same URL within one campaign is
   * downloaded only once.
   */
  private fun getRemoteImage(url: String, campaignId: String): Bitmap? {
    val fileName = AppConfig.hashFileName(url)
    return if (fileStorage.fileExists(campaignId, fileName)) {
      BitmapFactory.decodeFile(fileStorage.getFilePath(campaignId, fileName))
    } else {
      logger.logger.dispatch { "$tag getRemoteImage() : Downloading image, url - $url" }
      // A failed download returns null before anything is saved.
      val bitmap = AppConfig.downloadBitmap(url) ?: return null
      fileStorage.saveBitmap(campaignId, fileName, bitmap)
      bitmap
    }
  }

  private fun getVideo(url: String, campaignId: String): Uri? {
    logger.logger.dispatch {
      "$tag getVideo(): will try to fetch video from the url for campaignId: $campaignId, " +
          "url: $url"
    }
    return try {
      val fileName = AppConfig.hashFileName(url)
      if (fileStorage.fileExists(campaignId, fileName)) {
        return Uri.fromFile(fileStorage.getFile(campaignId, fileName))
      }
      val inputStream = FirebasePerfUrlConnection.openStream(URL(url))
      val manager = this
      // Closes the download stream once the app goes to the background
      ContextExecutor.addBackgroundListener { context ->
        closeStreamQuietly(inputStream, manager, context)
      }

      val file = fileStorage.saveStream(campaignId, fileName, inputStream) ?: return null
      inputStream.close()
      Uri.fromFile(file)
    } catch (e: Throwable) {
      logger.logger.dispatch(1, e) { "$tag getVideo(): " }
      null
    }
  }

  /**
   * Removes only the html subdirectory of each campaign, so its cached images stay. A null set
   * does nothing.
   */
  fun deleteHtmlAssets(campaignIds: Set<String>?) {
    campaignIds?.forEach { campaignId ->
      logger.logger.dispatch(3) { "$tag deleteHtmlAssetsForCampaignIds() : campaignId:$campaignId" }
      fileStorage.deleteDirectory("$campaignId/html")
    }
  }

  /**
   * Deletes each whole campaign directory, which also holds the html subdirectory written by
   * downloadHtmlAssets.
   */
  fun deleteImagesForCampaignIds(campaignIds: Set<String>?) {
    logger.logger.dispatch { "$tag deleteImagesForCampaignIds() : Deleting images for campaigns" }
    campaignIds?.forEach { campaignId ->
      fileStorage.deleteDirectory(campaignId)
    }
  }

  /**
   * Returns how many entries already existed or were saved. For example, four entries with one
   * failed download give 3.
   */
  fun downloadHtmlAssets(campaignId: String, htmlPath: Map<String, String>): Int {
    logger.logger.dispatch { "$tag  downloadAndSaveFiles() : downloading files for campaignId: $campaignId" }
    val itemCountArray = intArrayOf(0)
    try {
      // Uses at least 5 threads, and one per file beyond that: 3 files get 5 threads, while 8
      // files get 8.
      val threadCount = max(htmlPath.size, 5)
      // There is one count per entry. An empty map lets await return at once, and the method then
      // returns 0.
      val countDownLatch = CountDownLatch(htmlPath.size)
      val executorService = Executors.newFixedThreadPool(threadCount)

      htmlPath.forEach { (filePath, fileUrl) ->
        executorService.submit {
          downloadFileTask(this, campaignId, filePath, fileUrl, itemCountArray, countDownLatch)
        }
      }
      countDownLatch.await()
      executorService.shutdown()
    } catch (e: Throwable) {
      logger.logger.dispatch(1, e) { "$tag  downloadAndSaveHtmlAssets() : " }
    }
    return itemCountArray[0]
  }

  /**
   * This is the same directory that downloadAndSaveFile fills, with the campaign id as basePath.
   */
  fun getHtmlPath(campaignId: String): String = fileStorage.getFilePath("$campaignId/html", "")

  fun getVideoFromUrl(url: String, campaignId: String): Uri? {
    logger.logger.dispatch { "$tag getVideoFromUrl(): will try fetch video from url for campaignId: $campaignId" }
    return try {
      if (isHttpUrl(url)) getVideo(url, campaignId) else null
    } catch (e: Throwable) {
      logger.logger.dispatch(1, e) { "$tag  getVideoFromUrl() : " }
      null
    }
  }

  private fun isHttpUrl(url: String): Boolean {
    return url.startsWith("https://") || url.startsWith("http://")
  }

  /**
   * Splits on both slash kinds: "a/../b" and "a\..\b" are rejected, while "a..b/c" passes.
   */
  private fun hasParentSegment(path: String): Boolean {
    return path.split('/', '\\').any { it == ".." }
  }
}
