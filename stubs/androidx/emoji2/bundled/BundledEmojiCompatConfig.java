// Stand-in for emoji2-bundled (not served by Maven Central): an EmojiCompat config that loads the emoji font from the app's assets (NotoColorEmojiCompat.ttf); without that asset loading reports failure and the system's emoji are used.
package androidx.emoji2.bundled;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    private static final String FONT_NAME = "NotoColorEmojiCompat.ttf";

    public BundledEmojiCompatConfig(Context context) {
        super(new AssetLoader(context));
    }

    private static class AssetLoader implements EmojiCompat.MetadataRepoLoader {
        private final Context context;

        AssetLoader(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        @Override
        public void load(final EmojiCompat.MetadataRepoLoaderCallback callback) {
            Thread thread = new Thread(() -> {
                try {
                    AssetManager assets = context.getAssets();
                    MetadataRepo repo = MetadataRepo.create(assets, FONT_NAME);
                    callback.onLoaded(repo);
                } catch (Throwable t) {
                    callback.onFailed(t);
                }
            }, "EmojiCompatInitializer");
            thread.setDaemon(false);
            thread.start();
        }
    }
}
