/*
 * Holds fourteen immutable values (integers, doubles, integer and double lists, and booleans),
 * each with a default, so callers can pass only the values they want to change by name. Every
 * value can be read two ways: as a public JVM field, and through a no-argument method. For most
 * values the method letter does not match the field letter.
 */
package com.ixrevan.sns.internal.ml.facedetector.models

public class b_2(
    @JvmField public val a: Int = 4,
    @JvmField public val b: Double = 0.1484375,
    @JvmField public val c: Double = 0.75,
    @JvmField public val d: Int = 128,
    @JvmField public val e: Int = 128,
    @JvmField public val f: Double = 0.5,
    @JvmField public val g: Double = 0.5,
    @JvmField public val h: Double = 1.0,
    @JvmField public val i: List<Int> = emptyList(),
    @JvmField public val j: List<Int> = emptyList(),
    @JvmField public val k: List<Int> = listOf(8, 16, 16, 16),
    @JvmField public val l: List<Double> = listOf(1.0),
    @JvmField public val m: Boolean = true,
    @JvmField public val n: Boolean = false
) {
    /**
     * The methods map to fields in a crossed way: a() returns f, b() returns g, f() returns d, i()
     * returns c, and k() returns a; only h(), m() and n() return the field with their own name.
     */
    public fun a(): Double = f

    public fun b(): Double = g

    public fun c(): List<Double> = l

    public fun d(): List<Int> = j

    public fun e(): List<Int> = i

    public fun f(): Int = d

    public fun g(): Int = e

    public fun h(): Double = h

    public fun i(): Double = c

    public fun j(): Double = b

    public fun k(): Int = a

    public fun l(): List<Int> = k

    public fun m(): Boolean = m

    public fun n(): Boolean = n
}
