// Stand-in for skin-support (not served by Maven Central): a view or helper that re-resolves its resources when the skin changes.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
