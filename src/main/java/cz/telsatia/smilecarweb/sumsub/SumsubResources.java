/*
 * Empty, final class with a private constructor, so it holds no members and cannot be
 * instantiated.
 */
package cz.telsatia.smilecarweb.sumsub;

public final class SumsubResources {
  private SumsubResources() {
  }
}
