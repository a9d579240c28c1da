// Stand-in for MaterialIntroView (not served by Maven Central): how large the spotlight circle is relative to the target (ALL covers it, MINIMUM uses its shorter side, NORMAL its longer side).
package co.mobiwise.materialintro.shape;

public enum Focus {
    ALL, MINIMUM, NORMAL
}
