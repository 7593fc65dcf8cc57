/*
 * Keeps a stack of path tokens with a current index per slot and renders it as a path string
 * starting with $.
 */
package jsonpath

import token.PathToken
import token.TokenKind

internal class JsonPathTracker {
  private var values: Array<Any?> = Array(8) { null }

  // -2 marks a slot that holds a pushed value instead of a token index
  private var indices: IntArray = IntArray(8) { -1 }
  private var top = -1

  /**
   * Example: an object token with index 0 whose keyAt(0) is "a", then an array token with index 2,
   * gives "$.a[2]".
   */
  fun buildPath(): String =
    buildString {
      append("$")

      for (i in 0..top) {
        when (val item = values[i]) {
          is PathToken ->
            when (item.kind) {
              TokenKind.PropertyKind ->
                if (indices[i] >= 0) {
                  append(".")
                  append(item.keyAt(indices[i]))
                }

              else
              ->
                if (indices[i] != -1) {
                  append("[")
                  append(indices[i])
                  append("]")
                }
            }
          NullValue -> {}
          else -> {
            append("[")
            append("'")
            append(item)
            append("'")
            append("]")
          }
        }
      }
    }

  fun pop() {
    // Popping a pushed value also pops the token under it.
    if (indices[top] == -2) {
      indices[top] = -1
      top--
    }

    if (top != -1) {
      top--
    }
  }

  fun push(token: PathToken) {
    top++

    if (top == values.size) {
      grow()
    }

    values[top] = token
    indices[top] = -1
  }

  fun replaceWithNull() {
    if (indices[top] == -2) {
      values[top] = NullValue
    }
  }

  private fun grow() {
    // Called when top equals the size, so the capacity doubles, for example from 8 to 16.
    val newSize = 2 * top
    values = values.copyOf(newSize)
    indices = indices.copyOf(newSize)
  }

  fun pushValue(value: Any?) {
    // A slot that already holds a value is overwritten rather than stacked.
    if (indices[top] != -2) {
      top++

      if (top == values.size) {
        grow()
      }
    }

    values[top] = value
    indices[top] = -2
  }

  fun setIndex(newIndex: Int) {
    indices[top] = newIndex
  }

  override fun toString(): String = buildPath()

  private object NullValue
}
