// Stand-in for the FaceUnity-based beauty renderer (lib.beauty, not on Maven Central): lets the app's
// beauty settings run; it keeps the levels it is given and draws nothing.
package lib.beauty;

import java.util.HashMap;
import java.util.Map;

public class BeautyRenderer {

    private final Map<String, Float> levels = new HashMap<>();
    private String filter;

    public void setFilter(String name) {
        filter = name;
    }

    public void setFilterLevel(float level) {
        levels.put("filter", level);
    }

    public void setBlurLevel(float level) {
        levels.put("blur", level);
    }

    public void setColorLevel(float level) {
        levels.put("color", level);
    }

    public void setRedLevel(float level) {
        levels.put("red", level);
    }

    public void setEyeBrightLevel(float level) {
        levels.put("bright_eyes", level);
    }

    public void setToothWhitenLevel(float level) {
        levels.put("beauty_teeth", level);
    }

    public void setMouthShapeLevel(float level) {
        levels.put("mouth_shape", level);
    }

    public void setEyeEnlargeLevel(float level) {
        levels.put("enlarge_eyes", level);
    }

    public void setNoseThinLevel(float level) {
        levels.put("thin_nose", level);
    }

    public void setForeheadLevel(float level) {
        levels.put("forehead", level);
    }

    public void setChinLevel(float level) {
        levels.put("chin", level);
    }

    public void setCheekThinLevel(float level) {
        levels.put("cheek_thin", level);
    }

    public void setCheekNarrowLevel(float level) {
        levels.put("cheek_narrow", level);
    }

    public void setCheekSmallLevel(float level) {
        levels.put("cheek_small", level);
    }

    public void setCheekVLevel(float level) {
        levels.put("cheek_v", level);
    }
}
