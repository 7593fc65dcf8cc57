package app.reviews2

/**
 * What a reviews page binds as its layout's listener (the page fragment itself).
 */
interface DateTimeUtils
