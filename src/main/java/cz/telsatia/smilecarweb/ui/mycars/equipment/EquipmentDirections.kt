/*
 * Builds the navigation action that opens the help screen, carrying a title and a description as
 * the "title" and "description" string arguments. Callers get it only through the companion
 * factory.
 */
package cz.telsatia.smilecarweb.ui.mycars.equipment

import android.os.Bundle

import androidx.navigation.NavDirections

import cz.telsatia.smilecarweb.R

abstract class EquipmentDirections {
  private class ActionToHelp(
    private val title: String,
    private val description: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_help

    /**
     * A new Bundle is built on every read, so changing one returned bundle does not alter later
     * reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("description", this.description)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToHelp) return false

      if (title != other.title) return false
      if (description != other.description) return false

      return true
    }

    /**
     * Combines both fields as 31 * title hash + description hash, which agrees with equals
     * comparing the same two strings.
     */
    override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + description.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionToHelp(title=$title, description=$description)"
  }

  companion object {
    /**
     * Callers see only NavDirections, keeping ActionToHelp private.
     */
    fun actionToHelp(title: String, description: String): NavDirections = ActionToHelp(
      title,
      description
    )
  }
}
