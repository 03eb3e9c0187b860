/*
 * Keeps one float level per beauty item in a private preferences file, keyed by item name. It also
 * builds the fixed list of fourteen items offered to the user. loadAll reads each stored level,
 * falling back to a per-item default, and pairs it with a display string resource. update writes
 * levels back under the item names. The name given to each BeautyItem must equal the key read for
 * it, or a saved value will not be found on the next load.
 */
package com.mt.hook.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.mt.hook.HookApplication;
import com.mt.hook.beauty.BeautyItem;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public class BeautyRepo {

    private static final String BEAUTY = "beauty";
    /**
     * Filled by loadAll and returned as the same list object, so the caller works on this
     * instance's list.
     */
    private List<BeautyItem> mBeauties;
    private SharedPreferences mPreferences;

    public BeautyRepo() {
        this.mBeauties = new ArrayList<>();
        final HookApplication application = HookApplication.getInstance();
        this.mPreferences = application.getSharedPreferences(BEAUTY, Context.MODE_PRIVATE);
    }

    public List<BeautyItem> loadAll() {
        // A default applies only when nothing was ever saved under that key. For example, blur
        // starts at 0.75, thin face at 0.3, and the small, narrow and V face and chin items at 0.
        float blurLevel = mPreferences.getFloat("blur", 0.75f);
        float thinFaceLevel = mPreferences.getFloat("cheek_thin", 0.3f);
        float bigEyeLevel = mPreferences.getFloat("enlarge_eyes", 0.3f);

        float whitenessLevel = mPreferences.getFloat("color", 0.75f);
        float roseLevel = mPreferences.getFloat("red", 0.5f);
        float brightenEyeLevel = mPreferences.getFloat("bright_eyes", 0.3f);
        float beautyWhiteLevel = mPreferences.getFloat("beauty_teeth", 0.3f);

        float smallFaceLevel = mPreferences.getFloat("cheek_small", 0.0f);
        float narrowFaceLevel = mPreferences.getFloat("cheek_narrow", 0.0f);
        float vfaceLevel = mPreferences.getFloat("cheek_v", 0.0f);
        float chinLevel = mPreferences.getFloat("chin", 0.0f);
        float forheadLevel = mPreferences.getFloat("forehead", 0.3f);
        float noseLevel = mPreferences.getFloat("thin_nose", 0.1f);
        float mouthLevel = mPreferences.getFloat("mouth_shape", 0.3f);

        // Items are appended in a fixed order, so a position in the returned list always
        // corresponds to the same item.
        mBeauties.add(new BeautyItem("blur", R.string.buffing, blurLevel));
        mBeauties.add(new BeautyItem("cheek_thin", R.string.thin_face, thinFaceLevel));
        mBeauties.add(new BeautyItem("enlarge_eyes", R.string.big_eyes, bigEyeLevel));

        mBeauties.add(new BeautyItem("color", R.string.whitening, whitenessLevel));
        mBeauties.add(new BeautyItem("red", R.string.rosy, roseLevel));
        mBeauties.add(new BeautyItem("bright_eyes", R.string.bright_eyes, brightenEyeLevel));
        mBeauties.add(new BeautyItem("beauty_teeth", R.string.beauty_tooth, beautyWhiteLevel));

        mBeauties.add(new BeautyItem("cheek_small", R.string.little_face, smallFaceLevel));
        mBeauties.add(new BeautyItem("cheek_narrow", R.string.narrow_face, narrowFaceLevel));
        mBeauties.add(new BeautyItem("cheek_v", R.string.v_face, vfaceLevel));
        mBeauties.add(new BeautyItem("chin", R.string.jaw, chinLevel));
        mBeauties.add(new BeautyItem("forehead", R.string.forehead, forheadLevel));
        mBeauties.add(new BeautyItem("thin_nose", R.string.thin_nose, noseLevel));
        mBeauties.add(new BeautyItem("mouth_shape", R.string.mouth, mouthLevel));

        return mBeauties;
    }

    /**
     * Goes through the single-item update, so each item gets its own editor and apply.
     */
    public void update(List<BeautyItem> beauties) {
        for (final BeautyItem item : beauties) {
            update(item);
        }
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background. A
     * following loadAll therefore reads the new value even before the write finishes.
     */
    public void update(BeautyItem beautyItem) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(beautyItem.getName(), beautyItem.getValue());
        editor.apply();
    }
}
