/*
 * Presents a bottom-sheet list of languages; tapping one saves it, switches the locale of both
 * this context and the application, then restarts the app from SplashActivity on a fresh task. The
 * adapter and repository are made in onCreate, so they exist when onCreateDialog binds views and
 * loads the list. The close text simply dismisses the dialog. onDestroy unbinds the views and
 * drops the adapter.
 */
package com.mt.hook.ui.widget;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.Language;
import com.mt.hook.repository.LanguageRepo;
import com.mt.hook.ui.SplashActivity;
import com.mt.hook.ui.mine.adapter.LanguageAdapter;
import com.mt.hook.utils.AppSession;
import com.mt.hook.utils.LocaleUtils;
import com.mt.hookh.R;

import java.util.List;
import java.util.Locale;

public class LanguageDialog extends AppCompatDialogFragment {
    @BindView(R.id.tv_close)
    AppCompatTextView tvClose;
    @BindView(R.id.rv)
    RecyclerView rv;

    private Unbinder unbinder;
    private LanguageAdapter adapter;
    private LanguageRepo repo;
    /**
     * Set only in onItemClick, just before applyLocale reads it.
     */
    private Language selectedLanguage;

    private void applyLocale() {
        String language = selectedLanguage.getLanguage();
        String country = selectedLanguage.getCountry();
        Locale locale;
        // A language with both parts empty stands for following the device locale, so the system
        // configuration's locale is used instead of building one from two empty strings.
        if (TextUtils.isEmpty(language) && TextUtils.isEmpty(country)) {
            locale = Resources.getSystem().getConfiguration().locale;
        } else {
            locale = new Locale(language, country);
        }
        // Both the dialog's context and the application instance are updated, so resources loaded
        // from either one after the restart use the new locale.
        LocaleUtils.updateLocale(getContext(), locale);
        LocaleUtils.updateLocale(HookApplication.instance, locale);
    }

    private void restartApp() {
        dismissAllowingStateLoss();
        AppSession.getInstance().clear();
        Intent intent = new Intent(getContext(), SplashActivity.class);
        // NEW_TASK with CLEAR_TASK wipes every existing activity, so all screens are rebuilt under
        // the new locale and the back stack starts at the splash.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void loadLanguages() {
        List<Language> languages = repo.loadAll();
        adapter.setNewData(languages);
    }

    /**
     * The order matters: the choice is saved before the locale is applied and the app restarted,
     * so the stored value survives the restart.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view,  int position) {
        // Reads from the adapter's own data, so position must refer to the list last passed to
        // setNewData.
        selectedLanguage = this.adapter.getData().get(position);
        repo.saveSelectedLanguage(selectedLanguage);
        applyLocale();
        restartApp();
    }

    @OnClick
    public void onClick() {
        // Unlike the other dialogs it uses plain dismiss(), which throws if the state has already
        // been saved.
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new LanguageAdapter();
        repo = new LanguageRepo(getContext());

        // Registered here, not in onCreateDialog, so the listener is set once per fragment even if
        // the dialog is rebuilt.
        adapter.setOnItemClickListener((mAdapter, mView, position) -> {
            onItemClick(mAdapter, mView, position);
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.language_dialog_layout, null);
        unbinder = ButterKnife.bind(this, view);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(rv);
        loadLanguages();

        Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
        dialog.setContentView(view);
        // Unlike the other dialogs this one may be dismissed by back or by touching outside.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setLayout(-1, -2);
        window.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
        adapter = null;
    }
}
