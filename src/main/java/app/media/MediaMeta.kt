/*
 * Pairs a media item's dimension with whether it has audio.
 */
package app.media

import app.moengage2.MediaDimension

data class MediaMeta(val dimension: MediaDimension, val hasAudio: Boolean)
