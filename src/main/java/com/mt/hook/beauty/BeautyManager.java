/*
 * Drives a BeautyRenderer's face and skin adjustment levels and its color filter. Construction
 * restores saved state at once: every stored BeautyItem goes through applyItem, which maps the
 * item's name to one renderer setter, and the selected filter goes through applyFilter. resetAll
 * and applyDefaults instead push fixed levels to the same fourteen setters and leave the filter
 * unchanged.
 */
package com.mt.hook.beauty;

import com.faceunity.entity.Filter;
import com.mt.hook.repository.BeautyRepo;
import com.mt.hook.repository.FilterRepo;

import java.util.List;

import lib.beauty.BeautyRenderer;

public class BeautyManager {

    private BeautyRenderer renderer;

    public BeautyManager(BeautyRenderer renderer) {
        this.renderer = renderer;
        applySavedSettings();
    }

    /**
     * Creates fresh repositories on each call, so each run reads the stored values again.
     * FilterRepo.loadAll's return value is discarded, and the selected filter is then read from
     * that same instance.
     */
    public void applySavedSettings() {
        BeautyRepo repo = new BeautyRepo();
        List<BeautyItem> items = repo.loadAll();
        for (BeautyItem item : items) {
            applyItem(item);
        }
        FilterRepo filterRepo = new FilterRepo();
        filterRepo.loadAll();
        applyFilter(filterRepo.getSelectFilter());
    }

    /**
     * Only the item's name and value are used. A name matching none of the fourteen cases is
     * ignored, and a null name makes the String switch throw NullPointerException. For example,
     * name "chin" with value 0.2 calls setChinLevel(0.2f).
     */
    public void applyItem(BeautyItem item) {
        switch (item.getName()) {
            case "blur":
                renderer.setBlurLevel(item.getValue());
                break;
            case "color":
                renderer.setColorLevel(item.getValue());
                break;
            case "red":
                renderer.setRedLevel(item.getValue());
                break;
            case "bright_eyes":
                renderer.setEyeBrightLevel(item.getValue());
                break;
            case "beauty_teeth":
                renderer.setToothWhitenLevel(item.getValue());
                break;
            case "mouth_shape":
                renderer.setMouthShapeLevel(item.getValue());
                break;
            case "enlarge_eyes":
                renderer.setEyeEnlargeLevel(item.getValue());
                break;
            case "thin_nose":
                renderer.setNoseThinLevel(item.getValue());
                break;
            case "forehead":
                renderer.setForeheadLevel(item.getValue());
                break;
            case "chin":
                renderer.setChinLevel(item.getValue());
                break;
            case "cheek_thin":
                renderer.setCheekThinLevel(item.getValue());
                break;
            case "cheek_narrow":
                renderer.setCheekNarrowLevel(item.getValue());
                break;
            case "cheek_small":
                renderer.setCheekSmallLevel(item.getValue());
                break;
            case "cheek_v":
                renderer.setCheekVLevel(item.getValue());
                break;
        }
    }

    /**
     * The filter reaches the renderer by name, then its strength is applied.
     */
    public void applyFilter(Filter filter) {
        renderer.setFilter(filter.getName());
        renderer.setFilterLevel(filter.getLevel());
    }

    /**
     * Zeroes all fourteen levels that applyItem can set; the current filter and its level are not
     * touched.
     */
    public void resetAll() {
        renderer.setEyeEnlargeLevel(0);
        renderer.setEyeBrightLevel(0);
        renderer.setToothWhitenLevel(0);
        renderer.setRedLevel(0);

        renderer.setColorLevel(0);
        renderer.setBlurLevel(0);

        renderer.setMouthShapeLevel(0);
        renderer.setNoseThinLevel(0);
        renderer.setForeheadLevel(0);
        renderer.setChinLevel(0);

        renderer.setCheekThinLevel(0);
        renderer.setCheekNarrowLevel(0);
        renderer.setCheekSmallLevel(0);
        renderer.setCheekVLevel(0);
    }

    /**
     * Pushes fixed levels to the renderer and writes nothing to BeautyRepo. For example, blur and
     * color start at 0.75, red at 0.5, and chin and three cheek levels at 0.
     */
    public void applyDefaults() {
        renderer.setEyeEnlargeLevel(0.3f);
        renderer.setEyeBrightLevel(0.3f);
        renderer.setToothWhitenLevel(0.3f);
        renderer.setRedLevel(0.5f);

        renderer.setColorLevel(0.75f);
        renderer.setBlurLevel(0.75f);

        renderer.setMouthShapeLevel(0.3f);
        renderer.setNoseThinLevel(0.1f);
        renderer.setForeheadLevel(0.3f);
        renderer.setChinLevel(0.0f);

        renderer.setCheekThinLevel(0.3f);
        renderer.setCheekNarrowLevel(0.0f);
        renderer.setCheekSmallLevel(0.0f);
        renderer.setCheekVLevel(0.0f);
    }
}
