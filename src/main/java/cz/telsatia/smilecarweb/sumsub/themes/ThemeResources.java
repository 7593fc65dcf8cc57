/*
 * Holds integer style identifiers as static fields of a nested class; the private constructor
 * keeps the outer class from being instantiated.
 */
package cz.telsatia.smilecarweb.sumsub.themes;

public final class ThemeResources {
  private ThemeResources() {
  }

  public static final class style {
    public static int ThemeOverlay_App_ShapeAppearance_SNSCore_LargeComponent = 2132083650;

    public static int ThemeOverlay_Sns_HoppyGo = 2132083778;

    public static int ThemeOverlay_Sns_SkodaGo = 2132083779;
  }
}
