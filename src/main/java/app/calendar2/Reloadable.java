/*
 * Declares a single reload hook for components that can refresh on request.
 */
package app.calendar2;

public interface Reloadable {
	void reload();
}
