/*
 * Shares the app's bundled image and text to social platforms. The Facebook, Line, Twitter and
 * WhatsApp paths build ShareSDK ShareParams from the share_txt string and the share_img bitmap,
 * attach an optional PlatformActionListener, and call share. If ShareSDK returns no platform,
 * these paths return silently. Instagram goes through the media store and an ACTION_SEND intent,
 * or shows a tip toast when that app is not installed.
 */
package com.mt.hook.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.line.Line;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.whatsapp.WhatsApp;

import com.mt.hookh.R;

public class ShareUtils {

    public static void shareToFacebook(Activity activity, PlatformActionListener platformActionListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // Uses the image share type, with text and a quote set to the app name; only this path
        // sets a share type or a quote.
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setText(activity.getResources().getString(R.string.share_txt));
        // The resource is decoded into a new Bitmap on every call.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_img);
        sp.setImageData(bitmap);
        sp.setQuote(activity.getString(R.string.app_name));
        Platform faceBookPlatform = ShareSDK.getPlatform(Facebook.NAME);
        // With no platform there is no share and no listener callback.
        if (faceBookPlatform == null) {
            return;
        }
        // The listener is optional; when it is null, none is set here before sharing.
        if (platformActionListener != null) {
            faceBookPlatform.setPlatformActionListener(platformActionListener);
        }
        faceBookPlatform.share(sp);
    }

    public static void shareToInstagram(Activity activity){
        // Checks for the app by package name through NotificationUtils before doing any work.
        if(NotificationUtils.isAppInstalled(activity,"com.instagram.android"))
        {
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_img);

            // Writes the bitmap into the shared image store, so each share adds another image to
            // the gallery.
            String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                    bitmap, null, null);
            // insertImage returns null on failure; nothing is shared in that case.
            if (path == null) {
                return;
            }
            Uri uri = Uri.parse(path);

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");

            // 添加图片
            share.putExtra(Intent.EXTRA_STREAM, uri);
            // Restricting the intent to the Instagram package limits the chooser to that app's
            // share targets.
            share.setPackage("com.instagram.android");
            // The chooser title is a fixed English string, not a resource.
            Intent chooserIntent = Intent.createChooser(share, "Share to");
            activity.startActivity(chooserIntent);
        }else
        {
            String text = activity.getString(R.string.instagram_install_tip);
            ToastUtils.showToast(activity, text);
        }
    }
    public static void shareToLine(Activity activity, PlatformActionListener platformActionListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // Unlike the Facebook path, the platform is fetched before the text and image are built,
        // so a missing platform skips decoding.
        Platform lineFacebook = ShareSDK.getPlatform(Line.NAME);
        if (lineFacebook == null) {
            return;
        }
        if (platformActionListener != null) {
            lineFacebook.setPlatformActionListener(platformActionListener);
        }
        sp.setText(activity.getResources().getString(R.string.share_txt));
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_img);
        sp.setImageData(bitmap);
        lineFacebook.share(sp);
    }

    public static void shareToTwitter(Activity activity, PlatformActionListener platformActionListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        Platform twitterPlatform = ShareSDK.getPlatform(Twitter.NAME);
        if (twitterPlatform == null) {
            return;
        }
        if (platformActionListener != null) {
            twitterPlatform.setPlatformActionListener(platformActionListener);
        }
        sp.setText(activity.getResources().getString(R.string.share_txt));
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_img);
        sp.setImageData(bitmap);
        twitterPlatform.share(sp);
    }

    public static void shareToWhatsApp(Activity activity, PlatformActionListener platformActionListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(activity.getResources().getString(R.string.share_txt));
        // The text is set first, but the bitmap is decoded only after the platform check.
        Platform whatAppPlatform = ShareSDK.getPlatform(WhatsApp.NAME);
        if (whatAppPlatform == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_img);
        sp.setImageData(bitmap);
        if (platformActionListener != null) {
            whatAppPlatform.setPlatformActionListener(platformActionListener);
        }
        whatAppPlatform.share(sp);
    }


}
