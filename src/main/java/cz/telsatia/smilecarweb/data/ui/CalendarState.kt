/*
 * Marks how far a date selection has progressed: nothing chosen, a first day chosen, or a whole
 * range chosen.
 */
package cz.telsatia.smilecarweb.data.ui

enum class CalendarState {
    EMPTY, FIRST_DAY_SELECTED, RANGE_SELECTED
}
