// Stand-in for ShareSDK (not on Maven Central): lets the app's share code run; shares nothing.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

/**
 * A share target by name. No share client is here, so share() reports an error to the listener.
 */
public class Platform {

    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * The params are never read, and onComplete or onCancel never fire.
     */
    public void share(ShareParams params) {
        if (listener != null) {
            listener.onError(this, ACTION_SHARE, new IllegalStateException(name + " is not available"));
        }
    }

    public static class ShareParams {
        private int shareType;
        private String text;
        private String quote;
        private Bitmap imageData;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setQuote(String quote) {
            this.quote = quote;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }
}
