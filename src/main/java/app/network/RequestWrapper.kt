/*
 * Pairs one Request with an optional NetworkResponse callback, which defaults to null.
 */
package app.network

internal class RequestWrapper(val request: Request, val callback: NetworkResponse? = null)
