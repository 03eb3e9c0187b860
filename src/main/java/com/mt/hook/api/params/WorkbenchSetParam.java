/*
 * Gson request body with private and public album lists, a cover URL and a list of greetings. The
 * two-argument constructor sets only the greetings and private albums, leaving coverUrl and
 * publicAlbums null.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;
import com.mt.hook.data.model.PrivatePhotos;

import java.util.List;

public class WorkbenchSetParam extends BaseParam {

    @SerializedName("albums")
    private List<PrivatePhotos> mAlbums;
    @SerializedName("coverUrl")
    private String mCoverUrl;
    @SerializedName("greetings")
    private List<String> mGreetings;
    @SerializedName("publicAlbums")
    private List<PrivatePhotos> mPublicAlbums;


    /**
     * Takes greetings first and albums second, while the four-argument form takes albums before
     * greetings; keep the order in mind when switching forms.
     */
    public WorkbenchSetParam(List<String> greetings, List<PrivatePhotos> albums) {
        mAlbums = albums;
        mGreetings = greetings;
    }

    public WorkbenchSetParam(String coverUrl, List<PrivatePhotos> albums, List<String> greetings, List<PrivatePhotos> publicAlbums) {
        mCoverUrl = coverUrl;
        mAlbums = albums;
        mGreetings = greetings;
        mPublicAlbums = publicAlbums;
    }
}
