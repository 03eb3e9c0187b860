/*
 * Holds the beauty effect items loaded from BeautyRepo and publishes them, along with loading,
 * apply and selection state, through LiveData that observers reach via the getters. The list is
 * read from the repo once, lazily, in loadTopItems, and the other list methods use that cached
 * copy, so loadTopItems has to run before applyBeauty or publishItems has anything to work with.
 * applyBeauty writes a preset strength into each known item, saves the list back to the repo and
 * publishes it again. Every update uses postValue, so the methods can be called from any thread.
 */
package com.mt.hook.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mt.hook.beauty.BeautyItem;
import com.mt.hook.repository.BeautyRepo;

import java.util.List;

public class BeautyViewModel extends ViewModel {

    private BeautyRepo localRepo;
    /**
     * Null until loadTopItems first runs; that same list object is then changed by applyBeauty and
     * saved back.
     */
    private List<BeautyItem> beautyItems;
    //beautyApply
    private MutableLiveData<Boolean> beautyApply = new MutableLiveData<>();
    //loading
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    //items
    private MutableLiveData<List<BeautyItem>> mItems = new MutableLiveData<>();
    //topItems
    private MutableLiveData<List<BeautyItem>> mTopItems = new MutableLiveData<>();
    //selectItem
    private MutableLiveData<BeautyItem> selectItem = new MutableLiveData<>();


    public BeautyViewModel() {
        localRepo = new BeautyRepo();
    }

    public void publishItems() {
        // Posts whatever beautyItems holds, which is null before loadTopItems has loaded it.
        mItems.postValue(beautyItems);
    }

    public void loadTopItems() {
        if (beautyItems == null) {
            beautyItems = localRepo.loadAll();
        }
        // subList(0, 4) is a view of the first four items of the cached list and throws if fewer
        // than four were loaded.
        mTopItems.postValue(beautyItems.subList(0, 4));
    }

    public MutableLiveData<List<BeautyItem>> getItemsLiveData() {
        return mItems;
    }

    public MutableLiveData<List<BeautyItem>> getTopItemsLiveData() {
        return mTopItems;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loading;
    }

    public MutableLiveData<Boolean> getBeautyApplyLiveData() {
        return beautyApply;
    }

    public MutableLiveData<BeautyItem> getSelectItemLiveData() {
        return selectItem;
    }

    public void startLoading() {
        loading.postValue(true);
    }

    public void applyBeauty() {
        // Values are fractions of full strength, so 0.3f is the 30 in the notes beside each line;
        // items whose name matches none of these keep their current value.
        for (BeautyItem item : beautyItems) {
            if ("beauty_teeth".equals(item.getName())) {
                item.setValue(0.3f);//美牙--30
            } else if ("bright_eyes".equals(item.getName())) {
                item.setValue(0.3f);//亮眼--30
            } else if ("enlarge_eyes".equals(item.getName())) {
                item.setValue(0.3f);//大眼--30
            } else if ("red".equals(item.getName())) {
                item.setValue(0.5f);//红润--50
            } else if ("color".equals(item.getName())) {
                item.setValue(0.75f);//美白--75
            } else if ("blur".equals(item.getName())) {
                item.setValue(0.75f);//磨皮--75
            } else if ("mouth_shape".equals(item.getName())) {
                item.setValue(0.3f);//嘴型--30
            } else if ("thin_nose".equals(item.getName())) {
                item.setValue(0.1f);//瘦鼻1--10
            } else if ("forehead".equals(item.getName())) {
                item.setValue(0.3f);//长额--30
            } else if ("chin".equals(item.getName())) {
                item.setValue(0.f);//下巴
            } else if ("cheek_thin".equals(item.getName())) {
                item.setValue(0.3f);//瘦脸--30
            } else if ("cheek_narrow".equals(item.getName())) {
                item.setValue(0.f);//窄脸
            } else if ("cheek_small".equals(item.getName())) {
                item.setValue(0.f);//小脸
            } else if ("cheek_v".equals(item.getName())) {
                item.setValue(0.f);//v脸--0
            }
        }
        // Saved before publishing so the repo and observers hold the same presets.
        localRepo.update(beautyItems);

        beautyApply.postValue(true);
        mItems.postValue(beautyItems);
        // Same four-item view as loadTopItems, with the same need for at least four items.
        mTopItems.postValue(beautyItems.subList(0, 4));
    }

    /**
     * Shows the picture without beauty while the preview is held, and with it again on release.
     */
    public void pauseBeauty() {
        beautyApply.postValue(false);
    }

    public void resumeBeauty() {
        beautyApply.postValue(true);
    }

    public void stopLoading() {
        loading.postValue(false);
    }

    /**
     * Persists the chosen item at once, as well as announcing it.
     */
    public void selectItem(BeautyItem item) {
        selectItem.postValue(item);
        localRepo.update(item);
    }
}
