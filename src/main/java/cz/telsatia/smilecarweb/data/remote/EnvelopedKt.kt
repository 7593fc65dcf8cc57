/*
 * Default envelope key, which matches the @Json name of Envelop.data.
 */
@file:JvmName("EnvelopedKt")

package cz.telsatia.smilecarweb.data.remote

const val ENVELOPE_BLOCK = "data"
