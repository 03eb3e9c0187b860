/*
 * Keeps the filter list shown to the user, each filter's stored strength, and the index of the
 * selected filter, all in a private preferences file. loadAll builds six filters in a fixed order,
 * reading each level by filter name with a default of 0.7, and marks the filter at the stored
 * index as selected. getSelectFilter indexes into the list that loadAll filled, so loadAll must
 * run first on the same instance. Before that the list is empty, and get throws.
 */
package com.mt.hook.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.faceunity.entity.Filter;
import com.mt.hook.HookApplication;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public class FilterRepo {

    private static final String FILTER = "filter";
    private static final String SELECT_INDEX = "select_index";
    private List<Filter> mFilters;
    private SharedPreferences mPreferences;
    private Filter mSelectFilter;

    public FilterRepo() {
        this.mFilters = new ArrayList<>();
        final HookApplication application = HookApplication.getInstance();
        mPreferences = application.getSharedPreferences(FILTER, Context.MODE_PRIVATE);
    }

    public Filter getSelectFilter() {
        // Default index 1 points at the first filter after origin when no selection has been
        // saved.
        int selectIndex = mPreferences.getInt(SELECT_INDEX, 1);
        return mFilters.get(selectIndex);
    }

    public int getSelectIndex() {
        return mPreferences.getInt(SELECT_INDEX, 1);
    }

    public List<Filter> loadAll() {
        float bailiangLevel = mPreferences.getFloat("bailiang1", 0.7f);
        float fennenLevel = mPreferences.getFloat("fennen1", 0.7f);
        float xiaoqinxinLevel = mPreferences.getFloat("xiaoqingxin6", 0.7f);
        float lengdiaoLevel = mPreferences.getFloat("lengsediao1", 0.7f);
        float nuandiaoLevel = mPreferences.getFloat("nuansediao1", 0.7f);

        // origin always gets level 0 here and its stored value is never read, even though update
        // would store one under its name.
        mFilters.add(new Filter("origin", R.string.natural, R.mipmap.ic_filter_natural, 0f));
        mFilters.add(new Filter("bailiang1", R.string.bailiang, R.mipmap.ic_filter_bailiang, bailiangLevel));
        mFilters.add(new Filter("fennen1", R.string.fennen, R.mipmap.ic_filter_fennen, fennenLevel));
        mFilters.add(new Filter("xiaoqingxin6", R.string.xiaoqingxin, R.mipmap.ic_filter_xiaoqingxin, xiaoqinxinLevel));
        mFilters.add(new Filter("lengsediao1", R.string.lengsediao, R.mipmap.ic_filter_lengsediao, lengdiaoLevel));
        mFilters.add(new Filter("nuansediao1", R.string.nuansediao, R.mipmap.ic_filter_nuansediao, nuandiaoLevel));

        // A stored index outside 0 to 5 makes get throw IndexOutOfBoundsException.
        int selectIndex = mPreferences.getInt(SELECT_INDEX, 1);
        Filter filter = mFilters.get(selectIndex);
        filter.setSelected(true);

        return mFilters;
    }

    /**
     * Only the stored index changes. The selected flag on Filter objects already in a list is left
     * as it is.
     */
    public void setSelectIndex(int selectIndex) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(SELECT_INDEX, selectIndex);
        editor.apply();
    }

    public void update(List<Filter> filters) {
        for (final Filter filter : filters) {
            update(filter);
        }
    }

    public void update(Filter filter) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(filter.getName(), filter.getLevel());
        editor.apply();
    }
}
