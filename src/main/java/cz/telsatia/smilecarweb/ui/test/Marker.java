/*
 * Empty interface with no methods; implementing it only adds a type.
 */
package cz.telsatia.smilecarweb.ui.test;

public interface Marker {}
