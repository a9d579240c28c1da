package kaeshim;

import java.util.EnumSet;
import java.util.Set;

import org.jetbrains.kotlin.android.synthetic.AndroidComponentRegistrar;
import org.jetbrains.kotlin.android.synthetic.AndroidConfigurationKeys;
import org.jetbrains.kotlin.android.synthetic.AndroidExtensionsFeature;
import com.intellij.mock.MockProject;
import org.jetbrains.kotlin.compiler.plugin.ComponentRegistrar;
import org.jetbrains.kotlin.config.CompilerConfiguration;

/**
 * Same as org.jetbrains.kotlin.android.synthetic.AndroidComponentRegistrar (kotlin-android-extensions 2.0.20)
 * minus its first statement, reportRemovedError(), which since Kotlin 1.8 reports a compiler ERROR
 * ("plugin is no longer supported") and so fails every compilation that loads the plugin.
 * The plugin's own AndroidCommandLineProcessor (id org.jetbrains.kotlin.android) is kept unchanged.
 *
 * Compiled against the kotlin-android-extensions jar AFTER its org.jetbrains.kotlin.com.intellij.* references
 * were relocated back to com.intellij.* (kotlin-maven-plugin runs the non-embeddable kotlin-compiler).
 */
@SuppressWarnings("deprecation") // ComponentRegistrar is deprecated in favour of CompilerPluginRegistrar (K2-only plugins)
public final class SyntheticViewsRegistrar implements ComponentRegistrar {
    @Override
    public void registerProjectComponents(MockProject project, CompilerConfiguration configuration) {
        AndroidConfigurationKeys keys = AndroidConfigurationKeys.INSTANCE;
        Set<AndroidExtensionsFeature> features = configuration.get(keys.getFEATURES());
        if (features == null) features = EnumSet.allOf(AndroidExtensionsFeature.class);
        boolean experimental = "true".equals(configuration.get(keys.getEXPERIMENTAL()));
        if (features.contains(AndroidExtensionsFeature.PARCELIZE)) {
            AndroidComponentRegistrar.Companion.registerParcelExtensions(project);
        }
        if (features.contains(AndroidExtensionsFeature.VIEWS)) {
            AndroidComponentRegistrar.Companion.registerViewExtensions(configuration, experimental, project);
        }
    }

    @Override
    public boolean getSupportsK2() {
        return false;
    }
}
