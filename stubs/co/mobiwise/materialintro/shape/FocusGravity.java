// Stand-in for MaterialIntroView (not served by Maven Central): where inside the target the spotlight circle is centred.
package co.mobiwise.materialintro.shape;

public enum FocusGravity {
    LEFT, CENTER, RIGHT
}
